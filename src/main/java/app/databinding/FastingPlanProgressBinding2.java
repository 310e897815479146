/*
 * Base for a binding that exposes a title, a subtitle, a fasting-plan progress circle, a content
 * constraint layout and a footer layout from one inflated view. It also carries a card-state view
 * model field that subclasses can bind from.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.minepage.model.CardState;
import valtaria.weightloss.fastingtracker.yazio.view.FastingPlanProgressCircleView;

public abstract class FastingPlanProgressBinding2 extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final LinearLayout footerLayout;
    @NonNull
    public final FastingPlanProgressCircleView progressCircle;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final TextView titleView;
    /**
     * Neither this class nor its constructor sets it, so it stays null until something outside
     * assigns it.
     */
    public CardState viewModel;

    public FastingPlanProgressBinding2(DataBindingComponent bindingComponent, View root, TextView titleView,
            TextView subtitleView, FastingPlanProgressCircleView progressCircle, ConstraintLayout contentLayout, LinearLayout footerLayout) {
        super(bindingComponent, root, 0);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.progressCircle = progressCircle;
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
    }
}
