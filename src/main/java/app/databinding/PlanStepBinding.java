/*
 * Binds a screen whose view model variable supplies three LiveData values: a title for a text
 * view, a count passed to the progress view, and a list of plan items shared by two header
 * bindings and an item card. A fourth included binding, the progress bar, is only driven as a
 * child. Each source sets its own bit in mDirtyFlags under the object lock. executeBindings
 * snapshots and clears the flags and refreshes only the outputs whose mask they overlap.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each forward to the
 * same four child bindings, so a full rebind reaches every included layout.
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

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.fasting.viewmodel3.ListViewModel;
import app.model2.GuideGenePlanItem;
import app.text.StringDecoder;
import valtaria.weightloss.fastingtracker.yazio.view.GuidePlanProgressView;

import java.util.List;

public final class PlanStepBinding extends PlanBinding {
    // The base class holds these views under other names.
    private final AnimatedHeaderBinding firstContentCard = tipA;
    private final ItemCardBinding3 itemCard = actionCard;
    private final ProgressBarBinding progressBarBinding = footer;
    private final AnimatedHeaderBinding secondContentCard = tipB;


    
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Sized for all 19 slots, but only entries 0, 1 and 2 are filled below; each names the
     * includes nested in that slot's layout.
     */
    public static final IncludedLayouts sIncludes = new IncludedLayouts(19);

    // One bit per observed field (0x1 - 0x40), 0x80 for the view model, 0x100 for a full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;

    static {
        // The root at slot 0 includes an item_card layout bound at slot 5, which the constructor
        // treats as the progress bar binding.
        sIncludes.setIncludes(0, new String[]{
                        StringDecoder.decode(
                                        "",
                                        "")},
                new int[]{5}, new int[]{
                        R.layout.item_card});
        // Slot 1 includes an item_fast_content_card at slot 6, used as the first header binding.
        sIncludes.setIncludes(1, new String[]{
                        StringDecoder.decode(
                                        "",
                                        "")},
                new int[]{6}, new int[]{
                        R.layout.item_fast_content_card});
        // Slot 2 includes an item_fast_content_card at slot 7 and an item_card3 at slot 8, used as
        // the second header and the item card.
        sIncludes.setIncludes(2, new String[]{
                        StringDecoder.decode(
                                        "",
                                        ""),
                        StringDecoder.decode(
                                        "",
                                        "")},
                new int[]{7, 8}, new int[]{
                        R.layout.item_fast_content_card,
                        R.layout.item_card3});
        // The remaining keyed views take slots 9 through 18.
        sViewsWithIds.put(2131364541, 9);
        sViewsWithIds.put(2131364457, 10);
        sViewsWithIds.put(2131362395, 11);
        sViewsWithIds.put(2131364308, 12);
        sViewsWithIds.put(2131362439, 13);
        sViewsWithIds.put(2131363357, 14);
        sViewsWithIds.put(2131365044, 15);
        sViewsWithIds.put(2131364396, 16);
        sViewsWithIds.put(2131362060, 17);
        sViewsWithIds.put(2131364276, 18);
    }

    public PlanStepBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Nineteen slots: slots 5 to 8 receive the bindings named in sIncludes, and slots 9 to 18
        // receive the views keyed in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private PlanStepBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Hands each slot to the base class in its constructor's order; the private aliases above
        // are read from the base fields as soon as this call returns, before the lines below run.
        super(bindingComponent, root,
                (AppCompatTextView) bindings[17],
                (ConstraintLayout) bindings[1],
                (ConstraintLayout) bindings[11],
                (ConstraintLayout) bindings[2],
                (ConstraintLayout) bindings[0],
                (ConstraintLayout) bindings[13],
                (AnimatedHeaderBinding) bindings[6],
                (AnimatedHeaderBinding) bindings[7],
                (ItemCardBinding3) bindings[8],
                (GuidePlanProgressView) bindings[4],
                (ProgressBarBinding) bindings[5],
                (AppCompatTextView) bindings[3],
                (AppCompatTextView) bindings[9]);
        this.firstCardLayout.setTag(null);
        this.secondCardLayout.setTag(null);
        this.rootLayout.setTag(null);
        // included bindings report to this binding as their container
        if (this.firstContentCard != null) {
            setContainedBinding(this.firstContentCard);
        }
        if (this.secondContentCard != null) {
            setContainedBinding(this.secondContentCard);
        }
        if (this.itemCard != null) {
            setContainedBinding(this.itemCard);
        }
        this.progressView.setTag(null);
        if (this.progressBarBinding != null) {
            setContainedBinding(this.progressBarBinding);
        }
        this.titleText.setTag(null);
        setRootTag(root);
        // invalidateAll assigns 0x100 over the all-ones initial value and invalidates every child,
        // so the first pass refreshes everything.
        invalidateAll();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner to every child, so their LiveData observers use the same lifecycle as
        // this binding.
        this.progressBarBinding.setLifecycleOwner(lifecycleOwner);
        this.firstContentCard.setLifecycleOwner(lifecycleOwner);
        this.secondContentCard.setLifecycleOwner(lifecycleOwner);
        this.itemCard.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The bit is 1 << localFieldId: the title (3) sets 0x8, the count (5) sets 0x20 and the
        // items (6) set 0x40, matching the ids executeBindings registers. Ids outside 0 to 6
        // return false.
        switch (localFieldId) {
            
            case 0:
                return onChangeProgressBinding((ProgressBarBinding) object, fieldId);
            
            case 1:
                return onChangeAnimation((AnimatedHeaderBinding) object, fieldId);
            
            case 2:
                return onChangeStepA((ItemCardBinding3) object, fieldId);
            
            case 3:
                return onChangeViewModelTitle((MutableLiveData<String>) object, fieldId);
            
            case 4:
                return onChangeAnimationB((AnimatedHeaderBinding) object, fieldId);
            
            case 5:
                return onChangeViewModelCount((MutableLiveData<Integer>) object, fieldId);
            
            case 6:
                return onChangeViewModelItems((MutableLiveData<List<GuideGenePlanItem>>) object, fieldId);
            default:
                return false;
        }
    }
    // fieldId 0 means the whole observed object changed
    private boolean onChangeProgressBinding(ProgressBarBinding ProgressBinding, int fieldId) {
        // A nonzero fieldId is a single property change on the child binding; it is ignored and no
        // rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAnimation(AnimatedHeaderBinding Animation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStepA(ItemCardBinding3 StepA, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(MutableLiveData<String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAnimationB(AnimatedHeaderBinding AnimationB, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCount(MutableLiveData<Integer> ViewModelCount, int fieldId) {
        // Each count update arrives with fieldId 0, so it marks 0x20; that bit selects only the
        // progress view in executeBindings.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItems(MutableLiveData<List<GuideGenePlanItem>> ViewModelItems, int fieldId) {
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
                // 0x100 sits in every mask in executeBindings, so this assignment covers any
                // earlier bits.
                mDirtyFlags = 0x100L;
        }
        progressBarBinding.invalidateAll();
        firstContentCard.invalidateAll();
        secondContentCard.invalidateAll();
        itemCard.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // This binding's own bits are checked before each child, and the first one with work ends
        // the search.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (progressBarBinding.hasPendingBindings()) {
            return true;
        }
        if (firstContentCard.hasPendingBindings()) {
            return true;
        }
        if (secondContentCard.hasPendingBindings()) {
            return true;
        }
        if (itemCard.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 37 is accepted. The new model sets 0x80, which is in all three masks,
        // so the title, count and items are all re-read. Any other id returns false.
        if (37 == variableId) {
            this.mViewModel = (ListViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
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
        // Taking and clearing the flags in one locked step means a change during binding leaves
        // new bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelTitleValue = null;
        GuideGenePlanItem viewModelItemsListGetAt0Objec = null;
        MutableLiveData<Integer> viewModelCount = null;
        MutableLiveData<List<GuideGenePlanItem>> viewModelItems = null;
        MutableLiveData<String> viewModelTitle = null;
        Integer viewModelCountGetValue = null;
        List<GuideGenePlanItem> javaUtilListViewModelItemsValue = null;
        GuideGenePlanItem viewModelItemsListGetAt2Objec = null;
        ListViewModel viewModel = mViewModel;

        // 0x1e8 combines the full rebind (0x100), the model (0x80), the items (0x40), the count
        // (0x20) and the title (0x8). For example, a count update gives 0x20: 0x20 & 0x188 and
        // 0x20 & 0x1c0 are zero while 0x20 & 0x1a0 is not, so only the count is re-read and passed
        // to the progress view.
        if ((dirtyFlags & 0x1e8L) != 0) {
            if ((dirtyFlags & 0x188L) != 0) {

                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.title;
                }
                // With a null LiveData the registration for field 3 is dropped, so a null model
                // stops the title from being observed.
                updateLiveDataRegistration(3, viewModelTitle);

                if (viewModelTitle != null) {
                    // read viewModel.title.getValue()
                    viewModelTitleValue = viewModelTitle.getValue();
                }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.count
                    viewModelCount = viewModel.count;
                }
                updateLiveDataRegistration(5, viewModelCount);

                // When the model or its LiveData is missing, the count stays null, and null is
                // what the progress view receives.
                if (viewModelCount != null) {
                    // read viewModel.count.getValue()
                    viewModelCountGetValue = viewModelCount.getValue();
                }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.items
                    viewModelItems = viewModel.items;
                }
                updateLiveDataRegistration(6, viewModelItems);

                if (viewModelItems != null) {
                    // read viewModel.items.getValue()
                    javaUtilListViewModelItemsValue = viewModelItems.getValue();
                }

                // Indices 0 and 2 are read. getFromList yields null for an index past the end, so
                // a two-item list leaves the second header and the item card with null.
                if (javaUtilListViewModelItemsValue != null) {
                    // read viewModel.items.getValue().get(0)
                    viewModelItemsListGetAt0Objec = (GuideGenePlanItem) ViewDataBinding.getFromList(javaUtilListViewModelItemsValue, 0);
                    // read viewModel.items.getValue().get(2)
                    viewModelItemsListGetAt2Objec = (GuideGenePlanItem) ViewDataBinding.getFromList(javaUtilListViewModelItemsValue, 2);
                }
            }
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            this.firstContentCard.setAnimation(viewModelItemsListGetAt0Objec);
            this.secondContentCard.setAnimation(viewModelItemsListGetAt2Objec);
            // The second header and the item card both take the item at index 2.
            this.itemCard.setItem(viewModelItemsListGetAt2Objec);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            this.progressView.setViewData(viewModelCountGetValue);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            // setText skips the update when the text contents are unchanged.
            TextViewBindingAdapter.setText(this.titleText, viewModelTitleValue);
        }
        // executeBindingsOn does nothing for a child with no pending bindings, so calling all four
        // on every pass costs little.
        executeBindingsOn(progressBarBinding);
        executeBindingsOn(firstContentCard);
        executeBindingsOn(secondContentCard);
        executeBindingsOn(itemCard);
    }
}
