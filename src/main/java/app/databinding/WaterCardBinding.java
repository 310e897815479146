/*
 * Maps a water card layout with no binding expressions into views, giving three of them to the
 * super class. No variables or observables exist, so a single full-rebind bit is set by
 * invalidateAll and cleared by executeBindings without updating any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import valtaria.weightloss.fastingtracker.yazio.view.water.WaterChartView;

public final class WaterCardBinding extends ThreeViewBinding {

    /**
     * Maps layout ids to slots 1 to 12 of the 13-slot array; slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Only bit 1, set by invalidateAll, is ever used.
     */
    public long dirtyFlags;

    public WaterCardBinding(androidx.databinding.DataBindingComponent viewDataBindingComponent, @NonNull View view) {
        this(viewDataBindingComponent, view, ViewDataBinding.mapBindings(viewDataBindingComponent, view, 13, null, sViewsWithIds));
    }

    // The layout is mapped once and the mapped views are shared with the super constructor.
    private WaterCardBinding(androidx.databinding.DataBindingComponent viewDataBindingComponent, View view, Object[] views) {
        super(viewDataBindingComponent, view,
            (View) views[9],
            (View) views[4],
            (View) views[6]
        );
        // Replaced by invalidateAll below.
        this.dirtyFlags = -1L;

        ImageView imageView3 = (ImageView) views[3];
        AppCompatTextView appCompatTextView11 = (AppCompatTextView) views[11];
        AppCompatTextView appCompatTextView12 = (AppCompatTextView) views[12];
        WaterChartView waterChartView8 = (WaterChartView) views[8];
        TextView textView5 = (TextView) views[5];
        ConstraintLayout constraintLayout10 = (ConstraintLayout) views[10];
        TextView textView7 = (TextView) views[7];
        MaterialCardView materialCardView1 = (MaterialCardView) views[1];
        TextView textView2 = (TextView) views[2];

        // The root's layout tag is cleared before setRootTag tags it with this binding.
        ConstraintLayout constraintLayout = (ConstraintLayout) views[0];
        constraintLayout.setTag(null);

        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object obj) {
        // Returns true for any id although nothing is stored or bound.
        return true;
    }

    @Override
    public final boolean onFieldChange(int index, Object obj, int fieldId) {
        // Nothing is observed, so no change ever triggers a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        // Only clears the pending bit, which makes hasPendingBindings return false.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131365390, 1);
        sViewsWithIds.put(2131365403, 2);
        sViewsWithIds.put(2131363192, 3);
        sViewsWithIds.put(2131365384, 4);
        sViewsWithIds.put(2131365385, 5);
        sViewsWithIds.put(2131365387, 6);
        sViewsWithIds.put(2131365388, 7);
        sViewsWithIds.put(2131365383, 8);
        sViewsWithIds.put(2131363124, 9);
        sViewsWithIds.put(2131365386, 10);
        sViewsWithIds.put(2131364809, 11);
        sViewsWithIds.put(2131365171, 12);
    }
}
