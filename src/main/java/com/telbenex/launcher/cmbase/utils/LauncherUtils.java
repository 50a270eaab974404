/*
 * Two launcher checks: a one-shot first-run flag kept in the default shared preferences, and
 * whether a home intent resolves to the launcher's package.
 */
package com.telbenex.launcher.cmbase.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class LauncherUtils {

    private static final String LAUNCHER_PACKAGE = "com.telbenex.launcher";
    private static final String PREF_FIRST_RUN_DONE = "pref_first_run_done";

    /**
     * True on the first call of the app's life, false ever after.
     */
    public static boolean isFirstRun(Context context) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        // Once the flag is stored, every later call, in any later run of the app, returns false.
        if (prefs.getBoolean(PREF_FIRST_RUN_DONE, false)) {
            return false;
        }
        // apply writes to disk asynchronously, but the in-memory preferences already hold true, so
        // an immediate second call returns false.
        prefs.edit().putBoolean(PREF_FIRST_RUN_DONE, true).apply();
        return true;
    }

    /**
     * Whether the launcher is the home app that the system picks.
     */
    public static boolean isDefaultHome(Context context) {
        Intent home = new Intent(Intent.ACTION_MAIN);
        home.addCategory(Intent.CATEGORY_HOME);
        // With MATCH_DEFAULT_ONLY this returns the home the system would start; when no default is
        // set it returns the system chooser, so the package check fails.
        ResolveInfo info = context.getPackageManager().resolveActivity(home,
                PackageManager.MATCH_DEFAULT_ONLY);
        return info != null && info.activityInfo != null
                && LAUNCHER_PACKAGE.equals(info.activityInfo.packageName);
    }
}
