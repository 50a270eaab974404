package com.telbenex.base.util;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * Runs the animation again, count more times, each after a pause of delay ms. A cancel stops the
 * repeats.
 */
class RepeatDelayAnimatorListener extends AnimatorListenerAdapter {

    private int remaining;
    private final int delay;
    private boolean canceled;

    RepeatDelayAnimatorListener(int count, int delay) {
        this.remaining = count;
        this.delay = delay;
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        canceled = true;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (!canceled && remaining > 0) {
            remaining--;
            animation.setStartDelay(delay);
            animation.start();
        }
    }
}
