/*
 * Abstract base for a pager screen binding. It holds a ViewPager2, a dots indicator, three
 * included TextQuadBinding slides, a container, a skip text view, a button bar and an included
 * ProgressBarBinding footer. It also has a public HistoryListViewModel that this constructor
 * leaves null. The getters return the same objects under other names.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import app.fasting.viewmodel3.HistoryListViewModel;

import valtaria.weightloss.fastingtracker.yazio.view.DotsIndicator;

public abstract class PagerBinding2 extends ViewDataBinding {

    @NonNull
    public final TextQuadBinding firstSlide;
    @NonNull
    public final TextQuadBinding secondSlide;
    @NonNull
    public final TextQuadBinding thirdSlide;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final DotsIndicator indicator;
    @NonNull
    public final LinearLayout buttonBar;
    @NonNull
    public final ProgressBarBinding footer;
    @NonNull
    public final ViewPager2 pager;
    @NonNull
    public final AppCompatTextView skipButton;
    public HistoryListViewModel viewModel;

    public PagerBinding2(androidx.databinding.DataBindingComponent bindingComponent, View view, ViewPager2 viewPager2, DotsIndicator dotsIndicator, TextQuadBinding textQuadBinding, TextQuadBinding textQuadBinding2, TextQuadBinding textQuadBinding3, ConstraintLayout constraintLayout, AppCompatTextView appCompatTextView, LinearLayout linearLayout, ProgressBarBinding progressBarBinding) {
        // Reserves 5 local field slots in the base binding.
        super(bindingComponent, view, 5);
        // Parameters start with the pager and the indicator, while the fields are declared in
        // another order. A subclass must follow the parameter order, because the three slides
        // share a type.
        this.pager = viewPager2;
        this.indicator = dotsIndicator;
        this.firstSlide = textQuadBinding;
        this.secondSlide = textQuadBinding2;
        this.thirdSlide = textQuadBinding3;
        this.container = constraintLayout;
        this.skipButton = appCompatTextView;
        this.buttonBar = linearLayout;
        this.footer = progressBarBinding;
    }

    // The names the screens read these views by.
    public AppCompatTextView getRightText() {
        // getRightText is the skip text view, getTopLayout the container and getFirstText the
        // first slide binding.
        return skipButton;
    }

    public ConstraintLayout getTopLayout() {
        return container;
    }

    public TextQuadBinding getFirstText() {
        return firstSlide;
    }
}
