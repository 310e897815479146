/*
 * Builds a binding for a list-item layout that has no data variables. The static table tells
 * mapBindings which view ids to collect into which slots, and the constructor passes seventeen of
 * those views to ListItemBinding in that class's parameter order. invalidateAll() and
 * executeBindings() only move the dirty flag between 1 and 0, so this class writes nothing to the
 * views after inflation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.airbnb.lottie.LottieAnimationView;

import valtaria.weightloss.fastingtracker.yazio.R;

public final class FastingPlanBinding2 extends ListItemBinding {

    /**
     * Maps each R.id to a slot in the array that mapBindings returns. Slot 0 is the root, so the
     * ids take slots 1 to 26 and the array size passed below is 27. Adding a view needs a new id,
     * the next free slot and a larger size.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts with every bit set, so hasPendingBindings() reports pending work even before invalidateAll() narrows the flags.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.track_chip_group, 1);
        sViewsWithIds.put(R.id.weekdays_layout, 2);
        sViewsWithIds.put(R.id.wednesday_text, 3);
        sViewsWithIds.put(R.id.add_track_layout, 4);
        sViewsWithIds.put(R.id.add_track_image, 5);
        sViewsWithIds.put(R.id.actions_chip_group, 6);
        sViewsWithIds.put(R.id.remove_chip, 7);
        sViewsWithIds.put(R.id.delete_chip, 8);
        sViewsWithIds.put(R.id.time_box_layout, 9);
        sViewsWithIds.put(R.id.fast_date_text, 10);
        sViewsWithIds.put(R.id.eat_date_text, 11);
        sViewsWithIds.put(R.id.time_divider, 12);
        sViewsWithIds.put(R.id.fast_period_text, 13);
        sViewsWithIds.put(R.id.animation_view, 14);
        sViewsWithIds.put(R.id.period_name_text, 15);
        sViewsWithIds.put(R.id.container_layout, 16);
        sViewsWithIds.put(R.id.days_layout, 17);
        sViewsWithIds.put(R.id.day_number_text, 18);
        sViewsWithIds.put(R.id.info_layout, 19);
        sViewsWithIds.put(R.id.progress_layout, 20);
        sViewsWithIds.put(R.id.progress_top_divider, 21);
        sViewsWithIds.put(R.id.add_track_divider, 22);
        sViewsWithIds.put(R.id.add_track_text, 23);
        sViewsWithIds.put(R.id.actions_text, 24);
        sViewsWithIds.put(R.id.start_time_text, 25);
        sViewsWithIds.put(R.id.finish_time_text, 26);
    }

    public FastingPlanBinding2(DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 slots, no include table, and the id table above. The casts that follow pass whatever
        // each slot holds straight to the base class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, null, sViewsWithIds));
    }
    private FastingPlanBinding2(DataBindingComponent bindingComponent, View root
        , Object[] bindings) {
        // The order follows ListItemBinding's constructor, not the slot order. A cast to the wrong
        // view type fails with ClassCastException when the binding is built.
        super(bindingComponent, root
            , (ConstraintLayout) bindings[16]
            , (ConstraintLayout) bindings[22]
            , (LinearLayout) bindings[6]
            , (AppCompatTextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[15]
            , (ConstraintLayout) bindings[4]
            , (LottieAnimationView) bindings[5]
            , (LinearLayout) bindings[9]
            , (AppCompatTextView) bindings[10]
            , (TextView) bindings[11]
            , (View) bindings[21]
            , (AppCompatTextView) bindings[18]
            , (AppCompatTextView) bindings[24]
            , (TextView) bindings[3]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Schedules the first pass. That pass changes nothing visible, but it clears the flag so
        // the binding no longer reports pending work.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // A single bit marks the initial pass. It stays set until executeBindings() clears it.
            mDirtyFlags = 1L;
        }
        requestRebind();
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
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * With no variables there is nothing to write. Clearing the flags under the lock is what makes
     * hasPendingBindings() return false after the first pass.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
