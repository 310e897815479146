/*
 * Binds a screen of nine icon rows, a progress-bar include and a label include to a
 * FastingPresetListViewModel. setVariable stores the view model and sets a dirty bit.
 * executeBindings then reads the view model's presets LiveData and hands list positions 0 to 8 to
 * the nine rows in order. It sets the label text on a full invalidation and finally runs each
 * included binding's own pending work. mDirtyFlags is the state these methods share: setVariable,
 * invalidateAll and onFieldChange set bits under the object's lock, and executeBindings takes and
 * clears them in one locked step before doing anything else.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import app.model2.GuideItemItem;
import app.text.StringDecoder;
import app.analytics.facebook.CloudBridgeSettingsLoader;
import app.fasting.viewmodel3.FastingPresetListViewModel;

import java.util.List;

public final class GuidePlanDetailBinding extends ProfileBinding {
    // The base class holds these views under other names.
    private final BaseTextBinding includeLabel = footerLabel;
    /**
     * Both aliases are assigned as soon as the superclass constructor returns, so the constructor
     * body below can already register them with setContainedBinding.
     */
    private final ProgressBarBinding includeProgress = footerItem;

    /**
     * Include table for mapBindings. At binding slot 0 the layout includes slots 2 and 12. At slot
     * 1 it includes slots 3 to 11, which all share one layout id; that is why the constructor
     * casts each of them to IconRowBinding.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Maps view ids found in the layout to binding slots 13, 14 and 15; together with the include
     * table this fills every slot from 0 to 15 that mapBindings is sized for.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Dirty bits: 1 to 1024 mark changes reported by the eleven included bindings, 2048 the
     * presets LiveData, 4096 a new view model and 8192 a full invalidation.
     */
    public long mDirtyFlags;

    static {
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(16);
        sIncludes = includedLayouts;
        // Each row pairs include slot indexes with the layout ids inflated there; the layout name
        // strings come from StringDecoder.
        includedLayouts.setIncludes(0, new String[]{StringDecoder.decode("", ""), StringDecoder.decode("", "")}, new int[]{2, 12}, new int[]{2131558770, 2131558769});
        sIncludes.setIncludes(1, new String[]{StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", "")}, new int[]{3, 4, 5, 6, 7, 8, 9, 10, 11}, new int[]{2131558809, 2131558809, 2131558809, 2131558809, 2131558809, 2131558809, 2131558809, 2131558809, 2131558809});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131364116, 13);
        sViewsWithIds.put(2131363043, 14);
        sViewsWithIds.put(2131364477, 15);
    }

    public GuidePlanDetailBinding(DataBindingComponent dataBindingComponent, @NonNull View view) {
        // mapBindings walks the view tree once and returns a 16-element array indexed by binding
        // slot, which the private constructor unpacks; the count must cover the highest slot used
        // in both tables.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 16, sIncludes, sViewsWithIds));
    }

    private GuidePlanDetailBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Array position, not field order, decides which object becomes which base-class field:
        // slots 3 to 11 become the nine rows, 14 the text view, 12 the label include and 2 the
        // progress include.
        super(dataBindingComponent, view, (IconRowBinding) objArr[3], (IconRowBinding) objArr[4], (IconRowBinding) objArr[5], (IconRowBinding) objArr[6], (IconRowBinding) objArr[7], (IconRowBinding) objArr[8], (IconRowBinding) objArr[9], (IconRowBinding) objArr[10], (IconRowBinding) objArr[11], (AppCompatTextView) objArr[14], (BaseTextBinding) objArr[12], (ProgressBarBinding) objArr[2]);
        NestedScrollView nestedScrollView = (NestedScrollView) objArr[13];
        Space space = (Space) objArr[15];
        // All bits set marks everything dirty until invalidateAll below replaces the value with
        // the full-invalidation bit alone.
        this.mDirtyFlags = -1L;
        IconRowBinding iconRowBinding = this.itemOne;
        if (iconRowBinding != null) {
            // Registering each include as a contained binding lets it report changes back through
            // onFieldChange; the null checks skip any include slot that mapBindings left empty.
            setContainedBinding(iconRowBinding);
        }
        IconRowBinding iconRowBinding2 = this.itemTwo;
        if (iconRowBinding2 != null) {
            setContainedBinding(iconRowBinding2);
        }
        IconRowBinding iconRowBinding3 = this.itemThree;
        if (iconRowBinding3 != null) {
            setContainedBinding(iconRowBinding3);
        }
        IconRowBinding iconRowBinding4 = this.itemFour;
        if (iconRowBinding4 != null) {
            setContainedBinding(iconRowBinding4);
        }
        IconRowBinding iconRowBinding5 = this.itemFive;
        if (iconRowBinding5 != null) {
            setContainedBinding(iconRowBinding5);
        }
        IconRowBinding iconRowBinding6 = this.itemSix;
        if (iconRowBinding6 != null) {
            setContainedBinding(iconRowBinding6);
        }
        IconRowBinding iconRowBinding7 = this.itemSeven;
        if (iconRowBinding7 != null) {
            setContainedBinding(iconRowBinding7);
        }
        IconRowBinding iconRowBinding8 = this.itemEight;
        if (iconRowBinding8 != null) {
            setContainedBinding(iconRowBinding8);
        }
        IconRowBinding iconRowBinding9 = this.itemNine;
        if (iconRowBinding9 != null) {
            setContainedBinding(iconRowBinding9);
        }
        BaseTextBinding baseTextBinding = this.includeLabel;
        if (baseTextBinding != null) {
            setContainedBinding(baseTextBinding);
        }
        ((ConstraintLayout) objArr[0]).setTag(null);
        ((ConstraintLayout) objArr[1]).setTag(null);
        ProgressBarBinding progressBarBinding = this.includeProgress;
        if (progressBarBinding != null) {
            setContainedBinding(progressBarBinding);
        }
        // Tags the root so the binding can later be looked up from its view; invalidateAll then
        // schedules the first full bind.
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int i, Object obj) {
        // Only variable id 37 is handled; returning false for any other id tells the caller this
        // layout does not take that variable.
        if (37 != i) {
            return false;
        }
        this.viewModel = (FastingPresetListViewModel) obj;
        synchronized (this) {
            // Bit 4096 is part of the 14336 mask in executeBindings, so a new view model makes the
            // next pass re-read presets and re-feed all nine rows.
            this.mDirtyFlags |= 4096;
        }
        notifyPropertyChanged(37);
        // requestRebind schedules executeBindings rather than running it now, so several changes
        // before the next frame are handled in one pass.
        requestRebind();
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        GuideItemItem guideItemItem;
        GuideItemItem guideItemItem2;
        GuideItemItem guideItemItem3;
        GuideItemItem guideItemItem4;
        GuideItemItem guideItemItem5;
        GuideItemItem guideItemItem6;
        GuideItemItem guideItemItem7;
        GuideItemItem guideItemItem8;
        GuideItemItem guideItemItem9;
        long j;
        List<GuideItemItem> list;
        synchronized (this) {
            // Taking and clearing the flags together under the lock means a change that arrives
            // during this pass sets fresh bits for the next pass instead of being lost.
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        FastingPresetListViewModel fastingPresetListViewModel = this.viewModel;
        // 14336 is 2048 + 4096 + 8192: a presets change, a new view model or a full invalidation.
        // Example: after setVariable, j is 4096; 4096 & 14336 is non-zero, so the list is re-read.
        if ((j & 14336) != 0) {
            MutableLiveData<List<GuideItemItem>> mutableLiveData = fastingPresetListViewModel != null ? fastingPresetListViewModel.presets : null;
            // Registers field id 11 on the current LiveData, or on null when there is no view
            // model, which drops the old observation; a later value change comes back through
            // onFieldChange case 11 and sets bit 2048.
            updateLiveDataRegistration(11, mutableLiveData);
            list = mutableLiveData != null ? mutableLiveData.getValue() : null;
            if (list != null) {
                // getFromList yields null for an index past the end of the list. A list of three
                // presets therefore fills rows one to three and hands null to rows four to nine.
                guideItemItem = (GuideItemItem) ViewDataBinding.getFromList(list, 0);
                guideItemItem2 = (GuideItemItem) ViewDataBinding.getFromList(list, 2);
                guideItemItem3 = (GuideItemItem) ViewDataBinding.getFromList(list, 7);
                guideItemItem4 = (GuideItemItem) ViewDataBinding.getFromList(list, 5);
                guideItemItem5 = (GuideItemItem) ViewDataBinding.getFromList(list, 3);
                guideItemItem6 = (GuideItemItem) ViewDataBinding.getFromList(list, 1);
                guideItemItem7 = (GuideItemItem) ViewDataBinding.getFromList(list, 8);
                guideItemItem8 = (GuideItemItem) ViewDataBinding.getFromList(list, 6);
                guideItemItem9 = (GuideItemItem) ViewDataBinding.getFromList(list, 4);
            } else {
                guideItemItem9 = null;
                guideItemItem = null;
                guideItemItem2 = null;
                guideItemItem3 = null;
                guideItemItem4 = null;
                guideItemItem5 = null;
                guideItemItem6 = null;
                guideItemItem7 = null;
                guideItemItem8 = null;
            }
        } else {
            list = null;
            guideItemItem9 = null;
            guideItemItem = null;
            guideItemItem2 = null;
            guideItemItem3 = null;
            guideItemItem4 = null;
            guideItemItem5 = null;
            guideItemItem6 = null;
            guideItemItem7 = null;
            guideItemItem8 = null;
        }
        if ((14336 & j) != 0) {
            // Rows receive list positions in order despite the shuffled local names: itemOne gets
            // index 0, itemTwo index 1, and so on up to itemNine with index 8.
            this.itemOne.setItem(guideItemItem);
            this.itemTwo.setItem(guideItemItem6);
            this.itemThree.setItem(guideItemItem2);
            this.itemFour.setItem(guideItemItem5);
            this.itemFive.setItem(guideItemItem9);
            this.itemSix.setItem(guideItemItem4);
            this.itemSeven.setItem(guideItemItem8);
            this.itemEight.setItem(guideItemItem3);
            this.itemNine.setItem(guideItemItem7);
        }
        // Bit 8192 is set only by invalidateAll, so the label text is applied on the first bind
        // and on later full invalidations, not on preset changes.
        if ((j & 8192) != 0) {
            CloudBridgeSettingsLoader.setTextFromResource(getRoot(), 2131887529, this.includeLabel);
        }
        // Included bindings run after this binding has pushed values to them, so the rows bind the
        // items just set in the same pass.
        executeBindingsOn(this.includeProgress);
        executeBindingsOn(this.itemOne);
        executeBindingsOn(this.itemTwo);
        executeBindingsOn(this.itemThree);
        executeBindingsOn(this.itemFour);
        executeBindingsOn(this.itemFive);
        executeBindingsOn(this.itemSix);
        executeBindingsOn(this.itemSeven);
        executeBindingsOn(this.itemEight);
        executeBindingsOn(this.itemNine);
        executeBindingsOn(this.includeLabel);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Pending work exists if this binding has any dirty bit or if any of the eleven
            // includes still has work of its own.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return this.includeProgress.hasPendingBindings() || this.itemOne.hasPendingBindings() || this.itemTwo.hasPendingBindings() || this.itemThree.hasPendingBindings() || this.itemFour.hasPendingBindings() || this.itemFive.hasPendingBindings() || this.itemSix.hasPendingBindings() || this.itemSeven.hasPendingBindings() || this.itemEight.hasPendingBindings() || this.itemNine.hasPendingBindings() || this.includeLabel.hasPendingBindings();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Assignment rather than OR: 8192 alone satisfies every branch in executeBindings, so
            // bits already set add nothing.
            this.mDirtyFlags = 8192;
        }
        // Each include is invalidated too, so a full rebind cascades into all eleven included
        // layouts.
        this.includeProgress.invalidateAll();
        this.itemOne.invalidateAll();
        this.itemTwo.invalidateAll();
        this.itemThree.invalidateAll();
        this.itemFour.invalidateAll();
        this.itemFive.invalidateAll();
        this.itemSix.invalidateAll();
        this.itemSeven.invalidateAll();
        this.itemEight.invalidateAll();
        this.itemNine.invalidateAll();
        this.includeLabel.invalidateAll();
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // i is the local field id given at registration and i2 the property id; only property id 0
        // is accepted. Field 0 is the label include, 2 the progress include, 1 and 3 to 10 the
        // icon rows, and 11 the presets LiveData. Returning true asks the framework to schedule a
        // rebind.
        switch (i) {
            case 0: {
                BaseTextBinding baseTextBinding = (BaseTextBinding) obj;
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            }
            case 1: {
                IconRowBinding iconRowBinding = (IconRowBinding) obj;
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 2;
                }
                return true;
            }
            case 2: {
                ProgressBarBinding progressBarBinding = (ProgressBarBinding) obj;
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 4;
                }
                return true;
            }
            case 3: {
                IconRowBinding iconRowBinding = (IconRowBinding) obj;
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 8;
                }
                return true;
            }
            case 4: {
                IconRowBinding iconRowBinding = (IconRowBinding) obj;
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 16;
                }
                return true;
            }
            case 5: {
                IconRowBinding iconRowBinding = (IconRowBinding) obj;
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 32;
                }
                return true;
            }
            case 6: {
                IconRowBinding iconRowBinding = (IconRowBinding) obj;
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 64;
                }
                return true;
            }
            case 7: {
                IconRowBinding iconRowBinding = (IconRowBinding) obj;
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 128;
                }
                return true;
            }
            case 8: {
                IconRowBinding iconRowBinding = (IconRowBinding) obj;
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 256;
                }
                return true;
            }
            case 9: {
                IconRowBinding iconRowBinding = (IconRowBinding) obj;
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 512;
                }
                return true;
            }
            case 10: {
                IconRowBinding iconRowBinding = (IconRowBinding) obj;
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 1024;
                }
                return true;
            }
            case 11: {
                MutableLiveData mutableLiveData = (MutableLiveData) obj;
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 2048;
                }
                return true;
            }
            default:
                return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Passing the owner down lets any LiveData inside each include be observed with the same
        // lifecycle as this binding's own presets LiveData.
        super.setLifecycleOwner(lifecycleOwner);
        this.includeProgress.setLifecycleOwner(lifecycleOwner);
        this.itemOne.setLifecycleOwner(lifecycleOwner);
        this.itemTwo.setLifecycleOwner(lifecycleOwner);
        this.itemThree.setLifecycleOwner(lifecycleOwner);
        this.itemFour.setLifecycleOwner(lifecycleOwner);
        this.itemFive.setLifecycleOwner(lifecycleOwner);
        this.itemSix.setLifecycleOwner(lifecycleOwner);
        this.itemSeven.setLifecycleOwner(lifecycleOwner);
        this.itemEight.setLifecycleOwner(lifecycleOwner);
        this.itemNine.setLifecycleOwner(lifecycleOwner);
        this.includeLabel.setLifecycleOwner(lifecycleOwner);
    }
}
