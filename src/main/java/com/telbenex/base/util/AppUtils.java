/*
 * Static checks against the package manager, plus the Play Store package name for callers that
 * send users to the store.
 */
package com.telbenex.base.util;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Questions about the apps installed on the device.
 */
public class AppUtils {

    private static final String MARKET_PACKAGE = "com.android.vending";

    public static String getMarketPackage() {
        return MARKET_PACKAGE;
    }

    public static boolean isInstalled(Context context, String packageName) {
        try {
            // Flag 0 asks for no extra details; an unknown package throws NameNotFoundException,
            // which is read as not installed.
            return context.getPackageManager().getPackageInfo(packageName, 0) != null;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
