/*
 * Binds a layout holding a recycler view and a text view, with no bound variables, so each binding
 * pass only clears the dirty flag. The public constructor maps the view tree into an array. The
 * private one casts its slots into the superclass fields and clears their tags, and invalidateAll
 * then schedules the first pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import valtaria.weightloss.fastingtracker.yazio.view.BindableRecyclerView;

public final class BindableListBinding extends RecyclerListBinding {
    public long mDirtyFlags;
    /**
     * Maps each listed layout id to the slot it gets in the array mapBindings fills. Slots 0 and 3
     * are absent, so mapBindings fills them from the views' binding tags, which the private
     * constructor then clears.
     */
    public static final SparseIntArray VIEWS = new SparseIntArray();
    static {
        VIEWS.put(2131364541, 1);
        VIEWS.put(2131364039, 2);
    }

    public BindableListBinding(DataBindingComponent executableType, View root, ConstraintLayout layout,
            BindableRecyclerView recyclerView, TextView textView) {
        super(executableType, root, layout, recyclerView, textView);
    }

    public BindableListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, VIEWS));
    }

    private BindableListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (ConstraintLayout) bindings[3], (BindableRecyclerView) bindings[1], (TextView) bindings[2]);
        ((View) bindings[0]).setTag(null);
        ((View) bindings[3]).setTag(null);
        setRootTag(root);
        // Sets the single dirty bit and requests a rebind, so hasPendingBindings reports true
        // until the first executeBindings clears it.
        invalidateAll();
    }


    @Override
    public final boolean setVariable(int variableID, Object variable) {
        return true;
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
            return 0L != this.mDirtyFlags;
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
    public final boolean onFieldChange(int localFieldID, Object object, int fieldID) {
        return false;
    }
}
