/*
 * Concrete binding for the time-selection screen that maps seven slots, one of them filled by an
 * included layout bound as a ProgressBarBinding. It passes four of them to TimeSelectBinding2 and
 * casts two more without keeping them. It stores no bound data; its work is keeping the nested
 * toolbar in step. invalidateAll, executeBindings, hasPendingBindings and setLifecycleOwner each
 * also act on the toolbar, a toolbar change marks this binding dirty, and the dirty-flag word is
 * read and written under synchronized(this).
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;
import androidx.lifecycle.LifecycleOwner;

import app.text.StringDecoder;
import valtaria.weightloss.fastingtracker.yazio.base.BaseViewModel;
import valtaria.weightloss.fastingtracker.yazio.view.TimeSelectView;

public final class TimeSelectScreenBinding extends TimeSelectBinding2 {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots: 0 is the root, 1 receives the included toolbar's binding, and 2 to 6 hold
        // views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // Registers one include on the root, placed in slot 1 with the given layout resource.
        sIncludes.setIncludes(0, new String[] {StringDecoder.decode("", "")}, new int[] {1}, new int[] {2131558770});
        // Each id entry assigns one view to a slot, and these slots must match the casts in the
        // private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131364117, 2);
        sViewsWithIds.put(2131363043, 3);
        sViewsWithIds.put(2131364690, 4);
        sViewsWithIds.put(2131364477, 5);
        sViewsWithIds.put(2131362060, 6);
    }
    public long dirtyFlags;

    public TimeSelectScreenBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    // Views are mapped once and then handed to the base binding.
    private TimeSelectScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 6, 3, 4 and 1 fill the base's four fields in parameter order; a slot of another
        // type fails its cast with ClassCastException during construction.
        super(bindingComponent, root,
                (TextView)bindings[6],
                (AppCompatTextView)bindings[3],
                (TimeSelectView)bindings[4],
                (ProgressBarBinding)bindings[1]);
        // Type checks on views that the binding does not keep
        NestedScrollView scrollView = (NestedScrollView)bindings[2];
        Space space = (Space)bindings[5];
        // All bits stay set until invalidateAll below replaces them with bit value 4.
        this.dirtyFlags = -1L;
        ((ConstraintLayout)bindings[0]).setTag(null);
        ViewDataBinding localObject = toolbar;
        if (localObject != null) {
            // Makes the toolbar a child of this binding, so its rebinds run together with this
            // one's.
            setContainedBinding(localObject);
        }
        setRootTag(root);
        invalidateAll();
    }

    // 37 is the binding variable id of the view model, which this layout does not bind
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Other ids return false so the caller can look elsewhere; a non-null value under id 37
        // that is not a BaseViewModel throws ClassCastException at the cast.
        if (37 != variableId) return false;
        BaseViewModel viewModel = (BaseViewModel)variable;
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        // After the flags are cleared, only the nested toolbar has bindings to run.
        executeBindingsOn(this.toolbar);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // A pending rebind in the toolbar also counts as pending for this screen.
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit value 4 comes from here and bit value 1 from onFieldChange.
            this.dirtyFlags = 4L;
        }
        this.toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object obj, int localFieldId) {
        // Field 0 is the only observed field and holds the toolbar binding, as the cast shows.
        if (fieldId != 0) return false;
        ProgressBarBinding obj2 = (ProgressBarBinding)obj;
        // Only a third argument of 0 sets bit value 1 and returns true so a rebind follows; other
        // values return false.
        if (localFieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar receives the same lifecycle owner, so both bindings follow one lifecycle.
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }
}
