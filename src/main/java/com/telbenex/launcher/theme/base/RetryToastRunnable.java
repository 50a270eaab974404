/*
 * Shows a short toast with the failed-retry notification string, using the context it was built
 * with; downloadTheme posts it when a download returns -1.
 */
package com.telbenex.launcher.theme.base;

import android.content.Context;
import android.widget.Toast;

final class RetryToastRunnable implements Runnable {

    final Context context;

    RetryToastRunnable(Context context) {
        this.context = context;
    }

    @Override
    public void run() {
        Toast.makeText(context, R.string.launcher_failed_retry_notification, Toast.LENGTH_SHORT).show();
    }
}
