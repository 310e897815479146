/*
 * Holds a page layout's views: an icon, a title and subtitle, four ConstraintLayout sections, a
 * badge, a Lottie animation view, a spacer, eighteen numbered labels and four dividers. The
 * constructor copies each argument into the public final field of the same name. The
 * WeightProgressViewModel field is public and mutable and is left for a subclass or caller to
 * assign.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

public abstract class PageLayoutBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView icon;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView title;
    @NonNull
    public final android.widget.TextView subtitle;
    /**
     * These four containers are stored as they are. Nothing in this class sets their visibility or
     * background.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout headerLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout footerLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout progressLayout;
    @NonNull
    public final android.widget.TextView badge;
    /**
     * A LottieAnimationView from the Lottie library. This class does not start, stop or load its
     * animation.
     */
    @NonNull
    public final com.airbnb.lottie.LottieAnimationView animation;
    /**
     * An androidx.legacy Space view: it takes up room in the layout and draws nothing.
     */
    @NonNull
    public final androidx.legacy.widget.Space spacer;
    /**
     * The numbered labels have no role-specific names, so which text each one shows is not decided
     * in this class.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView label1;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView label2;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView label3;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView label4;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView label5;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView label6;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView label7;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView label8;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView label9;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView label10;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView label11;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView label12;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView label13;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView label14;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView label15;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView label16;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView label17;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView label18;
    /**
     * The four dividers are declared as plain View, so a view of any type in the layout can fill
     * them.
     */
    @NonNull
    public final View dividerTop;
    @NonNull
    public final View dividerBottom;
    @NonNull
    public final View dividerMiddle;
    @NonNull
    public final View dividerEnd;

    /**
     * Uses the m prefix, unlike the viewModel fields of the other bindings here, so code that
     * reads it must use mViewModel.
     */
    public app.fasting.viewmodel3.WeightProgressViewModel mViewModel;

    /**
     * Thirty-two views arrive by position. The labels and dividers share types, so swapping two
     * arguments compiles and silently stores the wrong view.
     */
    public PageLayoutBinding(DataBindingComponent _bindingComponent, View _root
        , androidx.appcompat.widget.AppCompatImageView icon
        , androidx.appcompat.widget.AppCompatTextView title
        , android.widget.TextView subtitle
        , androidx.constraintlayout.widget.ConstraintLayout headerLayout
        , androidx.constraintlayout.widget.ConstraintLayout contentLayout
        , androidx.constraintlayout.widget.ConstraintLayout footerLayout
        , androidx.constraintlayout.widget.ConstraintLayout progressLayout
        , android.widget.TextView badge
        , com.airbnb.lottie.LottieAnimationView animation
        , androidx.legacy.widget.Space spacer
        , androidx.appcompat.widget.AppCompatTextView label1
        , androidx.appcompat.widget.AppCompatTextView label2
        , androidx.appcompat.widget.AppCompatTextView label3
        , androidx.appcompat.widget.AppCompatTextView label4
        , androidx.appcompat.widget.AppCompatTextView label5
        , androidx.appcompat.widget.AppCompatTextView label6
        , androidx.appcompat.widget.AppCompatTextView label7
        , androidx.appcompat.widget.AppCompatTextView label8
        , androidx.appcompat.widget.AppCompatTextView label9
        , androidx.appcompat.widget.AppCompatTextView label10
        , androidx.appcompat.widget.AppCompatTextView label11
        , androidx.appcompat.widget.AppCompatTextView label12
        , androidx.appcompat.widget.AppCompatTextView label13
        , androidx.appcompat.widget.AppCompatTextView label14
        , androidx.appcompat.widget.AppCompatTextView label15
        , androidx.appcompat.widget.AppCompatTextView label16
        , androidx.appcompat.widget.AppCompatTextView label17
        , androidx.appcompat.widget.AppCompatTextView label18
        , android.view.View dividerTop
        , android.view.View dividerBottom
        , android.view.View dividerMiddle
        , android.view.View dividerEnd
    ) {
        // 16 is the number of observable local fields the subclass tracks, and ViewDataBinding
        // allocates that many listener slots.
        super(_bindingComponent, _root, 16);
        this.icon = icon;
        this.title = title;
        this.subtitle = subtitle;
        this.headerLayout = headerLayout;
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
        this.progressLayout = progressLayout;
        this.badge = badge;
        this.animation = animation;
        this.spacer = spacer;
        // The labels are stored in order, label1 to label18, with no renaming.
        this.label1 = label1;
        this.label2 = label2;
        this.label3 = label3;
        this.label4 = label4;
        this.label5 = label5;
        this.label6 = label6;
        this.label7 = label7;
        this.label8 = label8;
        this.label9 = label9;
        this.label10 = label10;
        this.label11 = label11;
        this.label12 = label12;
        this.label13 = label13;
        this.label14 = label14;
        this.label15 = label15;
        this.label16 = label16;
        this.label17 = label17;
        this.label18 = label18;
        this.dividerTop = dividerTop;
        this.dividerBottom = dividerBottom;
        this.dividerMiddle = dividerMiddle;
        this.dividerEnd = dividerEnd;
    }

}
