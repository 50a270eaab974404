/*
 * Loads the URL from the launching intent into a WebView with JavaScript on, while an anonymous
 * WebCallback drives the progress bar. The callback and the state fields are package-private, so
 * the client classes set up in onCreate can reach them. reload restores the content view and loads
 * currentUrl again.
 */
package com.telbenex.launcher.theme.base;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

/**
 * Shows the web page that it is started with (the intent's data), with an error view and retry
 * when a load fails.
 */
public class ThemeWebActivity extends Activity {

    /** Told how the page loads. */
    interface WebCallback {
        void onPageStarted(WebView view, String url, Bitmap favicon);

        void onPageFinished(WebView view, String url);

        void onReceivedError(WebView view, int errorCode, String description, String failingUrl);

        void onProgressChanged(WebView view, int newProgress);
    }

    WebCallback webCallback;
    long pageFinishedTime;
    String currentUrl;
    boolean loadFailed;
    View errorView;
    View contentView;
    private WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.theme_web_activity);
        webView = (WebView) findViewById(R.id.web_content);
        // contentView aliases the WebView, so showing or hiding content shows or hides the page
        // itself.
        contentView = webView;
        errorView = findViewById(R.id.web_error);
        findViewById(R.id.web_retry).setOnClickListener(new RetryClickListener(this));
        // Declared final so the anonymous callback below can capture it.
        final ProgressBar progressBar = (ProgressBar) findViewById(R.id.web_progress);
        // The bar takes progress from 0 to 100; it is shown when a page starts and hidden on
        // finish or error, so a failed load does not leave it showing.
        webCallback = new WebCallback() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                progressBar.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                progressBar.setVisibility(View.GONE);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                progressBar.setVisibility(View.GONE);
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                progressBar.setProgress(newProgress);
            }
        };
        // JavaScript is enabled for every page this view loads.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new ThemeWebViewClient(this));
        webView.setWebChromeClient(new ThemeWebChromeClient(this));
        // Without intent data nothing loads and currentUrl stays null.
        if (getIntent().getData() != null) {
            currentUrl = getIntent().getData().toString();
            webView.loadUrl(currentUrl);
        }
    }

    /** Shows the content again and loads the current page anew. */
    void reload() {
        errorView.setVisibility(View.GONE);
        contentView.setVisibility(View.VISIBLE);
        webView.loadUrl(currentUrl);
    }
}
