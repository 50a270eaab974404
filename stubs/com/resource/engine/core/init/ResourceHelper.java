// Stand-in for the maker's GL UI framework's resource engine: it keeps the app's resources.
package com.resource.engine.core.init;

import android.content.res.Resources;

public final class ResourceHelper {

    private static Resources resources;

    private ResourceHelper() {
    }

    public static void init(Resources res) {
        resources = res;
    }
}
