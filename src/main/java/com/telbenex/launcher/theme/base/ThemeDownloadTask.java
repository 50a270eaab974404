package com.telbenex.launcher.theme.base;

import com.telbenex.launcher.theme.service.ThemeInfo;
import com.telbenex.launcher.theme.task.SetThemeCallback;

/**
 * Asks the launcher's theme service, off the UI thread, to apply the theme package; the launcher
 * answers through the callback. A call that fails counts as status 1.
 */
class ThemeDownloadTask implements Runnable {

    final ThemeBaseActivity activity;
    final String themePackage;
    final SetThemeCallback callback;

    ThemeDownloadTask(ThemeBaseActivity activity, String themePackage, SetThemeCallback callback) {
        this.activity = activity;
        this.themePackage = themePackage;
        this.callback = callback;
    }

    void execute() {
        new Thread(this, "ThemeDownloadTask").start();
    }

    @Override
    public void run() {
        ThemeInfo themeInfo = activity.themeInfo;
        try {
            themeInfo.applyTheme(themePackage, callback);
        } catch (Exception e) {
            callback.onStatusChanged(1);
        }
    }
}
