/*
 * Binds a card layout that has no binding variables. The constructor locates its views once, and
 * the flag methods only record whether a pass is pending. A pass clears the single flag and writes
 * nothing to the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.card.MaterialCardView;

public final class ArticleCardBinding extends DividerBinding3 {

    /**
     * Maps view ids to slots in the bindings array for views that carry no binding tag, which
     * fills slots 2 to 5. Slots 0 and 1 are the tagged layouts cleared in the constructor.
     */
    public static final SparseIntArray sViewsWithIds;

    /**
     * The constructor's call to invalidateAll replaces this -1 with 1, so hasPendingBindings
     * reports true until the first executeBindings.
     */
    public long mDirtyFlags = -1L;

    static {

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363462, 2);
        sViewsWithIds.put(2131362760, 3);
        sViewsWithIds.put(2131365145, 4);
        sViewsWithIds.put(2131364785, 5);
    }

    public ArticleCardBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the layout's views once and hands them on.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ArticleCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 goes to the base class as its only view.
        super(bindingComponent, root, (View) bindings[2]);
        // Views without a binding field are only type-checked.
        MaterialCardView cardView = (MaterialCardView) bindings[3];
        AppCompatImageView imageView = (AppCompatImageView) bindings[5];
        AppCompatTextView textView = (AppCompatTextView) bindings[4];
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        // Tags the root view with this binding so it can be looked up from the view later, after
        // the two layouts above had their lookup tags cleared.
        setRootTag(root);
        invalidateAll();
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
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object observable, int mode) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Reports every variable id as accepted, although nothing is stored.
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
