/*
 * Checks that ThemeWebActivity loads the URL from its VIEW intent and reflects WebView client
 * callbacks in its progress bar and error view. Robolectric's WebView loads no pages, so the tests
 * call the WebViewClient and WebChromeClient that the shadow recorded, in the order a real load
 * would.
 */
package com.telbenex.launcher.theme.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class ThemeWebActivityTest {

    /**
     * A loopback address is enough, because the shadow only records the URL and makes no request.
     */
    private static final String URL = "http://127.0.0.1/theme.html";

    /**
     * JUnit makes a new instance for each test method, so every test gets its own activity that
     * has already run through setup.
     */
    private final ThemeWebActivity activity = Robolectric.buildActivity(ThemeWebActivity.class,
            new Intent(Intent.ACTION_VIEW, Uri.parse(URL))).setup().get();
    private final WebView web = activity.findViewById(R.id.web_content);
    private final ShadowWebView shadow = shadowOf(web);

    @Test
    public void loadsTheUrlAndShowsItsProgress() {
        assertEquals(URL, shadow.getLastLoadedUrl());
        ProgressBar progress = activity.findViewById(R.id.web_progress);
        // The page-start callback comes first, as in a real load, before the progress and finish
        // callbacks.
        shadow.getWebViewClient().onPageStarted(web, URL, null);
        shadow.getWebChromeClient().onProgressChanged(web, 40);
        assertEquals(40, progress.getProgress());
        shadow.getWebViewClient().onPageFinished(web, URL);
        assertEquals(View.GONE, progress.getVisibility());
        // pageFinishedTime is set only once onPageFinished has run.
        assertTrue(activity.pageFinishedTime > 0);
    }

    @Test
    public void anErrorShowsTheErrorViewAndRetryLoadsTheUrlAgain() {
        WebViewClient client = shadow.getWebViewClient();
        client.onPageStarted(web, URL, null);
        // The four-argument onReceivedError with a host lookup error is what switches the page to
        // the error view.
        client.onReceivedError(web, WebViewClient.ERROR_HOST_LOOKUP, "no host", URL);
        View error = activity.findViewById(R.id.web_error);
        assertEquals(View.VISIBLE, error.getVisibility());
        assertEquals(View.GONE, web.getVisibility());

        activity.findViewById(R.id.web_retry).performClick();
        assertEquals(View.GONE, error.getVisibility());
        assertEquals(View.VISIBLE, web.getVisibility());
        // Retry loads the same URL again, so the last loaded URL equals URL.
        assertEquals(URL, shadow.getLastLoadedUrl());
    }
}
