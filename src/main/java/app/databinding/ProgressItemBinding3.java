/*
 * Holds the root container, icon, label and two divider views of a progress list item. It has no
 * model variable and no observed local fields, so the constructor passes 0 up and stores the views
 * unchanged.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public abstract class ProgressItemBinding3 extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout rootContainer;

    @NonNull
    public final AppCompatImageView iconView;

    @NonNull
    public final AppCompatTextView labelText;

    @NonNull
    public final View topDivider;

    @NonNull
    public final View bottomDivider;

    /**
     * topDivider and bottomDivider share the View type, so swapping them compiles but binds each
     * to the other's position.
     */
    public ProgressItemBinding3(@NonNull DataBindingComponent bindingComponent, @NonNull View view,
                              @NonNull ConstraintLayout rootContainer, @NonNull AppCompatImageView iconView,
                              @NonNull AppCompatTextView labelText, @NonNull View topDivider,
                              @NonNull View bottomDivider) {
        super(bindingComponent, view, 0);
        this.rootContainer = rootContainer;
        this.iconView = iconView;
        this.labelText = labelText;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
    }

}
