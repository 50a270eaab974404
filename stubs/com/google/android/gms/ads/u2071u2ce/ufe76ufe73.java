// Stand-in for Google's advertising-id info (obfuscated name kept): the id and whether the user
// limits ad tracking.
package com.google.android.gms.ads.u2071u2ce;

public class ufe76ufe73 {

    private final String id;
    private final boolean limitAdTrackingEnabled;

    ufe76ufe73(String id, boolean limitAdTrackingEnabled) {
        this.id = id;
        this.limitAdTrackingEnabled = limitAdTrackingEnabled;
    }

    public String getId() {
        return id;
    }

    public boolean isLimitAdTrackingEnabled() {
        return limitAdTrackingEnabled;
    }
}
