/*
 * Holds the icon, title and root container of a header item together with its FastingInsightItem
 * model; it observes no local fields, so it passes 0 to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import app.fasting.FastingInsightItem;

public abstract class ItemHeaderBinding3 extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView iconView;

    @NonNull
    public final ConstraintLayout rootContainer;

    @NonNull
    public final AppCompatTextView titleText;

    /**
     * The constructor leaves this null until the item is assigned.
     */
    public FastingInsightItem mViewModel;

    /**
     * Unlike the sibling bindings, this constructor takes the view first and the binding component
     * last, and the title comes before the root container, so callers must follow this order.
     */
    public ItemHeaderBinding3(@NonNull View view,
                            @NonNull AppCompatImageView iconView, @NonNull AppCompatTextView titleText,
                            @NonNull ConstraintLayout rootContainer, @NonNull DataBindingComponent bindingComponent) {
        super(bindingComponent, view, 0);
        this.iconView = iconView;
        this.rootContainer = rootContainer;
        this.titleText = titleText;
    }

}
