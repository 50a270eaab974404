/*
 * Names the DIY config file and the two keys read from it, for online wallpaper use and local DIY.
 */
package com.telbenex.launcher.theme.base;

public interface DiyConfigKeys {

    public static final String DIY_CONFIG_FILE  = "diy.config";
    public static final String KEY_ONLINE_WALLPAPER = "isUsingOnLineWallpaper";
    public static final String KEY_LOCAL_DIY    = "isLocalDiy";
}
