/*
 * Binds a card layout whose only bound part is an included progress header. The layout has no
 * expressions of its own, so each pass just clears the local dirty flags and runs the header's
 * pending bindings. The constructor maps the root view into a 17-slot array, passes the mapped
 * views to the base class, registers the header as a contained binding and calls invalidateAll,
 * which sets the flags and schedules the first pass. Pending checks, invalidation and the
 * lifecycle owner are forwarded to the header.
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
import app.fasting.viewmodel3.SecondaryOptionsViewModel;

public final class FastingHistoryBinding extends CardContentBinding2 {
    // The base class holds these views under other names.
    private final ProgressBarBinding header = progress;


    /**
     * Declares one include inside the root at slot 0, whose binding lands in slot 1 of the mapped
     * array.
     */
    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewIdsMap;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 4 before any
     * pass runs. Any nonzero value means a rebind is pending.
     */
    public long mDirtyFlags = -1L;

    static {
        (includes = new ViewDataBinding.IncludedLayouts(17)).setIncludes(0, new String[]{StringDecoder.decode("", "")}, new int[]{1}, new int[]{2131558770});
        // Maps view ids to slots 2 to 16 of the array built by mapBindings; slot 0 is the root and
        // slot 1 the include.
        viewIdsMap = new SparseIntArray();
        FastingHistoryBinding.viewIdsMap.put(2131363044, 2);
        FastingHistoryBinding.viewIdsMap.put(2131363567, 3);
        FastingHistoryBinding.viewIdsMap.put(2131364541, 4);
        FastingHistoryBinding.viewIdsMap.put(2131363516, 5);
        FastingHistoryBinding.viewIdsMap.put(2131364862, 6);
        FastingHistoryBinding.viewIdsMap.put(2131362464, 7);
        FastingHistoryBinding.viewIdsMap.put(2131365341, 8);
        FastingHistoryBinding.viewIdsMap.put(2131364297, 9);
        FastingHistoryBinding.viewIdsMap.put(2131364846, 10);
        FastingHistoryBinding.viewIdsMap.put(2131364474, 11);
        FastingHistoryBinding.viewIdsMap.put(2131362417, 12);
        FastingHistoryBinding.viewIdsMap.put(2131365342, 13);
        FastingHistoryBinding.viewIdsMap.put(2131364848, 14);
        FastingHistoryBinding.viewIdsMap.put(2131364282, 15);
        FastingHistoryBinding.viewIdsMap.put(2131362060, 16);
    }

    @Override
    public final boolean setVariable(final int variableId, final Object variable) {
        boolean handled;
        // Accepts variable id 37 by casting it to the view model type, so a value of another type
        // throws ClassCastException. It reports the id as handled without setting a dirty bit or
        // requesting a rebind. Any other id returns false.
        if (37 == variableId) {
            final SecondaryOptionsViewModel viewModel = (SecondaryOptionsViewModel)variable;
            handled = true;
        }
        else {
            handled = false;
        }
        return handled;
    }

    @Override
    public final void executeBindings() {
        // Clearing under the lock means a change that lands while the pass runs sets a fresh bit
        // for the next pass instead of being lost.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        // The header's pending bindings are the only visible work a pass does.
        executeBindingsOn(this.header);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // Work pending in either this binding or the header counts, so a header change alone still
        // makes this binding report pending work.
        return this.header.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 4 stands for invalidate-all; hasPendingBindings stays true until the next pass
            // clears it.
            this.mDirtyFlags = 4L;
        }
        this.header.invalidateAll();
        this.requestRebind();
    }

    // Marks the binding dirty when the included header reports a change
    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        boolean changed = false;
        // Only local field 0, the header, is observed, and only its field 0 change sets bit 0x1.
        if (localFieldId != 0) {
            return false;
        }
        final ProgressBarBinding progressBarBinding = (ProgressBarBinding)object;
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header gets the same lifecycle owner, so its LiveData observers follow this
        // binding's lifecycle.
        this.header.setLifecycleOwner(lifecycleOwner);
    }

    public FastingHistoryBinding(final DataBindingComponent dataBindingComponent, @NonNull final View view) {
        // mapBindings walks the view tree and fills 17 slots, finding views by their tags and by
        // the ids in viewIdsMap.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 17, FastingHistoryBinding.includes, FastingHistoryBinding.viewIdsMap));
    }

    private FastingHistoryBinding(final DataBindingComponent dataBindingComponent, final View view, final Object[] bindings) {
        super(dataBindingComponent, view, (AppCompatTextView)bindings[16], (ConstraintLayout)bindings[12],
                (ConstraintLayout)bindings[7], (View)bindings[15], (ProgressBarBinding)bindings[1],
                (AppCompatTextView)bindings[14], (AppCompatTextView)bindings[6], (AppCompatTextView)bindings[4],
                (View)bindings[8], (View)bindings[13]);
        ((ConstraintLayout)bindings[0]).setTag(null);
        final ViewDataBinding header = this.header;
        if (header != null) {
            // Only a non-null header is registered as contained, which ties its change reports to
            // onFieldChange slot 0.
            setContainedBinding(header);
        }
        this.setRootTag(view);
        // Sets the initial flags and schedules the first pass.
        this.invalidateAll();
    }
}
