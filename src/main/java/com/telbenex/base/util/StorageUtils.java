package com.telbenex.base.util;

import android.content.Context;

import java.io.File;

public class StorageUtils {

    /**
     * The external cache folder when there is one, else the internal one.
     */
    public static File getCacheDir(Context context) {
        File dir = context.getExternalCacheDir();
        return dir != null ? dir : context.getCacheDir();
    }
}
