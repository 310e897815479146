/*
 * Holds the views of a form that carries a CreateSportViewModel reference. The form has text
 * fields, hour and minute number pickers, several ConstraintLayout panels, dividers and three
 * nested include bindings. The constructor stores each view in parameter order, and the getters
 * return a subset of those fields under the names the screens read them by. Nothing here writes to
 * a view or reads the view model.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;

import foodsearch.CreateSportViewModel;
import valtaria.weightloss.fastingtracker.yazio.view.CheckTouchingNestedScrollView;
import valtaria.weightloss.fastingtracker.yazio.view.npv.NumberPickerView;

public abstract class FormBinding extends ViewDataBinding {
    @NonNull
    public final EditText nameEdit;

    @NonNull
    public final TextView nameLabel;

    @NonNull
    public final ConstraintLayout pickerContainer;

    /**
     * This Space comes from androidx.legacy, not android.widget, so a layout change must keep that
     * widget type for the caller's cast to hold.
     */
    @NonNull
    public final Space spacer;

    @NonNull
    public final ConstraintLayout startPanel;

    @NonNull
    public final ConstraintLayout endPanel;

    @NonNull
    public final ValueSelectorBinding valueSelector;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final ConstraintLayout progressLayout;

    @NonNull
    public final ImageValueBinding imageValue;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final EditText notesEdit;

    @NonNull
    public final View divider;

    @NonNull
    public final View divider1;

    @NonNull
    public final CheckTouchingNestedScrollView scrollView;

    @NonNull
    public final SummaryItemBinding summaryItem;

    /**
     * Hour and minute pickers share one type, so the constructor relies on hourPicker coming
     * before minutePicker.
     */
    @NonNull
    public final NumberPickerView hourPicker;

    @NonNull
    public final NumberPickerView minutePicker;

    @NonNull
    public final TextView unitLabel;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final View topDivider;

    @NonNull
    public final View bottomDivider;

    @NonNull
    public final LinearLayout linearContainer;

    @NonNull
    public final TextView hintText;

    @NonNull
    public final View separator;

    @NonNull
    public final View separator1;

    @NonNull
    public final EditText editText1;

    @NonNull
    public final EditText editText2;

    /**
     * Not final and not assigned here, so it stays null until something outside sets it.
     */
    public CreateSportViewModel viewModel;

    /**
     * Many parameters share a type (EditText, ConstraintLayout, View). Two of the same type in
     * swapped positions compile silently but bind the wrong views, so the order must match the
     * caller's.
     */
    public FormBinding(DataBindingComponent bindingComponent, View root, EditText nameEdit, TextView nameLabel, ConstraintLayout pickerContainer, Space spacer, ConstraintLayout startPanel, ConstraintLayout endPanel, ValueSelectorBinding valueSelector, ConstraintLayout container, AppCompatTextView titleText, ConstraintLayout progressLayout, ImageValueBinding imageValue, ConstraintLayout contentLayout, EditText notesEdit, View divider, View divider1, CheckTouchingNestedScrollView scrollView, SummaryItemBinding summaryItem, NumberPickerView hourPicker, NumberPickerView minutePicker, TextView unitLabel, ImageView iconView, View topDivider, View bottomDivider, LinearLayout linearContainer, TextView hintText, View separator, View separator1, EditText editText1, EditText editText2) {
        // 17 is the number of observed local field slots the library allocates for this binding;
        // any field id a subclass registers must be below 17.
        super(bindingComponent, root, 17);
        this.nameEdit = nameEdit;
        this.nameLabel = nameLabel;
        this.pickerContainer = pickerContainer;
        this.spacer = spacer;
        this.startPanel = startPanel;
        this.endPanel = endPanel;
        this.valueSelector = valueSelector;
        this.container = container;
        this.titleText = titleText;
        this.progressLayout = progressLayout;
        this.imageValue = imageValue;
        this.contentLayout = contentLayout;
        this.notesEdit = notesEdit;
        this.divider = divider;
        this.divider1 = divider1;
        this.scrollView = scrollView;
        this.summaryItem = summaryItem;
        this.hourPicker = hourPicker;
        this.minutePicker = minutePicker;
        this.unitLabel = unitLabel;
        this.iconView = iconView;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
        this.linearContainer = linearContainer;
        this.hintText = hintText;
        this.separator = separator;
        this.separator1 = separator1;
        this.editText1 = editText1;
        this.editText2 = editText2;
    }

    // The names the screens read these views by.
    public EditText getNameField() {
        return nameEdit;
    }

    /**
     * The calories field is editText1 and the amount field below is editText2. Exchanging those
     * two fields changes which input each screen reads.
     */
    public EditText getCaloriesField() {
        return editText1;
    }

    public EditText getNoteField() {
        return notesEdit;
    }

    public EditText getAmountField() {
        return editText2;
    }

    public ValueSelectorBinding getSelectorBinding() {
        return valueSelector;
    }

    public ImageValueBinding getImageBinding() {
        return imageValue;
    }

    public SummaryItemBinding getSummaryBinding() {
        return summaryItem;
    }

    /**
     * The confirm view is the hint text view, and the close view below is the icon image.
     */
    public TextView getConfirmView() {
        return hintText;
    }

    public ImageView getCloseView() {
        return iconView;
    }

    /**
     * The first and second action views are the start and end panels respectively.
     */
    public ConstraintLayout getFirstActionView() {
        return startPanel;
    }

    public ConstraintLayout getSecondActionView() {
        return endPanel;
    }
}
