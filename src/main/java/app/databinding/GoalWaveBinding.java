/*
 * Binds a goal-waving layout so that the list held in a FastingHintsViewModel's items LiveData
 * drives the GoalWavingContentView, and an included BaseTextBinding gets its text from a resource.
 * setVariable stores the view model and marks it dirty. onFieldChange marks the items LiveData or
 * the include dirty. executeBindings reads a snapshot of those bits, re-registers the LiveData,
 * pushes the list and then rebinds the include. The bits in dirtyFlags are shared by all of these
 * methods and guarded by synchronizing on the instance.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import app.analytics.facebook.CloudBridgeSettingsLoader;
import app.fasting.viewmodel3.FastingHintsViewModel;
import app.model2.GoalWavingItem;
import app.text.StringDecoder;
import valtaria.weightloss.fastingtracker.yazio.view.GoalWavingContentView;

import java.util.List;

public final class GoalWaveBinding extends GoalWavingBinding {
    // base-class names of bound view 1 and the included text block (2)
    private final GoalWavingContentView goalWaveView = viewWaving;
    /**
     * These aliases are set when the base constructor returns, which is before the private
     * constructor's body runs, so they are usable there.
     */
    private final BaseTextBinding baseText = goalTextBlock;
    // The base class holds these under other names.
    private final BaseTextBinding planBlock = goalTextBlock;
    private final GoalWavingContentView wavingView = viewWaving;
    private final ConstraintLayout rootLayout = layoutEditGoal;


    public GoalWaveBinding(DataBindingComponent component, View view) {
        // Eight slots: 0 is the root, 1 the waving view, 2 the include, and 3 to 7 come from the
        // view-id table below.
        this(component, view, mapBindings(component, view, 8, sIncludes, sViewsWithIds));
    }

    private GoalWaveBinding(DataBindingComponent component, View view, Object[] bindings) {
        // Slots 3, 6 and 7 are mapped but not passed on.
        this(component, view, (AppCompatImageView) bindings[4], (ConstraintLayout) bindings[0], (GoalWavingContentView) bindings[1], (AppCompatTextView) bindings[5], (BaseTextBinding) bindings[2]);
        this.dirtyFlags = -1L;
        this.rootLayout.setTag(null);
        this.goalWaveView.setTag(null);
        ViewDataBinding baseText = this.baseText;
        if(baseText != null) {
        setContainedBinding(baseText);
        }
        this.setRootTag(view);
        this.invalidateAll();
    }
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;

    static {
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(8);
        sIncludes = includedLayouts;
        // The root holds one included layout, bound into slot 2; the int array entry is its layout
        // resource id.
        includedLayouts.setIncludes(0, new String[]{StringDecoder.decode("", "")}, new int[]{2}, new int[]{2131558769});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131364589, 3);
        sparseIntArray.put(2131361924, 4);
        sparseIntArray.put(2131363043, 5);
        sparseIntArray.put(2131364457, 6);
        sparseIntArray.put(2131364276, 7);
    }

    public GoalWaveBinding(DataBindingComponent dataBindingComponent, View view, AppCompatImageView appCompatImageView, ConstraintLayout constraintLayout, GoalWavingContentView goalWavingContentView, AppCompatTextView appCompatTextView, BaseTextBinding baseTextBinding) {
        super(dataBindingComponent, view, appCompatImageView, constraintLayout, goalWavingContentView, appCompatTextView, baseTextBinding);
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long flags;
        List<GoalWavingItem> list;
        synchronized (this) {
            // Reading and clearing under the lock means that a change flagged during the bind sets
            // a fresh bit for the next pass instead of being lost.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        FastingHintsViewModel fastingHintsViewModel = this.viewModel;
        // Mask 14 is bits 2, 4 and 8: the items LiveData changed, the view model was replaced, or
        // everything was invalidated. For example, setVariable sets bit 4, so 14 & 4 is nonzero
        // and the list is reloaded.
        long itemsDirty = 14 & flags;
        if (itemsDirty != 0) {
            MutableLiveData<List<GoalWavingItem>> mutableLiveData = fastingHintsViewModel != null ? fastingHintsViewModel.items : null;
            // Observes the LiveData at local id 1, so later changes reach onFieldChange. A null
            // view model leaves no LiveData to observe and a null list.
            updateLiveDataRegistration(1, mutableLiveData);
            if (mutableLiveData != null) {
                list = mutableLiveData.getValue();
            } else {
                list = null;
            }
        } else {
            list = null;
        }
        if (itemsDirty != 0) {
            this.wavingView.setViewData(list);
        }
        // Bit 8 is set only by invalidateAll, so the resource text is applied on a full invalidate
        // and not on data changes.
        if ((flags & 8) != 0) {
            BaseTextBinding baseTextBinding = this.planBlock;
            CloudBridgeSettingsLoader.setTextFromResource(getRoot(), 2131887611, baseTextBinding);
        }
        // Always runs, so the include catches up on its own pending changes even when this binding
        // had none.
        executeBindingsOn(this.planBlock);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return this.planBlock.hasPendingBindings();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8L;
        }
        this.planBlock.invalidateAll();
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Local id 0 is the include and 1 is the items LiveData. Bit 1 from the include is in
        // neither mask that executeBindings checks, so it only makes the binding pending.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            MutableLiveData items = (MutableLiveData) object;
            if (fieldId == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 2;
                    changed = true;
                }
            }
            return changed;
        }
        BaseTextBinding baseTextBinding = (BaseTextBinding) object;
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
                changed = true;
            }
        }
        return changed;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.planBlock.setLifecycleOwner(lifecycleOwner);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        if (37 != variableId) {
            return false;
        }
        this.viewModel = (FastingHintsViewModel) variable;
        synchronized (this) {
            // Bit 4 makes the next bind re-register the new model's LiveData and reload the list.
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(37);
        requestRebind();
        return true;
    }
}
