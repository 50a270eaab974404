/*
 * Starts the loading animation on the detail activity's loadingView when the dialog is shown, not
 * when it is created.
 */
package com.telbenex.launcher.theme.base;

import android.content.DialogInterface;

import com.telbenex.base.util.ViewAnimUtils;

class DialogShowListener implements DialogInterface.OnShowListener {

    final ThemeDetailActivity themeActivity;

    DialogShowListener(ThemeDetailActivity themeActivity) {
        this.themeActivity = themeActivity;
    }

    @Override
    public void onShow(DialogInterface dialogInterface) {
        ViewAnimUtils.createLoadingAnimator(themeActivity.loadingView, true);
    }
}
