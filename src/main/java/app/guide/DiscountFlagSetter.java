/*
 * Runnable that, when run, sets isAnimationReady on the given DiscountLuckyDrawActivity to true;
 * repeated runs leave it true, and the flag is written on whichever thread runs it.
 */
package app.guide;

import android.view.View;

import valtaria.weightloss.fastingtracker.yazio.page.guides.DiscountLuckyDrawActivity;

public final class DiscountFlagSetter implements Runnable {
    public final View view;
    public final DiscountLuckyDrawActivity activity;

    public DiscountFlagSetter(View view2, DiscountLuckyDrawActivity discountLuckyDrawActivity) {
        this.view = view2;
        this.activity = discountLuckyDrawActivity;
    }

    @Override
    public final void run() {
        this.activity.isAnimationReady = true;
    }
}
