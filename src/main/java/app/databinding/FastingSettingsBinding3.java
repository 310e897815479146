/*
 * Binds a settings layout of 29 mapped views that has no variables and no binding expressions. The
 * constructor finds the views through the id table, hands two of them to LinearContainerBinding
 * and marks the binding dirty. Each binding pass then only clears that flag. hasPendingBindings,
 * invalidateAll and executeBindings all share the dirtyFlags field and guard it with the same
 * lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import valtaria.weightloss.fastingtracker.yazio.view.SwitchButton;

public final class FastingSettingsBinding3 extends LinearContainerBinding {

    /**
     * Maps each view id to its slot in the array that mapBindings builds. Slot 0 is not listed
     * here; it holds the root ConstraintLayout that the constructor untags, so this table fills
     * slots 1 through 28.
     */
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();
    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll replaces it with the single bit 0x1. executeBindings clears it to zero.
     */
    public long dirtyFlags = -1L;

    static {
        viewIdToIndex.put(2131364589, 1);
        viewIdToIndex.put(2131363568, 2);
        viewIdToIndex.put(2131363241, 3);
        viewIdToIndex.put(2131364541, 4);
        viewIdToIndex.put(2131363751, 5);
        viewIdToIndex.put(2131363574, 6);
        viewIdToIndex.put(2131363989, 7);
        viewIdToIndex.put(2131364099, 8);
        viewIdToIndex.put(2131363542, 9);
        viewIdToIndex.put(2131363992, 10);
        viewIdToIndex.put(2131365085, 11);
        viewIdToIndex.put(2131363990, 12);
        viewIdToIndex.put(2131364905, 13);
        viewIdToIndex.put(2131363991, 14);
        viewIdToIndex.put(2131364953, 15);
        viewIdToIndex.put(2131363575, 16);
        viewIdToIndex.put(2131363967, 17);
        viewIdToIndex.put(2131363195, 18);
        viewIdToIndex.put(2131363972, 19);
        viewIdToIndex.put(2131364942, 20);
        viewIdToIndex.put(2131364022, 21);
        viewIdToIndex.put(2131365157, 22);
        viewIdToIndex.put(2131363964, 23);
        viewIdToIndex.put(2131364040, 24);
        viewIdToIndex.put(2131363917, 25);
        viewIdToIndex.put(2131363039, 26);
        viewIdToIndex.put(2131365343, 27);
        viewIdToIndex.put(2131363498, 28);
    }

    public FastingSettingsBinding3(DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 29 is the highest slot in viewIdToIndex plus one (28 + 1). A smaller count
        // would leave no room for slot 28 in the array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 29, null, viewIdToIndex));
    }

    private FastingSettingsBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only slots 26 and 27 are passed on to the base class. If the layout changes their view
        // types, construction fails here with a ClassCastException.
        super(bindingComponent, root, (LinearLayout) bindings[26], (View) bindings[27]);
        // Type checks on the remaining bound views; the views themselves are not kept.
        AppCompatImageView imageView18 = (AppCompatImageView) bindings[18];
        AppCompatImageView imageView3 = (AppCompatImageView) bindings[3];
        LinearLayout linearLayout28 = (LinearLayout) bindings[28];
        LinearLayout linearLayout9 = (LinearLayout) bindings[9];
        LinearLayout linearLayout2 = (LinearLayout) bindings[2];
        LinearLayout linearLayout6 = (LinearLayout) bindings[6];
        LinearLayout linearLayout16 = (LinearLayout) bindings[16];
        NestedScrollView scrollView5 = (NestedScrollView) bindings[5];
        RecyclerView recyclerView25 = (RecyclerView) bindings[25];
        RelativeLayout relativeLayout23 = (RelativeLayout) bindings[23];
        RelativeLayout relativeLayout17 = (RelativeLayout) bindings[17];
        LinearLayout linearLayout19 = (LinearLayout) bindings[19];
        RelativeLayout relativeLayout7 = (RelativeLayout) bindings[7];
        LinearLayout linearLayout12 = (LinearLayout) bindings[12];
        LinearLayout linearLayout14 = (LinearLayout) bindings[14];
        LinearLayout linearLayout10 = (LinearLayout) bindings[10];
        LinearLayout linearLayout21 = (LinearLayout) bindings[21];
        LinearLayout linearLayout24 = (LinearLayout) bindings[24];
        SwitchButton switchButton8 = (SwitchButton) bindings[8];
        LinearLayout linearLayout1 = (LinearLayout) bindings[1];
        AppCompatTextView textView13 = (AppCompatTextView) bindings[13];
        AppCompatTextView textView20 = (AppCompatTextView) bindings[20];
        AppCompatTextView textView15 = (AppCompatTextView) bindings[15];
        AppCompatTextView textView11 = (AppCompatTextView) bindings[11];
        AppCompatTextView textView4 = (AppCompatTextView) bindings[4];
        AppCompatTextView textView22 = (AppCompatTextView) bindings[22];
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Reads the flags under the same lock that invalidateAll and executeBindings use to write
        // them.
        synchronized (this) {
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag this class sets. Its only effect is to make hasPendingBindings
            // return true until the next executeBindings.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for every variableId without storing the value, because no field in this
        // class holds a variable.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This class registers no observable, so there is never a field change to react to.
        return false;
    }

    @Override
    public final void executeBindings() {
        // There are no expressions to evaluate, so zeroing the flags under the lock is the whole
        // pass. Afterwards hasPendingBindings returns false.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
}
