/*
 * Data binding base for a plan-guide layout. It stores a title, four constraint layouts, three
 * ItemFastCardBinding children with a CardBinding6 detail among them, a progress view, a
 * progress-bar footer binding and two labels. It also keeps a slot for an OnboardingViewModel. The
 * superclass is told to track seven local observable fields.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import app.fasting.viewmodel3.OnboardingViewModel;
import valtaria.weightloss.fastingtracker.yazio.view.GuidePlanProgressView;

public abstract class GuidePlanBinding3 extends ViewDataBinding {
    @NonNull public final AppCompatTextView title;
    @NonNull public final ConstraintLayout layoutA;
    @NonNull public final ConstraintLayout layoutB;
    @NonNull public final ConstraintLayout layoutC;
    @NonNull public final ConstraintLayout layoutD;
    /**
     * stepA, stepB and stepC share one type, so the constructor tells them apart only by argument
     * position; swapping two arguments swaps the cards with no error.
     */
    @NonNull public final ItemFastCardBinding stepA;
    @NonNull public final CardBinding6 detail;
    @NonNull public final ItemFastCardBinding stepB;
    @NonNull public final ItemFastCardBinding stepC;
    @NonNull public final GuidePlanProgressView progressView;
    @NonNull public final ProgressBarBinding footer;
    @NonNull public final AppCompatTextView labelA;
    @NonNull public final AppCompatTextView labelB;
    /**
     * This is a plain public field with no setter logic. Assigning it directly neither marks
     * anything dirty nor requests a rebind.
     */
    public OnboardingViewModel mViewModel;

    public GuidePlanBinding3(DataBindingComponent bindingComponent, View view, AppCompatTextView appCompatTextView, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, ConstraintLayout constraintLayout3, ConstraintLayout constraintLayout4, ItemFastCardBinding itemFastCardBinding, CardBinding6 cardBinding6, ItemFastCardBinding itemFastCardBinding2, ItemFastCardBinding itemFastCardBinding3, GuidePlanProgressView guidePlanProgressView, ProgressBarBinding footerBinding, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3) {
        // Seven is the number of local observable slots ViewDataBinding reserves for the listeners
        // this binding may register.
        super(bindingComponent, view, 7);
        this.title = appCompatTextView;
        this.layoutA = constraintLayout;
        this.layoutB = constraintLayout2;
        this.layoutC = constraintLayout3;
        this.layoutD = constraintLayout4;
        this.stepA = itemFastCardBinding;
        this.detail = cardBinding6;
        this.stepB = itemFastCardBinding2;
        this.stepC = itemFastCardBinding3;
        this.progressView = guidePlanProgressView;
        this.footer = footerBinding;
        this.labelA = appCompatTextView2;
        this.labelB = appCompatTextView3;
    }
}
