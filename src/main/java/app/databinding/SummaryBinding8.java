/*
 * Locates its views once by id and passes eleven of them to the parent binding, with no data
 * expressions to evaluate. The two-argument constructor runs the library lookup. The private one
 * unpacks slots 1 to 11 in order, clears the root tag, registers the binding on the root and marks
 * it dirty. executeBindings only clears that dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

public final class SummaryBinding8 extends DetailRowsBinding
{
    /**
     * Populated by the static block at class initialisation, before any constructor can pass it to
     * mapBindings.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at 0; invalidateAll sets it to 1 and executeBindings clears it, both under the
     * instance lock.
     */
    public long mDirtyFlags;
    
    static {
        SummaryBinding8.sViewsWithIds.put(2131362395, 1);
        SummaryBinding8.sViewsWithIds.put(2131363381, 2);
        SummaryBinding8.sViewsWithIds.put(2131364541, 3);
        SummaryBinding8.sViewsWithIds.put(2131365130, 4);
        SummaryBinding8.sViewsWithIds.put(2131362451, 5);
        SummaryBinding8.sViewsWithIds.put(2131363260, 6);
        SummaryBinding8.sViewsWithIds.put(2131365127, 7);
        SummaryBinding8.sViewsWithIds.put(2131363261, 8);
        SummaryBinding8.sViewsWithIds.put(2131365128, 9);
        SummaryBinding8.sViewsWithIds.put(2131363262, 10);
        SummaryBinding8.sViewsWithIds.put(2131365129, 11);
        SummaryBinding8.sViewsWithIds.put(2131364478, 12);
        SummaryBinding8.sViewsWithIds.put(2131363550, 13);
        SummaryBinding8.sViewsWithIds.put(2131363364, 14);
        SummaryBinding8.sViewsWithIds.put(2131365053, 15);
    }
    
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }
    
    @Override
    public final boolean onFieldChange(final int n, final Object o, final int m) {
        return false;
    }
    
    @Override
    public final boolean setVariable(final int n, final Object o) {
        // Accepts any variable id and object without storing either.
        return true;
    }
    
    public SummaryBinding8(final DataBindingComponent dataBindingComponent, final View view, final ConstraintLayout constraintLayout, final ConstraintLayout constraintLayout2, final AppCompatImageView appCompatImageView, final AppCompatImageView appCompatImageView2, final ConstraintLayout constraintLayout3, final TextView textView, final AppCompatTextView appCompatTextView, final AppCompatTextView appCompatTextView2, final AppCompatTextView appCompatTextView3, final AppCompatTextView appCompatTextView4, final AppCompatTextView appCompatTextView5) {
        super(dataBindingComponent, view, constraintLayout, constraintLayout2, appCompatImageView, appCompatImageView2, constraintLayout3, textView, appCompatTextView, appCompatTextView2, appCompatTextView3, appCompatTextView4, appCompatTextView5);
    }

    public SummaryBinding8(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The 16 slots hold the root at 0 plus the fifteen table entries numbered 1 to 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }

    private SummaryBinding8(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 to 11 map straight onto the parent's eleven view parameters in order: slot 6 is
        // the TextView, and slots 7 to 11 are the AppCompatTextViews.
        this(bindingComponent, root, (ConstraintLayout) bindings[1], (ConstraintLayout) bindings[2], (AppCompatImageView) bindings[3], (AppCompatImageView) bindings[4], (ConstraintLayout) bindings[5], (TextView) bindings[6], (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[8], (AppCompatTextView) bindings[9], (AppCompatTextView) bindings[10], (AppCompatTextView) bindings[11]);
        ((View) bindings[0]).setTag(null);
        // Stores the binding on the root view so the library can return this instance when asked
        // for that root's binding.
        setRootTag(root);
        // Forces a first pass: it sets the dirty flag and asks the library to schedule
        // executeBindings.
        invalidateAll();
    }

}
