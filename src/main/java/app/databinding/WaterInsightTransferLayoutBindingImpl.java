/*
 * Wraps a layout whose only view is its ConstraintLayout root. mapBindings returns that root at
 * index 0, the tag is cleared, and invalidateAll marks it dirty. executeBindings binds nothing and
 * only resets the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binds the water-to-insight hand-over page: its one view, the tappable container, is the layout's root. */
public final class WaterInsightTransferLayoutBindingImpl extends WaterInsightTransferLayoutBinding {
    /**
     * Null in both, because the layout has no includes and no views found by id.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    /**
     * Starts at -1 and is set to 1 by the constructor's invalidateAll. Any non-zero value reports
     * a pending bind.
     */
    public long dirtyFlags = -1L;

    public WaterInsightTransferLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private WaterInsightTransferLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The container is the same view as root, because mapBindings was asked for exactly one
        // binding.
        super(bindingComponent, root, (ConstraintLayout) bindings[0]);
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // With no variables to push into views, clearing the flag is the whole bind.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
}
