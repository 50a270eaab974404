/*
 * On each broadcast it reads the theme's install state from the activity, shows it on the detail
 * view when there is one, and may start applying the theme.
 */
package com.telbenex.launcher.theme.base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Follows the launcher being installed or removed while the detail screen is open.
 */
class PackageReceiver extends BroadcastReceiver {

    final ThemeBaseActivity activity;

    PackageReceiver(ThemeBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        ThemeStatus status = activity.getThemeInstallState();
        if (activity.themeDetail != null) {
            activity.themeDetail.setStatus(status);
        }
        // Applies only when the launcher can take the theme and the activity holds no theme
        // service interface yet.
        if (status == ThemeStatus.CanApply && activity.themeInfo == null) {
            activity.applyTheme();
        }
    }
}
