/*
 * Binds a number-picker dialog layout whose only bound part is an included header row. The view
 * model variable is accepted but not stored. executeBindings only clears the mask and runs the
 * header's bindings. A full refresh, the pending check and the lifecycle owner are all passed
 * through to the header.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.fasting.viewmodel3.FastingStartViewModel;
import app.text.StringDecoder;
import valtaria.weightloss.fastingtracker.yazio.view.npv.NumberPickerView;

public final class PickerBinding extends DialogNumberPickerBinding {
    /**
     * There are 16 slots. The root at slot 0 includes one layout, stored at slot 1, and the views
     * at slots 2 to 15 are found by the ids listed below.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(16);
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts with every bit set, until invalidateAll in the constructor sets it to 4.
     */
    public long mDirtyFlags = -1L;

    static {
        sIncludes.setIncludes(0, new String[]{StringDecoder.decode("", "")}, new int[]{1}, new int[]{2131558770});
        sViewsWithIds.put(2131362395, 2);
        sViewsWithIds.put(2131363043, 3);
        sViewsWithIds.put(2131364275, 4);
        sViewsWithIds.put(2131362387, 5);
        sViewsWithIds.put(2131363748, 6);
        sViewsWithIds.put(2131363744, 7);
        sViewsWithIds.put(2131363749, 8);
        sViewsWithIds.put(2131365268, 9);
        sViewsWithIds.put(2131365266, 10);
        sViewsWithIds.put(2131363018, 11);
        sViewsWithIds.put(2131363017, 12);
        sViewsWithIds.put(2131364274, 13);
        sViewsWithIds.put(2131364996, 14);
        sViewsWithIds.put(2131364862, 15);
    }

    public PickerBinding(DataBindingComponent bindingComponent, @NonNull View root_) {
        this(bindingComponent, root_, ViewDataBinding.mapBindings(bindingComponent, root_, 16, sIncludes, sViewsWithIds));
    }

    private PickerBinding(DataBindingComponent bindingComponent, View root_, Object[] bindings) {
        // The argument order must match the base constructor. Slot 0, the root, reaches the base
        // class only through root_.
        super(bindingComponent, root_, (ConstraintLayout) bindings[5], (View) bindings[12], (View) bindings[11],
                (AppCompatTextView) bindings[3], (NumberPickerView) bindings[7], (NumberPickerView) bindings[6],
                (NumberPickerView) bindings[8], (ProgressBarBinding) bindings[1], (TextView) bindings[15],
                (AppCompatTextView) bindings[14], (View) bindings[10], (View) bindings[9]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The header include is registered as a contained binding after a null check.
        ViewDataBinding headerBinding = this.headerRow;
        if (headerBinding != null) {
            setContainedBinding(headerBinding);
        }
        setRootTag(root_);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // With a clean mask, the result depends only on the header's pending work.
        return this.headerRow.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 4 marks a full refresh, and the header is invalidated alongside it.
            this.mDirtyFlags = 4L;
        }
        this.headerRow.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 together with fieldId 0 sets bit 1. Anything else returns false.
        if (localFieldId != 0) {
            return false;
        }
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header gets the same owner, so its LiveData observation follows the dialog's
        // lifecycle.
        this.headerRow.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returning true for id 37 tells the caller that the variable exists on this layout. Any
        // other id returns false.
        if (37 != variableId) {
            return false;
        }
        // The layout does not read this variable
        FastingStartViewModel viewModel = (FastingStartViewModel) variable;
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // The mask is cleared without being read, so all drawing work falls to the header's
            // own pass.
            this.mDirtyFlags = 0L;
        }
        executeBindingsOn(this.headerRow);
    }
}
