package com.telbenex.launcher.web;

import android.webkit.WebChromeClient;

/**
 * The base of the app's chrome clients: the platform's behaviour.
 */
public class BaseWebChromeClient extends WebChromeClient {
}
