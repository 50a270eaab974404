package com.telbenex.launcher.theme.base;

import android.preference.PreferenceManager;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

/**
 * Stores the advertising id, whether ad tracking is limited, and when they were read, so that a
 * start within a day asks nothing.
 */
class GaidCallback implements AdLoadCallback {

    final ThemeBaseActivity activity;

    GaidCallback(ThemeBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(AdvertisingIdClient.Info ad) {
        PreferenceManager.getDefaultSharedPreferences(activity).edit()
                .putString(ThemeBaseActivity.GAID_INFO_KEY, ad.getId())
                .putBoolean(ThemeBaseActivity.GAID_ENABLE_KEY, ad.isLimitAdTrackingEnabled())
                .putLong(ThemeBaseActivity.GAID_STAMP_KEY, System.currentTimeMillis())
                .apply();
    }
}
