/*
 * Fetches the device's advertising-ID info and, when that succeeds, passes it to the callback on
 * the same thread that ran the task.
 */
package com.telbenex.launcher.theme.base;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

class AdLoadTask implements Runnable {

    final ThemeBaseActivity activity;
    final AdLoadCallback callback;

    AdLoadTask(ThemeBaseActivity activity, AdLoadCallback callback) {
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public void run() {
        AdvertisingIdClient.Info ad = null;
        // Any exception from the lookup leaves ad null, so a failure just means the callback is
        // not called.
        try {
            ad = AdvertisingIdClient.getAdvertisingIdInfo(activity);
        } catch (Exception e) {
            //ignore
        }
        if (ad != null) {
            callback.onAdLoaded(ad);
        }
    }
}
