package com.telbenex.base.util;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;

/**
 * Util class for view animation.
 */
public class ViewAnimUtils {

    public static final int ANIM_DURATION = 1100;
    public static final int ANIM_START_DELAY = 100;
    public static final int ANIM_REPEAT_COUNT = 3;
    public static final int ANIM_REPEAT_DELAY = 200;

    /**
     * Create an circle loading animator for a view and add the animator as a view tag with key {@link View#getId}
     *
     * @param target
     * @return animator for the loading animation
     */

    public static Animator createLoadingAnimator(View target, boolean start) {
        CircleLoadingDrawable drawable = new CircleLoadingDrawable();
        // Replaces any background the target already has.
        setViewBackground(target, drawable);

        // Runs from 0 to 1 over 1100 ms, starting after a 100 ms delay.
        final ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        // The view's ID is the tag key, so the animator can be fetched with getTag(getId()). A key
        // that is not a resource ID makes setTag throw IllegalArgumentException.
        target.setTag(target.getId(), animator);
        target.addOnAttachStateChangeListener(new AnimatorAttachStateListener(animator));
        animator.addUpdateListener(new LoadingDrawableUpdateListener(drawable));

        animator.addListener(new RepeatDelayAnimatorListener(ANIM_REPEAT_COUNT, ANIM_REPEAT_DELAY));
        animator.setDuration(ANIM_DURATION);
        animator.setStartDelay(ANIM_START_DELAY);
        // When start is false the caller must start the returned animator. The start delay still
        // applies then.
        if (start) {
            animator.start();
        }
        return animator;
    }

    public static void setViewBackground(View view, Drawable drawable) {
        // View.setBackground exists from API 16. Older versions use setBackgroundDrawable.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            view.setBackground(drawable);
        } else {
            view.setBackgroundDrawable(drawable);
        }
    }
}
