/*
 * Forwards each theme-setting status change to the activity's handler, with the status as the
 * message's what value.
 */
package com.telbenex.launcher.theme.base;

import com.telbenex.launcher.theme.task.SetThemeCallback;

class ThemeProgressCallback extends SetThemeCallback {

    final ThemeBaseActivity activity;

    ThemeProgressCallback(ThemeBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStatusChanged(int status) {
        // 如果有时间定时器则停止
        if (activity.timeoutTimer != null) {
            // Cancelling first keeps the timer from firing after a real status has already been
            // delivered.
            activity.timeoutTimer.cancel();
        }
        // 把状态回传给UI做状态处理和相应的显示
        activity.handler.sendEmptyMessage(status);
    }
}
