/*
 * Ends each code-1 slide hint: it moves the pager back one page and posts code 0 for 2000 ms
 * later.
 */
package com.google.android.insight.ui.detail;

import android.view.animation.Animation;

public final class PrevPageListener implements Animation.AnimationListener {
    private final AnimationHandler handler;

    public PrevPageListener(AnimationHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // Stops at index 0; the code-0 post below happens either way, so the loop keeps running.
        if(handler.activity.viewPager.getCurrentItem()>0){
            handler.activity.viewPager.setCurrentItem(handler.activity.viewPager.getCurrentItem()-1);
        }

        handler.sendEmptyMessageDelayed(DetailIntroActivity.PREV_ANIMATION,2000);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
