/*
 * Binding base that only keeps references to two divider views of its layout; it has no variables.
 * The 0 given to the base constructor means it watches no observable fields.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class DividerPairBinding2 extends ViewDataBinding {

    @NonNull
    public final View leftDivider;

    @NonNull
    public final View rightDivider;

    public DividerPairBinding2(DataBindingComponent component, View view, View leftDivider, View rightDivider) {
        super(component, view, 0);
        this.leftDivider = leftDivider;
        this.rightDivider = rightDivider;
    }
}
