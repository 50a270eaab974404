/*
 * Tracks page loads for ThemeWebActivity: it records the start URL and the finish time and
 * forwards each event to webCallback. On an error it blanks the page and shows the error view in
 * place of the content view. loadFailed is cleared when a page starts and set on an error.
 */
package com.telbenex.launcher.theme.base;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

class ThemeWebViewClient extends WebViewClient {

    final ThemeWebActivity activity;

    ThemeWebViewClient(ThemeWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        activity.pageFinishedTime = System.currentTimeMillis();

        activity.webCallback.onPageFinished(view, url);
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);

        activity.currentUrl = url;

        activity.webCallback.onPageStarted(view, url, favicon);

        // Cleared after the callback runs, so webCallback's onPageStarted still sees the previous
        // load's failure flag.
        activity.loadFailed = false;
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        // The body is emptied and loading stopped before the error view is shown, so no partial
        // page is left behind it.
        view.loadUrl("javascript:document.body.innerHTML=\"\"");
        view.stopLoading();

        activity.webCallback.onReceivedError(view, errorCode, description,
                failingUrl);
        // 显示错误页面
        activity.errorView.setVisibility(View.VISIBLE);
        activity.contentView.setVisibility(View.GONE);

        activity.loadFailed = true;
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Returning false lets this WebView load every link itself rather than handing it to
        // another app.
        return false;
    }
}
