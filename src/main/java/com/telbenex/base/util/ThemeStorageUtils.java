package com.telbenex.base.util;

import android.content.Context;

import java.io.File;

/**
 * Where theme files live: one folder of the app's files with the downloaded theme zip and the
 * launcher APK.
 */
public class ThemeStorageUtils {

    private static final String THEME_DIR_NAME = "theme";
    private static final String DOWNLOAD_FILE_NAME = "theme.zip";
    private static final String APK_FILE_NAME = "launcher.apk";

    private static File lastDir;

    public static File getDir(Context context, String name) {
        lastDir = new File(context.getFilesDir(), name);
        return lastDir;
    }

    /**
     * Creates the folder that getDir gave last.
     */
    public static void ensureStorage() {
        if (lastDir != null) {
            lastDir.mkdirs();
        }
    }

    public static String getThemeDirName() {
        return THEME_DIR_NAME;
    }

    public static String getDownloadFileName() {
        return DOWNLOAD_FILE_NAME;
    }

    public static String getApkFileName() {
        return APK_FILE_NAME;
    }
}
