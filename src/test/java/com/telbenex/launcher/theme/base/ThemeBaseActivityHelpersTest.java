/*
 * Checks ThemeBaseActivity's static helpers: screen sides after initScreenSize, the store URL and
 * dip-to-pixel rounding.
 */
package com.telbenex.launcher.theme.base;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class ThemeBaseActivityHelpersTest {

    @Test
    @Config(qualifiers = "w480dp-h800dp-land-mdpi")
    public void screenSidesFollowTheOrientation() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ThemeBaseActivity.initScreenSize(activity);
        assertEquals(480, ThemeBaseActivity.getScreenShortSide());
        assertEquals(800, ThemeBaseActivity.getScreenLongSide());
    }

    @Test
    @Config(qualifiers = "xhdpi")
    public void storeUrlAndPixels() {
        // The referrer value is URL-encoded, so "=" appears as %3D.
        assertEquals("https://play.google.com/store/apps/details?id=com.telbenex.launcher"
                        + "&referrer=utm_source%3Dtheme_base",
                ThemeBaseActivity.getThemeStoreUrl(RuntimeEnvironment.getApplication()));
        // xhdpi has density 2: 10.3 × 2 = 20.6, which is rounded to the nearest pixel, 21, not
        // truncated to 20.
        assertEquals(21, ThemeBaseActivity.dipToPx(RuntimeEnvironment.getApplication(), 10.3f));
    }
}
