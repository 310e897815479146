/*
 * Concrete binding, extending HeaderTextBinding, that maps seven views and binds no data. It maps
 * the views once, hands three text views to the base, and keeps only a dirty-flag word for the
 * rebind cycle. invalidateAll sets the flag and requests a rebind, executeBindings only clears it,
 * and hasPendingBindings reports whether it is set, so a freshly built binding has one empty
 * rebind pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class FastingHistoryBinding3 extends HeaderTextBinding {

    public FastingHistoryBinding3(DataBindingComponent component, View view) {
        // mapBindings walks the root and fills a seven-slot array; sViewsWithIds says which slot
        // each view id goes into, and null means there are no included layouts.
        this(component, view, mapBindings(component, view, 7, null, sViewsWithIds));
    }

    private FastingHistoryBinding3(DataBindingComponent component, View view, Object[] mapped) {
        // Slots 2, 3 and 5 become the base's three text views; the views in the other slots are
        // not kept.
        this(component, view, (AppCompatTextView) mapped[2], (AppCompatTextView) mapped[3], (AppCompatTextView) mapped[5]);
        // Setting -1 marks every bit dirty until invalidateAll below narrows the flags to 1.
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) mapped[0]).setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    /**
     * Maps view resource ids to slots in the mapped array; the static block fills it once when the
     * class loads.
     */
    public static final SparseIntArray sViewsWithIds;
    
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131364460, 1);
        sViewsWithIds.put(2131364988, 2);
        sViewsWithIds.put(2131364991, 3);
        sViewsWithIds.put(2131364395, 4);
        sViewsWithIds.put(2131365039, 5);
        sViewsWithIds.put(2131364276, 6);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for any id, so every variable looks accepted although none is stored.
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
	public final boolean onFieldChange(int i, Object localObject, int j) {
        // No fields are observed, so a field change never triggers a rebind.
        return false;
    }

    /**
     * Passes the three text views straight to HeaderTextBinding; the mapping constructor above
     * routes through here and then resets the flags.
     */
    public FastingHistoryBinding3(DataBindingComponent bindingComponent, View content,
                                  AppCompatTextView headerText, AppCompatTextView labelText, AppCompatTextView dateText) {
        super(bindingComponent, content, headerText, labelText, dateText);
    }
    
}
