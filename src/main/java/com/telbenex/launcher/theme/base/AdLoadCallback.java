package com.telbenex.launcher.theme.base;

/**
 * Receives a loaded ad. AdLoadTask calls it only with a non-null ad.
 */
interface AdLoadCallback {
    void onAdLoaded(final com.google.android.gms.ads.u2071u2ce.ufe76ufe73 ad);
}
