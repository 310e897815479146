/*
 * Binds a header layout that holds one included progress bar and keeps no bound data of its own,
 * so each pass only clears its dirty bits and runs the include's pending bindings. The constructor
 * tags views, registers the include and calls invalidateAll, which sets bit 4 and also invalidates
 * the include. onFieldChange sets bit 1 when the include reports a change. hasPendingBindings
 * checks both this binding's bits and the include's.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.text.StringDecoder;
import app.fasting.viewmodel3.HintViewModel;

public final class GuidePlanHeaderBinding extends ProgressSummaryBinding {
    // base-class names: bound view 0 and the included progress header
    private final ConstraintLayout rootLayout = layoutOne;
    /**
     * These aliases are filled once the superclass constructor has returned, which happens before
     * the private constructor's body reads them.
     */
    private final ProgressBarBinding progressBar = includeOne;

    public GuidePlanHeaderBinding(DataBindingComponent component, View view) {
        // 21 binding slots: the root at 0, the included progress bar at 1, and views picked by id
        // at 2 to 20.
        this(component, view, mapBindings(component, view, 21, sIncludes, sViewsWithIds));
    }

    private GuidePlanHeaderBinding(DataBindingComponent component, View view, Object[] bindings) {
        this(component, view, (AppCompatTextView) bindings[20], (ConstraintLayout) bindings[0], (ConstraintLayout) bindings[3], (ProgressBarBinding) bindings[1], (AppCompatTextView) bindings[18], (AppCompatTextView) bindings[16]);
        // -1 marks every bit dirty; invalidateAll below replaces it with bit 4.
        this.mDirtyFlags = -1L;
        this.rootLayout.setTag(null);
        ViewDataBinding progressBar = this.progressBar;
        if(progressBar != null) {
        setContainedBinding(progressBar);
        }
        this.setRootTag(view);
        this.invalidateAll();
    }
    /**
     * At slot 0 the layout includes slot 1 with a single layout id, matching the
     * ProgressBarBinding cast in the private constructor.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(21);
        sIncludes = includedLayouts;
        includedLayouts.setIncludes(0, new String[]{StringDecoder.decode("", "")}, new int[]{1}, new int[]{2131558770});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131364512, 2);
        sViewsWithIds.put(2131362455, 3);
        sViewsWithIds.put(2131363412, 4);
        sViewsWithIds.put(2131364315, 5);
        sViewsWithIds.put(2131364312, 6);
        sViewsWithIds.put(2131364314, 7);
        sViewsWithIds.put(2131364313, 8);
        sViewsWithIds.put(2131364840, 9);
        sViewsWithIds.put(2131364468, 10);
        sViewsWithIds.put(2131364465, 11);
        sViewsWithIds.put(2131364467, 12);
        sViewsWithIds.put(2131364466, 13);
        sViewsWithIds.put(2131365146, 14);
        sViewsWithIds.put(2131364530, 15);
        sViewsWithIds.put(2131364541, 16);
        sViewsWithIds.put(2131364529, 17);
        sViewsWithIds.put(2131364862, 18);
        sViewsWithIds.put(2131364497, 19);
        sViewsWithIds.put(2131362060, 20);
    }

    public GuidePlanHeaderBinding(DataBindingComponent dataBindingComponent, View view, AppCompatTextView view1, ConstraintLayout layout,
            ConstraintLayout layout1, ProgressBarBinding progressBarBinding, AppCompatTextView view2, AppCompatTextView view3) {
        super(dataBindingComponent, view, view1, layout, layout1, progressBarBinding, view2, view3);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int i, Object obj) {
        // Only variable id 37 is recognised; any other id returns false.
        if (37 != i) {
            return false;
        }
        HintViewModel hintViewModel = (HintViewModel) obj;
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            // The bits are cleared without being read because no value set here depends on them;
            // the only work is the include's own bindings.
            this.mDirtyFlags = 0;
        }
        executeBindingsOn(this.includeOne);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return this.includeOne.hasPendingBindings();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        this.includeOne.invalidateAll();
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // Only field 0, the progress include, with property id 0 is handled; it sets bit 1, which
        // keeps hasPendingBindings true until the next executeBindings.
        if (i != 0) {
            return false;
        }
        ProgressBarBinding progressBarBinding = (ProgressBarBinding) obj;
        if (i2 != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.includeOne.setLifecycleOwner(lifecycleOwner);
    }
}
