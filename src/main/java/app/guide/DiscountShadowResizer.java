package app.guide;

import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.databinding.ContentBinding;

import valtaria.weightloss.fastingtracker.yazio.page.guides.DiscountLuckyDrawActivity;
import valtaria.weightloss.fastingtracker.yazio.view.ShadowLayout;

public final class DiscountShadowResizer implements Runnable {
    public final ShadowLayout shadow;
    public final DiscountLuckyDrawActivity activity;

    public DiscountShadowResizer(ShadowLayout shadowLayout, DiscountLuckyDrawActivity discountLuckyDrawActivity) {
        this.shadow = shadowLayout;
        this.activity = discountLuckyDrawActivity;
    }

    @Override
    public final void run() {
        View view;
        // the background picture behind the deal card (ContentBinding names it headerImage; JUDGEMENT, the one view the
        // page names nowhere else) grows to one and a half times the card's shadow
        ContentBinding contentBinding = this.activity.binding;
        ViewGroup.MarginLayoutParams marginLayoutParams = null;
        ViewGroup.LayoutParams layoutParams = (contentBinding == null || (view = contentBinding.headerImage) == null) ? null : view.getLayoutParams();
        ConstraintLayout.LayoutParams constraintParams = layoutParams instanceof ConstraintLayout.LayoutParams ? (ConstraintLayout.LayoutParams) layoutParams : null;
        if (constraintParams != null) {
            marginLayoutParams = constraintParams;
        }
        if (marginLayoutParams != null) {
            marginLayoutParams.height = (int) (((float) this.shadow.getHeight()) * 1.5f);
        }
    }
}
