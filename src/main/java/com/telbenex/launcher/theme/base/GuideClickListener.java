package com.telbenex.launcher.theme.base;

import android.content.DialogInterface;

import com.telbenex.launcher.theme.base.view.GuideDialog;

/**
 * The guide dialog's button: sends the user to get the launcher, then closes the dialog.
 */
class GuideClickListener implements DialogInterface.OnClickListener {

    final ThemeBaseActivity activity;
    final boolean isUninstall;
    final GuideDialog dialog;

    GuideClickListener(ThemeBaseActivity activity, boolean isUninstall, GuideDialog dialog) {
        this.activity = activity;
        this.isUninstall = isUninstall;
        this.dialog = dialog;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        activity.openInMarket(activity, activity.getDownloadUrl(), isUninstall);
        dialog.dismiss();
    }
}
