/*
 * Holds a scrolling screen of six cards with titles, two "explore more" labels, spacers and a back
 * button, none of which receive bound values. The constructor maps 25 slots by view id through
 * viewIdIndex and passes the view in slot 2 to the base class. After that the binding only tracks
 * a single dirty flag, which executeBindings clears without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.card.MaterialCardView;

public final class CardsScrollBinding extends BaseSingleViewBinding {

    /**
     * Maps each layout view id to its slot in the array built by mapBindings; slot 0 is the root,
     * and slots 1 to 24 come from this table.
     */
    public static final SparseIntArray viewIdIndex;

    /**
     * -1 until the constructor's invalidateAll sets it to 1.
     */
    public long dirtyFlags = -1L;

    static {
        viewIdIndex = new SparseIntArray();
        viewIdIndex.put((int) 2131364589, (int) 1);
        viewIdIndex.put((int) 2131361852, (int) 2);
        viewIdIndex.put((int) 2131361924, (int) 3);
        viewIdIndex.put((int) 2131365076, (int) 4);
        viewIdIndex.put((int) 2131364117, (int) 5);
        viewIdIndex.put((int) 2131364698, (int) 6);
        viewIdIndex.put((int) 2131364533, (int) 7);
        viewIdIndex.put((int) 2131364429, (int) 8);
        viewIdIndex.put((int) 2131364532, (int) 9);
        viewIdIndex.put((int) 2131365210, (int) 10);
        viewIdIndex.put((int) 2131363580, (int) 11);
        viewIdIndex.put((int) 2131365207, (int) 12);
        viewIdIndex.put((int) 2131363582, (int) 13);
        viewIdIndex.put((int) 2131365209, (int) 14);
        viewIdIndex.put((int) 2131363581, (int) 15);
        viewIdIndex.put((int) 2131365208, (int) 16);
        viewIdIndex.put((int) 2131364513, (int) 17);
        viewIdIndex.put((int) 2131365191, (int) 18);
        viewIdIndex.put((int) 2131363576, (int) 19);
        viewIdIndex.put((int) 2131365188, (int) 20);
        viewIdIndex.put((int) 2131363578, (int) 21);
        viewIdIndex.put((int) 2131365190, (int) 22);
        viewIdIndex.put((int) 2131363577, (int) 23);
        viewIdIndex.put((int) 2131365189, (int) 24);
    }

    public CardsScrollBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 is one more than the largest slot in viewIdIndex (24), so every mapped view has room
        // in the array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 25, null, viewIdIndex));
    }

    private CardsScrollBinding(DataBindingComponent bindingComponent, View root, Object[] data) {
        // Only the view in slot 2 goes to the base class; the slot number must match the entry for
        // that id in viewIdIndex.
        super(bindingComponent, root, (View) data[2]);
        // Each cast throws ClassCastException if the layout puts a different view type in that
        // slot, so layout edits must keep these types and indices in step with viewIdIndex.
        AppCompatImageView backButton = (AppCompatImageView) data[3];
        // Card slots are not in screen order: the first card is slot 19, the second 23, the third
        // 21, the fourth 11, the fifth 15 and the sixth 13.
        MaterialCardView firstCard = (MaterialCardView) data[19];
        MaterialCardView secondCard = (MaterialCardView) data[23];
        MaterialCardView thirdCard = (MaterialCardView) data[21];
        MaterialCardView fourthCard = (MaterialCardView) data[11];
        MaterialCardView fifthCard = (MaterialCardView) data[15];
        MaterialCardView sixthCard = (MaterialCardView) data[13];
        NestedScrollView scrollView = (NestedScrollView) data[5];
        Space space = (Space) data[17];
        Space space2 = (Space) data[9];
        androidx.legacy.widget.Space space3 = (androidx.legacy.widget.Space) data[7];
        LinearLayout llCards = (LinearLayout) data[1];
        AppCompatTextView tvExploreMore1 = (AppCompatTextView) data[6];
        AppCompatTextView tvExploreMore2 = (AppCompatTextView) data[8];
        AppCompatTextView textView = (AppCompatTextView) data[4];
        AppCompatTextView tvTitle1 = (AppCompatTextView) data[20];
        AppCompatTextView tvTitle2 = (AppCompatTextView) data[24];
        AppCompatTextView tvTitle3 = (AppCompatTextView) data[22];
        AppCompatTextView tvTitle4 = (AppCompatTextView) data[18];
        AppCompatTextView tvTitle5 = (AppCompatTextView) data[12];
        AppCompatTextView tvTitle6 = (AppCompatTextView) data[16];
        AppCompatTextView tvTitle7 = (AppCompatTextView) data[14];
        AppCompatTextView tvTitle8 = (AppCompatTextView) data[10];
        ((ConstraintLayout) data[0]).setTag(null);
        // Links the root view back to this binding.
        setRootTag(root);
        // Leaves one pending bit, so the first frame runs executeBindings.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // Nothing is bound, so a pass only resets the flag.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Returns true from construction until the first executeBindings, and again after each
        // invalidateAll.
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // A single bit is enough because the layout has no variables.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no field change asks for a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id and ignores the value, so callers always get true.
        return true;
    }
}
