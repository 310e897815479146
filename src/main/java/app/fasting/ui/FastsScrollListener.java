/*
 * Fades the fragment's line2 view in as the page scrolls down. The alpha equals scrollY divided by
 * the threshold from pageLazy, and it reaches 1 at the threshold.
 */
package app.fasting.ui;

import app.databinding.DetailBinding;

import android.view.View;

import valtaria.weightloss.fastingtracker.yazio.page.fasts.CustomPlanProcessingAfterFragment;

public final class FastsScrollListener implements View.OnScrollChangeListener {
    public final CustomPlanProcessingAfterFragment fragment;

    public FastsScrollListener(CustomPlanProcessingAfterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        float f = scrollY;
        CustomPlanProcessingAfterFragment customPlanProcessingAfterFragment = this.fragment;
        // At or past the threshold the view is made fully opaque; below it the alpha is set
        // proportionally.
        if (f - ((Number) customPlanProcessingAfterFragment.pageLazy.getValue()).floatValue() >= 0.0f) {
            DetailBinding detailBinding = customPlanProcessingAfterFragment.binding;
            View view3;
            // Does nothing when the binding is gone (for example after the view is destroyed) or
            // line2 is absent.
            if (detailBinding == null || (view3 = detailBinding.line2) == null) {
                return;
            }
            view3.setAlpha(1.0f);
            return;
        }
        DetailBinding detailBinding2 = customPlanProcessingAfterFragment.binding;
        View view2;
        if (detailBinding2 == null || (view2 = detailBinding2.line2) == null) {
            return;
        }
        // Reduces to scrollY / threshold. For example, with a threshold of 200 and scrollY 50,
        // this gives 1 - 150/200 = 0.25.
        view2.setAlpha(1 - ((((Number) customPlanProcessingAfterFragment.pageLazy.getValue()).floatValue() - f) / ((Number) customPlanProcessingAfterFragment.pageLazy.getValue()).floatValue()));
    }
}
