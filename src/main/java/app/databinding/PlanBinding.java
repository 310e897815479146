/*
 * Data binding base for a plan layout. It stores a title, five constraint layouts, two
 * AnimatedHeaderBinding children, an ItemCardBinding3 action card, a progress view, a progress-bar
 * footer binding and two text labels. It also keeps a slot for a ListViewModel. Seven local
 * observable fields are reserved in the superclass.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import app.fasting.viewmodel3.ListViewModel;
import valtaria.weightloss.fastingtracker.yazio.view.GuidePlanProgressView;

public abstract class PlanBinding extends ViewDataBinding {
    @NonNull public final AppCompatTextView title;
    /**
     * The five constraint layouts share one type, so the constructor assigns them purely by
     * argument order; a caller that reorders them gets the wrong layout under each name with no
     * error.
     */
    @NonNull public final ConstraintLayout firstCardLayout;
    @NonNull public final ConstraintLayout layoutB;
    @NonNull public final ConstraintLayout secondCardLayout;
    @NonNull public final ConstraintLayout rootLayout;
    @NonNull public final ConstraintLayout layoutE;
    /**
     * tipA and tipB share a type and are distinguished only by their constructor argument order.
     */
    @NonNull public final AnimatedHeaderBinding tipA;
    @NonNull public final AnimatedHeaderBinding tipB;
    @NonNull public final ItemCardBinding3 actionCard;
    @NonNull public final GuidePlanProgressView progressView;
    @NonNull public final ProgressBarBinding footer;
    @NonNull public final AppCompatTextView titleText;
    @NonNull public final AppCompatTextView labelB;
    /**
     * Assigning this field directly neither flags a change nor requests a rebind.
     */
    public ListViewModel mViewModel;

    public PlanBinding(DataBindingComponent bindingComponent, View view, AppCompatTextView appCompatTextView, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, ConstraintLayout constraintLayout3, ConstraintLayout constraintLayout4, ConstraintLayout constraintLayout5, AnimatedHeaderBinding animatedHeaderBinding, AnimatedHeaderBinding animatedHeaderBinding2, ItemCardBinding3 itemCardBinding3, GuidePlanProgressView guidePlanProgressView, ProgressBarBinding footerBinding, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3) {
        // Seven is the count of local observable slots ViewDataBinding allocates for listeners.
        super(bindingComponent, view, 7);
        this.title = appCompatTextView;
        this.firstCardLayout = constraintLayout;
        this.layoutB = constraintLayout2;
        this.secondCardLayout = constraintLayout3;
        this.rootLayout = constraintLayout4;
        this.layoutE = constraintLayout5;
        this.tipA = animatedHeaderBinding;
        this.tipB = animatedHeaderBinding2;
        this.actionCard = itemCardBinding3;
        this.progressView = guidePlanProgressView;
        this.footer = footerBinding;
        this.titleText = appCompatTextView2;
        this.labelB = appCompatTextView3;
    }

    // The names the screens read these views by.
    public ProgressBarBinding getHeader() {
        // Returns the same object as footer, so anything done through either name affects one
        // binding.
        return footer;
    }
}
