package com.telbenex.launcher.theme.base.userbehavior;

import android.text.TextUtils;
import android.util.Log;

import com.telbenex.base.userbehavior.ReportCallback;

/**
 * Builds usage reports: an event with key/value pairs. Each report is logged and handed to the
 * ReportCallback, when one is set.
 */
public class UserBehaviorReporter {

    private static final String TAG = "UserBehavior";

    private static ReportCallback callback;

    public static void setReportCallback(ReportCallback reportCallback) {
        callback = reportCallback;
    }

    /**
     * keyValues holds keys and values in turn. The report carries them as "key=value" entries; it
     * succeeds when every key has its value.
     *
     * @param realtime whether the report is to be sent at once rather than batched
     */
    public static void report(boolean realtime, String event, String... keyValues) {
        boolean success = keyValues.length % 2 == 0;
        String[] report = new String[(keyValues.length + 1) / 2];
        for (int i = 0; i < report.length; i++) {
            report[i] = keyValues[2 * i] + "=" + (2 * i + 1 < keyValues.length ? keyValues[2 * i + 1] : "");
        }
        Log.i(TAG, (realtime ? "realtime " : "") + event + " " + TextUtils.join("&", report));
        ReportCallback target = callback;
        if (target != null) {
            target.onReport(success, event, report);
        }
    }
}
