/*
 * Binds a card-header layout that has no variables or expressions, so binding it only maps its
 * views and clears dirty state. The public constructor maps ten slots by view id, with no
 * includes. The private one passes four of those slots to the base class, and the rest stay
 * reachable only through the layout.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

public final class HeaderCardBinding extends CardHeaderBinding2 {

    public HeaderCardBinding(DataBindingComponent root, View view) {
        // Null includes: the layout embeds no other bound layouts.
        this(root, view, mapBindings(root, view, 10, null, sViewsWithIds));
    }

    private HeaderCardBinding(DataBindingComponent root, View view, Object[] bindings) {
        this(root, view, (AppCompatImageView) bindings[2], (ConstraintLayout) bindings[0], (LinearLayout) bindings[4], (ConstraintLayout) bindings[6]);
        this.dirtyFlags = -1L;
        // headerCardsInfo0 is set by the base constructor from one of the four passed slots, so
        // its tag can be cleared here.
        this.headerCardsInfo0.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags;

    static {
        sViewsWithIds.put(2131364589, 1);
        sViewsWithIds.put(2131361924, 2);
        sViewsWithIds.put(2131364698, 3);
        sViewsWithIds.put(2131364000, 4);
        sViewsWithIds.put(2131363202, 5);
        sViewsWithIds.put(2131364001, 6);
        sViewsWithIds.put(2131361897, 7);
        sViewsWithIds.put(2131361896, 8);
        sViewsWithIds.put(2131363821, 9);
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so a pass only resets the flags that invalidateAll raised.
            this.dirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no field change ever requests a rebind.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        // Reports every variable id as handled without storing anything.
        return true;
    }

    public HeaderCardBinding(DataBindingComponent dataBindingComponent, View view, AppCompatImageView imageView, ConstraintLayout contentLayout, LinearLayout linearLayout, ConstraintLayout containerLayout) {
        super(dataBindingComponent, view, imageView, contentLayout, linearLayout, containerLayout);
    }
}
