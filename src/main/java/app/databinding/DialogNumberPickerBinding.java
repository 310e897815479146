/*
 * Holds typed, final references to the views of a number-picker dialog layout, for code that sets
 * up the pickers and texts after inflation. A concrete subclass supplies the views and runs the
 * binding logic; this class only stores what its constructor receives. Three NumberPickerView
 * fields sit beside title, message and action texts, divider and separator views, a root
 * ConstraintLayout and one nested binding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import valtaria.weightloss.fastingtracker.yazio.view.npv.NumberPickerView;

public abstract class DialogNumberPickerBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final View dividerTop;

    @NonNull
    public final View dividerBottom;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final NumberPickerView hourPicker;

    @NonNull
    public final NumberPickerView minutePicker;

    @NonNull
    public final NumberPickerView unitPicker;

    /**
     * A nested binding for an included layout, not a view: the views inside the include are
     * reached through its own fields.
     */
    @NonNull
    public final ProgressBarBinding headerRow;

    @NonNull
    public final TextView messageText;

    @NonNull
    public final AppCompatTextView actionText;

    @NonNull
    public final View separatorTop;

    @NonNull
    public final View separatorBottom;

    public DialogNumberPickerBinding(DataBindingComponent _bindingComponent, View _root,
            ConstraintLayout rootLayout, View dividerTop, View dividerBottom,
            AppCompatTextView titleText, NumberPickerView hourPicker,
            NumberPickerView minutePicker, NumberPickerView unitPicker,
            ProgressBarBinding headerRow, TextView messageText, AppCompatTextView actionText,
            View separatorTop, View separatorBottom) {
        // Passes 1 as the base class's count of observable local fields, so it sets aside one
        // listener slot.
        super(_bindingComponent, _root, 1);
        this.rootLayout = rootLayout;
        this.dividerTop = dividerTop;
        this.dividerBottom = dividerBottom;
        this.titleText = titleText;
        this.hourPicker = hourPicker;
        this.minutePicker = minutePicker;
        this.unitPicker = unitPicker;
        this.headerRow = headerRow;
        this.messageText = messageText;
        this.actionText = actionText;
        this.separatorTop = separatorTop;
        this.separatorBottom = separatorBottom;
    }

}
