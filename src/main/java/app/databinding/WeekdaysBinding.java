/*
 * Holds a layout of seven included IconRowBinding day rows, a title, an included BaseTextBinding
 * and an included ProgressBarBinding header for a subclass to bind to an OptionListViewModel3. The
 * superclass is told of ten observed fields.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.fasting.viewmodel3.OptionListViewModel3;

public abstract class WeekdaysBinding extends ViewDataBinding {
    @NonNull
    public final IconRowBinding dayFive;
    @NonNull
    public final IconRowBinding dayFour;
    @NonNull
    public final IconRowBinding dayOne;
    @NonNull
    public final IconRowBinding daySix;
    @NonNull
    public final IconRowBinding daySeven;
    @NonNull
    public final IconRowBinding dayThree;
    @NonNull
    public final IconRowBinding dayTwo;
    @NonNull
    public final ProgressBarBinding includedHeader;
    /**
     * Not assigned here; it stays null until set.
     */
    public OptionListViewModel3 viewModel;
    @NonNull
    public final BaseTextBinding summaryCard;
    @NonNull
    public final AppCompatTextView titleText;

    public WeekdaysBinding(DataBindingComponent bindingComponent, View view, IconRowBinding iconRowBinding, IconRowBinding iconRowBinding2, IconRowBinding iconRowBinding3, IconRowBinding iconRowBinding4, IconRowBinding iconRowBinding5, IconRowBinding iconRowBinding6, IconRowBinding iconRowBinding7, AppCompatTextView appCompatTextView, BaseTextBinding baseTextBinding, ProgressBarBinding includedHeader) {
        // Ten local fields are reserved for observation by the binding framework.
        super(bindingComponent, view, 10);
        // The seven day rows are taken in order one to seven, followed by the title, the summary
        // card and the header.
        this.dayOne = iconRowBinding;
        this.dayTwo = iconRowBinding2;
        this.dayThree = iconRowBinding3;
        this.dayFour = iconRowBinding4;
        this.dayFive = iconRowBinding5;
        this.daySix = iconRowBinding6;
        this.daySeven = iconRowBinding7;
        this.titleText = appCompatTextView;
        this.summaryCard = baseTextBinding;
        this.includedHeader = includedHeader;
    }
}
