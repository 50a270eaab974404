package com.telbenex.launcher.theme.base;

import com.telbenex.base.util.ThemeStorageUtils;

import java.io.File;

/**
 * Downloads the launcher's APK into the theme folder and installs it. A cancelled or failed
 * download installs nothing and leaves no file.
 */
class DownloadTask implements Runnable {

    final ThemeBaseActivity activity;
    final String url;
    private volatile boolean canceled;

    DownloadTask(ThemeBaseActivity activity, String url) {
        this.activity = activity;
        this.url = url;
    }

    void cancel() {
        canceled = true;
    }

    @Override
    public void run() {
        File dir = ThemeStorageUtils.getDir(activity, ThemeStorageUtils.getThemeDirName());
        File apkFile = new File(dir, ThemeStorageUtils.getApkFileName());
        boolean downloaded = ThemeBaseActivity.downloadFile(url, apkFile);
        if (!downloaded || canceled) {
            apkFile.delete();
            return;
        }
        ThemeFileUtils.installThemePackage(activity);
    }
}
