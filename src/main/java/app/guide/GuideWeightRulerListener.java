/*
 * Reacts to a RulerView value change on the weight-input page by updating the page's label, stored
 * weight and indicators. It compares the new value with the ruler's target to choose which of two
 * icon-and-text pairs to show, and replays the page animation when the two differ. It then
 * refreshes the BMI label and moves the subtitle to the ruler offset of the target weight. Every
 * step reads the fragment's binding, so the method returns early when the fragment is detached,
 * not added or has no binding.
 */
package app.guide;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.databinding.WeightInputBinding;
import app.model.WeightUnit;
import valtaria.weightloss.fastingtracker.yazio.view.RulerView;

public final class GuideWeightRulerListener implements RulerView.OnValueChangeListener {
    public final  WeightInputFragment page;

    public GuideWeightRulerListener(WeightInputFragment page) {
        this.page = page;
    }

    @Override
    public final void onValueChanged(float f, boolean z) {
        WeightInputFragment weightInputFragment = page;
        WeightInputBinding callback;
        if (weightInputFragment.isDetached() || !weightInputFragment.isAdded() || (callback = weightInputFragment.binding) == null) {
            return;
        }
        RulerView rulerView = callback.ruler;
        if (rulerView == null) {
            return;
        }
        TextView textView = callback.maxText;
        if (textView != null) {
            textView.setText(String.valueOf(f));
        }
        // The new value is stored only when z is false or the page is in edit mode; otherwise the
        // previous weight is kept.
        weightInputFragment.weight = !z || weightInputFragment.isEditMode() ? f : weightInputFragment.weight;
        // Exact float equality with the target hides all four indicators. A value above the target
        // shows only the unit pair, and a value below it shows only the value pair. Visibility 8
        // is View.GONE and 0 is View.VISIBLE.
        if (f == rulerView.getTargetValue()) {
            View view = callback.valueText;
            if (view != null) {
                view.setVisibility(8);
            }
            ImageView imageView = callback.valueIcon;
            if (imageView != null) {
                imageView.setVisibility(8);
            }
            View view2 = callback.unitText;
            if (view2 != null) {
                view2.setVisibility(8);
            }
            ImageView imageView2 = callback.unitIcon;
            if (imageView2 != null) {
                imageView2.setVisibility(8);
            }
        } else if (f > rulerView.getTargetValue()) {
            View view3 = callback.valueText;
            if (view3 != null) {
                view3.setVisibility(8);
            }
            ImageView imageView3 = callback.valueIcon;
            if (imageView3 != null) {
                imageView3.setVisibility(8);
            }
            View view4 = callback.unitText;
            if (view4 != null) {
                view4.setVisibility(0);
            }
            ImageView imageView4 = callback.unitIcon;
            if (imageView4 != null) {
                imageView4.setVisibility(0);
            }
            // The animation is replayed on every change that lands off the target, in both the
            // above and below branches.
            WeightInputFragment.playIntroAnimation(weightInputFragment);
        } else {
            View view5 = callback.valueText;
            if (view5 != null) {
                view5.setVisibility(0);
            }
            ImageView imageView5 = callback.valueIcon;
            if (imageView5 != null) {
                imageView5.setVisibility(0);
            }
            View view6 = callback.unitText;
            if (view6 != null) {
                view6.setVisibility(8);
            }
            ImageView imageView6 = callback.unitIcon;
            if (imageView6 != null) {
                imageView6.setVisibility(8);
            }
            WeightInputFragment.playIntroAnimation(weightInputFragment);
        }
        // The BMI label is refreshed after every branch, including the one where the value equals
        // the target.
        weightInputFragment.updateBmiLabel();
        WeightInputBinding binding = weightInputFragment.binding;
        if (binding != null) {
            RulerView rulerView2 = binding.ruler;
            if (rulerView2 != null) {
                // The ruler works in pounds unless the unit is kilograms.
                float targetWeight = weightInputFragment.unit != WeightUnit.KG ? weightInputFragment.targetWeight * 2.2046f : weightInputFragment.targetWeight;
                // For a non-KG unit, a target of 70 becomes 70 × 2.2046 ≈ 154.32 before it is
                // turned into a horizontal ruler offset.
                float valueToOffset = rulerView2.valueToOffset(targetWeight);
                View view7 = binding.subtitleText;
                // Without a subtitle view the method returns here, after all the other updates
                // have been applied.
                if (view7 == null) {
                    return;
                }
                view7.setTranslationX(valueToOffset);
            }
        }
    }
}
