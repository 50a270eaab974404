package com.telbenex.launcher.theme.base;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class ThemeBaseActivityHelpersTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void downloadFileWritesTheBodyOrFails() throws Exception {
        byte[] body = "apk bytes".getBytes("UTF-8");
        File file = new File(folder.getRoot(), "sub/launcher.apk");
        try (LocalServer server = new LocalServer(body)) {
            assertTrue(ThemeBaseActivity.downloadFile(server.url("/file"), file));
            assertArrayEquals(body, Files.readAllBytes(file.toPath()));
        }
        assertFalse("server gone", ThemeBaseActivity.downloadFile("http://127.0.0.1:1/file", file));
    }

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
        assertEquals("https://play.google.com/store/apps/details?id=com.telbenex.launcher"
                        + "&referrer=utm_source%3Dtheme_base",
                ThemeBaseActivity.getThemeStoreUrl(RuntimeEnvironment.getApplication()));
        assertEquals(21, ThemeBaseActivity.dipToPx(RuntimeEnvironment.getApplication(), 10.3f));
    }
}
