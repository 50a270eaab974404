/*
 * Reads the "ad_new.json" ad config through AdConfigParser and parses it into a map. A non-empty
 * map is handed to AdConfigApplyRunnable, which ThreadManager runs on its UI thread.
 */
package com.telbenex.launcher.theme.base;

import android.text.TextUtils;

import com.telbenex.launcher.cmbase.utils.ThreadManager;
import com.telbenex.launcher.theme.ad.AdConfigParser;

import java.util.HashMap;

/**
 * 用于获取广告配置的类
 */
class AdConfigLoader implements Runnable {

    final ThemeBaseActivity activity;

    AdConfigLoader(ThemeBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        String jsonContent = AdConfigParser.loadConfig(
                activity.getApplicationContext(), "ad_new.json");
        // An empty or null config string, or a parse result with no entries, ends the run without
        // posting anything.
        if (!TextUtils.isEmpty(jsonContent)) {
            final HashMap map = AdConfigParser.parse(jsonContent);
            if (!map.isEmpty()) {
                ThreadManager.post(ThreadManager.THREAD_UI,
                        new AdConfigApplyRunnable(this, map));

            }
        }
    }
}
