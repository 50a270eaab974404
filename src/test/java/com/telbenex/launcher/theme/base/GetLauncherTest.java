/*
 * Covers how ThemeDetailActivity gets the launcher when it is missing or outdated. With no market
 * it downloads the APK from the URL in the launcher.apk.url property and starts an install intent
 * for it through the app's file provider. A failed or 404 download leaves no file and starts
 * nothing. With a market installed, openInMarket hands over a kept APK, or the store URL once the
 * market handles https. For status 2, the guide dialog's wording follows whether the launcher is
 * installed. Activities are registered in Robolectric's package manager so that implicit intents
 * resolve where activity checking is on.
 */
package com.telbenex.launcher.theme.base;

import static com.telbenex.launcher.theme.base.ThemeDetailActivityTest.button;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.widget.TextView;

import com.telbenex.launcher.theme.base.view.GuideDialog;
import com.telbenex.theme.core.ThemeManagerService;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPackageManager;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class GetLauncherTest {

    /**
     * Package name of the market app these tests install and expect intents for.
     */
    private static final String MARKET = "com.android.vending";
    /**
     * Content URI for the same file that apk() returns, served through the app's file provider.
     */
    private static final String APK_URI =
            "content://com.telbenex.launcher.theme.base.fileProvider/files/theme/launcher.apk";

    private final ShadowPackageManager packages =
            shadowOf(RuntimeEnvironment.getApplication().getPackageManager());

    /**
     * The URL property is global to the JVM, so it is cleared to keep later tests on the
     * activity's default URL.
     */
    @After
    public void clearApkUrl() {
        System.clearProperty("launcher.apk.url");
    }

    private static ThemeDetailActivity open() {
        ThemeDetailActivity activity = Robolectric.buildActivity(ThemeDetailActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * Implicit startActivity only resolves to activities whose filter has CATEGORY_DEFAULT. With
     * checkActivities(true), an intent that does not resolve makes startActivity throw.
     */
    private void addActivity(String pkg, IntentFilter filter) {
        ComponentName component = new ComponentName(pkg, pkg + ".Main");
        packages.addActivityIfNotPresent(component);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        packages.addIntentFilterForActivity(component, filter);
    }

    /**
     * Registers an installer for the APK MIME type so that the install intent can resolve.
     */
    private void addInstaller() throws Exception {
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addDataType("application/vnd.android.package-archive");
        addActivity("com.android.packageinstaller", filter);
    }

    private static File apk() {
        return new File(RuntimeEnvironment.getApplication().getFilesDir(), "theme/launcher.apk");
    }

    @Test
    public void getLauncherWithoutAMarketDownloadsTheApkAndInstallsIt() throws Exception {
        // No market is installed here, so the click downloads the body from LocalServer's /file
        // path.
        byte[] body = "apk bytes".getBytes("UTF-8");
        try (LocalServer server = new LocalServer(body)) {
            System.setProperty("launcher.apk.url", server.url("/file"));
            shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
            addInstaller();
            ThemeDetailActivity activity = open();
            button(activity).performClick();
            Intent install = null;
            // The download runs off the main thread, so this polls for up to 500 × 20 ms = 10 s.
            for (int i = 0; i < 500 && install == null; i++) {
                Thread.sleep(20);
                install = shadowOf(activity).getNextStartedActivity();
            }
            assertNotNull("install intent", install);
            assertEquals(APK_URI, install.getDataString());
            assertArrayEquals(body, Files.readAllBytes(apk().toPath()));
        }
    }

    @Test
    public void aFailedDownloadLeavesNoFileAndInstallsNothing() throws Exception {
        ThemeDetailActivity activity = open();
        // Port 1 on the loopback address is expected to refuse the connection. run executes the
        // task on this thread, so the checks follow directly.
        new DownloadTask(activity, "http://127.0.0.1:1/file").run();
        assertFalse(apk().exists());
        assertNull(shadowOf(activity).getNextStartedActivity());
        try (LocalServer server = new LocalServer(new byte[] {1})) {
            // /missing gets a 404 from LocalServer, which must count as a failure too.
            new DownloadTask(activity, server.url("/missing")).run();
        }
        assertFalse("a 404 is no download", apk().exists());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void aMarketGetsTheStoreUrlElseAnInstalledMarketInstallsTheKeptApk() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        PackageInfo market = new PackageInfo();
        market.packageName = MARKET;
        packages.installPackage(market);
        ThemeDetailActivity activity = open();
        // A market package with no activity for https, and no kept APK: openInMarket returns false
        // and starts nothing.
        assertFalse(activity.openInMarket(activity, activity.getDownloadUrl(), true));
        assertNull("the market takes nothing yet and no APK is kept", shadowOf(activity).getNextStartedActivity());

        addInstaller();
        // With a kept APK and an installer, openInMarket returns true and starts the install with
        // exactly NEW_TASK and GRANT_READ_URI_PERMISSION.
        apk().getParentFile().mkdirs();
        Files.write(apk().toPath(), new byte[] {1});
        assertTrue(activity.openInMarket(activity, activity.getDownloadUrl(), true));
        Intent install = shadowOf(activity).getNextStartedActivity();
        assertEquals(APK_URI, install.getDataString());
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION, install.getFlags());

        // Once the market handles https VIEW intents, the button sends the download URL to the
        // market.
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addDataScheme("https");
        addActivity(MARKET, filter);
        button(activity).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(MARKET, intent.getPackage());
        assertEquals(activity.getDownloadUrl(), intent.getDataString());
    }

    /**
     * Idles the main looper and polls up to 500 times at 20 ms, about 10 s, for a showing guide
     * dialog, else fails.
     */
    private static Dialog guide() throws InterruptedException {
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog instanceof GuideDialog && dialog.isShowing()) {
                return dialog;
            }
            Thread.sleep(20);
        }
        throw new AssertionError("no guide dialog");
    }

    /**
     * The expected word has its newlines stripped, since the dialog's text is compared without
     * them. button1 holds the action label.
     */
    private static void assertGuide(Dialog dialog, String word, String button) {
        assertEquals(word.replace("\n", ""),
                ((TextView) dialog.findViewById(R.id.guide_word_content)).getText().toString());
        assertEquals(button, ((TextView) dialog.findViewById(android.R.id.button1)).getText().toString());
    }

    @Test
    public void statusTwoShowsTheGuideWhoseButtonOpensTheMarketAndCloses() throws Exception {
        LauncherStandIn.install(32203);
        // Answer 2 from the service leads to the guide dialog with the update wording.
        ThemeManagerService.forcedAnswer = 2;
        ThemeDetailActivity activity = open();
        button(activity).performClick();
        Dialog dialog = guide();
        assertGuide(dialog, activity.getString(R.string.laucher_guide_content_word), "Update launcher");
        // Clicking the label sends the download URL to the market and dismisses the dialog.
        dialog.findViewById(android.R.id.button1).performClick();
        Intent market = shadowOf(activity).getNextStartedActivity();
        assertEquals(MARKET, market.getPackage());
        assertEquals(activity.getDownloadUrl(), market.getDataString());
        assertFalse(dialog.isShowing());

        // With the launcher removed, handler message 2 shows the guide with the uninstall wording
        // and the Get launcher label.
        LauncherStandIn.remove();
        activity.handler.sendEmptyMessage(2);
        assertGuide(guide(), activity.getString(R.string.laucher_guide_uninstall_word), "Get launcher");
    }
}
