/*
 * Binds a progress screen to a ProgressCardsViewModel: a title text, a progress view fed with a
 * badge count, four included cards and a progress-bar include. setVariable stores the view model
 * and sets bit 256. executeBindings re-reads only the title, badge-count or cards LiveData whose
 * own bit, the view-model bit or the full-invalidation bit is set. It pushes those values into the
 * views and includes, then runs each include's own bindings. mDirtyFlags is the state these
 * methods share under the object's lock; onFieldChange sets the bit of whichever registered
 * LiveData or include changed.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;
import valtaria.weightloss.fastingtracker.yazio.view.GuidePlanProgressView;
import app.model2.GuideGenePlanItem;
import app.text.StringDecoder;
import app.fasting.viewmodel3.ProgressCardsViewModel;

import java.util.List;

public final class GuidePlanProgressBinding extends ProgressPlanBinding {
    // The bound views and includes under the base class's names (by binding index: layouts 0, 1, 2, text 3, progress view 4,
    // includes 6, 7, 8, 9, 5).
    private final ConstraintLayout headerLayout = layoutFour;
    private final ConstraintLayout contentLayout = layoutOne;
    private final ConstraintLayout rootLayout = layoutThree;
    private final AppCompatTextView textTitle = labelOne;
    private final GuidePlanProgressView planProgressView = progressView;
    private final AnimatedHeaderBinding animatedHeader = includeOne;
    private final ItemCardBinding3 firstItemCard = includeTwo;
    private final MealCardBinding mealCard = includeThree;
    private final ItemCardBinding3 secondItemCard = includeFour;
    /**
     * Aliases are assigned in the public constructor right after super returns, so they are set
     * when the private constructor's body uses them, and also when the public constructor is
     * called directly.
     */
    private final ProgressBarBinding progressBar = includeFive;

    public GuidePlanProgressBinding(DataBindingComponent component, View view) {
        // 21 binding slots, sized to cover the include slots 5 to 9 and the id-mapped slots 10 to
        // 20.
        this(component, view, mapBindings(component, view, 21, sIncludes, sViewsWithIds));
    }

    private GuidePlanProgressBinding(DataBindingComponent component, View view, Object[] bindings) {
        // Array positions map to base fields: slot 6 is the animated header, 7 and 9 the two item
        // cards, 8 the meal card, 4 the progress view and 5 the progress-bar include.
        this(component, view, (AppCompatTextView) bindings[19], (ConstraintLayout) bindings[1], (ConstraintLayout) bindings[12], (ConstraintLayout) bindings[2], (ConstraintLayout) bindings[0], (ConstraintLayout) bindings[14], (AnimatedHeaderBinding) bindings[6], (ItemCardBinding3) bindings[7], (MealCardBinding) bindings[8], (ItemCardBinding3) bindings[9], (GuidePlanProgressView) bindings[4], (ProgressBarBinding) bindings[5], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[10]);
        // -1 marks all bits dirty until invalidateAll replaces it with 512.
        this.mDirtyFlags = -1L;
        this.headerLayout.setTag(null);
        this.contentLayout.setTag(null);
        this.rootLayout.setTag(null);
        ViewDataBinding animatedHeader = this.animatedHeader;
        if(animatedHeader != null) {
        // Contained bindings report back through onFieldChange; the null checks skip any include
        // slot that mapBindings left empty.
        setContainedBinding(animatedHeader);
        }
        ViewDataBinding firstItemCard = this.firstItemCard;
        if(firstItemCard != null) {
        setContainedBinding(firstItemCard);
        }
        ViewDataBinding mealCard = this.mealCard;
        if(mealCard != null) {
        setContainedBinding(mealCard);
        }
        ViewDataBinding secondItemCard = this.secondItemCard;
        if(secondItemCard != null) {
        setContainedBinding(secondItemCard);
        }
        this.planProgressView.setTag(null);
        ViewDataBinding progressBar = this.progressBar;
        if(progressBar != null) {
        setContainedBinding(progressBar);
        }
        this.titleText.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }
    /**
     * At slot 0 the layout includes the progress bar at slot 5, slot 1 includes slots 6 and 7, and
     * slot 2 includes slots 8 and 9. Slots 7 and 9 share one layout id, matching their shared
     * ItemCardBinding3 type.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    public static final SparseIntArray sViewsWithIds;
    /**
     * Bits: 1, 2, 4, 8 and 32 mark changes from the five included bindings, 16 the title LiveData,
     * 64 the badge count, 128 the cards list, 256 a new view model and 512 a full invalidation.
     */
    public long mDirtyFlags;

    static {
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(21);
        sIncludes = includedLayouts;
        includedLayouts.setIncludes(0, new String[]{StringDecoder.decode("", "")}, new int[]{5}, new int[]{2131558770});
        sIncludes.setIncludes(1, new String[]{StringDecoder.decode("", ""), StringDecoder.decode("", "")}, new int[]{6, 7}, new int[]{2131558790, 2131558794});
        sIncludes.setIncludes(2, new String[]{StringDecoder.decode("", ""), StringDecoder.decode("", "")}, new int[]{8, 9}, new int[]{2131558792, 2131558794});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131364541, 10);
        sViewsWithIds.put(2131364457, 11);
        sViewsWithIds.put(2131362395, 12);
        sViewsWithIds.put(2131364308, 13);
        sViewsWithIds.put(2131362439, 14);
        sViewsWithIds.put(2131363357, 15);
        sViewsWithIds.put(2131365044, 16);
        sViewsWithIds.put(2131364398, 17);
        sViewsWithIds.put(2131364396, 18);
        sViewsWithIds.put(2131362060, 19);
        sViewsWithIds.put(2131364276, 20);
    }

    public GuidePlanProgressBinding(DataBindingComponent dataBindingComponent, View view, AppCompatTextView view1, ConstraintLayout layout,
            ConstraintLayout layout1, ConstraintLayout layout2, ConstraintLayout layout3, ConstraintLayout layout4,
            AnimatedHeaderBinding planCardBinding, ItemCardBinding3 itemCardBinding3, MealCardBinding mealCardBinding, ItemCardBinding3 itemCardBinding32,
            GuidePlanProgressView progressView, ProgressBarBinding progressBarBinding, AppCompatTextView view3, AppCompatTextView view4) {
        super(dataBindingComponent, view, view1, layout, layout1, layout2, layout3, layout4, planCardBinding, itemCardBinding3, mealCardBinding,
                itemCardBinding32, progressView, progressBarBinding, view3, view4);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int i, Object obj) {
        // Only variable id 37 is handled; other ids return false.
        if (37 != i) {
            return false;
        }
        this.viewModel = (ProgressCardsViewModel) obj;
        synchronized (this) {
            // Bit 256 is in all three masks 784, 832 and 896, so a new view model re-reads title,
            // badge count and cards together.
            this.mDirtyFlags |= 256;
        }
        notifyPropertyChanged(37);
        requestRebind();
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        List<GuideGenePlanItem> list;
        long j;
        String str;
        GuideGenePlanItem guideGenePlanItem;
        Integer num;
        GuideGenePlanItem guideGenePlanItem2;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ProgressCardsViewModel progressCardsViewModel = this.viewModel;
        // 1008 is the union of bits 16 to 512. When none of them is set, every value stays null
        // and no view below is touched, since each later test checks a subset of these bits.
        if ((1008 & j) != 0) {
            // 784 is 16 + 256 + 512: title changed, new view model or full invalidation. Example:
            // when only the title LiveData changes, j is 16, so this branch runs, while 16 & 832
            // and 16 & 896 are zero and the badge and cards are left alone.
            if ((j & 784) != 0) {
                MutableLiveData<String> mutableLiveData = progressCardsViewModel != null ? progressCardsViewModel.title : null;
                // Each LiveData is registered under the field id whose onFieldChange case sets its
                // bit: 4 for the title (16), 6 for the badge count (64), 7 for the cards (128).
                // Registering null when there is no view model drops the old observation.
                updateLiveDataRegistration(4, mutableLiveData);
                str = mutableLiveData != null ? mutableLiveData.getValue() : null;
            } else {
                str = null;
            }
            if ((j & 832) != 0) {
                MutableLiveData<Integer> mutableLiveData2 = progressCardsViewModel != null ? progressCardsViewModel.badgeCount : null;
                updateLiveDataRegistration(6, mutableLiveData2);
                num = mutableLiveData2 != null ? mutableLiveData2.getValue() : null;
            } else {
                num = null;
            }
            if ((j & 896) != 0) {
                MutableLiveData<List<GuideGenePlanItem>> mutableLiveData3 = progressCardsViewModel != null ? progressCardsViewModel.cards : null;
                updateLiveDataRegistration(7, mutableLiveData3);
                list = mutableLiveData3 != null ? mutableLiveData3.getValue() : null;
                if (list != null) {
                    // Only list positions 0 and 2 are read; getFromList returns null for an index
                    // past the end, so a one-card list fills the first pair of includes and leaves
                    // the second pair with null.
                    guideGenePlanItem2 = (GuideGenePlanItem) ViewDataBinding.getFromList(list, 0);
                    guideGenePlanItem = (GuideGenePlanItem) ViewDataBinding.getFromList(list, 2);
                } else {
                    guideGenePlanItem2 = null;
                    guideGenePlanItem = null;
                }
            } else {
                guideGenePlanItem2 = null;
                list = null;
                guideGenePlanItem = null;
            }
        } else {
            list = null;
            str = null;
            guideGenePlanItem = null;
            num = null;
            guideGenePlanItem2 = null;
        }
        if ((j & 896) != 0) {
            // Each card item goes to two includes: position 0 to the animated header and the first
            // item card, position 2 to the meal card and the second item card.
            this.includeOne.setItem(guideGenePlanItem2);
            this.includeTwo.setItem(guideGenePlanItem2);
            this.includeThree.setItem(guideGenePlanItem);
            this.includeFour.setItem(guideGenePlanItem);
        }
        if ((j & 832) != 0) {
            // num is null when there is no view model or the LiveData holds no value, and is
            // passed on as is.
            this.progressView.setViewData(num);
        }
        if ((j & 784) != 0) {
            TextViewBindingAdapter.setText(this.textTitle, str);
        }
        // Includes run after their items are set, so they bind this pass's values.
        executeBindingsOn(this.includeFive);
        executeBindingsOn(this.includeOne);
        executeBindingsOn(this.includeTwo);
        executeBindingsOn(this.includeThree);
        executeBindingsOn(this.includeFour);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return this.includeFive.hasPendingBindings() || this.includeOne.hasPendingBindings() || this.includeTwo.hasPendingBindings() || this.includeThree.hasPendingBindings() || this.includeFour.hasPendingBindings();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Plain assignment: 512 alone satisfies every mask in executeBindings, so bits already
            // set add nothing.
            this.mDirtyFlags = 512;
        }
        this.includeFive.invalidateAll();
        this.includeOne.invalidateAll();
        this.includeTwo.invalidateAll();
        this.includeThree.invalidateAll();
        this.includeFour.invalidateAll();
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // Field ids and bits: 0 and 2 are the item cards (1, 4), 1 the progress-bar include (2), 3
        // the meal card (8), 4 the title LiveData (16), 5 the animated header (32), 6 the badge
        // count (64) and 7 the cards (128). Only property id 0 is accepted, and returning true
        // requests a rebind.
        switch (i) {
            case 0: {
                ItemCardBinding3 itemCardBinding3 = (ItemCardBinding3) obj;
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            }
            case 1: {
                ProgressBarBinding progressBarBinding = (ProgressBarBinding) obj;
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 2;
                }
                return true;
            }
            case 2: {
                ItemCardBinding3 itemCardBinding3 = (ItemCardBinding3) obj;
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 4;
                }
                return true;
            }
            case 3: {
                MealCardBinding mealCardBinding = (MealCardBinding) obj;
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 8;
                }
                return true;
            }
            case 4: {
                MutableLiveData mutableLiveData = (MutableLiveData) obj;
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 16;
                }
                return true;
            }
            case 5: {
                AnimatedHeaderBinding planCardBinding = (AnimatedHeaderBinding) obj;
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 32;
                }
                return true;
            }
            case 6: {
                MutableLiveData mutableLiveData = (MutableLiveData) obj;
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 64;
                }
                return true;
            }
            case 7: {
                MutableLiveData mutableLiveData = (MutableLiveData) obj;
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 128;
                }
                return true;
            }
            default:
                return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Passes the owner to all five includes so any LiveData inside them is observed with the
        // same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.includeFive.setLifecycleOwner(lifecycleOwner);
        this.includeOne.setLifecycleOwner(lifecycleOwner);
        this.includeTwo.setLifecycleOwner(lifecycleOwner);
        this.includeThree.setLifecycleOwner(lifecycleOwner);
        this.includeFour.setLifecycleOwner(lifecycleOwner);
    }
}
