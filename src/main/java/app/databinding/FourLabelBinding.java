/*
 * Exposes four text labels from one inflated view as final fields. Nothing is bound or observed
 * here, so the labels get their text from callers or a subclass.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class FourLabelBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView firstLabel;
    @NonNull
    public final AppCompatTextView fourthLabel;
    @NonNull
    public final AppCompatTextView secondLabel;
    @NonNull
    public final AppCompatTextView thirdLabel;

    /**
     * Labels are assigned in the order given, first through fourth. The 0 passed to the base
     * registers no observable fields.
     */
    public FourLabelBinding(DataBindingComponent bindingComponent, View root, AppCompatTextView firstLabel,
            AppCompatTextView secondLabel, AppCompatTextView thirdLabel, AppCompatTextView fourthLabel) {
        super(bindingComponent, root, 0);
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.thirdLabel = thirdLabel;
        this.fourthLabel = fourthLabel;
    }
}
