/*
 * Tests ThemeDetailActivity's screen against the launcher state set by LauncherStandIn: the button
 * label and service binding at open, the reports sent through the callback of
 * UserBehaviorReporter, live updates on package broadcasts, and the quit dialog shown on back. The
 * report callback is static, so each open installs one that appends into this instance's list, and
 * @After removes it. button is shared with the other tests of this package, so it must keep
 * finding the apply button.
 */
package com.telbenex.launcher.theme.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.ImageView;
import android.widget.TextView;

import com.telbenex.launcher.theme.base.userbehavior.UserBehaviorReporter;
import com.telbenex.launcher.theme.base.view.CustomTextView;
import com.telbenex.launcher.theme.base.view.ThemeDetail;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ThemeDetailActivityTest {

    /**
     * Each entry is the event name followed by its report array as Arrays.toString prints it.
     */
    private final List<String> reports = new ArrayList<>();

    @After
    public void clearReportCallback() {
        // The callback is static, so it is removed here to keep later tests from writing into this
        // list.
        UserBehaviorReporter.setReportCallback(null);
    }

    private ThemeDetailActivity open() {
        UserBehaviorReporter.setReportCallback((success, event, report) ->
                reports.add(event + Arrays.toString(report)));
        ThemeDetailActivity activity = Robolectric.buildActivity(ThemeDetailActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * The apply button is the second child of ThemeDetail. The first is the wallpaper preview.
     */
    static CustomTextView button(ThemeBaseActivity activity) {
        ThemeDetail detail = activity.findViewById(R.id.theme_detail);
        return (CustomTextView) detail.getChildAt(1);
    }

    @Test
    public void opensWithTheLabelOfTheLauncherState() {
        // No launcher package: Get launcher, and no bound service.
        ThemeDetailActivity absent = open();
        assertEquals("Get launcher", button(absent).getText().toString());
        ThemeDetail detail = absent.findViewById(R.id.theme_detail);
        assertNotNull("the wallpaper preview", ((ImageView) detail.getChildAt(0)).getDrawable());
        assertNull(absent.themeInfo);

        // Version 30000 gives Update launcher, while 32203 gives Apply with the service bound.
        LauncherStandIn.install(30000);
        assertEquals("Update launcher", button(open()).getText().toString());

        LauncherStandIn.install(32203);
        ThemeDetailActivity present = open();
        assertEquals("Apply", button(present).getText().toString());
        assertNotNull("the theme service is bound", present.themeInfo);
    }

    @Test
    public void reportsTheOpenEvents() {
        open();
        // The expected strings are exact, including the empty bigtheme value.
        assertTrue(reports.contains("beautify_theme_detail[click=0, inlet=2, context=1]"));
        assertTrue(reports.contains("beautify_theme_open[action=1, inlet=2, cmlinstalled=0, lockerinstalled=0,"
                + " context=1, hdinstalled=0, bigtheme=]"));
        assertTrue(reports.contains("beautify_theme_source[source=0]"));
        reports.clear();
        open();
        // On the second open, the report at index 1 must carry action=2, so this check relies on
        // the order the reports are sent in.
        assertTrue("a later open", reports.get(1).startsWith("beautify_theme_open[action=2,"));
    }

    @Test
    public void launcherInstalledWhileOpenTurnsTheButtonToApplyAndBinds() {
        ThemeDetailActivity activity = open();
        LauncherStandIn.install(32203);
        // Installing alone is not enough: the package-added broadcast makes the open activity
        // relabel the button and bind. Package removal turns it back.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED,
                Uri.parse("package:" + ThemeBaseActivity.LAUNCHER_PACKAGE)));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Apply", button(activity).getText().toString());
        assertNotNull(activity.themeInfo);

        LauncherStandIn.remove();
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Intent.ACTION_PACKAGE_REMOVED,
                Uri.parse("package:" + ThemeBaseActivity.LAUNCHER_PACKAGE)));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Get launcher", button(activity).getText().toString());
    }

    /**
     * Returns the latest dialog, which is an earlier one if back showed none.
     */
    private static Dialog pressBack(ThemeDetailActivity activity) {
        activity.onBackPressed();
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void backShowsTheQuitDialogWhoseButtonsLeaveOrStay() {
        LauncherStandIn.install(32203);
        ThemeDetailActivity activity = open();
        Dialog dialog = pressBack(activity);
        assertTrue(dialog.isShowing());
        assertEquals(activity.getString(R.string.dialog_text),
                ((TextView) dialog.findViewById(R.id.title_text)).getText().toString());

        // The close icon only dismisses, and the activity stays.
        dialog.findViewById(R.id.dialog_iv_close).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());

        // canShowDialog is set back to true so that this second back shows the dialog again.
        activity.canShowDialog = true;
        dialog = pressBack(activity);
        // The negative button starts the launcher's home and finishes.
        dialog.findViewById(R.id.btn_negative).performClick();
        Intent home = shadowOf(activity).getNextStartedActivity();
        assertTrue(home.hasCategory(Intent.CATEGORY_HOME));
        assertEquals(ThemeBaseActivity.LAUNCHER_PACKAGE, home.getPackage());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void quitDialogPositiveOpensPersonalizationOrTheMarket() {
        LauncherStandIn.install(32203);
        ThemeDetailActivity activity = open();
        // With the launcher installed, the positive button opens its personalization screen and
        // finishes.
        pressBack(activity).findViewById(R.id.btn_positive).performClick();
        assertEquals("com.telbenex.launcher.wallpaper.PersonalizationActivity",
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());

        LauncherStandIn.remove();
        activity = open();
        // With retainOnQuit and no launcher, the dialog shows the retain title and its positive
        // button sends the download URL to the market.
        activity.retainOnQuit = true;
        Dialog dialog = pressBack(activity);
        assertEquals(activity.getString(R.string.quit_retain),
                ((TextView) dialog.findViewById(R.id.title_text)).getText().toString());
        dialog.findViewById(R.id.btn_positive).performClick();
        Intent market = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.android.vending", market.getPackage());
        assertEquals(activity.getDownloadUrl(), market.getDataString());
    }

    @Test
    public void backInsideTheDialogOrASecondBackFinishes() {
        ThemeDetailActivity activity = open();
        Dialog dialog = pressBack(activity);
        // A full back press inside the dialog finishes the activity and sends exactly one click=31
        // report.
        dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertTrue(activity.isFinishing());
        assertEquals("one back press, one report", 1,
                Collections.frequency(reports, "beautify_theme_detail[click=31, inlet=2, context=1]"));

        activity = open();
        // Once the dialog has been dismissed, the next back finishes without showing another.
        pressBack(activity).dismiss();
        activity.onBackPressed();
        assertTrue("no dialog the second time", activity.isFinishing());
    }
}
