/*
 * Maps a circle-progress layout with no binding expressions into views and hands five of them to
 * the super class. There are no variables or observed values, so the binding tracks only a
 * full-rebind bit that invalidateAll sets and executeBindings clears without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;

import valtaria.weightloss.fastingtracker.yazio.view.CircleProgressView;

public final class CircleProgressBinding3 extends CircleProgressBinding2 {

    /**
     * Maps layout view ids to slots 1 through 13 of the 14-slot array built by mapBindings; slot 0
     * is the root.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Only bit 1, set by invalidateAll, is ever used.
     */
    public long dirtyFlags;

    public CircleProgressBinding3(androidx.databinding.DataBindingComponent viewDataBindingComponent, @NonNull View view) {
        this(viewDataBindingComponent, view, ViewDataBinding.mapBindings(viewDataBindingComponent, view, 14, null, sViewsWithIds));
    }

    // The layout is mapped once and the mapped views are shared with the super constructor.
    private CircleProgressBinding3(androidx.databinding.DataBindingComponent viewDataBindingComponent, View view, Object[] views) {
        super(viewDataBindingComponent, view,
            (TextView) views[3],
            (TextView) views[1],
            (CircleProgressView) views[2],
            (LinearLayout) views[6],
            (LinearLayout) views[9]
        );
        // Replaced by invalidateAll at the end of the constructor.
        this.dirtyFlags = -1L;

        ImageView imageView4 = (ImageView) views[4];
        TextView textView11 = (TextView) views[5];
        AppCompatTextView appCompatTextView10 = (AppCompatTextView) views[8];
        ImageView imageView5 = (ImageView) views[12];

        TextView textView5 = (TextView) views[10];
        TextView textView8 = (TextView) views[11];
        TextView textView6 = (TextView) views[7];

        Space space12 = (Space) views[13];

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
        // Returns true for any id, so setting a variable reports success even though nothing is
        // stored or bound.
        return true;
    }

    @Override
    public final boolean onFieldChange(int index, Object obj, int fieldId) {
        // No observables are registered, so no field change ever requests a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        // Nothing is bound; the pass just clears the pending bit so hasPendingBindings returns
        // false.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131361976, 1);
        sViewsWithIds.put(2131361974, 2);
        sViewsWithIds.put(2131361975, 3);
        sViewsWithIds.put(2131361977, 4);
        sViewsWithIds.put(2131361978, 5);
        sViewsWithIds.put(2131363553, 6);
        sViewsWithIds.put(2131363666, 7);
        sViewsWithIds.put(2131361985, 8);
        sViewsWithIds.put(2131364613, 9);
        sViewsWithIds.put(2131362797, 10);
        sViewsWithIds.put(2131362799, 11);
        sViewsWithIds.put(2131362788, 12);
        sViewsWithIds.put(2131364276, 13);
    }
}
