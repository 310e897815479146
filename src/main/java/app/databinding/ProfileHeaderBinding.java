/*
 * Holds a header screen that includes a nested ProgressBarBinding layout beside text views, an
 * image and spacers. The constructor maps 10 slots, with the included binding in slot 1, and
 * registers it as a child. executeBindings runs the child's pending work, hasPendingBindings
 * checks it, and invalidateAll and setLifecycleOwner pass on to it. setVariable accepts only id 37
 * and binds nothing from it.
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

import app.fasting.viewmodel3.ExitFlowViewModel;
import app.text.StringDecoder;

public final class ProfileHeaderBinding extends ItemDetailBinding3 {

    /**
     * Registers one included layout inside slot 0, whose binding is stored in slot 1; the int
     * arrays give that slot and the included layout resource.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * View id to slot; slots 2 to 9 come from this table.
     */
    public static final SparseIntArray viewIdIndex;

    /**
     * Bit 1 marks a change reported by the included header, and 4 is the full-invalidate value.
     */
    public long dirtyFlags = -1L;

    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(10);
        includedLayouts.setIncludes(0, new String[]{StringDecoder.decode("", "")}, new int[]{1}, new int[]{2131558770});
        viewIdIndex = new SparseIntArray();
        viewIdIndex.put((int) 2131364512, (int) 2);
        viewIdIndex.put((int) 2131363412, (int) 3);
        viewIdIndex.put((int) 2131364530, (int) 4);
        viewIdIndex.put((int) 2131364541, (int) 5);
        viewIdIndex.put((int) 2131364529, (int) 6);
        viewIdIndex.put((int) 2131364862, (int) 7);
        viewIdIndex.put((int) 2131364497, (int) 8);
        viewIdIndex.put((int) 2131362060, (int) 9);
    }

    public ProfileHeaderBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Passing includedLayouts makes mapBindings place the included layout's binding, not a
        // view, in slot 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, includedLayouts, viewIdIndex));
    }

    private ProfileHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] data) {
        // Slot 1 is passed as the ProgressBarBinding; the other base arguments are slots 9, 3, 7
        // and 5.
        super(bindingComponent, root, (AppCompatTextView) data[9], (AppCompatImageView) data[3], (ProgressBarBinding) data[1], (AppCompatTextView) data[7], (AppCompatTextView) data[5]);
        Space space = (Space) data[8];
        Space space2 = (Space) data[2];
        Space space3 = (Space) data[6];
        Space space4 = (Space) data[4];
        ((ConstraintLayout) data[0]).setTag(null);
        // Marks this binding as the container of the included header binding.
        ViewDataBinding binding = this.header;
        if (binding != null) {
            // Registers the header as a child binding of this one.
            setContainedBinding(binding);
        }
        // Links the root view back to this binding.
        setRootTag(root);
        invalidateAll();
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
            // The own flag is read under the lock; the child is asked afterwards, outside the
            // lock.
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
            // The full-invalidate value is 4 here.
            this.dirtyFlags = 4;
        }
        // The child is invalidated too, so a full rebind also refreshes the included layout.
        this.header.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included header; changes reported for any other field are ignored.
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

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only variable id 37 is accepted; any other id returns false.
        if (37 != variableId) {
            return false;
        }
        // Only type-checked; the layout does not bind this variable.
        ExitFlowViewModel vm = (ExitFlowViewModel) variable;
        return true;
    }
}
