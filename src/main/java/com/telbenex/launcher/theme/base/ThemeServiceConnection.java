package com.telbenex.launcher.theme.base;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.telbenex.launcher.theme.service.ThemeInfo;

/**
 * The connection to the launcher's theme service. After connect() the theme is set as soon as
 * the service is bound.
 */
class ThemeServiceConnection implements ServiceConnection {

    final ThemeBaseActivity activity;
    private boolean applyOnConnect;

    ThemeServiceConnection(ThemeBaseActivity activity) {
        this.activity = activity;
    }

    void connect() {
        applyOnConnect = true;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        activity.themeInfo = ThemeInfo.Stub.asInterface(service);
        if (applyOnConnect) {
            applyOnConnect = false;
            activity.initTargetData();
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        activity.themeInfo = null;
    }
}
