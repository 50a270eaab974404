/*
 * Receives the advertising-ID info that AdLoadTask fetched, and is only called with a non-null
 * result.
 */
package com.telbenex.launcher.theme.base;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

interface AdLoadCallback {
    void onAdLoaded(final AdvertisingIdClient.Info ad);
}
