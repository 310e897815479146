/*
 * Holds a toolbar-style layout that includes a nested ProgressBarBinding alongside text views, an
 * image, an inner ConstraintLayout and spacers. The constructor maps 9 slots, with the included
 * binding in slot 1, and registers it as a child. Pending state, invalidation, rebinding and the
 * lifecycle owner all pass on to that child. This binding accepts any variable without storing it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.legacy.widget.Space;
import androidx.lifecycle.LifecycleOwner;

import app.text.StringDecoder;

public final class ToolbarConstraintBinding extends ItemSummaryBinding2 {

    /**
     * One included layout is registered inside slot 0, with its binding stored in slot 1.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * View id to slot; slots 2 to 8 come from this table.
     */
    public static final SparseIntArray viewIdIndex;

    /**
     * Bit 1 marks a change reported by the included header, and 2 is the full-invalidate value.
     */
    public long dirtyFlags = -1L;

    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(9);
        includedLayouts.setIncludes(0, new String[]{StringDecoder.decode("", "")}, new int[]{1}, new int[]{2131558770});
        viewIdIndex = new SparseIntArray();
        viewIdIndex.put((int) 2131364541, (int) 2);
        viewIdIndex.put((int) 2131364354, (int) 3);
        viewIdIndex.put((int) 2131363225, (int) 4);
        viewIdIndex.put((int) 2131364353, (int) 5);
        viewIdIndex.put((int) 2131362390, (int) 6);
        viewIdIndex.put((int) 2131362061, (int) 7);
        viewIdIndex.put((int) 2131362063, (int) 8);
    }

    public ToolbarConstraintBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Passing includedLayouts makes mapBindings put the included binding in slot 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includedLayouts, viewIdIndex));
    }

    private ToolbarConstraintBinding(DataBindingComponent bindingComponent, View root, Object[] data) {
        // The base class receives slots 7 and 8 as texts, slot 6 as the inner layout, slot 4 as an
        // image, slot 1 as the included binding and slot 2 as a text.
        super(bindingComponent, root, (AppCompatTextView) data[7], (AppCompatTextView) data[8], (ConstraintLayout) data[6], (AppCompatImageView) data[4], (ProgressBarBinding) data[1], (AppCompatTextView) data[2]);
        Space space = (Space) data[5];
        Space space2 = (Space) data[3];
        ((ConstraintLayout) data[0]).setTag(null);
        // Marks this binding as the container of the included header binding.
        ViewDataBinding binding = this.header;
        if (binding != null) {
            // Registers the header as a child binding of this one.
            setContainedBinding(binding);
        }
        setRootTag(root);
        // Leaves a pending bit here and, through invalidateAll, in the header too.
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Any id is accepted and nothing is stored, so the call never causes a rebind.
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // Besides clearing its own flag, the pass only runs the included header's pending
        // bindings.
        executeBindingsOn(this.header);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // The own flag is checked under the lock, and the child is asked afterwards.
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The full-invalidate value is 2 here, distinct from the header's bit 1.
            this.dirtyFlags = 2;
        }
        // The child is invalidated too, so the included layout is refreshed in the same pass.
        this.header.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included header; any other field is ignored.
        switch (localFieldId) {
            case 0:
                return onChangeHeader((ProgressBarBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeHeader(ProgressBarBinding node, int fieldId) {
        // Only fieldId 0 counts: it sets bit 1 and returns true so that a rebind follows.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included layout receives the same lifecycle owner as this binding.
        this.header.setLifecycleOwner(lifecycleOwner);
    }
}
