/*
 * Runs the app's start path as one Robolectric run, configured by the system properties launcher,
 * apply and answer. start installs the launcher through LauncherStandIn as chosen, builds
 * ThemeDetailActivity and prints its install state, binding and ThemeManagerService.currentTheme.
 * It then dumps every visible text in the window. With apply set, it forces the service's answer,
 * clicks, waits and follows whichever screen comes next: the result activity, an implicit intent
 * or the guide dialog. The root view of that screen is returned for the screenshot.
 * ThemeManagerService's static forcedAnswer and currentTheme are the state shared with the
 * service.
 */
package com.telbenex.launcher.theme.base;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.telbenex.launcher.theme.base.result.ThemeResultActivity;
import com.telbenex.launcher.theme.base.view.GuideDialog;
import com.telbenex.theme.core.ThemeManagerService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * The app's start in its host, Robolectric (not a test: it asserts nothing).
 * mvn -q test -Dtest=AppStart [-Dlauncher=present|absent|old] [-Dapply=true [-Danswer=0|1|2|none]]
 * Installs the launcher stand-in as chosen, starts ThemeDetailActivity, prints what the screen
 * shows, with apply clicks the apply button and prints what follows, and saves a screenshot of
 * the last screen to target/app-start.png where the machine can draw one.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws InterruptedException {
        // Anything other than "absent" installs a launcher. Only "old" gets 30000, so an unknown
        // value behaves like "present".
        String launcher = System.getProperty("launcher", "present");
        if (!launcher.equals("absent")) {
            LauncherStandIn.install(launcher.equals("old") ? 30000 : 32203);
        }
        ThemeDetailActivity activity = Robolectric.buildActivity(ThemeDetailActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("launcher: " + launcher + ", state: " + activity.getThemeInstallState()
                + ", bound: " + (activity.themeInfo != null) + ", current theme: " + ThemeManagerService.currentTheme);
        View root = activity.getWindow().getDecorView();
        printTexts(root);
        // Boolean.getBoolean is true only when the property equals "true", ignoring case. Any
        // other value skips the apply path.
        if (Boolean.getBoolean("apply")) {
            root = apply(activity, System.getProperty("answer"));
        }
        screenshot(root);
    }

    /** Clicks apply, the stand-in giving answer (0, 1, 2, none; unset: it applies), and prints what follows. */
    private static View apply(ThemeDetailActivity activity, String answer) throws InterruptedException {
        // No answer leaves the service's default. "none" maps to NO_ANSWER. Any other text goes
        // through Integer.valueOf, so a non-number throws NumberFormatException.
        ThemeManagerService.forcedAnswer = answer == null ? null
                : answer.equals("none") ? ThemeManagerService.NO_ANSWER : Integer.valueOf(answer);
        ThemeDetailActivityTest.button(activity).performClick();
        Dialog loading = ShadowDialog.getLatestDialog();
        System.out.println("apply clicked: loading " + (loading != null && loading.isShowing())
                + ", button busy " + !ThemeDetailActivityTest.button(activity).isEnabled()
                + "; waiting for the answer (timeout 60 s)");
        // 70 s is 10 s more than the 60 s printed above, so a run that ends on the timeout still
        // finishes inside the wait.
        LauncherStandIn.awaitAnswer(activity, 70);
        System.out.println("current theme: " + ThemeManagerService.currentTheme + ", toast: "
                + ShadowToast.getTextOfLatestToast() + ", detail screen finishing: " + activity.isFinishing());
        Intent started = shadowOf(activity).getNextStartedActivity();
        // An intent without a component, such as a home or market intent, is only printed. One
        // with a component is taken as the result screen.
        if (started != null && started.getComponent() == null) {
            System.out.println("started: " + started);
        } else if (started != null) {
            System.out.println("result screen opened: " + started.getComponent().getShortClassName()
                    + " " + started.getExtras());
            // Builds the result activity from the very intent that was started, so its texts and
            // screenshot show the next screen.
            View result = Robolectric.buildActivity(ThemeResultActivity.class, started).setup().get()
                    .getWindow().getDecorView();
            printTexts(result);
            return result;
        }
        // Reached when no activity was started, or only an implicit one. The guide dialog's texts
        // are printed only while it is showing.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog instanceof GuideDialog && dialog.isShowing()) {
            System.out.println("install guide dialog:");
            printTexts(dialog.getWindow().getDecorView());
        }
        System.out.println("button usable: " + ThemeDetailActivityTest.button(activity).isEnabled());
        return activity.getWindow().getDecorView();
    }

    /**
     * Walks the tree depth first. Visibility is checked on each TextView alone, so a visible
     * TextView inside a hidden parent is still printed.
     */
    private static void printTexts(View view) {
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
            System.out.println(view.getClass().getSimpleName() + ": " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    /**
     * Any failure is caught and printed: for example a missing target directory, or a zero-sized
     * root, for which createBitmap throws. The file is opened before drawing, so a failed draw can
     * leave an empty PNG behind.
     */
    private static void screenshot(View root) {
        File file = new File("target/app-start.png");
        try (OutputStream out = new FileOutputStream(file)) {
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            System.out.println("screenshot: " + file.getAbsolutePath());
        } catch (Throwable e) {
            System.out.println("no screenshot: " + e);
        }
    }
}
