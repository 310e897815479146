/*
 * Builds the binding for a unit-selection screen that holds an included header text binding and an
 * included progress bar. On each full rebind it passes a resource id and the header binding to
 * CloudBridgeSettingsLoader.setTextFromResource. Construction runs through three constructors: the
 * two-argument one has mapBindings fill a 19-slot array, the private one casts the slots and then
 * attaches both includes, and the 18-argument one only passes the views to the base class.
 * setLifecycleOwner, invalidateAll, hasPendingBindings and executeBindings each pass through to
 * both includes. mDirtyFlags, updated under this object's lock, records which include reported a
 * change.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.airbnb.lottie.LottieAnimationView;

import app.analytics.facebook.CloudBridgeSettingsLoader;
import app.text.StringDecoder;
import valtaria.weightloss.fastingtracker.yazio.base.BaseViewModel;
import valtaria.weightloss.fastingtracker.yazio.view.RulerView;
import valtaria.weightloss.fastingtracker.yazio.view.SelectUnitView;

public final class UnitSelectionBindingImpl extends UnitSelectionBinding {
    // base-class names of the two included layouts (both are only attached as contained bindings here)
    private final BaseTextBinding headerInclude = header;
    private final ProgressBarBinding contentInclude = progressBar;
    // The base class holds these under other names.
    private final BaseTextBinding baseTextBinding = header;
    private final ProgressBarBinding progressBinding = progressBar;


    public UnitSelectionBindingImpl(DataBindingComponent root, View view) {
        // Here the parameter named root is the binding component and view is the root view; 19
        // covers slots 0 to 18.
        this(root, view, mapBindings(root, view, 19, INCLUDES, SPARSE_VIEW_IDS));
    }

    private UnitSelectionBindingImpl(DataBindingComponent root, View view, Object[] bindings) {
        // Slots 14 and 18 are mapped in SPARSE_VIEW_IDS but not passed to the base class.
        this(root, view, (TextView) bindings[16], (ConstraintLayout) bindings[13], (TextView) bindings[17], (AppCompatTextView) bindings[4], (AppCompatImageView) bindings[15], (BaseTextBinding) bindings[2], (View) bindings[11], (View) bindings[9], (LottieAnimationView) bindings[12], (View) bindings[10], (ScrollView) bindings[3], (ProgressBarBinding) bindings[1], (TextView) bindings[7], (TextView) bindings[6], (SelectUnitView) bindings[5], (RulerView) bindings[8]);
        // Sets every bit until invalidateAll below narrows the flags to 0x8. The field has no
        // initializer, so before this line it holds 0.
        this.mDirtyFlags = -1L;
        ViewDataBinding contentInclude = this.contentInclude;
        if (contentInclude != null) {
        setContainedBinding(contentInclude);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        ViewDataBinding headerInclude = this.headerInclude;
        if (headerInclude != null) {
        setContainedBinding(headerInclude);
        }
        this.setRootTag(view);
        this.invalidateAll();
    }

    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray SPARSE_VIEW_IDS;

    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(19);
        // The root includes two layouts: the progress bar at slot 1 and the header at slot 2,
        // matching the casts in the private constructor.
        INCLUDES.setIncludes(0,
                new String[]{StringDecoder.decode("", ""),StringDecoder.decode("", "")},
                new int[]{1,2},
                new int[]{2131558770,2131558769});
        SPARSE_VIEW_IDS = new SparseIntArray();
        SPARSE_VIEW_IDS.put(2131364117, 3);
        SPARSE_VIEW_IDS.put(2131363043, 4);
        SPARSE_VIEW_IDS.put(2131365231, 5);
        SPARSE_VIEW_IDS.put(2131364754, 6);
        SPARSE_VIEW_IDS.put(2131364752, 7);
        SPARSE_VIEW_IDS.put(2131365413, 8);
        SPARSE_VIEW_IDS.put(2131363465, 9);
        SPARSE_VIEW_IDS.put(2131363956, 10);
        SPARSE_VIEW_IDS.put(2131363159, 11);
        SPARSE_VIEW_IDS.put(2131363610, 12);
        SPARSE_VIEW_IDS.put(2131362589, 13);
        SPARSE_VIEW_IDS.put(2131364635, 14);
        SPARSE_VIEW_IDS.put(2131363078, 15);
        SPARSE_VIEW_IDS.put(2131361972, 16);
        SPARSE_VIEW_IDS.put(2131362594, 17);
        SPARSE_VIEW_IDS.put(2131364276, 18);
    }

    /**
     * This constructor only forwards the views. The root tag, contained bindings and initial flags
     * are set by the private constructor, so a caller using this one directly gets none of them.
     */
    public UnitSelectionBindingImpl(DataBindingComponent bindingComponent, View root, TextView titleText,
            ConstraintLayout contentLayout, TextView subtitleText, AppCompatTextView labelText,
            AppCompatImageView iconImage, BaseTextBinding baseTextBinding, View firstView, View secondView,
            LottieAnimationView animationView, View thirdView, ScrollView scrollView, ProgressBarBinding progressBinding,
            TextView valueText, TextView unitText, SelectUnitView selectUnitView, RulerView rulerView) {
        super(bindingComponent, root, titleText, contentLayout, subtitleText, labelText, iconImage, baseTextBinding,
                firstView, secondView, animationView, thirdView, scrollView, progressBinding, valueText, unitText,
                selectUnitView, rulerView);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-invalidate bit, and the only bit executeBindings acts on itself.
                mDirtyFlags = 0x8L;
        }
        progressBinding.invalidateAll();
        baseTextBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (progressBinding.hasPendingBindings()) {
            return true;
        }
        if (baseTextBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 37 is accepted; any other id returns false.
        if (37 == variableId) {
            BaseViewModel viewModel = (BaseViewModel) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the header include, which sets 0x1, and local id 1 is the progress bar,
        // which sets 0x2.
        switch (localFieldId) {
            case 0 :
                return onChangeBaseTextBinding((BaseTextBinding) object, fieldId);
            case 1 :
                return onChangeProgressBinding((ProgressBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProgressBinding(ProgressBarBinding ProgressBinding, int fieldId) {
        // Only field id 0 sets a bit; returning true lets the framework schedule a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBaseTextBinding(BaseTextBinding BaseTextBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        progressBinding.setLifecycleOwner(lifecycleOwner);
        baseTextBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under one lock keeps a change that arrives mid-pass for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only a full invalidation (0x8) makes the header call. A pass started by an include
        // notice (0x1 or 0x2) skips it and just reruns the children.
        if ((dirtyFlags & 0x8L) != 0) {

            CloudBridgeSettingsLoader.setTextFromResource(getRoot(), 2131887529, baseTextBinding);
        }
        // Both children run on every pass, after the header call above.
        executeBindingsOn(progressBinding);
        executeBindingsOn(baseTextBinding);
    }
    // dirty flag
    public  long mDirtyFlags;
    /* flag mapping
        flag 0 (0x1L): baseTextBinding
        flag 1 (0x2L): progressBinding
        flag 3 (0x8L): null
    flag mapping end*/
}
