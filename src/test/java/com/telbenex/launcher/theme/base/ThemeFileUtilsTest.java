/*
 * Tests the theme download, unzip, delete and view helpers of ThemeFileUtils under Robolectric.
 * Downloads are served by a LocalServer that returns a fixed body, and a Recorder callback logs
 * start, each percent and completion in the order they arrive. The archive is expected at
 * theme/theme.zip under the app's files directory. Failures are checked through the latest toast,
 * the absence of that file and strings gathered by a static report callback, which is cleared
 * after every test. Unzipping uses archives built in a TemporaryFolder, and the view helpers run
 * on a small tree that mixes GL and plain views.
 */
package com.telbenex.launcher.theme.base;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import com.cmcm.gl.view.GLViewTreeObserver;
import com.cmcm.gl.widget.GLFrameLayout;
import com.telbenex.launcher.theme.base.userbehavior.UserBehaviorReporter;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

@RunWith(RobolectricTestRunner.class)
public class ThemeFileUtilsTest {

    /**
     * TemporaryFolder gives each test a fresh directory and deletes it afterwards, so the unzip
     * output never touches the app's files.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Both download tests check this path: one reads back the whole body from it, the other
     * expects it to be gone after a cancel.
     */
    private final File zip = new File(app.getFilesDir(), "theme/theme.zip");

    /**
     * Start and complete are logged as strings and each percent as an Integer, so a whole run can
     * be compared with one list such as [start, 100, complete].
     */
    private static class Recorder implements ThemeDownloadCallback {
        final List<Object> events = new ArrayList<>();
        boolean cancelOnProgress;
        boolean canceled;

        @Override
        public void onStart() {
            events.add("start");
        }

        @Override
        public boolean isCanceled() {
            return canceled;
        }

        @Override
        public void onProgress(int percent) {
            events.add(percent);
            // The flag is set only once a progress report has arrived, so a cancelling recorder
            // logs exactly start and one percent before the next isCanceled poll stops the
            // download.
            canceled = cancelOnProgress;
        }

        @Override
        public void onComplete() {
            events.add("complete");
        }
    }

    @After
    public void clearReportCallback() {
        // The report callback is static, so clearing it keeps one test's lambda from collecting
        // reports made by another test.
        UserBehaviorReporter.setReportCallback(null);
    }

    @Test
    public void downloadThemeReportsRisingProgressAndKeepsTheZip() throws Exception {
        // A 100000-byte body is large enough for the download to report more than five events in
        // all.
        byte[] body = new byte[100000];
        Arrays.fill(body, (byte) 7);
        Recorder callback = new Recorder();
        try (LocalServer server = new LocalServer(body)) {
            ThemeFileUtils.downloadTheme(app, server.url("/file"), callback);
        }
        List<Object> events = callback.events;
        assertEquals("start", events.get(0));
        // The run must end with 100 followed by complete, whatever percents came before.
        assertEquals(Arrays.asList(100, "complete"), events.subList(events.size() - 2, events.size()));
        assertTrue("several steps", events.size() > 5);
        // The loop starts at 2 and stops before the last entry, so it compares only neighbouring
        // percents from index 1 up to the 100 and skips the start and complete strings.
        for (int i = 2; i < events.size() - 1; i++) {
            assertTrue((Integer) events.get(i - 1) <= (Integer) events.get(i));
        }
        assertArrayEquals(body, Files.readAllBytes(zip.toPath()));
    }

