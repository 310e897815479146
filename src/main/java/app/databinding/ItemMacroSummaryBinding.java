/*
 * Abstract binding for a summary layout with four IconTextBinding2 items, a root ConstraintLayout,
 * a title and a value text, and an included ProgressBarBinding. The constructor only stores them
 * and reports six observable local fields to the base class; the public mViewModel field stays
 * null until other code assigns it.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.fasting.viewmodel3.OptionListViewModel2;

public abstract class ItemMacroSummaryBinding extends ViewDataBinding {

    /**
     * Each item is a nested binding, so its icon and text are reached through that binding's own
     * fields.
     */
    @NonNull
    public final IconTextBinding2 carbsItem;

    @NonNull
    public final IconTextBinding2 proteinItem;

    @NonNull
    public final IconTextBinding2 fatItem;

    @NonNull
    public final IconTextBinding2 fiberItem;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final ProgressBarBinding headerRow;

    @NonNull
    public final AppCompatTextView valueText;

    public OptionListViewModel2 mViewModel;

    public ItemMacroSummaryBinding(DataBindingComponent _bindingComponent, View _root,
            IconTextBinding2 carbsItem, IconTextBinding2 proteinItem, IconTextBinding2 fatItem,
            IconTextBinding2 fiberItem, ConstraintLayout rootLayout, AppCompatTextView titleText,
            ProgressBarBinding headerRow, AppCompatTextView valueText) {
        super(_bindingComponent, _root, 6);
        this.carbsItem = carbsItem;
        this.proteinItem = proteinItem;
        this.fatItem = fatItem;
        this.fiberItem = fiberItem;
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.headerRow = headerRow;
        this.valueText = valueText;
    }
}
