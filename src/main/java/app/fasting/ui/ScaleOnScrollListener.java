/*
 * Shrinks a footnote label and fades in a bottom divider as a view scrolls. The fragment's
 * coordinator value is the scroll distance over which the change happens. At or past that distance
 * the label stays at 0.8 scale and the divider is fully opaque; before it, both change in
 * proportion to scrollY.
 */
package app.fasting.ui;

import app.databinding.FastingDetailBinding6;

import android.view.View;

import valtaria.weightloss.fastingtracker.yazio.page.fasts.FastsFragment2;

import kotlin.Lazy;

public final class ScaleOnScrollListener implements View.OnScrollChangeListener {
    public final FastsFragment2 fragment;

    public ScaleOnScrollListener(FastsFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        float value = ((Number) this.fragment.coordinator.getValue()).floatValue();
        float delta = scrollY - value;

        // Example with coordinator 200: scrollY 100 gives progress 0.5, scale 1 - 0.2 * 0.5 = 0.9
        // and divider alpha 1 - (200 - 100) / 200 = 0.5. scrollY 0 gives scale 1 and alpha 0.
        if (delta >= 0.0f) {
            // Each update reads fragment.binding again and is skipped when the binding or the view
            // is null.
            FastingDetailBinding6 binding = this.fragment.binding;
            if (binding != null) {
                View footnoteLabel = binding.footnoteLabel;
                if (footnoteLabel != null) {
                    footnoteLabel.setScaleX(0.8f);
                }
            }

            FastingDetailBinding6 binding2 = this.fragment.binding;
            if (binding2 != null) {
                View footnoteLabel2 = binding2.footnoteLabel;
                if (footnoteLabel2 != null) {
                    footnoteLabel2.setScaleY(0.8f);
                }
            }

            FastingDetailBinding6 binding3 = this.fragment.binding;
            if (binding3 != null) {
                View bottomDivider = binding3.bottomDivider;
                if (bottomDivider != null) {
                    bottomDivider.setAlpha(1.0f);
                }
            }
        } else {
            Lazy lazyValue = this.fragment.coordinator;
            float progress = ((float) scrollY) / ((Number) lazyValue.getValue()).floatValue();
            float scale = 1.0f - ((1.0f - 0.8f) * progress);

            FastingDetailBinding6 binding4 = this.fragment.binding;
            if (binding4 != null) {
                View footnoteLabel3 = binding4.footnoteLabel;
                if (footnoteLabel3 != null) {
                    footnoteLabel3.setScaleX(scale);
                }
            }

            FastingDetailBinding6 binding5 = this.fragment.binding;
            if (binding5 != null) {
                View footnoteLabel4 = binding5.footnoteLabel;
                if (footnoteLabel4 != null) {
                    footnoteLabel4.setScaleY(scale);
                }
            }

            FastingDetailBinding6 binding6 = this.fragment.binding;
            if (binding6 != null) {
                View bottomDivider2 = binding6.bottomDivider;
                if (bottomDivider2 != null) {
                    float value2 = 1.0f - ((((Number) lazyValue.getValue()).floatValue() - ((float) scrollY)) / ((Number) lazyValue.getValue()).floatValue());
                    bottomDivider2.setAlpha(value2);
                }
            }
        }
    }
}
