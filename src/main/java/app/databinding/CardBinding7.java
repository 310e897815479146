/*
 * Wraps a layout whose only exposed view is its root constraint layout; the subclass passes that
 * view in, and the count of 0 means the binding observes no fields.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class CardBinding7 extends ViewDataBinding
{
    @NonNull
    public final ConstraintLayout rootLayout;
    
    public CardBinding7(final DataBindingComponent dataBindingComponent, final View view, final ConstraintLayout rootLayout) {
        super(dataBindingComponent, view, 0);
        this.rootLayout = rootLayout;
    }
}
