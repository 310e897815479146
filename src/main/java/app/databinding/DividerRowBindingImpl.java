/*
 * Holds the root and three dividers that mapBindings finds by tag, and has no data to bind.
 * dirtyFlags only records whether a rebind is pending, and executeBindings just clears it.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The Me tab's account panel card (layout_7f0d0148), which the sources hold only as the abstract DividerRowBinding:
 * its three dividers are the layout's tagged views; the panel's own views are found by MinePanelHolder.
 */
public final class DividerRowBindingImpl extends DividerRowBinding {

    /**
     * All bits are set until invalidateAll in the constructor sets the value to 1, so the first
     * check reports pending work.
     */
    public long dirtyFlags = -1;

    public DividerRowBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    private DividerRowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] objects) {
        super(bindingComponent, root, (View) objects[1], (View) objects[2], (View) objects[3]);
        this.dividerTop.setTag(null);
        this.dividerMiddle.setTag(null);
        this.dividerBottom.setTag(null);
        ((ConstraintLayout) objects[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Reports any variable as taken and stores none of them.
        return true;
    }

    @Override
    public final void executeBindings() {
        // There is nothing to write to the views; clearing the flags is the whole pass.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
