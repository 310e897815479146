/*
 * Ties the fragment's header to its scroll position. While scrollY stays below the threshold in
 * sheetHelper, bottomValue shrinks and hintDivider fades in. At or past it, both are pinned to
 * their final state. Each view is updated only when the binding and that view are non-null.
 */
package app.fasting.ui;

import app.databinding.FastingStatusBinding;

import android.view.View;

import valtaria.weightloss.fastingtracker.yazio.page.fasts.FastsFragment;

import kotlin.Lazy;

public final class PlanScrollListener implements View.OnScrollChangeListener {
    public final FastsFragment fragment;

    public PlanScrollListener(FastsFragment fastsFragment) {
        this.fragment = fastsFragment;
    }

    @Override
    public final void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        float f = scrollY;
        FastsFragment fastsFragment = this.fragment;
        Lazy lazyValue = fastsFragment.sheetHelper;
        // Beyond the threshold the scale is held at 0.7 and the divider at full alpha, so fast
        // scrolls past it still end in the final state.
        if (f - ((Number) lazyValue.getValue()).floatValue() >= 0.0f) {
            FastingStatusBinding fastingStatusBinding = fastsFragment.binding;
            View view3;
            if (fastingStatusBinding != null && (view3 = fastingStatusBinding.bottomValue) != null) {
                view3.setScaleX(0.7f);
            }
            FastingStatusBinding fastingStatusBinding2 = fastsFragment.binding;
            View view2;
            if (fastingStatusBinding2 != null && (view2 = fastingStatusBinding2.bottomValue) != null) {
                view2.setScaleY(0.7f);
            }
            FastingStatusBinding fastingStatusBinding3 = fastsFragment.binding;
            View view1;
            if (fastingStatusBinding3 == null || (view1 = fastingStatusBinding3.hintDivider) == null) {
                return;
            }
            view1.setAlpha(1.0f);
            return;
        }
        // Shrinks from full size down to 70% as the scroll approaches the threshold
        float f2 = 1.0f - f / ((Number) lazyValue.getValue()).floatValue() * 0.3f;
        FastingStatusBinding fastingStatusBinding4 = fastsFragment.binding;
        View view6;
        if (fastingStatusBinding4 != null && (view6 = fastingStatusBinding4.bottomValue) != null) {
            view6.setScaleX(f2);
        }
        FastingStatusBinding fastingStatusBinding5 = fastsFragment.binding;
        View view5;
        if (fastingStatusBinding5 != null && (view5 = fastingStatusBinding5.bottomValue) != null) {
            view5.setScaleY(f2);
        }
        FastingStatusBinding fastingStatusBinding6 = fastsFragment.binding;
        View view4;
        if (fastingStatusBinding6 == null || (view4 = fastingStatusBinding6.hintDivider) == null) {
            return;
        }
        // Equals scrollY / threshold, so the divider's alpha is 0.5 when scrollY is halfway.
        view4.setAlpha(1 - ((((Number) lazyValue.getValue()).floatValue() - f) / ((Number) lazyValue.getValue()).floatValue()));
    }
}
