/*
 * Binds a plan screen to an OnboardingViewModel3. Its subtitle, progress and items live data feed
 * a subtitle text, a GuidePlanProgressView, and up to three items spread over seven included child
 * bindings. Each source and child owns one bit of dirtyFlags, and setVariable, onFieldChange and
 * invalidateAll set those bits. executeBindings takes and clears the bits under the lock,
 * refreshes only the groups whose masks they hit, then runs every child's own pass. invalidateAll,
 * hasPendingBindings and setLifecycleOwner fan out to the same seven children, so a child added to
 * one of them must be added to all.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.model2.GuideGenePlanItem;
import app.text.StringDecoder;
import app.fasting.viewmodel3.OnboardingViewModel3;

import valtaria.weightloss.fastingtracker.yazio.view.GuidePlanProgressView;

import java.util.List;

public final class PlanGuideBinding extends GuidePlanBinding5 {
    /**
     * Describes the included child layouts for mapBindings. The 22 here is the total slot count
     * and must equal the count passed in the constructor.
     */
    public static final IncludedLayouts INCLUDES = new IncludedLayouts(22);
    public static final SparseIntArray VIEW_IDS;
    // Each bit marks a binding or live data source that needs to be refreshed.
    public long dirtyFlags;
    /**
     * Filled from slot 7 and set to the third plan item. Unlike the other children, which this
     * class reads from its parent, it is held as a field here.
     */
    public final CardBinding6 progressBinding;

    static {
        // Each setIncludes call registers the child layouts found under one parent slot (0 to 3),
        // with their slot indices and layout resources. Slots 6 to 12 are therefore filled with
        // child bindings rather than views.
        INCLUDES.setIncludes(0, new String[]{StringDecoder.decode("", "")}, new int[]{6}, new int[]{2131558770});
        INCLUDES.setIncludes(1, new String[]{StringDecoder.decode("", ""), StringDecoder.decode("", "")}, new int[]{7, 12}, new int[]{2131558793, 2131558791});
        INCLUDES.setIncludes(2, new String[]{StringDecoder.decode("", ""), StringDecoder.decode("", "")}, new int[]{8, 9}, new int[]{2131558789, 2131558793});
        INCLUDES.setIncludes(3, new String[]{StringDecoder.decode("", ""), StringDecoder.decode("", "")}, new int[]{10, 11}, new int[]{2131558791, 2131558793});
        // Views looked up by id take slots 13 to 21, after the included bindings.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(2131364541, 13);
        VIEW_IDS.put(2131364457, 14);
        VIEW_IDS.put(2131364308, 15);
        VIEW_IDS.put(2131362439, 16);
        VIEW_IDS.put(2131363357, 17);
        VIEW_IDS.put(2131365044, 18);
        VIEW_IDS.put(2131364398, 19);
        VIEW_IDS.put(2131364396, 20);
        VIEW_IDS.put(2131362060, 21);
    }

    public PlanGuideBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 22, INCLUDES, VIEW_IDS));
    }

    private PlanGuideBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must agree with both INCLUDES and VIEW_IDS by index; bindings[7] is not passed
        // up but kept in progressBinding below.
        super(bindingComponent, root, (AppCompatTextView) bindings[21], (ConstraintLayout) bindings[2], (ConstraintLayout) bindings[3], (ConstraintLayout) bindings[1], (ConstraintLayout) bindings[0], (ConstraintLayout) bindings[16], (LottieCardBinding) bindings[8], (CardBinding6) bindings[9], (ItemFastCardBinding) bindings[10], (CardBinding6) bindings[11], (ItemFastCardBinding) bindings[12], (GuidePlanProgressView) bindings[5], (ProgressBarBinding) bindings[6], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[13]);
        // -1 marks every bit dirty until invalidateAll narrows it to 0x400.
        this.dirtyFlags = -1L;
        this.cardOne.setTag(null);
        this.cardTwo.setTag(null);
        this.cardThree.setTag(null);
        this.cardFour.setTag(null);
        // setContainedBinding makes a rebind requested by the child be scheduled through this
        // binding; the null checks cover a child that was not found.
        if (this.includeOne != null) {
            setContainedBinding(this.includeOne);
        }
        if (this.rowOne != null) {
            setContainedBinding(this.rowOne);
        }
        if (this.includeTwo != null) {
            setContainedBinding(this.includeTwo);
        }
        if (this.rowTwo != null) {
            setContainedBinding(this.rowTwo);
        }
        if (this.includeThree != null) {
            setContainedBinding(this.includeThree);
        }
        // Assigned after the super call because the parent constructor does not take slot 7. It
        // must be set before invalidateAll below, which calls its invalidateAll.
        this.progressBinding = (CardBinding6) bindings[7];
        if (this.progressBinding != null) {
            setContainedBinding(this.progressBinding);
        }
        this.progressView.setTag(null);
        if (this.includeFour != null) {
            setContainedBinding(this.includeFour);
        }
        this.subtitle.setTag(null);
        setRootTag(root);
        // Sets bit 0x400, which lies in every refresh mask, and invalidates all seven children, so
        // the first pass binds everything.
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only variable id 37 is accepted; any other id returns false and leaves the state
        // untouched.
        if (37 != variableId) {
            return false;
        }
        this.guideViewModel = (OnboardingViewModel3) variable;
        synchronized (this) {
            // Bit 0x200 is in all three masks of executeBindings, so a new view model rereads
            // subtitle, progress and items.
            this.dirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(37);
        requestRebind();
        return true;
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            // Flags are copied and cleared under the lock, so changes that arrive while the views
            // are updated set new bits for the next pass instead of being wiped.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        OnboardingViewModel3 onboardingViewModel3 = this.guideViewModel;
        GuideGenePlanItem firstItem = null;
        String value3;
        Integer value2;
        GuideGenePlanItem secondItem;
        GuideGenePlanItem thirdItem;
        // 0x750 is the union of the group masks 0x610, 0x640 and 0x700. When none of them match,
        // all values stay null and the matching view updates below are skipped too.
        if ((0x750L & flags) != 0L) {
            // The subtitle group runs on bit 0x10 (subtitle changed), 0x200 (new view model) or
            // 0x400 (invalidate all). For example, a subtitle post alone gives 0x10, and 0x10 &
            // 0x640 and 0x10 & 0x700 are both 0, so only the text is rebound.
            if ((flags & 0x610L) != 0L) {
                MutableLiveData<String> liveData = onboardingViewModel3 != null ? onboardingViewModel3.subtitle : null;
                // Registering under local id 4 routes later changes to onFieldChange case 4;
                // passing null drops any earlier observer, as when the view model is null.
                updateLiveDataRegistration(4, liveData);
                value3 = liveData != null ? liveData.getValue() : null;
            } else {
                value3 = null;
            }
            // The progress group is driven by bit 0x40, which onFieldChange case 6 sets, plus the
            // shared 0x200 and 0x400 bits.
            if ((flags & 0x640L) != 0L) {
                MutableLiveData<Integer> liveData2 = onboardingViewModel3 != null ? onboardingViewModel3.progress : null;
                updateLiveDataRegistration(6, liveData2);
                value2 = liveData2 != null ? liveData2.getValue() : null;
            } else {
                value2 = null;
            }
            // The items group is driven by bit 0x100 from case 8, plus the shared 0x200 and 0x400
            // bits.
            if ((flags & 0x700L) != 0L) {
                MutableLiveData<List<GuideGenePlanItem>> liveData3 = onboardingViewModel3 != null ? onboardingViewModel3.items : null;
                updateLiveDataRegistration(8, liveData3);
                List<GuideGenePlanItem> value = liveData3 != null ? liveData3.getValue() : null;
                if (value != null) {
                    // getFromList returns null for an index past the end. A list of two items
                    // therefore leaves thirdItem null rather than throwing.
                    firstItem = (GuideGenePlanItem) ViewDataBinding.getFromList(value, 0);
                    thirdItem = (GuideGenePlanItem) ViewDataBinding.getFromList(value, 2);
                    secondItem = (GuideGenePlanItem) ViewDataBinding.getFromList(value, 1);
                } else {
                    // With a null list all three items end up null, because firstItem keeps its
                    // initial null.
                    secondItem = null;
                    thirdItem = null;
                }
            } else {
                secondItem = null;
                thirdItem = null;
            }
        } else {
            // No group is dirty, and the same masks guard every use below, so none of these nulls
            // reach a view.
            secondItem = null;
            value3 = null;
            value2 = null;
            thirdItem = null;
        }
        if ((0x700L & flags) != 0L) {
            // Each item goes to two children: the first to includeOne and rowOne, the second to
            // includeTwo and rowTwo, and the third to includeThree and progressBinding.
            this.includeOne.setItem(firstItem);
            this.rowOne.setItem(firstItem);
            this.includeTwo.setItem(secondItem);
            this.rowTwo.setItem(secondItem);
            this.includeThree.setItem(thirdItem);
            this.progressBinding.setItem(thirdItem);
        }
        if ((flags & 0x640L) != 0L) {
            // value2 is null when there is no view model, no live data or no posted value, and it
            // is passed on as is.
            this.progressView.setViewData(value2);
        }
        if ((flags & 0x610L) != 0L) {
            TextViewBindingAdapter.setText(this.subtitle, value3);
        }
        // The children run their own passes on every call, after their items were set above,
        // because their dirty state is kept apart from this binding's flags.
        executeBindingsOn(this.includeFour);
        executeBindingsOn(this.progressBinding);
        executeBindingsOn(this.includeOne);
        executeBindingsOn(this.rowOne);
        executeBindingsOn(this.includeTwo);
        executeBindingsOn(this.rowTwo);
        executeBindingsOn(this.includeThree);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // This binding's own bits are checked first. Otherwise the children are asked in order,
        // and the first one with pending work ends the check.
        return this.includeFour.hasPendingBindings() || this.progressBinding.hasPendingBindings() || this.includeOne.hasPendingBindings() || this.rowOne.hasPendingBindings() || this.includeTwo.hasPendingBindings() || this.rowTwo.hasPendingBindings() || this.includeThree.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so earlier bits are replaced by 0x400, which still covers
            // every group.
            this.dirtyFlags = 1024L;
        }
        this.includeFour.invalidateAll();
        this.progressBinding.invalidateAll();
        this.includeOne.invalidateAll();
        this.rowOne.invalidateAll();
        this.includeTwo.invalidateAll();
        this.rowTwo.invalidateAll();
        this.includeThree.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each handler turns local id n into bit 1 << n, so ids 0 to 8 map to bits 1 to 256.
        // executeBindings registers ids 4, 6 and 8.
        switch (localFieldId) {
            case 0:
                return onChangeProgressBinding((CardBinding6) object, fieldId);
            case 1:
                return onChangeRowOne((CardBinding6) object, fieldId);
            case 2:
                return onChangeProgressBindingProgress((ProgressBarBinding) object, fieldId);
            case 3:
                return onChangeIncludeOne((ItemFastCardBinding) object, fieldId);
            case 4:
                return onChangeGuideViewModelSubtitle((MutableLiveData) object, fieldId);
            case 5:
                return onChangeIncludeFour((LottieCardBinding) object, fieldId);
            case 6:
                return onChangeGuideViewModelProgress((MutableLiveData) object, fieldId);
            case 7:
                return onChangeRowTwo((ItemFastCardBinding) object, fieldId);
            case 8:
                return onChangeGuideViewModelItems((MutableLiveData) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Only fieldId 0 marks the binding dirty. The bit 1 it sets lies outside all three refresh
     * masks, so hasPendingBindings reports true while no view here is rebound.
     */
    private boolean onChangeProgressBinding(CardBinding6 cardBinding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeRowOne(CardBinding6 cardBinding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeProgressBindingProgress(ProgressBarBinding progressBarBinding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    private boolean onChangeIncludeOne(ItemFastCardBinding itemFastCardBinding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        return true;
    }

    /**
     * Bit 16 falls only in mask 0x610, so a new subtitle value reruns only the subtitle branch.
     */
    private boolean onChangeGuideViewModelSubtitle(MutableLiveData<String> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        return true;
    }

    private boolean onChangeIncludeFour(LottieCardBinding lottieCardBinding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 32;
        }
        return true;
    }

    /**
     * Bit 64 falls only in mask 0x640 and refreshes the progress view alone.
     */
    private boolean onChangeGuideViewModelProgress(MutableLiveData<Integer> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 64;
        }
        return true;
    }

    private boolean onChangeRowTwo(ItemFastCardBinding itemFastCardBinding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 128;
        }
        return true;
    }

    /**
     * Bit 256 falls only in mask 0x700 and reassigns all six child items.
     */
    private boolean onChangeGuideViewModelItems(MutableLiveData<List<GuideGenePlanItem>> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 256;
        }
        return true;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The children get the same owner so the live data bound inside them is observed under the
        // same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.includeFour.setLifecycleOwner(lifecycleOwner);
        this.progressBinding.setLifecycleOwner(lifecycleOwner);
        this.includeOne.setLifecycleOwner(lifecycleOwner);
        this.rowOne.setLifecycleOwner(lifecycleOwner);
        this.includeTwo.setLifecycleOwner(lifecycleOwner);
        this.rowTwo.setLifecycleOwner(lifecycleOwner);
        this.includeThree.setLifecycleOwner(lifecycleOwner);
    }
}
