/*
 * Concrete binding for a history layout that maps fourteen view slots and passes eight of them to
 * the CardListBinding3 constructor, among them a NestedScrollView and a RecyclerView. The other
 * mapped views are only cast, so a layout whose widget types change fails at construction. After
 * casting it clears the root's layout tag, tags the root with this binding and calls
 * invalidateAll, which sets the dirty flags that executeBindings later zeroes.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;

public final class FragmentHistoryBinding extends CardListBinding3 {

    /**
     * Starts with every bit set. The constructor's call to invalidateAll() then replaces it with 0x1.
     */
    public long mDirtyFlags = -1L;

    // View ids mapped to their index in the bindings array
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        // Thirteen ids map to slots 1 to 13; with slot 0 kept for the root, mapBindings below is
        // asked for 14 entries.
        VIEW_IDS.put(2131364589, 1);
        VIEW_IDS.put(2131363568, 2);
        VIEW_IDS.put(2131363241, 3);
        VIEW_IDS.put(2131364698, 4);
        VIEW_IDS.put(2131363751, 5);
        VIEW_IDS.put(2131363939, 6);
        VIEW_IDS.put(2131362842, 7);
        VIEW_IDS.put(2131363773, 8);
        VIEW_IDS.put(2131362846, 9);
        VIEW_IDS.put(2131365225, 10);
        VIEW_IDS.put(2131362848, 11);
        VIEW_IDS.put(2131364683, 12);
        VIEW_IDS.put(2131365343, 13);
    }
    public FragmentHistoryBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, VIEW_IDS));
    }

    private FragmentHistoryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order: card from slot 7, two texts from 9 and
        // 11, image 3, scroll view 5, list 6, a text from 4 and a plain view from 13.
        super(bindingComponent, root, (CardView) bindings[7], (AppCompatTextView) bindings[9],
                (AppCompatTextView) bindings[11], (AppCompatImageView) bindings[3],
                (NestedScrollView) bindings[5], (RecyclerView) bindings[6],
                (AppCompatTextView) bindings[4], (View) bindings[13]);
        // Type checks on mapped views this binding does not keep
        LinearLayout linearLayout2 = (LinearLayout) bindings[2];
        Space space8 = (Space) bindings[8];
        LinearLayout linearLayout1 = (LinearLayout) bindings[1];
        Space space12 = (Space) bindings[12];
        Space space10 = (Space) bindings[10];
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Returns true for any id and does not read the value.
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed field change asks for a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clears all dirty bits and updates no view, so hasPendingBindings turns false after
            // any rebind.
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Reads the flags under the same lock that executeBindings() and invalidateAll() use to write them.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind() is called only after the lock is released.
        requestRebind();
    }

}
