/*
 * Binds a card layout through the CardListBinding parent. The constructor maps nine slots, hands
 * seven of them to the parent, clears cardItem's tag, tags the root and requests a rebind. No
 * variables or observed fields exist here, so a rebind writes no view values and only clears the
 * dirty mask.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

@SuppressWarnings("unchecked")
public final class CardListBinding2 extends CardListBinding {
    /**
     * Maps each id to its slot for mapBindings; slots 1 to 8 come from here and slot 0 is the
     * root, cast to CardView.
     */
    public static final SparseIntArray sViews = new SparseIntArray();

    static {
        sViews.put(2131365359, 1);
        sViews.put(2131365059, 2);
        sViews.put(2131365358, 3);
        sViews.put(2131365058, 4);
        sViews.put(2131365360, 5);
        sViews.put(2131365060, 6);
        sViews.put(2131363919, 7);
        sViews.put(2131363945, 8);
    }

    public CardListBinding2(DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root at 0 and the eight entries of sViews.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViews));
    }

    private CardListBinding2(DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The parent receives slots 0, 7, 8, 4, 2, 3 and 1 in that order; each cast must match the
        // view found for that slot or construction fails with ClassCastException.
        super(bindingComponent, root,
            (CardView) bindings[0],
            (RecyclerView) bindings[7],
            (AppCompatTextView) bindings[8],
            (AppCompatTextView) bindings[4],
            (AppCompatTextView) bindings[2],
            (View) bindings[3],
            (View) bindings[1]);
        
        AppCompatTextView textSix = (AppCompatTextView) bindings[6];
        AppCompatImageView image = (AppCompatImageView) bindings[5];
        // Clears cardItem's tag before setRootTag tags the root with this binding.
        this.cardItem.setTag(null);
        setRootTag(root);
        // Runs after the field initializer, so the constructor leaves the mask at 0x1 with a
        // rebind requested.
        invalidateAll();
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // There are no included bindings, so pending work is just a non-zero mask.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change ever marks the binding dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // No view values are written; the rebind only clears the mask so hasPendingBindings
            // turns false.
            this.dirtyFlags = 0;
        }
    }
    // dirty flags; all bits set until the first rebind
    public long dirtyFlags = 0xffffffffffffffffL;
}
