/*
 * Binds a layout whose root holds one included layout, exposed as toolbar, and 24 views that have
 * ids but no binding expressions, handing typed references to them to the superclass. The binding
 * computes no values of its own: executeBindings only clears the dirty flags and then runs
 * toolbar's pending bindings. Invalidation, pending-work checks and the lifecycle owner are all
 * forwarded to toolbar.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.airbnb.lottie.LottieAnimationView;

import app.text.StringDecoder;

import valtaria.weightloss.fastingtracker.yazio.view.DividerView;
import valtaria.weightloss.fastingtracker.yazio.view.GuideDailyCalVerLine;

public final class ProgressCardBinding3 extends ChartScreenBinding  {

    /**
     * Tells mapBindings that the root at slot 0 includes one layout at slot 1, later cast to
     * ProgressBarBinding.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that are only referenced, not bound, to slots 2 to 25.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(26);
        sIncludes.setIncludes(0, new String[]{StringDecoder.decode("", "")}, new int[]{1}, new int[]{2131558770});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363044, 2);
        sViewsWithIds.put(2131363567, 3);
        sViewsWithIds.put(2131364541, 4);
        sViewsWithIds.put(2131363516, 5);
        sViewsWithIds.put(2131364862, 6);
        sViewsWithIds.put(2131362464, 7);
        sViewsWithIds.put(2131365341, 8);
        sViewsWithIds.put(2131364297, 9);
        sViewsWithIds.put(2131364846, 10);
        sViewsWithIds.put(2131364474, 11);
        sViewsWithIds.put(2131362417, 12);
        sViewsWithIds.put(2131365342, 13);
        sViewsWithIds.put(2131364848, 14);
        sViewsWithIds.put(2131362441, 15);
        sViewsWithIds.put(2131365339, 16);
        sViewsWithIds.put(2131364818, 17);
        sViewsWithIds.put(2131364381, 18);
        sViewsWithIds.put(2131363481, 19);
        sViewsWithIds.put(2131363478, 20);
        sViewsWithIds.put(2131365336, 21);
        sViewsWithIds.put(2131363605, 22);
        sViewsWithIds.put(2131364282, 23);
        sViewsWithIds.put(2131363505, 24);
        sViewsWithIds.put(2131362060, 25);
    }

    // dirty flag
    public long mDirtyFlags = -1L;

    /**
     * mapBindings fills all 26 slots in one walk of the view tree.
     */
    public ProgressCardBinding3(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    /**
     * The slot indexes cast here must match the layout's tags, sIncludes and sViewsWithIds.
     */
    private ProgressCardBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (AppCompatTextView) bindings[25]
            , (ConstraintLayout) bindings[12]
            , (ConstraintLayout) bindings[15]
            , (ConstraintLayout) bindings[7]
            , (DividerView) bindings[20]
            , (DividerView) bindings[19]
            , (LottieAnimationView) bindings[22]
            , (View) bindings[23]
            , (ProgressBarBinding) bindings[1]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[4]
            , (GuideDailyCalVerLine) bindings[21]
            , (View) bindings[16]
            , (View) bindings[8]
            , (View) bindings[13]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Makes toolbar route its rebind requests through this binding.
        ViewDataBinding includedBinding = this.toolbar;
        if (includedBinding != null) {
            setContainedBinding(includedBinding);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // variable 37 is accepted, but this layout does not bind it to any view
        return 37 == variableId;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        if (localFieldId != 0) {
            return false;
        }
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
        executeBindingsOn(toolbar);
    }
}
