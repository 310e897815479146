/*
 * Wires a settings list layout of 18 id-mapped views to its base class without binding any data.
 * The public constructor has mapBindings fill a 19-slot array with no included layouts, and the
 * private one casts the slots to the view types the base class expects. The only dirty bit is the
 * full-invalidate one, which executeBindings simply clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

public final class SummaryBindingImpl2 extends SettingsListBinding3  {

    public static final SparseIntArray SPARSE_VIEW_IDS;

    static {
        // Keys are view ids and values are slots 1 to 18. Slot 0 is the root, so mapBindings is
        // asked for 19 slots.
        SPARSE_VIEW_IDS = new SparseIntArray();
        SPARSE_VIEW_IDS.put(2131364589, 1);
        SPARSE_VIEW_IDS.put(2131361852, 2);
        SPARSE_VIEW_IDS.put(2131361924, 3);
        SPARSE_VIEW_IDS.put(2131364698, 4);
        SPARSE_VIEW_IDS.put(2131363531, 5);
        SPARSE_VIEW_IDS.put(2131364940, 6);
        SPARSE_VIEW_IDS.put(2131363502, 7);
        SPARSE_VIEW_IDS.put(2131364798, 8);
        SPARSE_VIEW_IDS.put(2131363560, 9);
        SPARSE_VIEW_IDS.put(2131365087, 10);
        SPARSE_VIEW_IDS.put(2131363534, 11);
        SPARSE_VIEW_IDS.put(2131364944, 12);
        SPARSE_VIEW_IDS.put(2131363528, 13);
        SPARSE_VIEW_IDS.put(2131364925, 14);
        SPARSE_VIEW_IDS.put(2131363532, 15);
        SPARSE_VIEW_IDS.put(2131364942, 16);
        SPARSE_VIEW_IDS.put(2131363562, 17);
        SPARSE_VIEW_IDS.put(2131365100, 18);
    }

    public SummaryBindingImpl2(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, null, SPARSE_VIEW_IDS));
    }
    private SummaryBindingImpl2(DataBindingComponent bindingComponent, View root, Object[] bindings
            ) {
        // Slots 2, 3 and 5 to 18 are passed on; slots 1 and 4 are mapped but not handed to the
        // base class.
        super(bindingComponent
                , root
                , (View) bindings[2]
                , (AppCompatImageView) bindings[3]
                , (LinearLayout) bindings[7]
                , (LinearLayout) bindings[13]
                , (LinearLayout) bindings[5]
                , (LinearLayout) bindings[15]
                , (LinearLayout) bindings[11]
                , (LinearLayout) bindings[9]
                , (LinearLayout) bindings[17]
                , (AppCompatTextView) bindings[8]
                , (AppCompatTextView) bindings[14]
                , (AppCompatTextView) bindings[6]
                , (AppCompatTextView) bindings[16]
                , (AppCompatTextView) bindings[12]
                , (AppCompatTextView) bindings[10]
                , (AppCompatTextView) bindings[18]
                );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // setRootTag ties this binding to its root view, and invalidateAll leaves one pending
        // pass, which only clears the flag.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // With no includes, pending work depends on the own flags alone.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so every change notice is ignored.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Nothing is bound from data; clearing the flags is what makes hasPendingBindings
            // return false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
