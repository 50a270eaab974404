/*
 * Declares a broadcast receiver whose onReceive is empty, so delivered intents are ignored.
 */
package com.telbenex.base.userbehavior;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class UserBehaviorReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
    }

}
