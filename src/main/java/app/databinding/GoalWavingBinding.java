/*
 * Keeps references to a goal-editing layout's views: an add icon, an edit-goal container, a custom
 * waving content view, an hours text and an included BaseTextBinding block. The constructor stores
 * each in its same-named field, and four getters return some of them under the names screen code
 * uses. viewModel is a plain public reference that nothing in this class sets.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.fasting.viewmodel3.FastingHintsViewModel;
import valtaria.weightloss.fastingtracker.yazio.view.GoalWavingContentView;

public abstract class GoalWavingBinding extends ViewDataBinding{
    @NonNull
    public final AppCompatImageView icFastingAdd;
    @NonNull
    public final ConstraintLayout layoutEditGoal;
    @NonNull
    public final GoalWavingContentView viewWaving;
    @NonNull
    public final AppCompatTextView tvFastingHours;
    /**
     * This is an included layout's binding rather than a view, so its children are reached through
     * it.
     */
    @NonNull
    public final BaseTextBinding goalTextBlock;
    public FastingHintsViewModel viewModel;
    public GoalWavingBinding(DataBindingComponent bindingComponent, View root, AppCompatImageView icFastingAdd, ConstraintLayout layoutEditGoal, GoalWavingContentView viewWaving, AppCompatTextView tvFastingHours, BaseTextBinding goalTextBlock) {
        // 2 reserves two observable field slots in ViewDataBinding.
        super(bindingComponent, root, 2);
        this.icFastingAdd = icFastingAdd;
        this.layoutEditGoal = layoutEditGoal;
        this.viewWaving = viewWaving;
        this.tvFastingHours = tvFastingHours;
        this.goalTextBlock = goalTextBlock;
    }

    // The names the screens read these views by.
    public GoalWavingContentView getWavingView() {
        return viewWaving;
    }

    public AppCompatImageView getIconView() {
        return icFastingAdd;
    }

    public BaseTextBinding getPlanBlock() {
        return goalTextBlock;
    }

    public AppCompatTextView getCaptionText() {
        return tvFastingHours;
    }
}
