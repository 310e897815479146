/*
 * Binds a progress layout to a ProgressCardsViewModel, pushing its title, badge count and first
 * three card items into a title text view, a GuidePlanProgressView and seven nested card bindings.
 * Pending work is held as bits in dirtyFlags. setVariable, onFieldChange and invalidateAll set
 * bits and request a rebind. executeBindings takes and clears the bits under the lock, re-reads
 * only the LiveData whose mask matches, and then runs the nested bindings. Invalidation, the
 * pending check and the lifecycle owner are each forwarded to all eight nested bindings.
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
import app.model2.GuideGenePlanItem;
import app.text.StringDecoder;
import app.fasting.viewmodel3.ProgressCardsViewModel;

import valtaria.weightloss.fastingtracker.yazio.view.GuidePlanProgressView;

import java.util.List;

public final class GuidePlanProgressBinding2 extends ProgressBinding {
public static final ViewDataBinding.IncludedLayouts sIncludes;
public static final SparseIntArray sViewsWithIds;
static {
    // Twenty-four binding slots, matching the count given to mapBindings: slots 0 to 6 hold views
    // of this layout, 7 to 14 hold the bindings of included layouts, and 15 to 23 hold views found
    // by id through sViewsWithIds.
    sIncludes = new ViewDataBinding.IncludedLayouts(24);
    // Each entry gives the slot of the view that holds the include, the names from StringDecoder,
    // the slots the included bindings receive and their layout resource ids; the root, slot 0,
    // holds a single include stored at slot 7.
    sIncludes.setIncludes(0, 
          new String[] {StringDecoder.decode("", "")}, new int[] {7}, new int[] { 
          2131558770});
        sIncludes.setIncludes(1, 
          new String[] {StringDecoder.decode("", "")}, new int[] {8}, new int[] { 
          2131558793});
        // Slots 2, 3 and 4 each hold two includes, for example slots 9 and 10 under slot 2, so
        // each of these sections gets a pair of nested bindings.
        sIncludes.setIncludes(2, 
          new String[] {StringDecoder.decode("", ""),StringDecoder.decode("", "")}, new int[] {9,10}, new int[] { 
          2131558793,
          2131558789});
        sIncludes.setIncludes(3, 
          new String[] {StringDecoder.decode("", ""),StringDecoder.decode("", "")}, new int[] {11,12}, new int[] { 
          2131558789,
          2131558793});
        sIncludes.setIncludes(4, 
          new String[] {StringDecoder.decode("", ""),StringDecoder.decode("", "")}, new int[] {13,14}, new int[] { 
          2131558791,
          2131558793});
        // Maps view resource ids to slots 15 to 23 so mapBindings also stores these views in the
        // array.
        sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131364541, 15);
    sViewsWithIds.put(2131364457, 16);
    sViewsWithIds.put(2131364308, 17);
    sViewsWithIds.put(2131362439, 18);
    sViewsWithIds.put(2131363357, 19);
    sViewsWithIds.put(2131365044, 20);
    sViewsWithIds.put(2131364398, 21);
    sViewsWithIds.put(2131364396, 22);
    sViewsWithIds.put(2131362060, 23);
}
    // Bits of pending binding updates; -1 until the first full rebind
    public long dirtyFlags = -1;

    /**
     * Binding of the layout included under slot 1, stored at slot 8; executeBindings gives it the
     * same first card item as card1 and card1Binder.
     */
    public final CardBinding6 mboundView1;


/**
 * Fills a 24-slot array from the inflated root with mapBindings and continues in the private
 * constructor.
 */
public GuidePlanProgressBinding2(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }

private GuidePlanProgressBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Hands views and nested bindings to ProgressBinding by slot; each cast must match what
        // mapBindings stored at that slot, otherwise a ClassCastException is thrown.
        super(bindingComponent, root
            , (AppCompatTextView) bindings[23]
            , (ConstraintLayout) bindings[2]
            , (ConstraintLayout) bindings[3]
            , (ConstraintLayout) bindings[1]
            , (ConstraintLayout) bindings[4]
            , (ConstraintLayout) bindings[0]
            , (ConstraintLayout) bindings[18]
            , (LottieCardBinding) bindings[10]
            , (CardBinding6) bindings[9]
            , (LottieCardBinding) bindings[11]
            , (CardBinding6) bindings[12]
            , (ItemFastCardBinding) bindings[13]
            , (CardBinding6) bindings[14]
            , (GuidePlanProgressView) bindings[6]
            , (ProgressBarBinding) bindings[7]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[15]
            );
        // Clears the tags that marked these views for mapBindings, since the views are now held in
        // fields.
        this.section1.setTag(null);
        this.section2.setTag(null);
        this.section3.setTag(null);
        this.section4.setTag(null);
        this.section5.setTag(null);
        // setContainedBinding links each nested binding to this one so its rebinds run through
        // this binding's pass; the null checks skip slots that mapBindings left empty.
        if (card1 != null) {
            setContainedBinding(card1);
        }
        if (card1Binder != null) {
            setContainedBinding(card1Binder);
        }
        if (card2 != null) {
            setContainedBinding(card2);
        }
        if (card2Binder != null) {
            setContainedBinding(card2Binder);
        }
        if (card3 != null) {
            setContainedBinding(card3);
        }
        if (card3Binder != null) {
            setContainedBinding(card3Binder);
        }
        this.mboundView1 = (CardBinding6) bindings[8];
        if (mboundView1 != null) {
            setContainedBinding(mboundView1);
        }
        this.progressView.setTag(null);
        if (footer != null) {
            setContainedBinding(footer);
        }
        this.android_string_guide_plan_progress_title.setTag(null);
        // setRootTag stores this binding on the root view, and invalidateAll then marks every
        // value dirty so the first pass binds everything.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x800L;
        }
        footer.invalidateAll();
        mboundView1.invalidateAll();
        card1Binder.invalidateAll();
        card1.invalidateAll();
        card2.invalidateAll();
        card2Binder.invalidateAll();
        card3.invalidateAll();
        card3Binder.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (footer.hasPendingBindings()) {
            return true;
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        if (card1Binder.hasPendingBindings()) {
            return true;
        }
        if (card1.hasPendingBindings()) {
            return true;
        }
        if (card2.hasPendingBindings()) {
            return true;
        }
        if (card2Binder.hasPendingBindings()) {
            return true;
        }
        if (card3.hasPendingBindings()) {
            return true;
        }
        if (card3Binder.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (37 == variableId) {
            this.viewModel = (ProgressCardsViewModel) variable;
            synchronized(this) {
                dirtyFlags |= 0x400L;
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
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean handled = true;
        switch (localFieldId) {
            case 0 : {
                CardBinding6 cardBinding = (CardBinding6) object;
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags |= 0x1L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            case 1 : {
                CardBinding6 cardBinding = (CardBinding6) object;
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags |= 0x2L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            case 2 : {
                ProgressBarBinding progressBinding = (ProgressBarBinding) object;
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags |= 0x4L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            case 3 : {
                CardBinding6 cardBinding = (CardBinding6) object;
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags |= 0x8L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            case 4 : {
                ItemFastCardBinding fastCardBinding = (ItemFastCardBinding) object;
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags |= 0x10L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            case 5 : {
                // The title LiveData sets 0x20; in executeBindings, 0x20 & 0xc20 is nonzero while
                // 0xc80 and 0xd00 give zero, so only the title text is refreshed.
                MutableLiveData title = (MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags |= 0x20L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            case 6 : {
                LottieCardBinding lottieCardBinding = (LottieCardBinding) object;
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags |= 0x40L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            case 7 : {
                MutableLiveData badgeCount = (MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags |= 0x80L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            case 8 : {
                MutableLiveData cards = (MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags |= 0x100L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            case 9 : {
                LottieCardBinding lottieCardBinding = (LottieCardBinding) object;
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags |= 0x200L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            // Local ids outside 0 to 9 are not handled.
            default :
                return false;
            }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        List<GuideGenePlanItem> viewModelCardsValue = null;
        String viewModelTitleValue = null;
        GuideGenePlanItem viewModelCardsListIndexValue = null;
        GuideGenePlanItem viewModelCardsListIndex2Value = null;
        Integer viewModelBadgeCountValue = null;
        ProgressCardsViewModel viewModel = this.viewModel;
        MutableLiveData<List<GuideGenePlanItem>> viewModelCards = null;
        MutableLiveData<Integer> viewModelBadgeCount = null;
        MutableLiveData<String> viewModelTitle = null;
        GuideGenePlanItem viewModelCardsListIndex1Value = null;

        // 0xda0 is the union of the three inner masks, and each inner mask pairs one LiveData bit
        // with 0x400 (new view model) and 0x800 (invalidate all). Example: 0xd00 = 0x800 | 0x400 |
        // 0x100.
        if ((dirtyFlags & 0xda0L) != 0) {


                if ((dirtyFlags & 0xc20L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.title
                            viewModelTitle = viewModel.title;
                        }
                        // Observes the title under local id 5 so its changes reach onFieldChange;
                        // when there is no view model the argument is null, which drops any
                        // earlier registration.
                        updateLiveDataRegistration(5, viewModelTitle);


                        if (viewModelTitle != null) {
                            // read viewModel.title.getValue()
                            viewModelTitleValue = viewModelTitle.getValue();
                        }
                }
                if ((dirtyFlags & 0xc80L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.badgeCount
                            viewModelBadgeCount = viewModel.badgeCount;
                        }
                        updateLiveDataRegistration(7, viewModelBadgeCount);


                        if (viewModelBadgeCount != null) {
                            // read viewModel.badgeCount.getValue()
                            viewModelBadgeCountValue = viewModelBadgeCount.getValue();
                        }
                }
                if ((dirtyFlags & 0xd00L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.cards
                            viewModelCards = viewModel.cards;
                        }
                        // Cards are observed under local id 8; their change bit 0x100 matches only
                        // the 0xd00 branches, here and below.
                        updateLiveDataRegistration(8, viewModelCards);


                        if (viewModelCards != null) {
                            // read viewModel.cards.getValue()
                            viewModelCardsValue = viewModelCards.getValue();
                        }


                        // getFromList returns null for an index past the end, so a two-item list
                        // leaves index 2 null and the card3 pair is later given null; a null list
                        // leaves all three items null.
                        if (viewModelCardsValue != null) {
                            viewModelCardsListIndexValue = (GuideGenePlanItem) ViewDataBinding.getFromList(viewModelCardsValue, 0);
                            viewModelCardsListIndex2Value = (GuideGenePlanItem) ViewDataBinding.getFromList(viewModelCardsValue, 2);
                            viewModelCardsListIndex1Value = (GuideGenePlanItem) ViewDataBinding.getFromList(viewModelCardsValue, 1);
                        }
                }
        }
        // Index 0 goes to card1, card1Binder and mboundView1, index 1 to the card2 pair and index
        // 2 to the card3 pair; null items are pushed too, so a shorter list replaces the earlier
        // items.
        if ((dirtyFlags & 0xd00L) != 0) {
            this.card1.setItem(viewModelCardsListIndexValue);
            this.card1Binder.setItem(viewModelCardsListIndexValue);
            this.card2.setItem(viewModelCardsListIndex1Value);
            this.card2Binder.setItem(viewModelCardsListIndex1Value);
            this.card3.setItem(viewModelCardsListIndex2Value);
            this.card3Binder.setItem(viewModelCardsListIndex2Value);
            this.mboundView1.setItem(viewModelCardsListIndexValue);
        }
        if ((dirtyFlags & 0xc80L) != 0) {
            // The badge count is an Integer and is null when the view model, its LiveData or its
            // value is null.
            this.progressView.setViewData(viewModelBadgeCountValue);
        }
        if ((dirtyFlags & 0xc20L) != 0) {
            TextViewBindingAdapter.setText(this.android_string_guide_plan_progress_title, viewModelTitleValue);
        }
        // Nested bindings run after their items were set above, so the new items appear in this
        // same pass.
        executeBindingsOn(footer);
        executeBindingsOn(mboundView1);
        executeBindingsOn(card1Binder);
        executeBindingsOn(card1);
        executeBindingsOn(card2);
        executeBindingsOn(card2Binder);
        executeBindingsOn(card3);
        executeBindingsOn(card3Binder);
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        footer.setLifecycleOwner(owner);
        mboundView1.setLifecycleOwner(owner);
        card1Binder.setLifecycleOwner(owner);
        card1.setLifecycleOwner(owner);
        card2.setLifecycleOwner(owner);
        card2Binder.setLifecycleOwner(owner);
        card3.setLifecycleOwner(owner);
        card3Binder.setLifecycleOwner(owner);
    }
}
