/*
 * Checks the loading animator from ViewAnimUtils.createLoadingAnimator against a real view tree
 * while Robolectric's Choreographer is paused, so animation frames only run as advance moves the
 * main looper's clock. The test samples the ring drawable the animator installs as the view's
 * background and compares its drawn radius with a fresh CircleLoadingDrawable set to the
 * animator's current value. It then checks when the repeats end and that removing the view cancels
 * a second animator.
 */
package com.telbenex.base.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import com.telbenex.launcher.theme.base.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class ViewAnimUtilsTest {

    /** Lets time pass frame by frame. */
    private static void advance(long millis) {
        // Steps in 10 ms slices and rounds up: advance(25) runs slices at 0, 10 and 20, so 30 ms
        // pass.
        for (long t = 0; t < millis; t += 10) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        }
    }

    /**
     * Reads the radius from the last drawCircle call during draw, or 0 if none is made. Both
     * drawables get the same 100 x 100 bounds so their radii can be compared.
     */
    private static float radius(CircleLoadingDrawable ring) {
        float[] radius = new float[1];
        ring.setBounds(0, 0, 100, 100);
        ring.draw(new Canvas() {
            @Override
            public void drawCircle(float cx, float cy, float r, Paint paint) {
                radius[0] = r;
            }
        });
        return radius[0];
    }

    @Test
    public void ringFollowsTheAnimatorRunsFourTimesAndStopsWhenItsViewLeaves() {
        // Paused, frame callbacks only fire as the looper's clock moves, which makes every advance
        // call deterministic.
        ShadowChoreographer.setPaused(true);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout parent = new FrameLayout(activity);
        View view = new View(activity);
        view.setId(R.id.loading_view);
        parent.addView(view);
        activity.setContentView(parent);
        // Runs two 10 ms slices so the work posted while attaching the view is done before the
        // animator starts.
        advance(20);

        ValueAnimator animator = (ValueAnimator) ViewAnimUtils.createLoadingAnimator(view, true);
        assertSame(animator, view.getTag(R.id.loading_view));
        advance(600);
        CircleLoadingDrawable ring = (CircleLoadingDrawable) view.getBackground();
        CircleLoadingDrawable expected = new CircleLoadingDrawable();
        expected.setProgress((Float) animator.getAnimatedValue());
        // A positive value rules out a match where both radii are simply 0.
        assertTrue((Float) animator.getAnimatedValue() > 0);
        assertEquals(radius(expected), radius(ring), 0.001f);

        // 600 + 4200 = 4800 ms in total: still running. By 6000 ms it has stopped, which brackets
        // the end of the fourth run.
        advance(4200);
        assertTrue("repeated after the first run", animator.isStarted());
        advance(1200);
        assertFalse("three repeats only", animator.isStarted());

        Animator again = ViewAnimUtils.createLoadingAnimator(view, true);
        advance(600);
        // Detaching the view must cancel the second animator, and a further 1500 ms must not start
        // a repeat.
        parent.removeView(view);
        assertFalse(again.isStarted());
        advance(1500);
        assertFalse("no repeat after a cancel", again.isStarted());
    }
}
