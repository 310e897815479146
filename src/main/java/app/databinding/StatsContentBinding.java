/*
 * Holds the views of a stats layout for generated subclasses: the root, ten text views and eleven
 * plain views used as dividers and separators. It declares no observable fields, so the layout's
 * data comes from subclasses or callers setting these views directly.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class StatsContentBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView actionText;
    @NonNull
    public final AppCompatTextView dateText;
    @NonNull
    public final View footerDivider;
    @NonNull
    public final View headerDivider;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final View separatorEight;
    @NonNull
    public final View separatorFive;
    @NonNull
    public final View separatorFour;
    @NonNull
    public final View separatorNine;
    @NonNull
    public final View separatorOne;
    @NonNull
    public final View separatorSeven;
    @NonNull
    public final View separatorSix;
    @NonNull
    public final View separatorThree;
    @NonNull
    public final View separatorTwo;
    @NonNull
    public final AppCompatTextView statusText;
    @NonNull
    public final AppCompatTextView subtitleText;
    @NonNull
    public final AppCompatTextView timeText;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatTextView unitText;
    @NonNull
    public final AppCompatTextView valueText;

    /**
     * Parameter order differs from field declaration order, so callers must pass views in this
     * order; swapping two arguments of the same type compiles but binds the wrong view.
     */
    public StatsContentBinding(DataBindingComponent dataBindingComponent, View view, ConstraintLayout rootLayout, View headerDivider, AppCompatTextView titleText, AppCompatTextView subtitleText, AppCompatTextView valueText, AppCompatTextView unitText, AppCompatTextView dateText, AppCompatTextView timeText, AppCompatTextView statusText, AppCompatTextView actionText, View separatorOne, View separatorTwo, View separatorThree, View separatorFour, View separatorFive, View separatorSix, View separatorSeven, View separatorEight, View separatorNine, View footerDivider) {
        // 0 observable local fields are declared for this layout.
        super(dataBindingComponent, view, 0);
        this.rootLayout = rootLayout;
        this.headerDivider = headerDivider;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
        this.unitText = unitText;
        this.dateText = dateText;
        this.timeText = timeText;
        this.statusText = statusText;
        this.actionText = actionText;
        this.separatorOne = separatorOne;
        this.separatorTwo = separatorTwo;
        this.separatorThree = separatorThree;
        this.separatorFour = separatorFour;
        this.separatorFive = separatorFive;
        this.separatorSix = separatorSix;
        this.separatorSeven = separatorSeven;
        this.separatorEight = separatorEight;
        this.separatorNine = separatorNine;
        this.footerDivider = footerDivider;
    }
}
