/*
 * Binds a summary layout with one included ProgressBarBinding child at slot 1 and views at slots 2
 * to 11, four of which reach StatsBinding6. setVariable accepts id 37 and rejects every other id.
 * Its own dirty bits never gate a view update: executeBindings clears them and runs the child's
 * pass, while invalidateAll, hasPendingBindings and setLifecycleOwner pass through to the child.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.text.StringDecoder;
import app.fasting.viewmodel3.NoOpTitleVm;

public final class SummaryBinding11 extends StatsBinding6 {
    /**
     * The 12 slots are the root at 0, the included child at 1, and views looked up by id at 2 to
     * 11.
     */
    public static final IncludedLayouts INCLUDES = new IncludedLayouts(12);
    public static final SparseIntArray VIEW_IDS;
    public long dirtyFlags;

    static {
        // Registers one child layout under the root slot, to be bound into slot 1.
        INCLUDES.setIncludes(0, new String[]{StringDecoder.decode("", "")}, new int[]{1}, new int[]{2131558770});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(2131364512, 2);
        VIEW_IDS.put(2131362456, 3);
        VIEW_IDS.put(2131363412, 4);
        VIEW_IDS.put(2131364368, 5);
        VIEW_IDS.put(2131364530, 6);
        VIEW_IDS.put(2131364541, 7);
        VIEW_IDS.put(2131364529, 8);
        VIEW_IDS.put(2131364862, 9);
        VIEW_IDS.put(2131364497, 10);
        VIEW_IDS.put(2131362060, 11);
    }

    public SummaryBinding11(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 12, INCLUDES, VIEW_IDS));
    }

    private SummaryBinding11(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (AppCompatTextView) bindings[11], (ConstraintLayout) bindings[3], (ProgressBarBinding) bindings[1], (AppCompatTextView) bindings[9], (AppCompatTextView) bindings[7]);
        // -1 keeps every bit dirty until invalidateAll sets the value 4.
        this.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Links the child so its rebind requests are scheduled through this binding.
        if (this.include != null) {
            setContainedBinding(this.include);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Any id other than 37 returns false, which tells the caller the variable is not used
        // here.
        if (37 != variableId) {
            return false;
        }
        // The view model is accepted but nothing in this layout binds to it.
        NoOpTitleVm vm = (NoOpTitleVm) variable;
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        // The child's pass runs on every call, whatever bits were set here.
        executeBindingsOn(this.include);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return this.include.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The value 4 replaces any earlier bits; executeBindings tests none of them and only
            // clears what is set.
            this.dirtyFlags = 4L;
        }
        this.include.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeInclude((ProgressBarBinding) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * fieldId 0 marks a change to the whole child and sets bit 1, which keeps hasPendingBindings
     * true until the next executeBindings.
     */
    private boolean onChangeInclude(ProgressBarBinding progressBarBinding, int fieldId) {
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
        // The child needs the same owner to observe any live data it binds.
        this.include.setLifecycleOwner(lifecycleOwner);
    }
}
