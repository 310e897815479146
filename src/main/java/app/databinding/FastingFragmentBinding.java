/*
 * Keeps final references to each view of the page for a subclass to fill in, with no data
 * variables of its own. Three members are not views but bindings of included layouts
 * (includeHeader, progressBar, baseText), which bind themselves. The rest are plain views, handed
 * over once through the constructor and never reassigned. The constructor's parameter order is the
 * contract with FastingFragmentBindingImpl, which passes its mapped slots 1 to 37 in exactly this
 * sequence.
 */
package app.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import valtaria.weightloss.fastingtracker.yazio.view.CircleProgressView;

/**
 * The BMR result page of the calculator: the progress header and toolbar, a circle progress with
 * its status, the start and end values with their labels, notes, dividers and spacers that step in
 * one by one.
 */
public abstract class FastingFragmentBinding extends ViewDataBinding {

    /**
     * includeHeader and progressBar are two separate instances of the same included binding type,
     * told apart only by their position in the constructor.
     */
    @NonNull
    public final ProgressBarBinding includeHeader;

    @NonNull
    public final ProgressBarBinding progressBar;

    /**
     * This is an included layout too, so its views are reached through this binding rather than
     * directly.
     */
    @NonNull
    public final BaseTextBinding baseText;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final ConstraintLayout contentContainer;

    /**
     * Nothing in this class sets its progress; the binding only holds the reference.
     */
    @NonNull
    public final CircleProgressView progressView;

    @NonNull
    public final AppCompatImageView iconImage;

    @NonNull
    public final AppCompatImageView arrowImage;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatTextView subtitleText;

    @NonNull
    public final AppCompatTextView statusText;

    @NonNull
    public final AppCompatTextView durationText;

    @NonNull
    public final AppCompatTextView labelStart;

    @NonNull
    public final AppCompatTextView valueStart;

    @NonNull
    public final AppCompatTextView labelEnd;

    @NonNull
    public final AppCompatTextView valueEnd;

    @NonNull
    public final AppCompatTextView hintText;

    @NonNull
    public final AppCompatTextView emptyText;

    @NonNull
    public final AppCompatTextView noteText;

    @NonNull
    public final AppCompatTextView extraText1;

    @NonNull
    public final AppCompatTextView extraText2;

    @NonNull
    public final AppCompatTextView footerText;

    /**
     * separator, the five numbered dividers and bottomDivider are plain Views, so a swapped
     * argument would still pass the View cast and go unnoticed.
     */
    @NonNull
    public final View separator;

    @NonNull
    public final View divider1;

    @NonNull
    public final View divider2;

    @NonNull
    public final View divider3;

    @NonNull
    public final View divider4;

    @NonNull
    public final View divider5;

    @NonNull
    public final View bottomDivider;

    /**
     * The five spacers are likewise plain Views; only their place in the parameter list says which
     * is which.
     */
    @NonNull
    public final View spacer1;

    @NonNull
    public final View spacer2;

    @NonNull
    public final View spacer3;

    @NonNull
    public final View spacer4;

    @NonNull
    public final View spacer5;

    /** the value next to durationText (CallbackDispatcher kind 3) */
    @NonNull
    public final AppCompatTextView timeText;

    /** the weight value (ViewCallback kind 2) */
    @NonNull
    public final AppCompatTextView weightValueText;

    /**
     * All 37 view arguments must arrive in field order, and several neighbours share a type, so
     * the compiler cannot catch a swap among them.
     */
    public FastingFragmentBinding(DataBindingComponent bindingComponent, View root, ProgressBarBinding includeHeader, ProgressBarBinding progressBar, BaseTextBinding baseText, NestedScrollView scrollView, ConstraintLayout contentLayout, ConstraintLayout contentContainer, CircleProgressView progressView, AppCompatImageView iconImage, AppCompatImageView arrowImage, AppCompatTextView titleText, AppCompatTextView subtitleText, AppCompatTextView statusText, AppCompatTextView durationText, AppCompatTextView labelStart, AppCompatTextView valueStart, AppCompatTextView labelEnd, AppCompatTextView valueEnd, AppCompatTextView hintText, AppCompatTextView emptyText, AppCompatTextView noteText, AppCompatTextView extraText1, AppCompatTextView extraText2, AppCompatTextView footerText, View separator, View divider1, View divider2, View divider3, View divider4, View divider5, View bottomDivider, View spacer1, View spacer2, View spacer3, View spacer4, View spacer5, AppCompatTextView timeText, AppCompatTextView weightValueText) {
        // Zero local field slots means this binding registers no observables, so no field change
        // is ever reported for it.
        super(bindingComponent, root, 0);
        this.includeHeader = includeHeader;
        this.progressBar = progressBar;
        this.baseText = baseText;
        this.scrollView = scrollView;
        this.contentLayout = contentLayout;
        this.contentContainer = contentContainer;
        this.progressView = progressView;
        this.iconImage = iconImage;
        this.arrowImage = arrowImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.statusText = statusText;
        this.durationText = durationText;
        this.labelStart = labelStart;
        this.valueStart = valueStart;
        this.labelEnd = labelEnd;
        this.valueEnd = valueEnd;
        this.hintText = hintText;
        this.emptyText = emptyText;
        this.noteText = noteText;
        this.extraText1 = extraText1;
        this.extraText2 = extraText2;
        this.footerText = footerText;
        this.separator = separator;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.divider3 = divider3;
        this.divider4 = divider4;
        this.divider5 = divider5;
        this.bottomDivider = bottomDivider;
        this.spacer1 = spacer1;
        this.spacer2 = spacer2;
        this.spacer3 = spacer3;
        this.spacer4 = spacer4;
        this.spacer5 = spacer5;
        // timeText and weightValueText are taken last, matching slots 36 and 37 in the subclass,
        // rather than next to durationText in the list.
        this.timeText = timeText;
        this.weightValueText = weightValueText;
    }
}
