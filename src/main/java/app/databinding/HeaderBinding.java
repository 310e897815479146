/*
 * Wraps a layout whose only bound content is one included FourLayoutBinding. The four-slot
 * mapBindings result feeds the constructor chain. Rebinds, invalidation, pending checks and the
 * lifecycle owner all pass through to that include, and executeBindings flushes it with
 * executePendingBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.text.StringDecoder;

public final class HeaderBinding extends SingleViewBinding2 {
    // The base class holds this include under another name.
    private final FourLayoutBinding includedLayout = fourLayout;

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;
    
    /**
     * Also reached from the private constructor, which adds include registration, the root tag and
     * invalidation after this returns.
     */
    public HeaderBinding(final DataBindingComponent bindingComponent, final View root, final FourLayoutBinding includedLayout) {
        super(bindingComponent, root, includedLayout);
    }

    public HeaderBinding(final DataBindingComponent bindingComponent, final View root) {
        // mapBindings fills four slots: the root at 0, the include at 1, and the id-mapped views
        // at 2 and 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private HeaderBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        this(bindingComponent, root, (FourLayoutBinding) bindings[1]);
        setContainedBinding(this.includedLayout);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    
    @Override
    public final boolean setVariable(final int variableId, final Object variable) {
        // Accepts every id, stores nothing and returns true.
        return true;
    }
    
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        // The include decides from its own dirty state whether anything changes.
        this.includedLayout.executePendingBindings();
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        if (this.includedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 2 sets bit 1, the full-invalidate bit; onFieldChange only ever adds bit 0.
            this.dirtyFlags = 2L;
        }
        this.includedLayout.invalidateAll();
        this.requestRebind();
    }
    
    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            default: {
                return false;
            }
            case 0: {
                final boolean set = fieldId == 0;
                if (set) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x1L;
                    }
                    return set;
                }
                return set;
            }
        }
    }
    
    @Override
    public final void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so that the include observes its LiveData under the same lifecycle.
        this.includedLayout.setLifecycleOwner(lifecycleOwner);
    }
    
    static {
        (sIncludes = new ViewDataBinding.IncludedLayouts(4)).setIncludes(0, new String[] { StringDecoder.decode("", "") }, new int[] { 1 }, new int[] { 2131558915 });
        (sViewsWithIds = new SparseIntArray()).put(2131364943, 2);
        HeaderBinding.sViewsWithIds.put(2131365124, 3);
    }
}
