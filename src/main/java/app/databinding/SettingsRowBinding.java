/*
 * Binds a layout whose only dynamic part is an included ProgressBarBinding, toolbarBinding, held
 * at slot 1 of the root. setVariable accepts a TipViewModel under id 37 without storing it.
 * executeBindings only clears its flags and runs the included binding, and invalidateAll and
 * setLifecycleOwner are passed on to that binding. A change reported by the included binding sets
 * bit 1, while invalidateAll uses bit 4.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;
import androidx.lifecycle.LifecycleOwner;

import app.text.StringDecoder;
import app.fasting.viewmodel3.TipViewModel;

public final class SettingsRowBinding extends TitleBinding3 {
    public static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(10);
    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags = -1L;

    @Override
    public final boolean setVariable(int variableId, Object value) {
        boolean z;
        // Any other id returns false. Under 37, a value that is not a TipViewModel throws
        // ClassCastException, while null passes.
        if (37 == variableId) {
            // The value is type-checked but not kept.
            TipViewModel.class.cast(value);
            z = true;
        } else {
            z = false;
        }
        return z;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // The included binding runs its own pending bindings as part of this pass.
        executeBindingsOn(this.toolbarBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts.
        if (this.toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    static {
        // The include sits inside the root at slot 0, and its binding goes to slot 1.
        includedLayouts.setIncludes(0, new String[]{StringDecoder.decode("", "")}, new int[]{1}, new int[]{2131558770});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        // Slots 2 to 9 are views found by id.
        sparseIntArray.put(2131364512, 2);
        viewsWithIds.put(2131363412, 3);
        viewsWithIds.put(2131364530, 4);
        viewsWithIds.put(2131364541, 5);
        viewsWithIds.put(2131364529, 6);
        viewsWithIds.put(2131364862, 7);
        viewsWithIds.put(2131364497, 8);
        viewsWithIds.put(2131362060, 9);
    }

    public SettingsRowBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, includedLayouts, viewsWithIds));
    }

    private SettingsRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 must hold a ProgressBarBinding and the other four kept slots must hold text or
        // image views, or the cast throws.
        super(bindingComponent, root, (AppCompatTextView) bindings[9], (AppCompatImageView) bindings[3],
                (ProgressBarBinding) bindings[1], (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[5]);
        // Views the base binding does not keep are still type-checked.
        Space.class.cast(bindings[8]);
        Space.class.cast(bindings[2]);
        Space.class.cast(bindings[6]);
        Space.class.cast(bindings[4]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Marks the included binding as contained by this one, so its rebind requests go through
        // this binding.
        ViewDataBinding toolbar = this.toolbarBinding;
        if (toolbar != null) {
            setContainedBinding(toolbar);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4;
        }
        // Cascades to the included binding, whose dirty flags are kept separately.
        this.toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Shares the lifecycle owner with the included binding.
        this.toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the only one routed, to the included binding; other ids return false.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeToolbarBinding((ProgressBarBinding) object, fieldId);
    }

    private boolean onChangeToolbarBinding(ProgressBarBinding toolbarBinding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Setting a bit makes hasPendingBindings return true; the next executeBindings then
            // runs the included binding.
            this.dirtyFlags |= 1;
        }
        return true;
    }
}
