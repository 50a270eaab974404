/*
 * Chrome client for ThemeWebActivity that passes page-load progress to the activity's webCallback
 * before the base class handles it.
 */
package com.telbenex.launcher.theme.base;

import android.webkit.WebView;

import com.telbenex.launcher.web.BaseWebChromeClient;

class ThemeWebChromeClient extends BaseWebChromeClient {

    final ThemeWebActivity activity;

    ThemeWebChromeClient(ThemeWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        // When webCallback is null, progress goes only to the base class.
        if (activity.webCallback != null) {
            activity.webCallback.onProgressChanged(view, newProgress);
        }
        super.onProgressChanged(view, newProgress);
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
    }
}
