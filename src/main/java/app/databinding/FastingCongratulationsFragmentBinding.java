/*
 * Concrete binding for the congratulations layout: it finds the layout's views once, hands seven
 * of them to the parent's fields and only casts the rest. Construction runs in a fixed order:
 * mapBindings fills an array from the root, the private constructor casts the entries, clears the
 * root's layout tag, tags the root with this binding and marks it dirty. The dirty flags are its
 * only state, guarded by this object's lock; invalidateAll sets them, hasPendingBindings reads
 * them and executeBindings zeroes them without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.fasting.viewmodel2.SecondaryPlaceholderViewModel;
import valtaria.weightloss.fastingtracker.yazio.view.fasts.FastingCongratulationsProgressView;

public final class FastingCongratulationsFragmentBinding extends FastingCongratulationsBinding {

    /**
     * Every bit is set until the constructor's invalidateAll() call writes 0x2.
     */
    public long mDirtyFlags = -1L;

    // View ids mapped to their index in the bindings array
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        // Keys are view ids and values are array slots 1 to 21; slot 0 is left for the root, which
        // is why mapBindings is asked for 22 entries.
        VIEW_IDS.put(2131364712, 1);
        VIEW_IDS.put(2131364713, 2);
        VIEW_IDS.put(2131364711, 3);
        VIEW_IDS.put(2131364589, 4);
        VIEW_IDS.put(2131361928, 5);
        VIEW_IDS.put(2131363773, 6);
        VIEW_IDS.put(2131362489, 7);
        VIEW_IDS.put(2131365225, 8);
        VIEW_IDS.put(2131364728, 9);
        VIEW_IDS.put(2131364727, 10);
        VIEW_IDS.put(2131364683, 11);
        VIEW_IDS.put(2131362058, 12);
        VIEW_IDS.put(2131362057, 13);
        VIEW_IDS.put(2131362897, 14);
        VIEW_IDS.put(2131362801, 15);
        VIEW_IDS.put(2131362787, 16);
        VIEW_IDS.put(2131362793, 17);
        VIEW_IDS.put(2131362796, 18);
        VIEW_IDS.put(2131363757, 19);
        VIEW_IDS.put(2131362876, 20);
        VIEW_IDS.put(2131362627, 21);
    }
    public FastingCongratulationsFragmentBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and puts each view whose id is a key of
        // VIEW_IDS into the slot it maps to; the null argument means no included layouts are
        // mapped.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, null, VIEW_IDS));
    }

    private FastingCongratulationsFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes its views in parameter order, not slot order: icon from slot 5, title
        // from 12, subtitle from 21, divider from 17, caption from 18, progress view from 15 and
        // footer from 9.
        super(bindingComponent, root,
                (AppCompatImageView) bindings[5], (AppCompatTextView) bindings[12],
                (AppCompatTextView) bindings[21], (View) bindings[17],
                (AppCompatTextView) bindings[18], (FastingCongratulationsProgressView) bindings[15],
                (AppCompatTextView) bindings[9]);
        // Type checks on mapped views this binding does not keep
        AppCompatTextView textView13 = (AppCompatTextView) bindings[13];
        AppCompatTextView textView7 = (AppCompatTextView) bindings[7];
        CardView cardView16 = (CardView) bindings[16];
        Space space20 = (Space) bindings[20];
        Space space14 = (Space) bindings[14];
        AppCompatTextView textView19 = (AppCompatTextView) bindings[19];
        Space space6 = (Space) bindings[6];
        LinearLayout linearLayout4 = (LinearLayout) bindings[4];
        Space space11 = (Space) bindings[11];
        Space space3 = (Space) bindings[3];
        AppCompatImageView imageView1 = (AppCompatImageView) bindings[1];
        Space space2 = (Space) bindings[2];
        AppCompatTextView textView10 = (AppCompatTextView) bindings[10];
        Space space8 = (Space) bindings[8];
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 37 returns true; the cast throws ClassCastException for a non-null
        // value of another type, and any other id returns false.
        if (37 == variableId) {
            SecondaryPlaceholderViewModel viewModel = (SecondaryPlaceholderViewModel) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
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
                // Writes 0x2 where the other bindings write 0x1. Any nonzero value keeps hasPendingBindings() true
                // until executeBindings() clears it.
                mDirtyFlags = 0x2L;
        }
        // requestRebind() runs after the lock is released.
        requestRebind();
    }

}
