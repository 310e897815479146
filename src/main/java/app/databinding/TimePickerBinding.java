/*
 * Abstract binding base for a time-picking screen that stores three number pickers, a loading
 * animation, title and subtitle texts, a container layout, four divider views, two more text
 * views, an included progress panel and a view-model slot. A subclass locates each view and passes
 * it to the constructor, which reserves two observable slots and stores the arguments.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import app.fasting.viewmodel.TitleViewModel;
import valtaria.weightloss.fastingtracker.yazio.view.npv.NumberPickerView;

public abstract class TimePickerBinding extends ViewDataBinding {

    @NonNull
    public final View bottomDivider;
    @NonNull
    public final ProgressBarBinding includedPanel;
    @NonNull
    public final NumberPickerView hourPicker;
    @NonNull
    public final AppCompatTextView contact1;
    @NonNull
    public final View startDivider;
    @NonNull
    public final View topDivider;
    @NonNull
    public final View endDivider;
    @NonNull
    public final AppCompatTextView contact2;
    /**
     * Not final and not set by the constructor, so it stays null until assigned after
     * construction.
     */
    public TitleViewModel viewModel;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final AppCompatTextView subtitleText;
    @NonNull
    public final LottieAnimationView loadingAnimation;
    @NonNull
    public final NumberPickerView minutePicker;
    @NonNull
    public final NumberPickerView periodPicker;

    public TimePickerBinding(DataBindingComponent bindingComponent, View root, AppCompatTextView titleText, ConstraintLayout container, View topDivider, View bottomDivider, AppCompatTextView subtitleText, LottieAnimationView loadingAnimation, NumberPickerView hourPicker, NumberPickerView minutePicker, NumberPickerView periodPicker, ProgressBarBinding includedPanel, AppCompatTextView startLabel, AppCompatTextView endLabel, View startDivider, View endDivider) {
        // Two local observable slots are the ids a subclass can register LiveData or observables
        // under.
        super(bindingComponent, root, 2);
        this.titleText = titleText;
        this.container = container;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
        this.subtitleText = subtitleText;
        this.loadingAnimation = loadingAnimation;
        this.hourPicker = hourPicker;
        this.minutePicker = minutePicker;
        this.periodPicker = periodPicker;
        this.includedPanel = includedPanel;
        // The startLabel parameter is stored in contact1 and endLabel in contact2, so the field
        // names do not match the parameter names.
        this.contact1 = startLabel;
        this.contact2 = endLabel;
        this.startDivider = startDivider;
        this.endDivider = endDivider;
    }
}
