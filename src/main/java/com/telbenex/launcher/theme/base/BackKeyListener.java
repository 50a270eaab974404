/*
 * Dialog key listener for back presses: it reports the click, switches back to the default theme
 * and closes the activity.
 */
package com.telbenex.launcher.theme.base;

import android.content.DialogInterface;
import android.view.KeyEvent;

import com.telbenex.launcher.theme.base.userbehavior.UserBehaviorReporter;

class BackKeyListener implements DialogInterface.OnKeyListener {

    final ThemeBaseActivity activity;
    final boolean retainPrompt;

    BackKeyListener(ThemeBaseActivity activity, boolean retainPrompt) {
        this.activity = activity;
        this.retainPrompt = retainPrompt;
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            // A back press runs once, on its down event.
            activity.reportBackClick(activity.isThemeInstalled() ? "1" : "2", "3");
            // retainPrompt picks the event code, "26" or "31"; the back-click report above sends
            // "1" for an installed theme and "2" otherwise.
            UserBehaviorReporter.report(false,
                    "beautify_theme_detail", "click", retainPrompt ? "26":"31",
                    "inlet", "2", "context", "1");
            activity.moveToDefaultTheme();
            activity.finish();
        }
        // Returning false leaves the key unconsumed, so the dialog's own back handling still runs
        // after this.
        return false;
    }
}
