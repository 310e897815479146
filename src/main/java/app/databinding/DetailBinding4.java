/*
 * Finds its views by id once, passes six text views to the parent binding, and binds no data. The
 * public constructor runs the library's id lookup into a 12-slot array. The private one picks
 * slots from that array, clears the root's tag, registers the binding on the root and marks it
 * dirty. executeBindings then only clears that flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class DetailBinding4 extends StatValuesBinding
{

    public DetailBinding4(DataBindingComponent component, View view) {
        // mapBindings walks the view tree and puts each view whose id is a key of sViewsWithIds
        // into the slot given by its value; the 12 covers the root at slot 0 plus slots 1 to 11.
        this(component, view, mapBindings(component, view, 12, null, sViewsWithIds));
    }

    private DetailBinding4(DataBindingComponent component, View view, Object[] mapped) {
        // Slots 4, 5, 8, 7, 10 and 11 fill the parent's six text view parameters in that order, so
        // slot 8 is passed before slot 7.
        this(component, view, (AppCompatTextView) mapped[4], (AppCompatTextView) mapped[5], (AppCompatTextView) mapped[8], (AppCompatTextView) mapped[7], (AppCompatTextView) mapped[10], (AppCompatTextView) mapped[11]);
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) mapped[0]).setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }
    /**
     * Filled by the static block below at class initialisation, which runs before any constructor,
     * so the lookup always sees the full table.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;
    
    static {
        DetailBinding4.sViewsWithIds.put(2131362386, 1);
        DetailBinding4.sViewsWithIds.put(2131362395, 2);
        DetailBinding4.sViewsWithIds.put(2131364460, 3);
        DetailBinding4.sViewsWithIds.put(2131364988, 4);
        DetailBinding4.sViewsWithIds.put(2131364991, 5);
        DetailBinding4.sViewsWithIds.put(2131364395, 6);
        DetailBinding4.sViewsWithIds.put(2131365039, 7);
        DetailBinding4.sViewsWithIds.put(2131365011, 8);
        DetailBinding4.sViewsWithIds.put(2131364276, 9);
        DetailBinding4.sViewsWithIds.put(2131365066, 10);
        DetailBinding4.sViewsWithIds.put(2131365139, 11);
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
            // Any nonzero value makes hasPendingBindings report true until executeBindings resets
            // the flag to 0.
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
        return true;
    }
    
    public DetailBinding4(final DataBindingComponent dataBindingComponent, final View view, final AppCompatTextView appCompatTextView, final AppCompatTextView appCompatTextView2, final AppCompatTextView appCompatTextView3, final AppCompatTextView appCompatTextView4, final AppCompatTextView appCompatTextView5, final AppCompatTextView appCompatTextView6) {
        super(dataBindingComponent, view, appCompatTextView, appCompatTextView2, appCompatTextView3, appCompatTextView4, appCompatTextView5, appCompatTextView6);
    }
}
