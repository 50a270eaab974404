/*
 * Shared string constants: the base package name, a no-icon group tag, and keys for the package
 * name and online-wallpaper use.
 */
package com.telbenex.launcher.theme.base;

public class ThemeConstants {
    public static final String PACKAGE_BASE = "com.telbenex.launcher.theme.base";
    public static final String NO_ICON_GROUP = "NO_ICON_GROUP";

    public static final String PACKAGE_NAME_KEY = "PACKAGE_NAME";

    public static final String IS_USING_ONLINE_WALLPAPER_KEY = "IS_USING_ONLINE_WALLPAPER";

}
