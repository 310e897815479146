/*
 * Holds a stats card's texts, icon, divider, root layout and an included ProgressBarBinding for a
 * subclass to bind to a FastingStatsViewModel, with four observed fields. Three getters return
 * existing fields under other names.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.fasting.viewmodel3.FastingStatsViewModel;

public abstract class TextCardBinding extends ViewDataBinding {
    @NonNull
    public final View divider;
    @NonNull
    public final AppCompatTextView hintText;
    @NonNull
    public final AppCompatImageView iconView;
    @NonNull
    public final ProgressBarBinding includedCard;
    @NonNull
    public final AppCompatTextView labelText;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final AppCompatTextView subtitleText;
    public FastingStatsViewModel textModel;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatTextView valueText;

    public TextCardBinding(DataBindingComponent bindingComponent, View view, AppCompatTextView appCompatTextView, ConstraintLayout constraintLayout, AppCompatTextView appCompatTextView2, AppCompatImageView appCompatImageView, ProgressBarBinding progressBarBinding, AppCompatTextView appCompatTextView3, AppCompatTextView appCompatTextView4, AppCompatTextView appCompatTextView5, View view2) {
        // Arguments are taken in the order title, root, subtitle, icon, included card, value,
        // label, hint, divider. textModel stays null until set.
        super(bindingComponent, view, 4);
        this.titleText = appCompatTextView;
        this.rootLayout = constraintLayout;
        this.subtitleText = appCompatTextView2;
        this.iconView = appCompatImageView;
        this.includedCard = progressBarBinding;
        this.valueText = appCompatTextView3;
        this.labelText = appCompatTextView4;
        this.hintText = appCompatTextView5;
        this.divider = view2;
    }

    // The names the screens read these views by.
    public AppCompatImageView getIconImage() {
        // Returns the same view held in iconView.
        return iconView;
    }

    public ConstraintLayout getBottomClickContainer() {
        // Returns the same ConstraintLayout held in rootLayout, so a click listener set through
        // either name lands on one view.
        return rootLayout;
    }

    public ProgressBarBinding getHeader() {
        // Returns the same included binding held in includedCard.
        return includedCard;
    }
}
