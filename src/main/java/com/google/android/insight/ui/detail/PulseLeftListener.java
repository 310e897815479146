package com.google.android.insight.ui.detail;

import android.view.animation.Animation;

public final class PulseLeftListener implements Animation.AnimationListener {
    private final AnimationHandler handler;

    public PulseLeftListener(AnimationHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    /**
     * After the left pulse, rebinds the current article at page 0 if the first article has more than two
     * pages. It always queues the right pulse 2 s later.
     */
    @Override
    public void onAnimationEnd(Animation animation) {
        if(handler.activity.articles.size()>0&&handler.activity.articles.get(0).pages.size()>2){
            handler.activity.adapter.refreshCurrentPage(false);
        }

        handler.sendEmptyMessageDelayed(DetailIntroActivity.PREV_ANIMATION2,2000);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
