/*
 * Concrete binding for a picker screen that maps fourteen slots, one of them filled by an included
 * layout bound as a ProgressBarBinding. It passes eleven of them to PickerScreenBinding and binds
 * no variables. The nested toolbar binding is tied into this one: invalidateAll, executeBindings,
 * hasPendingBindings and setLifecycleOwner each also act on it, and onFieldChange marks this
 * binding dirty when that nested binding reports a change. A dirty-flag word guarded by
 * synchronized(this) records pending work between these calls.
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
import valtaria.weightloss.fastingtracker.yazio.view.npv.NumberPickerView;

public final class PickerDetailBinding extends PickerScreenBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // The 14 matches the slot count passed to mapBindings: slot 0 is the root and slot 1
        // receives the included binding.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        // Registers one include under the root at index 0, placing its binding in slot 1 with the
        // given layout resource.
        sIncludes.setIncludes(0, new String[] {StringDecoder.decode("", "")}, new int[] {1}, new int[] {2131558770});
        // Views found by id go to slots 2 through 13, one slot each, and these slots must stay in
        // step with the casts in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363043, 2);
        sViewsWithIds.put(2131364460, 3);
        sViewsWithIds.put(2131362941, 4);
        sViewsWithIds.put(2131363408, 5);
        sViewsWithIds.put(2131362942, 6);
        sViewsWithIds.put(2131363491, 7);
        sViewsWithIds.put(2131365268, 8);
        sViewsWithIds.put(2131365266, 9);
        sViewsWithIds.put(2131363018, 10);
        sViewsWithIds.put(2131363017, 11);
        sViewsWithIds.put(2131364351, 12);
        sViewsWithIds.put(2131364996, 13);
    }
    public long dirtyFlags;

    public PickerDetailBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    // Views are mapped once and then handed to the base binding.
    private PickerDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads one slot of the mapped array; a slot holding another view type fails its
        // cast with ClassCastException while the binding is built.
        super(bindingComponent, root,
                (AppCompatTextView)bindings[4],
                (View)bindings[11],
                (View)bindings[10],
                (AppCompatTextView)bindings[2],
                (AppCompatImageView)bindings[5],
                (NumberPickerView)bindings[7],
                (Space)bindings[3],
                (ProgressBarBinding)bindings[1],
                (AppCompatTextView)bindings[13],
                (View)bindings[9],
                (View)bindings[8]);
        // Type checks on views that the binding does not keep
        Space space = (Space)bindings[6];
        Space secondSpace = (Space)bindings[12];
        // -1 marks every flag bit dirty until invalidateAll below replaces it with bit value 2.
        this.dirtyFlags = -1L;
        ((ConstraintLayout)bindings[0]).setTag(null);
        ViewDataBinding localObject = toolbar;
        if (localObject != null) {
            // Registering the toolbar as a contained binding lets it rebind together with this
            // binding.
            setContainedBinding(localObject);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Accepts every id and stores nothing, so callers always get true.
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        // Clears this binding's flags first, then runs any pending bindings of the nested toolbar.
        executeBindingsOn(this.toolbar);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the nested toolbar counts as pending here, so a caller checking this
        // binding also waits on the include.
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Uses bit value 2, separate from the bit value 1 that onFieldChange sets, then
            // invalidates the toolbar so both rebind.
            this.dirtyFlags = 2L;
        }
        this.toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object obj, int localFieldId) {
        // Field 0 holds the ProgressBarBinding, as the cast shows; any other field id is reported
        // as unhandled.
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
        // The nested toolbar receives the same lifecycle owner, so both bindings follow one
        // lifecycle.
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }
}
