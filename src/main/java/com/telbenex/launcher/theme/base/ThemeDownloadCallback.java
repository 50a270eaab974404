package com.telbenex.launcher.theme.base;

/**
 * Told how a theme download goes. A cancelled callback stops the download.
 */
public interface ThemeDownloadCallback {
    void onStart();

    boolean isCanceled();

    void onProgress(int percent);

    void onComplete();
}
