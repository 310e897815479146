/*
 * Binding base for an input screen built around a ruler and a unit selector. It also holds value
 * and unit texts, two range texts, an icon, a Lottie animation, a scroll view, dividers and the
 * bindings of two included layouts. The constructor stores all of them by position, and the
 * getters hand them out under the names screens use. Several getters return a field whose name
 * differs from the getter, so the field behind each one is noted.
 */
package app.databinding;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import valtaria.weightloss.fastingtracker.yazio.view.RulerView;
import valtaria.weightloss.fastingtracker.yazio.view.SelectUnitView;

public abstract class UnitSelectionBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView valueText;

    @NonNull
    public final View spacer;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final AppCompatImageView iconView;

    @NonNull
    public final TextView maxText;

    @NonNull
    public final View dividerTop;

    @NonNull
    public final TextView minText;

    @NonNull
    public final LottieAnimationView animationView;

    @NonNull
    public final View dividerBottom;

    @NonNull
    public final ProgressBarBinding progressBar;

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final RulerView rulerView;

    @NonNull
    public final SelectUnitView unitView;

    @NonNull
    public final TextView titleText;

    /**
     * This is the binding of an included layout; getIncludeNext returns it.
     */
    @NonNull
    public final BaseTextBinding header;

    @NonNull
    public final ConstraintLayout container;

    /**
     * Sixteen views are stored by position: titleText, the container, subtitleText, valueText, the
     * icon, the header, two dividers, the animation, the spacer, the scroll view, the progress
     * bar, minText, maxText, the unit view and the ruler.
     */
    public UnitSelectionBinding(DataBindingComponent component, View view, TextView titleText, ConstraintLayout container, TextView subtitleText, AppCompatTextView valueText, AppCompatImageView iconView, BaseTextBinding header, View dividerTop, View dividerBottom, LottieAnimationView animationView, View spacer, ScrollView scrollView, ProgressBarBinding progressBar, TextView minText, TextView maxText, SelectUnitView unitView, RulerView rulerView) {
        // 2 is the number of observable fields the base class tracks for this binding.
        super(component, view, 2);
        this.titleText = titleText;
        this.container = container;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
        this.iconView = iconView;
        this.header = header;
        this.dividerTop = dividerTop;
        this.dividerBottom = dividerBottom;
        this.animationView = animationView;
        this.spacer = spacer;
        this.scrollView = scrollView;
        this.progressBar = progressBar;
        this.minText = minText;
        this.maxText = maxText;
        this.unitView = unitView;
        this.rulerView = rulerView;
    }

    // The names the screens read these views by.
    public BaseTextBinding getIncludeNext() {
        return header;
    }

    public TextView getTvTitle() {
        return titleText;
    }

    public ProgressBarBinding getIncludeTop() {
        // Returns the progress bar's included binding, not a view.
        return progressBar;
    }

    public AppCompatImageView getIvInfo() {
        return iconView;
    }

    public SelectUnitView getSelectUnitView() {
        return unitView;
    }

    public LottieAnimationView getLottieView() {
        return animationView;
    }

    public AppCompatTextView getTvWeight() {
        // Returns valueText.
        return valueText;
    }

    public TextView getTvUnit() {
        // Returns subtitleText.
        return subtitleText;
    }

    public TextView getTvBmi() {
        // Returns maxText, while getTvBmiLevel returns minText.
        return maxText;
    }

    public TextView getTvBmiLevel() {
        return minText;
    }

    // WeightInputFragment2's names: the pointer over the ruler and the block of the BMI texts.
    public View getRulerPointer() {
        // Returns spacer, a plain View.
        return spacer;
    }

    public ConstraintLayout getLayoutBmi() {
        // Returns container, the ConstraintLayout passed second to the constructor.
        return container;
    }
}
