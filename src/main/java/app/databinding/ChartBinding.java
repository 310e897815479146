/*
 * Binds a card with three included bindings and fills two of them from the first two entries of a
 * SavedOptionViewModel's options list. setVariable marks bit 0x10, invalidateAll marks 0x20, and a
 * change in the observed options LiveData marks 0x04 through onFieldChange. executeBindings reads
 * and clears the bits, rebinds the items when any of those three is set, and then always runs the
 * included bindings. Pending checks, invalidation and the lifecycle owner are all passed on to the
 * same three included bindings.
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
import androidx.lifecycle.MutableLiveData;

import java.util.List;

import app.fasting.viewmodel3.SavedOptionViewModel;
import app.model2.GuideItemItem;
import app.text.StringDecoder;

public final class ChartBinding extends ProgressCardBinding2 {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        // Slot 0 holds three included layouts that land in slots 1 to 3. Slots 4 to 7 come from
        // the ID table below, which gives the eight slots passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, new String[]{StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", "")}, new int[]{1, 2, 3}, new int[]{2131558770, 2131558806, 2131558806});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363043, 4);
        sViewsWithIds.put(2131364460, 5);
        sViewsWithIds.put(2131364484, 6);
        sViewsWithIds.put(2131362060, 7);
    }

    public ChartBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    // Views and included bindings are taken by their index in the mapped layout.
    private ChartBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (AppCompatTextView) bindings[7], (IconTextBinding) bindings[3],
                (IconTextBinding) bindings[2], (AppCompatTextView) bindings[4], (ProgressBarBinding) bindings[1]);
        this.mDirtyFlags = -1L;
        // Registers each included binding as a child of this one, and skips any that the base
        // class holds as null.
        if (this.leftStat != null) {
            setContainedBinding(this.leftStat);
        }
        if (this.rightStat != null) {
            setContainedBinding(this.rightStat);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        if (this.includedFooter != null) {
            setContainedBinding(this.includedFooter);
        }
        this.setRootTag(root);
        // Replaces the -1 above with the full-reload bit 0x20 and schedules the first binding
        // pass.
        this.invalidateAll();
    }

    @Override
    public final boolean setVariable(final int variableId, final Object o) {
        // Only variable id 37 is accepted. Any other id changes nothing and returns false.
        boolean b = true;
        if (37 == variableId) {
            this.progressModel = (SavedOptionViewModel)o;
            synchronized (this) {
                this.mDirtyFlags |= 0x10L;
            }
            this.notifyPropertyChanged(37);
            this.requestRebind();
        }
        else {
            b = false;
        }
        return b;
    }

    @Override
    public final void executeBindings() {
        long mDirtyFlags;
        // Flags are copied and cleared under the lock. A change that arrives while views are
        // updating sets fresh bits and causes another pass instead of being lost.
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final SavedOptionViewModel progressModel = this.progressModel;
        // 0x34 joins 0x20 (invalidateAll), 0x10 (new model) and 0x04 (options LiveData). Bits 0x1,
        // 0x2 and 0x8 come only from included bindings, so flags of 0x02 give 0x02 & 0x34 = 0 and
        // the items stay as they are.
        final long itemsDirty = mDirtyFlags & 0x34L;
        GuideItemItem firstItem = null;
        GuideItemItem secondItem = null;
        if (itemsDirty != 0x0L) {
            final MutableLiveData<List<GuideItemItem>> mutableLiveData = (progressModel != null) ? progressModel.getOptions() : null;
            // Registers the LiveData under local id 2, which onFieldChange turns into bit 0x04.
            // With no model, null is registered in its place.
            this.updateLiveDataRegistration(2, mutableLiveData);
            List<GuideItemItem> list;
            if (mutableLiveData != null) {
                list = mutableLiveData.getValue();
            }
            else {
                list = null;
            }
            // With no model or no list value, both items stay null and both stats are bound to
            // null.
            if (list != null) {
                // A one-entry list leaves secondItem null, because getFromList gives null past the
                // end of the list.
                firstItem = ViewDataBinding.getFromList(list, 0);
                secondItem = ViewDataBinding.getFromList(list, 1);
            }
        }
        if (itemsDirty != 0x0L) {
            this.leftStat.bindItem(secondItem);
            this.rightStat.bindItem(firstItem);
        }
        executeBindingsOn(this.includedFooter);
        executeBindingsOn(this.rightStat);
        executeBindingsOn(this.leftStat);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.includedFooter.hasPendingBindings()) {
            return true;
        }
        if (this.rightStat.hasPendingBindings()) {
            return true;
        }
        if (this.leftStat.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 32L;
        }
        this.includedFooter.invalidateAll();
        this.rightStat.invalidateAll();
        this.leftStat.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        // Each local id maps to its own bit: 0 to 0x1, 1 to 0x2, 2 to 0x4 and 3 to 0x8. Only field
        // id 0 counts as a change, and anything else returns false.
        switch (n) {
            default: {
                return false;
            }
            case 0: {
                final ProgressBarBinding progressBarBinding = (ProgressBarBinding)o;
                if (n2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x1L;
                        return true;
                    }
                }
                break;
            }
            case 1: {
                final IconTextBinding iconTextBinding = (IconTextBinding)o;
                if (n2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x2L;
                        return true;
                    }
                }
                break;
            }
            case 2: {
                final MutableLiveData mutableLiveData = (MutableLiveData)o;
                if (n2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x4L;
                        return true;
                    }
                }
                break;
            }
            case 3: {
                final IconTextBinding iconTextBinding2 = (IconTextBinding)o;
                if (n2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x8L;
                        return true;
                    }
                }
                break;
            }
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
        // Passes the owner down so the included bindings observe their LiveData against the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.includedFooter.setLifecycleOwner(lifecycleOwner);
        this.rightStat.setLifecycleOwner(lifecycleOwner);
        this.leftStat.setLifecycleOwner(lifecycleOwner);
    }
}