    @Test
    public void aFailedOrCancelledDownloadToastsRemovesTheZipAndReports40() throws Exception {
        List<String> reports = new ArrayList<>();
        // Each report is flattened to its event name plus the array, giving strings such as
        // beautify_theme_detail[click=40, inlet=2, context=1].
        UserBehaviorReporter.setReportCallback((success, event, report) ->
                reports.add(event + Arrays.toString(report)));
        Recorder failed = new Recorder();
        Recorder cancelled = new Recorder();
        cancelled.cancelOnProgress = true;
        try (LocalServer server = new LocalServer(new byte[100000])) {
            // The server answers this path with a failure, yet the expected events below are still
            // start, 100 and complete.
            ThemeFileUtils.downloadTheme(app, server.url("/missing"), failed);
            // The toast is posted to the main looper, so the looper must idle before ShadowToast
            // can see it.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(app.getString(R.string.launcher_failed_retry_notification), ShadowToast.getTextOfLatestToast());
            ThemeFileUtils.downloadTheme(app, server.url("/file"), cancelled);
        }
        assertEquals(Arrays.asList("start", 100, "complete"), failed.events);
        // The two events are start and the single percent that switched canceled on.
        assertEquals("progress then nothing", 2, cancelled.events.size());
        assertFalse("partial zip removed", zip.exists());
        // The failed and the cancelled download each send one identical report.
        assertEquals(Arrays.asList("beautify_theme_detail[click=40, inlet=2, context=1]",
                "beautify_theme_detail[click=40, inlet=2, context=1]"), reports);
    }

    /**
     * A null text writes an entry with no data, which serves the directory names ending in a
     * slash.
     */
    private static void put(ZipOutputStream out, String name, String text) throws Exception {
        out.putNextEntry(new ZipEntry(name));
        if (text != null) {
            out.write(text.getBytes("UTF-8"));
        }
        out.closeEntry();
    }

    private static String read(File file) throws Exception {
        return new String(Files.readAllBytes(file.toPath()), "UTF-8");
    }

    @Test
    public void unzipSkipsEntriesOutsideAndDeleteRecursiveEmptiesOrRemoves() throws Exception {
        File archive = folder.newFile("t.zip");
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(archive))) {
            put(out, "res/", null);
            put(out, "res/img/a.png", "a");
            put(out, "theme.xml", "t");
            // Entries starting with ../ would resolve into the folder root beside out, which the
            // assertions below check stays free of evil.txt and evil.
            put(out, "../evil.txt", "x");
            put(out, "../evil/", null);
        }
        File dir = new File(folder.getRoot(), "out");
        assertTrue(ThemeFileUtils.unzip(archive.getPath(), dir.getPath()));
        assertEquals("a", read(new File(dir, "res/img/a.png")));
        assertEquals("t", read(new File(dir, "theme.xml")));
        assertFalse(new File(folder.getRoot(), "evil.txt").exists());
        assertFalse(new File(folder.getRoot(), "evil").exists());

        // With false the directory itself stays and only its contents go, while true removes the
        // directory too.
        ThemeFileUtils.deleteRecursive(dir, false);
        assertEquals(0, dir.list().length);
        // The directory is filled again so that the true case has something to delete.
        ThemeFileUtils.unzip(archive.getPath(), dir.getPath());
        ThemeFileUtils.deleteRecursive(dir, true);
        assertFalse(dir.exists());
    }

    @Test
    public void collectChildViewsGoesDepthFirstAndALayoutListenerIsRemoved() {
        GLFrameLayout root = new GLFrameLayout(app);
        FrameLayout group = new FrameLayout(app);
        View inner = new View(app);
        View last = new View(app);
        group.addView(inner);
        root.addView(group);
        root.addView(last);
        ArrayList views = new ArrayList();
        ThemeFileUtils.collectChildViews(root, views);
        // The walk is depth first and leaves out the root: group, then its child inner, then the
        // root's next child last.
        assertEquals(Arrays.asList(group, inner, last), views);

        int[] calls = {0};
        GLViewTreeObserver.OnGlobalLayoutListener listener = () -> calls[0]++;
        root.getViewTreeObserver().addOnGlobalLayoutListener(listener);
        ThemeFileUtils.removeLayoutListener(root, listener);
        // Dispatching after removal must not reach the listener, so the counter stays at 0.
        root.getViewTreeObserver().dispatchOnGlobalLayout();
        assertEquals(0, calls[0]);
    }
}
