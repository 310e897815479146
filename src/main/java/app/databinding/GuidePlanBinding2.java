/*
 * Binds the guide plan screen to an OnboardingViewModel. setVariable stores the model and marks
 * bit 64. executeBindings then reads the model's message and item LiveData, writes the message
 * into a text view and hands the first and third list items to included card bindings. Both
 * LiveData are observed through updateLiveDataRegistration; their change callbacks arrive in
 * onFieldChange and set bit 4 or 32, so the next pass rereads only what moved. Four of the
 * included bindings receive invalidation, pending checks, execution and the lifecycle owner from
 * this one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.fasting.viewmodel3.OnboardingViewModel;
import app.model2.GuideGenePlanItem;
import app.text.StringDecoder;
import valtaria.weightloss.fastingtracker.yazio.view.GuidePlanProgressView;

import java.util.List;
import androidx.databinding.DataBindingComponent;

public final class GuidePlanBinding2 extends GuidePlanBinding {
    // The bound views and includes under the base class's names (by binding index: layouts 0, 1, 2, text 3, includes 5, 6, 7, 4).
    private final ConstraintLayout contentLayout = thirdLayout;
    private final ConstraintLayout headerLayout = secondLayout;
    private final ConstraintLayout rootLayout = firstLayout;
    private final AppCompatTextView messageText = leftText;
    private final MealCardBinding firstMealCard = firstItemBinding;
    private final ItemCardBinding3 itemCard = chartBinding;
    private final MealCardBinding secondMealCard = secondItemBinding;
    private final ProgressBarBinding progressBar = footerBinding;

    public GuidePlanBinding2(DataBindingComponent component, View view) {
        // 20 is one more than the highest slot used, slot 19 of an include. INCLUDES tells
        // mapBindings which slots hold included layouts rather than plain views.
        this(component, view, mapBindings(component, view, 20, INCLUDES, VIEW_IDS));
    }

    private GuidePlanBinding2(DataBindingComponent component, View view, Object[] bindings) {
        // Argument order follows the base constructor: text from slot 17, layouts from slots 2, 1,
        // 0 and 11, includes from 5, 6 and 7, the progress view at 15, the footer include at 4,
        // then text views at 3 and 8.
        this(component, view, (AppCompatTextView) bindings[17], (ConstraintLayout) bindings[2], (ConstraintLayout) bindings[1], (ConstraintLayout) bindings[0], (ConstraintLayout) bindings[11], (MealCardBinding) bindings[5], (ItemCardBinding3) bindings[6], (MealCardBinding) bindings[7], (GuidePlanProgressView) bindings[15], (ProgressBarBinding) bindings[4], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[8]);
        this.dirtyFlags = -1L;
        // Slot 19 comes from the root's second include and is kept only in the base's detail
        // field. It is registered as a child here, but this class's invalidateAll,
        // hasPendingBindings and executeBindings do not touch it.
        this.detail = (MealCardBinding) bindings[19];
        if (this.detail != null) {
            setContainedBinding(this.detail);
        }
        // Clears the view tags now that mapping is done.
        this.contentLayout.setTag(null);
        this.headerLayout.setTag(null);
        this.rootLayout.setTag(null);
        // setContainedBinding makes this binding the include's parent. The null check allows an
        // include that mapping did not fill.
        ViewDataBinding firstMealCard = this.firstMealCard;
        if(firstMealCard != null) {
        setContainedBinding(firstMealCard);
        }
        ViewDataBinding itemCard = this.itemCard;
        if(itemCard != null) {
        setContainedBinding(itemCard);
        }
        ViewDataBinding secondMealCard = this.secondMealCard;
        if(secondMealCard != null) {
        setContainedBinding(secondMealCard);
        }
        ViewDataBinding progressBar = this.progressBar;
        if(progressBar != null) {
        setContainedBinding(progressBar);
        }
        this.titleText.setTag(null);
        this.setRootTag(view);
        // Replaces the -1 above with 128 and schedules the first pass, which therefore takes every
        // branch in executeBindings.
        this.invalidateAll();
    }

    /**
     * Static tables built once when the class loads and shared by every instance.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW_IDS;
    // Dirty bits: 4 message data, 32 items data, 64 view model, 128 everything.
    public long dirtyFlags;

    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(20);
        // Slot 0 (the root) includes two layouts into slots 4 and 19, slot 1 one layout into slot
        // 7, and slot 2 two layouts into slots 5 and 6. The last array holds each included
        // layout's resource id, matched to the slots in order.
        INCLUDES.setIncludes(0, new String[]{StringDecoder.decode("", ""), StringDecoder.decode("", "")}, new int[]{4, 19}, new int[]{2131558770, 2131558792});
        INCLUDES.setIncludes(1, new String[]{StringDecoder.decode("", "")}, new int[]{7}, new int[]{2131558792});
        INCLUDES.setIncludes(2, new String[]{StringDecoder.decode("", ""), StringDecoder.decode("", "")}, new int[]{5, 6}, new int[]{2131558792, 2131558794});
        VIEW_IDS = new SparseIntArray();
        // Plain views with ids come after the three layouts at slots 0 to 2, the text at slot 3
        // and the includes at 4 to 7, so these 11 ids fill slots 8 to 18.
        VIEW_IDS.put(2131364541, 8);
        VIEW_IDS.put(2131364457, 9);
        VIEW_IDS.put(2131364308, 10);
        VIEW_IDS.put(2131362439, 11);
        VIEW_IDS.put(2131363357, 12);
        VIEW_IDS.put(2131365044, 13);
        VIEW_IDS.put(2131364398, 14);
        VIEW_IDS.put(2131363583, 15);
        VIEW_IDS.put(2131364396, 16);
        VIEW_IDS.put(2131362060, 17);
        VIEW_IDS.put(2131364276, 18);
    }

    public GuidePlanBinding2(androidx.databinding.DataBindingComponent bindingComponent, View view, AppCompatTextView appCompatTextView, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, ConstraintLayout constraintLayout3, ConstraintLayout constraintLayout4, MealCardBinding mealCardBinding, ItemCardBinding3 itemCardBinding3, MealCardBinding mealCardBinding2, GuidePlanProgressView guidePlanProgressView, ProgressBarBinding progressBarBinding, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3) {
        super(bindingComponent, view, appCompatTextView, constraintLayout, constraintLayout2, constraintLayout3, constraintLayout4, mealCardBinding, itemCardBinding3, mealCardBinding2, guidePlanProgressView, progressBarBinding, appCompatTextView2, appCompatTextView3);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only id 37 is handled; any other id returns false, telling the caller the variable was
        // not set.
        if (37 != variableId) {
            return false;
        }
        // A value that is not an OnboardingViewModel throws ClassCastException here. null is
        // accepted and makes executeBindings treat both LiveData as absent.
        this.viewModel = (OnboardingViewModel) variable;
        synchronized (this) {
            // Bit 64 is in both read masks, so a new model makes the next pass reread the message
            // and the items.
            this.dirtyFlags |= 64;
        }
        notifyPropertyChanged(37);
        requestRebind();
        return true;
    }

    @Override
    public final void executeBindings() {
        long flags;
        String message;
        GuideGenePlanItem thirdItem;
        GuideGenePlanItem firstItem;
        synchronized (this) {
            // Snapshot and clear under the lock, so a change that lands while the pass runs sets
            // fresh bits that a later pass will see.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        OnboardingViewModel onboardingViewModel = this.viewModel;
        // 228 is 4 | 32 | 64 | 128, so all reads are skipped unless the message, the items, the
        // model or a full invalidate is dirty. With only bit 8 set, for example, all three values
        // stay null and neither write below runs.
        if ((flags & 228) != 0) {
            // 196 is 4 | 64 | 128, so a change in the items alone does not reread the message.
            if ((flags & 196) != 0) {
                MutableLiveData messageData = onboardingViewModel != null ? onboardingViewModel.messageLiveData : null;
                // Moves the observer in local field 2 to this LiveData, or drops it when the value
                // is null. Its changes come back as onFieldChange case 2.
                updateLiveDataRegistration(2, messageData);
                message = messageData != null ? (String) messageData.getValue() : null;
            } else {
                message = null;
            }
            // 224 is 32 | 64 | 128, so a message change alone does not reread the items.
            if ((flags & 224) != 0) {
                MutableLiveData itemsData = onboardingViewModel != null ? onboardingViewModel.itemsLiveData : null;
                // Same scheme in local field 5, whose changes come back as onFieldChange case 5.
                updateLiveDataRegistration(5, itemsData);
                List items = itemsData != null ? (List) itemsData.getValue() : null;
                if (items != null) {
                    // getFromList returns null for an index past the end. A two-item list
                    // therefore yields a first item and a null third item.
                    firstItem = (GuideGenePlanItem) ViewDataBinding.getFromList(items, 0);
                    thirdItem = (GuideGenePlanItem) ViewDataBinding.getFromList(items, 2);
                } else {
                    thirdItem = null;
                    firstItem = null;
                }
            } else {
                thirdItem = null;
                firstItem = null;
            }
        } else {
            thirdItem = null;
            message = null;
            firstItem = null;
        }
        // Uses the same mask as the read, so the included bindings are reassigned only when the
        // items were reread. The first item goes to both the first meal card and the chart card.
        if ((flags & 224) != 0) {
            this.firstItemBinding.setViewModel(firstItem);
            this.chartBinding.setItem(firstItem);
            this.secondItemBinding.setViewModel(thirdItem);
        }
        if ((flags & 196) != 0) {
            TextViewBindingAdapter.setText(this.messageText, message);
        }
        // Included bindings run after this binding's own writes, so they see the items just handed
        // to them. These calls run on every pass, whatever the mask.
        executeBindingsOn(this.footerBinding);
        executeBindingsOn(this.firstItemBinding);
        executeBindingsOn(this.chartBinding);
        executeBindingsOn(this.secondItemBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any of the four included bindings also counts as pending here.
        return this.footerBinding.hasPendingBindings() || this.firstItemBinding.hasPendingBindings() || this.chartBinding.hasPendingBindings() || this.secondItemBinding.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 128 alone satisfies every mask in executeBindings.
            this.dirtyFlags = 128;
        }
        this.footerBinding.invalidateAll();
        this.firstItemBinding.invalidateAll();
        this.chartBinding.invalidateAll();
        this.secondItemBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local field id sets one dirty bit: 0 sets 1, 1 sets 2, 2 sets 4, 3 sets 8, 4 sets
        // 16 and 5 sets 32. Bits 1, 2, 8 and 16 match no read mask, so they only lead to the
        // included bindings being executed again.
        switch (localFieldId) {
            case 0:
                return onChangeItemBindingItem((ItemCardBinding3) object, fieldId);
            case 1:
                return onChangeFooterBinding((ProgressBarBinding) object, fieldId);
            case 2:
                return onChangeViewModelMessageLiveData((MutableLiveData) object, fieldId);
            case 3:
                return onChangeFirstItemBinding((MealCardBinding) object, fieldId);
            case 4:
                return onChangeSecondItemBinding((MealCardBinding) object, fieldId);
            case 5:
                return onChangeViewModelItemsLiveData((MutableLiveData) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeItemBindingItem(ItemCardBinding3 itemCardBinding3, int fieldId) {
        // Only a whole-object change (field id 0) is handled; changes to single properties return
        // false.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeFooterBinding(ProgressBarBinding progressBarBinding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeViewModelMessageLiveData(MutableLiveData<String> mutableLiveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    private boolean onChangeFirstItemBinding(MealCardBinding mealCardBinding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        return true;
    }

    private boolean onChangeSecondItemBinding(MealCardBinding mealCardBinding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        return true;
    }

    private boolean onChangeViewModelItemsLiveData(MutableLiveData<List<GuideGenePlanItem>> mutableLiveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 32;
        }
        return true;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Passing the owner down lets the included bindings observe their own LiveData on the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.footerBinding.setLifecycleOwner(lifecycleOwner);
        this.firstItemBinding.setLifecycleOwner(lifecycleOwner);
        this.chartBinding.setLifecycleOwner(lifecycleOwner);
        this.secondItemBinding.setLifecycleOwner(lifecycleOwner);
    }
}
