/*
 * Handles clicks on the theme button. If the theme can be applied, the button shows a loading
 * state and applying starts; in any other state the market page opens. Clicks are ignored while
 * the activity's isLoaded flag is set.
 */
package com.telbenex.launcher.theme.base;

import com.cmcm.gl.view.GLView;
import com.telbenex.launcher.theme.base.view.CustomTextView;

class ThemeButtonClickListener implements GLView.OnClickListener {

    final ThemeBaseActivity activity;

    ThemeButtonClickListener(ThemeBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(GLView view) {
        if (!activity.isLoaded) {
            final ThemeStatus state = activity.getThemeInstallState();
            activity.canShowDialog = false;
            if (state == ThemeStatus.CanApply) {
                ((CustomTextView) view).showLoading();
                // If themeInfo is already known, initTargetData takes over; otherwise the service
                // connection is opened and applyTheme is tried, and a false result falls back to
                // the default theme.
                if (activity.themeInfo != null) {
                    activity.initTargetData();
                } else {
                    activity.serviceConnection.connect();
                    if (!activity.applyTheme()) {
                        activity.moveToDefaultTheme();
                    }
                }
            } else {
                // The last argument tells openInMarket whether the theme is uninstalled;
                // canShowDialog, cleared above, is set again only on this path.
                activity.openInMarket(activity, activity.getDownloadUrl(),
                        (state == ThemeStatus.UnInstall));
                activity.retainOnQuit = true;
                activity.canShowDialog = true;
            }
        }
    }
}
