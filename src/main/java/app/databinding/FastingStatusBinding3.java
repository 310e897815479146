/*
 * Declares the view references of a fasting status card for a subclass to fill from an inflated
 * layout. The constructor takes every view as an argument and stores it in a final field, so each
 * field is set once and never changes. Subclasses supply the binding logic, and no observable
 * fields are tracked.
 */
package app.databinding;

import android.view.View;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

public abstract class FastingStatusBinding3 extends androidx.databinding.ViewDataBinding {

    /**
     * Kept apart from the binding's own root, which the constructor passes to the base class as
     * _root. This field is a ConstraintLayout given as a separate argument.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout root;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    /**
     * The spacers are plain Space views, which only take up room in the layout.
     */
    @NonNull
    public final Space leftSpacer;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView statusIcon;
    @NonNull
    public final Space rightSpacer;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView startLabel;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView endLabel;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView durationText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView percentText;
    /**
     * The dividers are held as plain View, so only View methods can be used on them without a
     * cast.
     */
    @NonNull
    public final View startDivider;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout startLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout endLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView progressLabel;
    /**
     * A custom view type; this class only stores the reference and binds nothing to it.
     */
    @NonNull
    public final valtaria.weightloss.fastingtracker.yazio.view.fastsstatus.FastingStatusProgressItemView progressItem;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView goalText;
    /**
     * A plain TextView, unlike the AppCompatTextView fields around it, so AppCompat-only methods
     * are not available on it.
     */
    @NonNull
    public final TextView stateText;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout leftLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rightLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView leftValue;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView rightValue;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout bottomLeftLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout bottomRightLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView bottomTitle;
    @NonNull
    public final View bottomDivider;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView bottomStart;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView bottomEnd;
    @NonNull
    public final View middleDivider;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView middleStart;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView middleEnd;
    @NonNull
    public final View topDivider;
    @NonNull
    public final View lowerDivider;

    /**
     * Arguments are bound to fields by position. Many share the type AppCompatTextView,
     * ConstraintLayout or View, so swapping two of them still compiles but wires the wrong views.
     */
    public FastingStatusBinding3(@NonNull DataBindingComponent _bindingComponent,
        @NonNull View _root,
        androidx.constraintlayout.widget.ConstraintLayout root,
        androidx.appcompat.widget.AppCompatTextView titleText,
        Space leftSpacer,
        androidx.appcompat.widget.AppCompatImageView statusIcon,
        Space rightSpacer,
        androidx.appcompat.widget.AppCompatTextView startLabel,
        androidx.appcompat.widget.AppCompatTextView endLabel,
        androidx.appcompat.widget.AppCompatTextView durationText,
        androidx.appcompat.widget.AppCompatTextView percentText, View startDivider,
        androidx.constraintlayout.widget.ConstraintLayout startLayout,
        androidx.constraintlayout.widget.ConstraintLayout endLayout,
        androidx.appcompat.widget.AppCompatTextView progressLabel,
        valtaria.weightloss.fastingtracker.yazio.view.fastsstatus.FastingStatusProgressItemView progressItem,
        androidx.appcompat.widget.AppCompatTextView goalText, TextView stateText,
        androidx.constraintlayout.widget.ConstraintLayout leftLayout,
        androidx.constraintlayout.widget.ConstraintLayout rightLayout,
        androidx.appcompat.widget.AppCompatTextView leftValue,
        androidx.appcompat.widget.AppCompatTextView rightValue,
        androidx.constraintlayout.widget.ConstraintLayout bottomLeftLayout,
        androidx.constraintlayout.widget.ConstraintLayout bottomRightLayout,
        androidx.appcompat.widget.AppCompatTextView bottomTitle, View bottomDivider,
        androidx.appcompat.widget.AppCompatTextView bottomStart,
        androidx.appcompat.widget.AppCompatTextView bottomEnd, View middleDivider,
        androidx.appcompat.widget.AppCompatTextView middleStart,
        androidx.appcompat.widget.AppCompatTextView middleEnd, View topDivider, View lowerDivider) {
        // A local field count of 0 means the base class watches no observable fields for this
        // layout.
        super(_bindingComponent, _root, 0);
        // Each reference is stored as given. Nothing checks for null, so the @NonNull on each
        // field holds only if the caller passes real views.
        this.root = root;
        this.titleText = titleText;
        this.leftSpacer = leftSpacer;
        this.statusIcon = statusIcon;
        this.rightSpacer = rightSpacer;
        this.startLabel = startLabel;
        this.endLabel = endLabel;
        this.durationText = durationText;
        this.percentText = percentText;
        this.startDivider = startDivider;
        this.startLayout = startLayout;
        this.endLayout = endLayout;
        this.progressLabel = progressLabel;
        this.progressItem = progressItem;
        this.goalText = goalText;
        this.stateText = stateText;
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
        this.leftValue = leftValue;
        this.rightValue = rightValue;
        this.bottomLeftLayout = bottomLeftLayout;
        this.bottomRightLayout = bottomRightLayout;
        this.bottomTitle = bottomTitle;
        this.bottomDivider = bottomDivider;
        this.bottomStart = bottomStart;
        this.bottomEnd = bottomEnd;
        this.middleDivider = middleDivider;
        this.middleStart = middleStart;
        this.middleEnd = middleEnd;
        this.topDivider = topDivider;
        this.lowerDivider = lowerDivider;
    }

}
