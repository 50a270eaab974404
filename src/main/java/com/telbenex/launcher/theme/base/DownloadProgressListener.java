package com.telbenex.launcher.theme.base;

import com.telbenex.base.util.DownloadUtils;

/**
 * Hands a download's progress on to the theme download callback, and stops the download when
 * that callback is cancelled.
 */
class DownloadProgressListener implements DownloadUtils.ProgressListener {

    final ThemeDownloadCallback callback;

    DownloadProgressListener(ThemeDownloadCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onProgress(int percent) {
        if (callback != null) {
            callback.onProgress(percent);
        }
    }

    @Override
    public boolean isCanceled() {
        return callback != null && callback.isCanceled();
    }
}
