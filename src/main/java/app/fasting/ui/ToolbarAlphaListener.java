/*
 * Fades in a divider as a view scrolls, using a resource dimension as the scroll distance. At or
 * past that distance the divider is opaque; before it, its alpha is scrollY divided by the
 * distance.
 */
package app.fasting.ui;

import app.databinding.FastingDetailBinding4;

import android.view.View;

import kotlin.Lazy;

public final class ToolbarAlphaListener implements View.OnScrollChangeListener {
    public final valtaria.weightloss.fastingtracker.yazio.page.fasts.QuickPlanProcessingAfterFragment fragment;

    public ToolbarAlphaListener(valtaria.weightloss.fastingtracker.yazio.page.fasts.QuickPlanProcessingAfterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onScrollChange(View bottomNavigationView, int scrollX, int scrollY, int scrollX2, int scrollY2) {
        valtaria.weightloss.fastingtracker.yazio.page.fasts.QuickPlanProcessingAfterFragment fragment = this.fragment;
        // lazyOf only wraps the value already read, so the dimension is fetched from resources on
        // every scroll event, and again below when computing alpha.
        Lazy lazyValue = kotlin.LazyKt.lazyOf(fragment.getResources().getDimension(2131165723)); // the scroll threshold, as CustomPlanProcessingAfterFragment.pageLazy
        float scrollYFloat = scrollY;
        float value = ((Number) lazyValue.getValue()).floatValue();
        float value2 = scrollYFloat - value;

        if (value2 >= 0.0f) {
            FastingDetailBinding4 binding = fragment.binding;
            if (binding != null) {
                View dividerSeven = binding.dividerSeven;
                if (dividerSeven != null) {
                    dividerSeven.setAlpha(1.0f);
                }
            }
        } else {
            FastingDetailBinding4 binding2 = fragment.binding;
            if (binding2 != null) {
                View dividerSeven2 = binding2.dividerSeven;
                if (dividerSeven2 != null) {
                    Lazy lazyValue2 = kotlin.LazyKt.lazyOf(fragment.getResources().getDimension(2131165723)); // the scroll threshold, as CustomPlanProcessingAfterFragment.pageLazy
                    // 1 - (d - scrollY) / d equals scrollY / d. Example with d = 120: scrollY 30
                    // gives 0.25, and scrollY 0 gives 0.
                    float alpha = 1 - ((((Number) lazyValue2.getValue()).floatValue() - scrollYFloat) / ((Number) lazyValue2.getValue()).floatValue());
                    dividerSeven2.setAlpha(alpha);
                }
            }
        }
    }
}
