/*
 * Concrete binding for a stats layout that binds no data; it only locates views and passes them to
 * the base class. The public constructor has mapBindings collect 28 slots, with slot 0 the root
 * and slots 1 to 27 filled through the id table, and the private constructor hands twelve of those
 * slots to the base constructor. dirtyFlags is the only state: invalidateAll sets it to 1 and asks
 * for a rebind, and executeBindings clears it without updating any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

public final class FastingStatsBinding extends NutrientBinding
{
    /**
     * Each entry maps a view id from the layout to the slot that view takes in the array
     * mapBindings returns.
     */
    public static final SparseIntArray VIEWS_WITH_IDS;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 1, so a
     * fresh binding reports pending work until its first pass.
     */
    public long dirtyFlags = -1L;
    
    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        FastingStatsBinding.VIEWS_WITH_IDS.put(2131363278, 1);
        FastingStatsBinding.VIEWS_WITH_IDS.put(2131362409, 2);
        FastingStatsBinding.VIEWS_WITH_IDS.put(2131363287, 3);
        FastingStatsBinding.VIEWS_WITH_IDS.put(2131364914, 4);
        FastingStatsBinding.VIEWS_WITH_IDS.put(2131364922, 5);
        FastingStatsBinding.VIEWS_WITH_IDS.put(2131362408, 6);
        FastingStatsBinding.VIEWS_WITH_IDS.put(2131364916, 7);
        FastingStatsBinding.VIEWS_WITH_IDS.put(2131364913, 8);
        FastingStatsBinding.VIEWS_WITH_IDS.put(2131365331, 9);
        FastingStatsBinding.VIEWS_WITH_IDS.put(2131365237, 10);
        FastingStatsBinding.VIEWS_WITH_IDS.put(2131365238, 11);
        FastingStatsBinding.VIEWS_WITH_IDS.put(2131365239, 12);
        FastingStatsBinding.VIEWS_WITH_IDS.put(2131363816, 13);
        FastingStatsBinding.VIEWS_WITH_IDS.put(2131362451, 14);
        FastingStatsBinding.VIEWS_WITH_IDS.put(2131362755, 15);
        FastingStatsBinding.VIEWS_WITH_IDS.put(2131364573, 16);
        FastingStatsBinding.VIEWS_WITH_IDS.put(2131364575, 17);
        FastingStatsBinding.VIEWS_WITH_IDS.put(2131364576, 18);
        FastingStatsBinding.VIEWS_WITH_IDS.put(2131362784, 19);
        FastingStatsBinding.VIEWS_WITH_IDS.put(2131362785, 20);
        FastingStatsBinding.VIEWS_WITH_IDS.put(2131362786, 21);
        FastingStatsBinding.VIEWS_WITH_IDS.put(2131362001, 22);
        FastingStatsBinding.VIEWS_WITH_IDS.put(2131362002, 23);
        FastingStatsBinding.VIEWS_WITH_IDS.put(2131362003, 24);
        FastingStatsBinding.VIEWS_WITH_IDS.put(2131364478, 25);
        FastingStatsBinding.VIEWS_WITH_IDS.put(2131364276, 26);
        FastingStatsBinding.VIEWS_WITH_IDS.put(2131365286, 27);
    }
    
    public FastingStatsBinding(final DataBindingComponent bindingComponent, @NonNull final View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 28, null, FastingStatsBinding.VIEWS_WITH_IDS));
    }
    
    private FastingStatsBinding(final DataBindingComponent bindingComponent, final View view, final Object[] array) {
        // Slots 1, 2, 3, 6, 9, 14, 16, 18, 19, 21, 22, 24, 25, 26 and 27 are found but not kept; a
        // view whose type doesn't match its cast throws ClassCastException here.
        super(bindingComponent, view, (TextView)array[23], (View)array[15], (TextView)array[20], (AppCompatTextView)array[13], (TextView)array[17], (AppCompatTextView)array[8], (AppCompatTextView)array[4], (AppCompatTextView)array[7], (AppCompatTextView)array[5], (AppCompatImageView)array[10], (AppCompatImageView)array[11], (AppCompatImageView)array[12]);
        ((ConstraintLayout)array[0]).setTag(null);
        // Tags the root with this binding so the binding can later be looked up from the view.
        this.setRootTag(view);
        this.invalidateAll();
    }
    
    @Override
    public final boolean setVariable(final int n, final Object o) {
        // Ignores the value and answers true for any variable id.
        return true;
    }
    
    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole pass, because there are no expressions to evaluate.
            this.dirtyFlags = 0L;
        }
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }
    
    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        switch (n) {
            default: {
                return false;
            }
        }
    }
}
