/*
 * Listens to the long-press shrink animation; all its callbacks are empty, so nothing is queued
 * after the shrink.
 */
package com.google.android.insight.ui.detail;

import android.view.animation.Animation;

public final class ShrinkListener implements Animation.AnimationListener {
    private final AnimationHandler handler;

    public ShrinkListener(AnimationHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {

    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
