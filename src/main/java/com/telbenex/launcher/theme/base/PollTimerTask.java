/*
 * Timer task that sends an empty message with what 1 to the activity's handler each time it fires.
 */
package com.telbenex.launcher.theme.base;

import java.util.TimerTask;

class PollTimerTask extends TimerTask {

    final ThemeBaseActivity activity;

    PollTimerTask(ThemeBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.handler.sendEmptyMessage(1);
    }
}
