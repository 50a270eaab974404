/*
 * Drives the apply button of ThemeDetailActivity against the launcher's theme service installed by
 * LauncherStandIn, steering the service through the static ThemeManagerService.forcedAnswer before
 * each click. One test follows success: the loading dialog, the recorded theme, the result screen,
 * the finish and the cancelled timeout timer. Another covers the result screen's go-home button.
 * The third runs failure, a timeout forced by hand, a call on a dropped connection, answer 2's
 * guide dialog and an unbindable service in turn, all on one activity, so each step builds on the
 * toasts and the connection state left by the one before.
 */
package com.telbenex.launcher.theme.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.telbenex.launcher.theme.base.result.ThemeResultActivity;
import com.telbenex.launcher.theme.base.view.GuideDialog;
import com.telbenex.theme.core.ThemeManagerService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ApplyThemeTest {

    /**
     * Installing before the build lets the activity start in the Apply state with the service
     * bound.
     */
    private static ThemeDetailActivity open() {
        LauncherStandIn.install(32203);
        ThemeDetailActivity activity = Robolectric.buildActivity(ThemeDetailActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** Clicks apply with the stand-in told to give answer (null: it applies). */
    private static void apply(ThemeDetailActivity activity, Integer answer) {
        // Static state read by the service, so it must be set before the click.
        ThemeManagerService.forcedAnswer = answer;
        ThemeDetailActivityTest.button(activity).performClick();
    }

    @Test
    public void applyShowsLoadingRecordsTheThemeAndOpensTheResultScreen() throws InterruptedException {
        ThemeDetailActivity activity = open();
        apply(activity, null);
        // The button stays disabled until an answer or a timeout is handled.
        assertFalse("busy", ThemeDetailActivityTest.button(activity).isEnabled());
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());

        // Returns once isLoaded turns false, at most about 5 s.
        LauncherStandIn.awaitAnswer(activity, 5);
        assertEquals(activity.getPackageName(), ThemeManagerService.currentTheme);
        assertFalse(loading.isShowing());
        assertNotNull("the ring ran", activity.loadingView.getTag(R.id.loading_view));
        Intent result = shadowOf(activity).getNextStartedActivity();
        assertEquals(ThemeResultActivity.class.getName(), result.getComponent().getClassName());
        // The result intent carries a layout id under the extra named intent_theme_icon.
        assertEquals(R.layout.theme_result_layout, result.getIntExtra("intent_theme_icon", 0));
        assertEquals(ThemeBaseActivity.LAUNCHER_PACKAGE, result.getStringExtra("intent_theme_service"));
        assertTrue(activity.isFinishing());
        // Timer.schedule throws IllegalStateException once the timer is cancelled, which proves
        // the success path cancelled it.
        assertThrows("the timeout is cancelled", IllegalStateException.class,
                () -> activity.timeoutTimer.schedule(new PollTimerTask(activity), 1));
    }

    @Test
    public void resultScreenShowsTheLayoutAndGoesToTheLauncherHome() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ThemeResultActivity.class)
                .putExtra("intent_theme_icon", R.layout.theme_result_layout)
                .putExtra("intent_theme_service", ThemeBaseActivity.LAUNCHER_PACKAGE);
        ThemeResultActivity result = Robolectric.buildActivity(ThemeResultActivity.class, intent).setup().get();
        result.findViewById(R.id.btn_go_home).performClick();
        Intent home = shadowOf(result).getNextStartedActivity();
        assertTrue(home.hasCategory(Intent.CATEGORY_HOME));
        assertEquals(ThemeBaseActivity.LAUNCHER_PACKAGE, home.getPackage());
        assertTrue(result.isFinishing());
    }

    @Test
    public void failureTimeoutOrFailedCallToastAndFreeTheButtonWhileAnswerTwoShowsTheGuide()
            throws InterruptedException {
        ThemeDetailActivity activity = open();
        // Answer 1 is the failure answer: a fail toast, and the button is enabled again.
        apply(activity, 1);
        LauncherStandIn.awaitAnswer(activity, 5);
        assertEquals(activity.getString(R.string.theme_changing_fail), ShadowToast.getTextOfLatestToast());
        assertTrue("usable again", ThemeDetailActivityTest.button(activity).isEnabled());

        // With NO_ANSWER the service stays silent. After 100 ms the activity is still loading. The
        // real timer is cancelled and PollTimerTask run directly, so the timeout path runs at once
        // instead of after the full wait.
        apply(activity, ThemeManagerService.NO_ANSWER);
        Thread.sleep(100);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("still waiting", activity.isLoaded);
        activity.timeoutTimer.cancel();
        new PollTimerTask(activity).run();
        LauncherStandIn.awaitAnswer(activity, 5);
        // Two toasts: the failure above plus this timeout.
        assertEquals(2, ShadowToast.shownToastCount());
        assertTrue(ThemeDetailActivityTest.button(activity).isEnabled());

        // Dropping the connection and then calling initTargetData makes a call with no service,
        // which raises a third toast.
        activity.serviceConnection.onServiceDisconnected(null);
        activity.initTargetData();
        LauncherStandIn.awaitAnswer(activity, 5);
        assertEquals("a failed call", 3, ShadowToast.shownToastCount());

        // After the disconnect, the click rebinds before the call, and answer 2 shows the guide
        // dialog. Its text is compared with newlines stripped.
        apply(activity, 2);
        LauncherStandIn.awaitAnswer(activity, 5);
        Dialog guide = ShadowDialog.getLatestDialog();
        assertTrue("bound again on the click", guide instanceof GuideDialog && guide.isShowing());
        assertEquals(activity.getString(R.string.laucher_guide_content_word).replace("\n", ""),
                ((TextView) guide.findViewById(R.id.guide_word_content)).getText().toString());

        activity.serviceConnection.onServiceDisconnected(null);
        // With the service unbindable, the click starts the launcher package's home instead, and
        // no theme is ever recorded.
        shadowOf(RuntimeEnvironment.getApplication()).declareComponentUnbindable(LauncherStandIn.SERVICE);
        apply(activity, null);
        assertEquals("no binding: back to the launcher's home", ThemeBaseActivity.LAUNCHER_PACKAGE,
                shadowOf(activity).getNextStartedActivity().getPackage());
        assertNull(ThemeManagerService.currentTheme);
    }
}
