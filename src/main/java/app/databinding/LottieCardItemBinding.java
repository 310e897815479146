/*
 * Concrete binding for the Lottie card layout. It maps the layout's views into a ten-slot array,
 * passes six of them to LottieCardBinding3 and accepts a BaseViewModel under variable id 37. No
 * view reads that model, so executeBindings only clears the dirty flags after the first rebind,
 * which the constructor schedules.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import valtaria.weightloss.fastingtracker.yazio.R;
import valtaria.weightloss.fastingtracker.yazio.base.BaseViewModel;

public final class LottieCardItemBinding extends LottieCardBinding3 {

    /**
     * Starts as all ones; the constructor's invalidateAll replaces it with 2.
     */
    public long mDirtyFlags = -1L;

    /**
     * Gives the nine view ids slots 1 to 9; slot 0 holds the root layout.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iconView, 1);
        sViewsWithIds.put(R.id.header, 2);
        sViewsWithIds.put(R.id.divider, 3);
        sViewsWithIds.put(R.id.symptom_desc, 4);
        sViewsWithIds.put(R.id.primaryAnimation, 5);
        sViewsWithIds.put(R.id.action, 6);
        sViewsWithIds.put(R.id.space, 7);
        sViewsWithIds.put(R.id.symptom_desc_text, 8);
        sViewsWithIds.put(R.id.symptom_name_text, 9);
    }

    public LottieCardItemBinding(DataBindingComponent component, @NonNull View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 10, null, sViewsWithIds));
    }

    private LottieCardItemBinding(DataBindingComponent component, View view, Object[] bindings) {
        // Slots 2, 3, 8, 9, 6 and 4 become divider, iconView, titleView, subtitleView,
        // primaryAnimation and secondaryAnimation; slots 1, 5 and 7 are mapped but not kept.
        super(component, view, (View) bindings[2], (AppCompatImageView) bindings[3], (AppCompatTextView) bindings[8], (AppCompatTextView) bindings[9], (LottieAnimationView) bindings[6], (LottieAnimationView) bindings[4]);

        ((ConstraintLayout) bindings[0]).setTag(null);
        // Attaches this binding to the root view for later lookup.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (37 == variableId) {
            // accepted, but no view is bound to it
            BaseViewModel viewModel = (BaseViewModel) variable;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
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
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false: no field change ever marks this binding dirty.
        return false;
    }
}
