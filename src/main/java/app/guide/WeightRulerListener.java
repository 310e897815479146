/*
 * Mirrors ruler changes on the intro page. While the page's view is alive, it shows the value as
 * text, stores it as the current weight when z is false or the page is metric, and recomputes the
 * BMI.
 */
package app.guide;

import android.widget.TextView;

import app.databinding.UnitSelectionBinding;
import valtaria.weightloss.fastingtracker.yazio.view.RulerView;

public final  class WeightRulerListener implements RulerView.OnValueChangeListener {
    public final  IntroFragmentAlt page;

    public WeightRulerListener(IntroFragmentAlt introFragmentAlt) {
        this.page = introFragmentAlt;
    }

    @Override
    public final void onValueChanged(float f, boolean z) {
        TextView textView;
        IntroFragmentAlt introFragmentAlt = this.page;
        if (introFragmentAlt.isViewAlive()) {
            UnitSelectionBinding binding = introFragmentAlt.binding;
            if (binding != null && (textView = binding.valueText) != null) {
                textView.setText(String.valueOf(f));
            }
            // When z is true on a non-metric page the previous weight is kept, even though the
            // text already shows the new value.
            introFragmentAlt.currentWeight = !z || introFragmentAlt.isMetric() ? f : introFragmentAlt.currentWeight;
            introFragmentAlt.updateBmi();
        }
    }
}
