/*
 * Ends each code-0 slide hint: it moves the intro pager forward one page and posts code 1 for 2000
 * ms later.
 */
package com.google.android.insight.ui.detail;

import android.view.animation.Animation;

public final class NextPageListener implements Animation.AnimationListener {
    private final AnimationHandler handler;

    public NextPageListener(AnimationHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // Moves only while the index is below articles.size(): with 3 articles, index 2 goes to 3,
        // and index 3 stays put.
        if(handler.activity.viewPager.getCurrentItem()<handler.activity.articles.size()){
            handler.activity.viewPager.setCurrentItem(handler.activity.viewPager.getCurrentItem()+1);
        }

        handler.sendEmptyMessageDelayed(DetailIntroActivity.NEXT_ANIMATION,2000);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
