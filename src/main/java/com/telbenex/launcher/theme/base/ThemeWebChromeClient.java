package com.telbenex.launcher.theme.base;

import android.webkit.WebView;

import com.telbenex.launcher.web.BaseWebChromeClient;

class ThemeWebChromeClient extends BaseWebChromeClient {

    final ThemeWebActivity outer;

    ThemeWebChromeClient(ThemeWebActivity outer) {
        this.outer = outer;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        // Progress reaches webCallback only when one is set, before the base class handles it.
        if (outer.webCallback != null) {
            outer.webCallback.onProgressChanged(view, newProgress);
        }
        super.onProgressChanged(view, newProgress);
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
    }
}
