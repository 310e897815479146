package com.google.android.insight.ui.detail;

import android.view.animation.Animation;

public final class PulseRightListener implements Animation.AnimationListener {
    private final AnimationHandler handler;

    public PulseRightListener(AnimationHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    /**
     * After the right pulse, rebinds the current article at page 1 if the first article has more than two
     * pages. It always queues the left pulse 2 s later. An empty list skips the check.
     */
    @Override
    public void onAnimationEnd(Animation animation) {
        if(handler.activity.articles.size()>0&&handler.activity.articles.get(0).pages.size()>2){
            handler.activity.adapter.refreshCurrentPage(true);
        }

        handler.sendEmptyMessageDelayed(DetailIntroActivity.NEXT_ANIMATION2,2000);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
