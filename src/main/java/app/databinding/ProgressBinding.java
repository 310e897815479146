/*
 * Holds a progress screen's views: a title, six ConstraintLayout sections, three included card
 * bindings each paired with a CardBinding6 binding, a GuidePlanProgressView, an included
 * progress-bar footer and two captions. The constructor stores each argument in a public final
 * field, and the ProgressCardsViewModel field is left for a subclass or caller to set.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

public abstract class ProgressBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout section1;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout section2;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout section3;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout section4;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout section5;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout section6;
    /**
     * Each card field holds an included card binding, and the matching Binder field holds a second
     * included binding. The third card is an ItemFastCardBinding rather than a LottieCardBinding.
     */
    @NonNull
    public final app.databinding.LottieCardBinding card1;
    @NonNull
    public final app.databinding.CardBinding6 card1Binder;
    @NonNull
    public final app.databinding.LottieCardBinding card2;
    @NonNull
    public final app.databinding.CardBinding6 card2Binder;
    @NonNull
    public final app.databinding.ItemFastCardBinding card3;
    @NonNull
    public final app.databinding.CardBinding6 card3Binder;
    /**
     * A custom view. Its data and drawing are not handled in this class.
     */
    @NonNull
    public final valtaria.weightloss.fastingtracker.yazio.view.GuidePlanProgressView progressView;
    @NonNull
    public final app.databinding.ProgressBarBinding footer;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView android_string_guide_plan_progress_title;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView caption2;

    /**
     * Public and not set in the constructor, so it stays null until it is assigned.
     */
    public app.fasting.viewmodel3.ProgressCardsViewModel viewModel;

    public ProgressBinding(DataBindingComponent _bindingComponent, View _root
        , androidx.appcompat.widget.AppCompatTextView titleText
        , androidx.constraintlayout.widget.ConstraintLayout section1
        , androidx.constraintlayout.widget.ConstraintLayout section2
        , androidx.constraintlayout.widget.ConstraintLayout section3
        , androidx.constraintlayout.widget.ConstraintLayout section4
        , androidx.constraintlayout.widget.ConstraintLayout section5
        , androidx.constraintlayout.widget.ConstraintLayout section6
        , app.databinding.LottieCardBinding card1
        , app.databinding.CardBinding6 card1Binder
        , app.databinding.LottieCardBinding card2
        , app.databinding.CardBinding6 card2Binder
        , app.databinding.ItemFastCardBinding card3
        , app.databinding.CardBinding6 card3Binder
        , valtaria.weightloss.fastingtracker.yazio.view.GuidePlanProgressView progressView
        , app.databinding.ProgressBarBinding footer
        , androidx.appcompat.widget.AppCompatTextView caption1
        , androidx.appcompat.widget.AppCompatTextView caption2
    ) {
        // Reserves 10 observable local field slots for the subclass.
        super(_bindingComponent, _root, 10);
        this.titleText = titleText;
        this.section1 = section1;
        this.section2 = section2;
        this.section3 = section3;
        this.section4 = section4;
        this.section5 = section5;
        this.section6 = section6;
        this.card1 = card1;
        this.card1Binder = card1Binder;
        this.card2 = card2;
        this.card2Binder = card2Binder;
        this.card3 = card3;
        this.card3Binder = card3Binder;
        this.progressView = progressView;
        this.footer = footer;
        // The caption1 argument is stored in a field named after a string resource, so code that
        // wants caption1 must read this field.
        this.android_string_guide_plan_progress_title = caption1;
        this.caption2 = caption2;
    }

}
