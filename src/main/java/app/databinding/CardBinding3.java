/*
 * Wraps a layout whose bindings do no work of their own. executeBindings only clears its dirty
 * bits and runs the included ProgressBarBinding, and invalidateAll, hasPendingBindings and
 * setLifecycleOwner each pass on to that include as well. mapBindings looks the views up once into
 * ten slots, with the include in slot 1.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.text.StringDecoder;

public final class CardBinding3 extends ConstraintTextBinding {
    // The base class holds these under other names.
    private final ProgressBarBinding progressBarBinding = progressBar;

    /**
     * Declares one include inside the root view (slot 0), to be placed in binding slot 1; the last
     * array holds the layout id the library expects for it.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding slots 2 to 9 so mapBindings can place views found by id.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bit 0 is set by onFieldChange and bit 1 by invalidateAll; any nonzero value counts as a
     * pending rebind.
     */
    public long dirtyFlags;
    
    public CardBinding3(final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, CardBinding3.sIncludes, CardBinding3.sViewsWithIds));
    }
    
    private CardBinding3(final DataBindingComponent bindingComponent, final View root, final Object[] mapBindings) {
        // Hands the base class the views at slots 9, 6, 4 and 2 and the include at slot 1.
        super(bindingComponent, root, (AppCompatTextView)mapBindings[9], (ConstraintLayout)mapBindings[6], (ProgressBarBinding)mapBindings[1], (AppCompatTextView)mapBindings[4], (AppCompatTextView)mapBindings[2]);
        // invalidateAll at the end of this constructor replaces this with 2.
        this.dirtyFlags = -1L;
        this.setContainedBinding((ViewDataBinding)this.progressBarBinding);
        ((ConstraintLayout)mapBindings[0]).setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
    }
    
    /**
     * Accepts every id and returns true without storing anything; nothing in executeBindings reads
     * a variable.
     */
    @Override
    public final boolean setVariable(final int variableId, final Object variable) {
        return true;
    }
    
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        // Only the include has work, and its own dirty state decides what it rebinds.
        executeBindingsOn(this.progressBarBinding);
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        if (this.progressBarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        this.progressBarBinding.invalidateAll();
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
        // Forwards the owner so that the include observes its LiveData under the same lifecycle as
        // this binding.
        this.progressBarBinding.setLifecycleOwner(lifecycleOwner);
    }
    
    static {
        (sIncludes = new ViewDataBinding.IncludedLayouts(10)).setIncludes(0, new String[] { StringDecoder.decode("", "") }, new int[] { 1 }, new int[] { 2131558770 });
        (sViewsWithIds = new SparseIntArray()).put(2131364541, 2);
        CardBinding3.sViewsWithIds.put(2131364529, 3);
        CardBinding3.sViewsWithIds.put(2131364862, 4);
        CardBinding3.sViewsWithIds.put(2131364512, 5);
        CardBinding3.sViewsWithIds.put(2131362436, 6);
        CardBinding3.sViewsWithIds.put(2131363412, 7);
        CardBinding3.sViewsWithIds.put(2131364486, 8);
        CardBinding3.sViewsWithIds.put(2131362060, 9);
    }
}
