package com.telbenex.launcher.theme.base;

/**
 * Requests an ad for the activity. The callback runs only when a non-null ad comes back.
 */
class AdLoadTask implements Runnable {

    final ThemeBaseActivity activity;
    final AdLoadCallback callback;

    AdLoadTask(ThemeBaseActivity activity, AdLoadCallback callback) {
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public void run() {
        com.google.android.gms.ads.u2071u2ce.ufe76ufe73 ad = null;
        try {
            // Exceptions are swallowed, so a failed load just leaves the callback uncalled.
            ad = com.google.android.gms.ads.u2071u2ce.u2c9u2c8.ﹶﹳ(activity);
        } catch (Exception e) {
            //ignore
        }
        if (ad != null) {
            callback.onAdLoaded(ad);
        }
    }
}
