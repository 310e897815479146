/*
 * Binding for a layout whose root is itself a single FrameLayout, exposed as frame. mapBindings is
 * asked for one slot with no id map, so the array holds only the root; the constructor then clears
 * its layout tag, tags the root with this binding and calls invalidateAll. The dirty flags follow
 * the same cycle as the other bindings: set nonzero there, read by hasPendingBindings, zeroed by
 * executeBindings.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class FrameContainerBinding extends ViewBindingBase {

    /**
     * Every bit is set until the constructor's invalidateAll() call writes 0x1.
     */
    public long mDirtyFlags = -1L;

    @NonNull
    public final FrameLayout frame;

    public FrameContainerBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }

    private FrameContainerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        // Slot 0 is the root view, so frame and the root are the same object.
        this.frame = (FrameLayout) bindings[0];
        this.frame.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any variable id returns true and the value is not read.
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x1 is nonzero, so hasPendingBindings() returns true until executeBindings() clears it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

}
