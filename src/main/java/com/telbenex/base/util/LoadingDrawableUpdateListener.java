/*
 * Bridges a ValueAnimator to a CircleLoadingDrawable by pushing each frame's value into
 * setProgress.
 */
package com.telbenex.base.util;

import android.animation.ValueAnimator;

/**
 * Feeds the animated value to the loading drawable.
 */
class LoadingDrawableUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    private final CircleLoadingDrawable drawable;

    LoadingDrawableUpdateListener(CircleLoadingDrawable drawable) {
        this.drawable = drawable;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The cast requires a float animator, such as one from ValueAnimator.ofFloat; an int
        // animator would throw ClassCastException here.
        drawable.setProgress((Float) animation.getAnimatedValue());
    }
}
