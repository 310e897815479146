/*
 * Exposes the views of a layout with a custom progress view, three text views, four constraint
 * layouts and four included bindings. Screens reach most of them through the getters, which return
 * the same final references the constructor stored. Two mutable fields, detail and viewModel, are
 * not set by the constructor and start null.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.fasting.viewmodel3.OnboardingViewModel;
import valtaria.weightloss.fastingtracker.yazio.view.GuidePlanProgressView;

public abstract class GuidePlanBinding extends ViewDataBinding
{
    @NonNull
    public final GuidePlanProgressView progressView;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatTextView leftText;
    @NonNull
    public final AppCompatTextView rightText;
    @NonNull
    public final ConstraintLayout firstLayout;
    @NonNull
    public final ConstraintLayout secondLayout;
    @NonNull
    public final ConstraintLayout thirdLayout;
    @NonNull
    public final ConstraintLayout fourthLayout;
    @NonNull
    public final MealCardBinding firstItemBinding;
    @NonNull
    public final MealCardBinding secondItemBinding;
    /**
     * Typed ItemCardBinding3 rather than MealCardBinding like the other two card includes, so
     * getStepC returns a different type from getStepA and getStepB.
     */
    @NonNull
    public final ItemCardBinding3 chartBinding;
    @NonNull
    public final ProgressBarBinding footerBinding;
    /**
     * The first card's second state, which GuideIntroTwoFragment shows in its place on a later showing.
     * Set by the generated subclass.
     */
    public MealCardBinding detail;
    /**
     * Not final and not set by the constructor, so it is null until assigned.
     */
    public OnboardingViewModel viewModel;
    
    /**
     * Parameter order differs from field order, and secondItemBinding comes after chartBinding.
     * The four layouts and the two MealCardBinding arguments share types, so a misordered subclass
     * call still compiles.
     */
    public GuidePlanBinding(final DataBindingComponent dataBindingComponent, final View view, final AppCompatTextView titleText, final ConstraintLayout firstLayout, final ConstraintLayout secondLayout, final ConstraintLayout thirdLayout, final ConstraintLayout fourthLayout, final MealCardBinding firstItemBinding, final ItemCardBinding3 chartBinding, final MealCardBinding secondItemBinding, final GuidePlanProgressView progressView, final ProgressBarBinding footerBinding, final AppCompatTextView leftText, final AppCompatTextView rightText) {
        // Reserves six observed-field slots in the base class for this layout.
        super(dataBindingComponent, view, 6);
        this.titleText = titleText;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.thirdLayout = thirdLayout;
        this.fourthLayout = fourthLayout;
        this.firstItemBinding = firstItemBinding;
        this.chartBinding = chartBinding;
        this.secondItemBinding = secondItemBinding;
        this.progressView = progressView;
        this.footerBinding = footerBinding;
        this.leftText = leftText;
        this.rightText = rightText;
    }

    // The names the screens read these views by.
    public AppCompatTextView getLabelB() {
        // Returns leftText; rightText and progressView have no getter here and are read through
        // their fields.
        return leftText;
    }

    public ConstraintLayout getLayoutB() {
        return secondLayout;
    }

    public ConstraintLayout getLayoutD() {
        return fourthLayout;
    }

    public AppCompatTextView getTitle() {
        return titleText;
    }

    public ConstraintLayout getLayoutA() {
        return firstLayout;
    }

    public MealCardBinding getStepA() {
        return firstItemBinding;
    }

    public MealCardBinding getStepB() {
        return secondItemBinding;
    }

    public ItemCardBinding3 getStepC() {
        return chartBinding;
    }

    public ProgressBarBinding getProgressBar() {
        return footerBinding;
    }
}
