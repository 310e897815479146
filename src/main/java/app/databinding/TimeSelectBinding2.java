/*
 * Abstract binding for a time-selection screen that keeps a title TextView, a value text view, a
 * TimeSelectView and an included ProgressBarBinding, all fixed at construction.
 * TimeSelectScreenBinding is the concrete subclass that maps them and drives the nested toolbar.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import valtaria.weightloss.fastingtracker.yazio.view.TimeSelectView;

public abstract class TimeSelectBinding2 extends ViewDataBinding {

    @NonNull
    public final TextView titleText;

    @NonNull
    public final AppCompatTextView valueText;

    @NonNull
    public final TimeSelectView timeSelect;

    @NonNull
    public final ProgressBarBinding toolbar;

    public TimeSelectBinding2(DataBindingComponent _bindingComponent, View _root,
                                 TextView titleText, AppCompatTextView valueText, TimeSelectView timeSelect,
                                 ProgressBarBinding toolbar) {
        // Reserves one local field slot, which the subclass's onFieldChange treats as the toolbar
        // binding.
        super(_bindingComponent, _root, 1);
        this.titleText = titleText;
        this.valueText = valueText;
        this.timeSelect = timeSelect;
        this.toolbar = toolbar;
    }

}
