/*
 * Listens to the long-press grow animation; every callback is empty, so the grow ends without
 * queueing another message.
 */
package com.google.android.insight.ui.detail;

import android.view.animation.Animation;

public final class GrowListener implements Animation.AnimationListener {
    private final AnimationHandler handler;

    public GrowListener(AnimationHandler handler) {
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
