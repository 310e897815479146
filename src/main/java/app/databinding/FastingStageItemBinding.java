/*
 * Concrete binding for a fasting stage row with four text labels and no bound data. The
 * constructor maps the views, hands four of them to FourLabelBinding and schedules one rebind.
 * executeBindings only clears the dirty flag, so the labels keep whatever text the layout or other
 * code gives them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import valtaria.weightloss.fastingtracker.yazio.R;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class FastingStageItemBinding extends FourLabelBinding {

    public FastingStageItemBinding(DataBindingComponent component, View view) {
        // Five slots: the root layout at 0, and the four labels at the slots sViewsWithIds gives
        // their ids.
        this(component, view, mapBindings(component, view, 5, null, sViewsWithIds));
    }

    private FastingStageItemBinding(DataBindingComponent component, View view, Object[] mapped) {
        // Slot order differs from parameter order. Slot 2 (stage_name_label) becomes firstLabel, 4
        // (progress) secondLabel, 1 (start_hour_label) thirdLabel and 3 (stage_token_label)
        // fourthLabel.
        this(component, view, (AppCompatTextView) mapped[2], (AppCompatTextView) mapped[4], (AppCompatTextView) mapped[1], (AppCompatTextView) mapped[3]);
        // Set to all ones, then replaced with 1 by invalidateAll two lines below.
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) mapped[0]).setTag(null);
        // Attaches this binding to the root view, so it can be found from that view later.
        this.setRootTag(view);
        this.invalidateAll();
    }

    public long mDirtyFlags;

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.start_hour_label, 1);
        sViewsWithIds.put(R.id.stage_name_label, 2);
        sViewsWithIds.put(R.id.stage_token_label, 3);
        sViewsWithIds.put(R.id.progress, 4);
    }

    public FastingStageItemBinding(DataBindingComponent component, View view, AppCompatTextView firstLabel, AppCompatTextView secondLabel, AppCompatTextView thirdLabel, AppCompatTextView fourthLabel) {
        super(component, view, firstLabel, secondLabel, thirdLabel, fourthLabel);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Reports every variable id as set, but stores nothing.
        return true;
    }

    @Override
    public final void executeBindings() {
        // Clears the flag and binds nothing, because there is no variable to copy.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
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
            // A single bit is enough, since a rebind does no work beyond clearing it.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false: no field change ever marks this binding dirty.
        return false;
    }
}
