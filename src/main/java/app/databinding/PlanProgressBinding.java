/*
 * Binds a screen whose view model variable supplies two LiveData values: a message shown in a text
 * view, and a list of plan items spread over three step cards and a detail card. Five included
 * layout bindings are driven as children. Changes arrive through setVariable or onFieldChange,
 * each OR-ing a bit into mDirtyFlags under the object lock. executeBindings later snapshots and
 * clears the flags and refreshes only the outputs whose mask overlaps them. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each forward to the same five child
 * bindings, so the children stay in step with this one.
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
import app.fasting.viewmodel3.OnboardingViewModel;
import app.model2.GuideGenePlanItem;
import app.text.StringDecoder;
import valtaria.weightloss.fastingtracker.yazio.view.GuidePlanProgressView;

import java.util.List;

public final class PlanProgressBinding extends GuidePlanBinding3 {
    // The bound views and includes under the base class's names (by binding index: layouts 0, 1, 2, text 3, includes 5, 6, 7, 8, 4).
    private final ConstraintLayout contentLayout = layoutC;
    private final ConstraintLayout headerLayout = layoutB;
    private final ConstraintLayout rootLayout = layoutA;
    private final AppCompatTextView titleText = labelA;
    private final ItemFastCardBinding firstFastCard = stepA;
    private final CardBinding6 card = detail;
    private final ItemFastCardBinding secondFastCard = stepB;
    private final ItemFastCardBinding thirdFastCard = stepC;
    private final ProgressBarBinding progressBar = footer;
    private final ProgressBarBinding progressBarBinding = footer;

    public PlanProgressBinding(DataBindingComponent component, View view) {
        // Nineteen slots: slots 4 to 8 receive included layout bindings as described by sIncludes,
        // and the views keyed in sViewsWithIds land at slots 9 to 18.
        this(component, view, mapBindings(component, view, 19, sIncludes, sViewsWithIds));
    }

    private PlanProgressBinding(DataBindingComponent component, View view, Object[] bindings) {
        // Casts each slot to its view or binding type and passes them in the order the wide
        // constructor takes them; a slot holding the wrong type fails here with a
        // ClassCastException.
        this(component, view, (AppCompatTextView) bindings[18], (ConstraintLayout) bindings[2], (ConstraintLayout) bindings[1], (ConstraintLayout) bindings[0], (ConstraintLayout) bindings[12], (ItemFastCardBinding) bindings[5], (CardBinding6) bindings[6], (ItemFastCardBinding) bindings[7], (ItemFastCardBinding) bindings[8], (GuidePlanProgressView) bindings[16], (ProgressBarBinding) bindings[4], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[9]);
        // This all-ones value does not survive: invalidateAll at the end of the constructor
        // assigns 0x100 over it.
        this.mDirtyFlags = -1L;
        // The private alias fields are already set here, because their initializers ran when the
        // wide constructor returned from super.
        this.contentLayout.setTag(null);
        this.headerLayout.setTag(null);
        this.rootLayout.setTag(null);
        ViewDataBinding firstFastCard = this.firstFastCard;
        // Each included binding is registered with this one as its container only when its slot
        // actually produced a binding.
        if(firstFastCard != null) {
        setContainedBinding(firstFastCard);
        }
        ViewDataBinding card = this.card;
        if(card != null) {
        setContainedBinding(card);
        }
        ViewDataBinding secondFastCard = this.secondFastCard;
        if(secondFastCard != null) {
        setContainedBinding(secondFastCard);
        }
        ViewDataBinding thirdFastCard = this.thirdFastCard;
        if(thirdFastCard != null) {
        setContainedBinding(thirdFastCard);
        }
        ViewDataBinding progressBar = this.progressBar;
        if(progressBar != null) {
        setContainedBinding(progressBar);
        }
        this.titleText.setTag(null);
        this.setRootTag(view);
        // invalidateAll sets the full-rebind bit and invalidates every child, so the first
        // executeBindings refreshes all outputs.
        this.invalidateAll();
    }

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Sized for all 19 slots, but only entries 0, 1 and 2 are filled below; each names the
     * includes nested inside that slot's layout.
     */
    public static final IncludedLayouts sIncludes = new IncludedLayouts(19);

    // One bit per observed field (0x1 - 0x40), 0x80 for the view model, 0x100 for a full rebind
    public long mDirtyFlags;

    static {
        // The root at slot 0 includes one item_card layout, whose binding goes to slot 4; the
        // constructor treats it as the progress bar binding.
        sIncludes.setIncludes(0, new String[]{
                        StringDecoder.decode(
                                        "",
                                        "")},
                new int[]{4}, new int[]{
                        R.layout.item_card});
        // Slot 1 contains two covered_edged_image_card includes bound at slots 7 and 8, which the
        // constructor uses as the second and third step cards.
        sIncludes.setIncludes(1, new String[]{
                        StringDecoder.decode(
                                        "",
                                        ""),
                        StringDecoder.decode(
                                        "",
                                        "")},
                new int[]{7, 8}, new int[]{
                        R.layout.covered_edged_image_card,
                        R.layout.covered_edged_image_card});
        // Slot 2 contains a covered_edged_image_card at slot 5, used as the first step card, and
        // an item_irregular_card at slot 6, used as the detail card.
        sIncludes.setIncludes(2, new String[]{
                        StringDecoder.decode(
                                        "",
                                        ""),
                        StringDecoder.decode(
                                        "",
                                        "")},
                new int[]{5, 6}, new int[]{
                        R.layout.covered_edged_image_card,
                        R.layout.item_irregular_card});
        // The remaining keyed views take slots 9 through 18.
        sViewsWithIds.put(2131364541, 9);
        sViewsWithIds.put(2131364457, 10);
        sViewsWithIds.put(2131364308, 11);
        sViewsWithIds.put(2131362439, 12);
        sViewsWithIds.put(2131363357, 13);
        sViewsWithIds.put(2131365044, 14);
        sViewsWithIds.put(2131364398, 15);
        sViewsWithIds.put(2131363583, 16);
        sViewsWithIds.put(2131364396, 17);
        sViewsWithIds.put(2131362060, 18);
    }

    /**
     * Passes every view and binding to the base class, which holds them under its own field names;
     * the private aliases above are read from those fields once this call returns.
     */
    public PlanProgressBinding(DataBindingComponent bindingComponent, View root, AppCompatTextView title, ConstraintLayout layoutA, ConstraintLayout layoutC, ConstraintLayout layoutD, ConstraintLayout layoutB, ItemFastCardBinding stepA, CardBinding6 detail, ItemFastCardBinding stepB, ItemFastCardBinding stepC, GuidePlanProgressView progressView, ProgressBarBinding progressBarBinding, AppCompatTextView labelA, AppCompatTextView labelB) {
        super(bindingComponent, root, title, layoutA, layoutC, layoutD, layoutB, stepA, detail, stepB, stepC, progressView, progressBarBinding, labelA, labelB);
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner to each child binding, so their LiveData observations follow the same
        // lifecycle as this one.
        this.progressBarBinding.setLifecycleOwner(lifecycleOwner);
        this.stepA.setLifecycleOwner(lifecycleOwner);
        this.detail.setLifecycleOwner(lifecycleOwner);
        this.stepB.setLifecycleOwner(lifecycleOwner);
        this.stepC.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local field id sets the bit 1 << id. For example, id 3 (the message LiveData) sets
        // 0x8 and id 6 (the items LiveData) sets 0x40; these are the two ids executeBindings
        // registers. Ids outside 0 to 6 return false.
        switch (localFieldId) {
            
            case 0:
                return onChangeStepA((ItemFastCardBinding) object, fieldId);
            
            case 1:
                return onChangeDetail((CardBinding6) object, fieldId);
            
            case 2:
                return onChangeProgressBinding((ProgressBarBinding) object, fieldId);
            
            case 3:
                return onChangeViewModelMessageLiveData((MutableLiveData<String>) object, fieldId);
            
            case 4:
                return onChangeStepB((ItemFastCardBinding) object, fieldId);
            
            case 5:
                return onChangeStepC((ItemFastCardBinding) object, fieldId);
            
            case 6:
                return onChangeViewModelItemsLiveData((MutableLiveData<List<GuideGenePlanItem>>) object, fieldId);
            default:
                return false;
        }
    }
    // fieldId 0 means the whole observed object changed
    private boolean onChangeStepA(ItemFastCardBinding StepA, int fieldId) {
        // A nonzero fieldId names a single property of the child binding; this handler ignores it
        // and returns false, so no rebind is requested.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDetail(CardBinding6 Detail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProgressBinding(ProgressBarBinding ProgressBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMessageLiveData(MutableLiveData<String> ViewModelMessageLiveData, int fieldId) {
        // A LiveData change reports fieldId 0, so each message update marks 0x8 and leads to a
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStepB(ItemFastCardBinding StepB, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStepC(ItemFastCardBinding StepC, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItemsLiveData(MutableLiveData<List<GuideGenePlanItem>> ViewModelItemsLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x100 is part of every mask in executeBindings, so it
                // already covers any bits set earlier.
                mDirtyFlags = 0x100L;
        }
        progressBarBinding.invalidateAll();
        stepA.invalidateAll();
        detail.invalidateAll();
        stepB.invalidateAll();
        stepC.invalidateAll();
        // Children are invalidated before this binding schedules its own rebind, and
        // executeBindings runs them in the same pass.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Checks this binding's own bits first, then each child in turn, returning at the
            // first one that still has work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (progressBarBinding.hasPendingBindings()) {
            return true;
        }
        if (stepA.hasPendingBindings()) {
            return true;
        }
        if (detail.hasPendingBindings()) {
            return true;
        }
        if (stepB.hasPendingBindings()) {
            return true;
        }
        if (stepC.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 37 is accepted. It replaces the view model and sets 0x80, which
        // overlaps both LiveData masks, so the message and items are re-read from the new model.
        // Any other id returns false and changes nothing.
        if (37 == variableId) {
            this.mViewModel = (OnboardingViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            // Notifies callbacks registered on this binding that property 37 changed, before the
            // rebind is scheduled.
            notifyPropertyChanged(37);
            requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and the clear happen under one lock, so a change that lands while the
        // bindings run sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MutableLiveData<List<GuideGenePlanItem>> viewModelItemsLiveData = null;
        List<GuideGenePlanItem> javaUtilListViewModelItemsValue = null;
        String viewModelMessageLiveDataValue = null;
        GuideGenePlanItem viewModelItemsListGetAt2Objec = null;
        MutableLiveData<String> viewModelMessageLiveData = null;
        GuideGenePlanItem viewModelItemsListGetAt1Objec = null;
        OnboardingViewModel viewModel = mViewModel;
        GuideGenePlanItem viewModelItemsListGetAt0Objec = null;

        // 0x1c8 combines the full rebind (0x100), the view model (0x80), the items (0x40) and the
        // message (0x8). For example, an items change gives 0x40: 0x40 & 0x188 is 0, so the
        // message is left alone, while 0x40 & 0x1c0 is nonzero, so the items are re-read and the
        // cards updated.
        if ((dirtyFlags & 0x1c8L) != 0) {
            if ((dirtyFlags & 0x188L) != 0) {

                if (viewModel != null) {
                    // read viewModel.messageLiveData
                    viewModelMessageLiveData = viewModel.messageLiveData;
                }
                // Called even when the LiveData is null: it moves the field-3 observer to the
                // current LiveData, and a null model drops the observation.
                updateLiveDataRegistration(3, viewModelMessageLiveData);

                // With no view model or no LiveData the value stays null, and null is what setText
                // receives below.
                if (viewModelMessageLiveData != null) {
                    // read viewModel.messageLiveData.getValue()
                    viewModelMessageLiveDataValue = viewModelMessageLiveData.getValue();
                }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.itemsLiveData
                    viewModelItemsLiveData = viewModel.itemsLiveData;
                }
                updateLiveDataRegistration(6, viewModelItemsLiveData);

                if (viewModelItemsLiveData != null) {
                    // read viewModel.itemsLiveData.getValue()
                    javaUtilListViewModelItemsValue = viewModelItemsLiveData.getValue();
                }

                // getFromList returns null for an index past the end of the list, so a two-item
                // list leaves the third step card's item null.
                if (javaUtilListViewModelItemsValue != null) {
                    // read viewModel.itemsLiveData.getValue().get(0)
                    viewModelItemsListGetAt0Objec = (GuideGenePlanItem) ViewDataBinding.getFromList(javaUtilListViewModelItemsValue, 0);
                    // read viewModel.itemsLiveData.getValue().get(2)
                    viewModelItemsListGetAt2Objec = (GuideGenePlanItem) ViewDataBinding.getFromList(javaUtilListViewModelItemsValue, 2);
                    // read viewModel.itemsLiveData.getValue().get(1)
                    viewModelItemsListGetAt1Objec = (GuideGenePlanItem) ViewDataBinding.getFromList(javaUtilListViewModelItemsValue, 1);
                }
            }
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            // The first item feeds both the first step card and the detail card.
            this.stepA.setItem(viewModelItemsListGetAt0Objec);
            this.detail.setModel(viewModelItemsListGetAt0Objec);
            this.stepB.setItem(viewModelItemsListGetAt1Objec);
            this.stepC.setItem(viewModelItemsListGetAt2Objec);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            // TextViewBindingAdapter.setText skips the update when the new text has the same
            // contents as the current one.
            TextViewBindingAdapter.setText(this.labelA, viewModelMessageLiveDataValue);
        }
        // executeBindingsOn does nothing for a child with no pending bindings, so running all five
        // on every pass, whatever bits were dirty, costs little.
        executeBindingsOn(progressBarBinding);
        executeBindingsOn(stepA);
        executeBindingsOn(detail);
        executeBindingsOn(stepB);
        executeBindingsOn(stepC);
    }
}
