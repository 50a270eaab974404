/*
 * Declares a callback taking a success flag, event ID and report strings.
 */
package com.telbenex.base.userbehavior;

public interface ReportCallback {
    public void onReport(boolean success, String eventID, String[] report);
}
