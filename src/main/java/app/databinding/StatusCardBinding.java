/*
 * Abstract binding base for a status card that keeps references to a title, a value with its unit,
 * an icon, a footer text, two included header bindings and an included progress panel, plus a
 * view-model slot. A subclass finds each view and passes them to the constructor, which reserves
 * four observable slots and stores the arguments.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.fasting.viewmodel3.SingleChoiceViewModel;

public abstract class StatusCardBinding extends ViewDataBinding {

    @NonNull
    public final ProgressBarBinding includedPanel;
    @NonNull
    public final ChartHeaderBinding2 startItem;
    @NonNull
    public final AppCompatTextView titleText;
    /**
     * Not final and not assigned here, so it stays null until set after construction.
     */
    public SingleChoiceViewModel viewModel;
    @NonNull
    public final AppCompatTextView footerText;
    @NonNull
    public final AppCompatImageView iconView;
    @NonNull
    public final AppCompatTextView valueText;
    @NonNull
    public final ChartHeaderBinding2 endItem;
    @NonNull
    public final AppCompatTextView unitText;

    public StatusCardBinding(DataBindingComponent bindingComponent, View root, AppCompatTextView titleText, ChartHeaderBinding2 startItem, ChartHeaderBinding2 endItem, AppCompatTextView valueText, AppCompatTextView unitText, AppCompatImageView iconView, ProgressBarBinding includedPanel, AppCompatTextView footerText) {
        // Reserves four local observable slots, the id range a subclass can register LiveData or
        // observables under.
        super(bindingComponent, root, 4);
        this.titleText = titleText;
        this.startItem = startItem;
        this.endItem = endItem;
        this.valueText = valueText;
        this.unitText = unitText;
        this.iconView = iconView;
        this.includedPanel = includedPanel;
        this.footerText = footerText;
    }
}
