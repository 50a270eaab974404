/*
 * String ids for seven launcher menu entries: set wallpaper, add widget, new folder, desktop
 * settings, score, feedback and system settings.
 */
package com.telbenex.launcher.theme.base;

public interface MenuItemKeys {
    public static final String SET_WALLPAPER = "set_wallpaper";
    public static final String ADD_WIDGET = "add_widget";
    public static final String NEW_FOLDER = "new_folder";
    public static final String DESKTOP_SETTING = "desktop_setting";
    public static final String SCORE = "score";
    public static final String FEEDBACK = "feedback";
    public static final String SYS_SETTING = "sys_setting";
}
