/*
 * Binds a thirteen-slot layout with no data expressions and hands the typed views from slots 1 to
 * 8 to CardGridBinding. It keeps a single dirty value: invalidateAll sets it and requests a
 * rebind, executeBindings only clears it, and hasPendingBindings reads it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ProfileBinding3 extends CardGridBinding {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public long dirtyFlags;

    static {
        VIEW_IDS.put(2131365328, 1);
        VIEW_IDS.put(2131365248, 2);
        VIEW_IDS.put(2131364460, 3);
        VIEW_IDS.put(2131364541, 4);
        VIEW_IDS.put(2131364326, 5);
        VIEW_IDS.put(2131365130, 6);
        VIEW_IDS.put(2131364354, 7);
        VIEW_IDS.put(2131363548, 8);
        VIEW_IDS.put(2131363149, 9);
        VIEW_IDS.put(2131365322, 10);
        VIEW_IDS.put(2131365271, 11);
        VIEW_IDS.put(2131362323, 12);
    }

    public ProfileBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, ConstraintLayout layout, AppCompatImageView imageView,
            AppCompatTextView firstTextView, AppCompatTextView secondTextView, View firstView, View secondView, View thirdView, View fourthView) {
        super(bindingComponent, root, layout, imageView, firstTextView, secondTextView, firstView, secondView, thirdView, fourthView);
    }

    public ProfileBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 13 is the root slot plus the twelve ids in VIEW_IDS; slots 9 to 12 are located but not
        // passed on.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, VIEW_IDS));
    }

    private ProfileBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type at that slot in the layout, or construction fails
        // with a ClassCastException.
        this(bindingComponent, root, (ConstraintLayout) bindings[1], (AppCompatImageView) bindings[2], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[4], (View) bindings[5], (View) bindings[6], (View) bindings[7], (View) bindings[8]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Any id is reported as handled, but the value is neither stored nor bound.
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // The read happens under the same lock that executeBindings and invalidateAll write
            // under, so it sees their latest update.
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so after construction only invalidateAll can mark this
        // binding dirty.
        return false;
    }
}
