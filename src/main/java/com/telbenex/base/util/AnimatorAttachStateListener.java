/*
 * Registered on a view, it holds one animator and stops it on detach; attaching does nothing, so
 * the animation does not restart when the view comes back.
 */
package com.telbenex.base.util;

import android.animation.Animator;
import android.view.View;

/**
 * Cancels the animator when its view leaves the window.
 */
class AnimatorAttachStateListener implements View.OnAttachStateChangeListener {

    private final Animator animator;

    AnimatorAttachStateListener(Animator animator) {
        this.animator = animator;
    }

    @Override
    public void onViewAttachedToWindow(View v) {
    }

    @Override
    public void onViewDetachedFromWindow(View v) {
        animator.cancel();
    }
}
