/*
 * Keeps a prepared send intent and a chooser title; start wraps that intent in a system chooser
 * with the title and launches it from the given activity.
 */
package com.telbenex.launcher.theme.base.view.share;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

/**
 * Starts a share through the system's chooser.
 */
public class ShareLauncher {

    private final Intent shareIntent;
    private final CharSequence chooserTitle;

    public ShareLauncher(Context context, Intent shareIntent, CharSequence chooserTitle) {
        this.shareIntent = shareIntent;
        this.chooserTitle = chooserTitle;
    }

    /**
     * Each call builds a new chooser around the same stored intent, so start can be called more
     * than once.
     */
    public void start(Activity activity) {
        activity.startActivity(Intent.createChooser(shareIntent, chooserTitle));
    }
}
