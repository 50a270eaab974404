/*
 * Passes every click on the attached view to ThemeWebActivity.reload().
 */
package com.telbenex.launcher.theme.base;

import android.view.View;

class RetryClickListener implements View.OnClickListener {

    final ThemeWebActivity activity;

    RetryClickListener(ThemeWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.reload();
    }
}
