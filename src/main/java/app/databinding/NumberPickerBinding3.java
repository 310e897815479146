/*
 * Holds three NumberPickerView wheels, an animation view and four divider views of a time-picker
 * layout. It binds no model variable and observes no local fields, so it passes 0 to
 * ViewDataBinding and only stores the views.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.airbnb.lottie.LottieAnimationView;

import valtaria.weightloss.fastingtracker.yazio.view.npv.NumberPickerView;

public abstract class NumberPickerBinding3 extends ViewDataBinding {

    @NonNull
    public final View leftDivider;

    @NonNull
    public final View rightDivider;

    @NonNull
    public final LottieAnimationView animationView;

    /**
     * The three pickers are separate views; any limit that ties hours, minutes and seconds
     * together has to be applied by the code that configures them.
     */
    @NonNull
    public final NumberPickerView hourPicker;

    @NonNull
    public final NumberPickerView minutePicker;

    @NonNull
    public final NumberPickerView secondPicker;

    @NonNull
    public final View topDivider;

    @NonNull
    public final View bottomDivider;

    /**
     * Parameters of the same type, the four dividers and the three pickers, can be swapped without
     * a compile error, so arguments must follow this order.
     */
    public NumberPickerBinding3(@NonNull DataBindingComponent bindingComponent, @NonNull View view,
                    @NonNull View leftDivider, @NonNull View rightDivider,
                    @NonNull LottieAnimationView animationView, @NonNull NumberPickerView hourPicker,
                    @NonNull NumberPickerView minutePicker, @NonNull NumberPickerView secondPicker,
                    @NonNull View topDivider, @NonNull View bottomDivider) {
        super(bindingComponent, view, 0);
        this.leftDivider = leftDivider;
        this.rightDivider = rightDivider;
        this.animationView = animationView;
        this.hourPicker = hourPicker;
        this.minutePicker = minutePicker;
        this.secondPicker = secondPicker;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
    }

}
