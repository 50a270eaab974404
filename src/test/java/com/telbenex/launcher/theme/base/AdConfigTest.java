/*
 * Exercises ThemeDetailActivity's start-up work on the default shared preferences: it stores an
 * advertising id, a disabled flag and a timestamp, and asks again only once the stamp is over a
 * day old. It also checks that the first apply writes the ad config into its own preferences file,
 * and that AdConfigParser gives no entries for truncated JSON. Each open drains the main looper,
 * then the looper behind ThreadManager.getHandler(6), then the main looper again, so results
 * posted back from that background looper are handled before the asserts.
 */
package com.telbenex.launcher.theme.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;

import com.telbenex.launcher.cmbase.utils.ThreadManager;
import com.telbenex.launcher.theme.ad.AdConfigParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdConfigTest {

    /**
     * 60 * 60 * 1000 = 3,600,000 ms. The L suffix makes the arithmetic long.
     */
    private static final long HOUR = 60 * 60 * 1000L;

    private static ThemeDetailActivity open() {
        ThemeDetailActivity activity = Robolectric.buildActivity(ThemeDetailActivity.class).setup().get();
        idle();
        return activity;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
        // Work handed to this background looper is run here, and its replies to the main thread
        // run on the following line.
        shadowOf(ThreadManager.getHandler(6).getLooper()).idle();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void startStoresTheAdvertisingIdAndAsksAgainOnlyADayLater() {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(
                RuntimeEnvironment.getApplication());
        open();
        String id = prefs.getString(ThemeBaseActivity.GAID_INFO_KEY, "");
        assertFalse(id.isEmpty());
        // The default is true, so this assertion also fails if the key was never written.
        assertFalse(prefs.getBoolean(ThemeBaseActivity.GAID_ENABLE_KEY, true));
        long stamp = prefs.getLong(ThemeBaseActivity.GAID_STAMP_KEY, 0);
        assertTrue(stamp > 0);

        // One hour back is still within a day, so reopening must leave the stamp exactly as
        // written.
        prefs.edit().putLong(ThemeBaseActivity.GAID_STAMP_KEY, stamp - HOUR).commit();
        open();
        assertEquals("same day: not asked", stamp - HOUR, prefs.getLong(ThemeBaseActivity.GAID_STAMP_KEY, 0));

        // 25 hours back passes the day, so a new stamp is taken at the current time, which is at
        // least the original.
        prefs.edit().putLong(ThemeBaseActivity.GAID_STAMP_KEY, stamp - 25 * HOUR).commit();
        open();
        assertTrue("a day later: asked again", prefs.getLong(ThemeBaseActivity.GAID_STAMP_KEY, 0) >= stamp);
        // Asking again keeps the same id.
        assertEquals(id, prefs.getString(ThemeBaseActivity.GAID_INFO_KEY, ""));
    }

    @Test
    public void firstRunApplyLoadsTheAdConfigIntoItsPreferences() {
        // 32203 is the version ThemeDetailActivityTest shows as giving the Apply state, so the
        // click below applies.
        LauncherStandIn.install(32203);
        ThemeDetailActivity activity = open();
        ThemeDetailActivityTest.button(activity).performClick();
        idle();
        SharedPreferences config = RuntimeEnvironment.getApplication().getSharedPreferences(
                AdConfigApplyRunnable.AD_CONFIG_PREFS, Context.MODE_PRIVATE);
        assertEquals("true", config.getString("ad_enable", null));
        assertEquals("60", config.getString("ad_interval_minutes", null));
    }

    @Test
    public void aConfigThatIsNotAJsonObjectHasNoEntries() {
        // Truncated input yields an empty result, not a partial one holding "a".
        assertTrue(AdConfigParser.parse("{\"a\": 1, \"b\": ").isEmpty());
    }
}
