/*
 * Holds the title, icon, value and unit views of a value row, a nested progress bar binding and a
 * WeightDifferenceViewModel. The constructor passes 3 to ViewDataBinding for three observed local
 * fields and stores the views unchanged.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import app.fasting.viewmodel3.WeightDifferenceViewModel;

public abstract class ValueRowBinding2 extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatImageView iconView;

    @NonNull
    public final ProgressBarBinding itemSection;

    @NonNull
    public final AppCompatTextView valueText;

    @NonNull
    public final AppCompatTextView unitText;

    /**
     * Null until it is assigned after construction, so readers must handle null.
     */
    public WeightDifferenceViewModel mVm;

    public ValueRowBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View view,
                          @NonNull AppCompatTextView titleText, @NonNull AppCompatImageView iconView,
                          @NonNull ProgressBarBinding itemSection, @NonNull AppCompatTextView valueText,
                          @NonNull AppCompatTextView unitText) {
        super(bindingComponent, view, 3);
        this.titleText = titleText;
        this.iconView = iconView;
        this.itemSection = itemSection;
        this.valueText = valueText;
        this.unitText = unitText;
    }

    // The names the screens read these views by.
    public AppCompatTextView getTextXml() {
        // Returns the same object as valueText, under the name the screens use.
        return valueText;
    }
}
