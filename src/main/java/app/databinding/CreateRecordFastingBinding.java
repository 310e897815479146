/*
 * Abstract binding that holds the views of a screen for entering a fasting record: a header with a
 * back button and title, paired start and end time selectors with their labels, and spacer,
 * divider and padding views. A subclass inflates the layout and hands each view to the
 * constructor, which stores it in a final field. No observable state is tracked, so the class only
 * gives typed access to those views.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import valtaria.weightloss.fastingtracker.yazio.view.fasts.CreateRecordFastingTimeSelectView;

public abstract class CreateRecordFastingBinding extends ViewDataBinding
{
    /**
     * The constructor never sets it, so it holds null until other code assigns it.
     */
    public View mBoundView;
    @NonNull
    public final AppCompatImageView backButton;
    @NonNull
    public final View bottomDivider;
    @NonNull
    public final AppCompatTextView endLabel;
    @NonNull
    public final CreateRecordFastingTimeSelectView endTimeSelect;
    @NonNull
    public final View footerDivider;
    @NonNull
    public final View leftPadding;
    @NonNull
    public final View middleDivider;
    @NonNull
    public final View rightPadding;
    @NonNull
    public final AppCompatTextView startLabel;
    @NonNull
    public final CreateRecordFastingTimeSelectView startTimeSelect;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final View topSpacer;
    
    public CreateRecordFastingBinding(final DataBindingComponent bindingComponent, final View view, final View topSpacer, final AppCompatImageView backButton, final View middleDivider, final AppCompatTextView titleText, final View bottomDivider, final View footerDivider, final CreateRecordFastingTimeSelectView startTimeSelect, final CreateRecordFastingTimeSelectView endTimeSelect, final AppCompatTextView startLabel, final AppCompatTextView endLabel, final View leftPadding, final View rightPadding) {
        // The 0 tells the base binding that this layout has no observable fields to track.
        super(bindingComponent, view, 0);
        this.topSpacer = topSpacer;
        this.backButton = backButton;
        this.middleDivider = middleDivider;
        this.titleText = titleText;
        this.bottomDivider = bottomDivider;
        this.footerDivider = footerDivider;
        this.startTimeSelect = startTimeSelect;
        this.endTimeSelect = endTimeSelect;
        this.startLabel = startLabel;
        this.endLabel = endLabel;
        this.leftPadding = leftPadding;
        this.rightPadding = rightPadding;
    }

    // The name the screen reads this view by.
    public AppCompatTextView getRightLabel() {
        // Returns the same view object as the endLabel field.
        return endLabel;
    }
}
