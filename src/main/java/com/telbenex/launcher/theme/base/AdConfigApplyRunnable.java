/*
 * Takes the map from the ad config parser and, when run, copies every entry as a string pair into
 * the private ad_config preferences of the loader's application.
 */
package com.telbenex.launcher.theme.base;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.Map;

/**
 * Applies the ad config's entries to the preferences where the app's ad loading reads them.
 */
class AdConfigApplyRunnable implements Runnable {

    static final String AD_CONFIG_PREFS = "ad_config";

    final AdConfigLoader loader;
    final HashMap config;

    AdConfigApplyRunnable(AdConfigLoader loader, HashMap config) {
        this.loader = loader;
        this.config = config;
    }

    @Override
    public void run() {
        SharedPreferences.Editor editor = loader.activity.getApplicationContext()
                .getSharedPreferences(AD_CONFIG_PREFS, Context.MODE_PRIVATE).edit();
        for (Object entry : config.entrySet()) {
            Map.Entry e = (Map.Entry) entry;
            // String.valueOf turns nested JSON objects or arrays into their JSON text, and a null
            // key or value into "null".
            editor.putString(String.valueOf(e.getKey()), String.valueOf(e.getValue()));
        }
        // Keys stored earlier that are missing from this config stay in place; apply writes to
        // disk asynchronously.
        editor.apply();
    }
}
