/*
 * Binds a guide plan progress screen to a ListViewModel, whose title, count and items LiveData
 * feed a title text, a chart view and four included card bindings. setVariable stores the view
 * model and raises a change bit. executeBindings snapshots and clears dirtyFlags, re-reads only
 * the LiveData whose bits are set, pushes the values into views, then runs each included binding's
 * own pass. LiveData changes come back through onFieldChange, which sets the bit for that field,
 * and invalidateAll, hasPendingBindings and setLifecycleOwner are forwarded to the five included
 * bindings so the whole tree acts as one.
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

public final class GuidePlanProgressBinding3 extends GuidePlanBinding4
{
    // The base class holds these views under other names.
    private final CardBinding6 card_extra = cardPaceBlockResult;
    /**
     * These initializers run right after the base constructor returns, so each alias copies the
     * reference already in the base field.
     */
    private final LottieCardBinding card_first = nutritionLinearOne;
    private final LottieCardBinding card_second = nutritionLinearTwo;
    private final LottieCardBinding card_third = nutritionLinearThree;
    private final ProgressBarBinding cv_progress = cardPaceBlock;

    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEWS_WITH_IDS;
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 512.
     */
    public long dirtyFlags = -1L;
    
    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(20);
        // Each call names a parent slot, the slots its included layouts take and their layout ids:
        // slot 0 includes slot 6, slots 1 and 2 include 7 and 8, and slot 3 includes both 9 and
        // 10.
        INCLUDES.setIncludes(0, new String[] { StringDecoder.decode("", "") }, new int[] { 6 }, new int[] { 2131558770 });
        GuidePlanProgressBinding3.INCLUDES.setIncludes(1, new String[] { StringDecoder.decode("", "") }, new int[] { 7 }, new int[] { 2131558789 });
        GuidePlanProgressBinding3.INCLUDES.setIncludes(2, new String[] { StringDecoder.decode("", "") }, new int[] { 8 }, new int[] { 2131558789 });
        GuidePlanProgressBinding3.INCLUDES.setIncludes(3, new String[] { StringDecoder.decode("", ""), StringDecoder.decode("", "") }, new int[] { 9, 10 }, new int[] { 2131558789, 2131558793 });
        (VIEWS_WITH_IDS = new SparseIntArray()).put(2131364541, 11);
        GuidePlanProgressBinding3.VIEWS_WITH_IDS.put(2131364457, 12);
        GuidePlanProgressBinding3.VIEWS_WITH_IDS.put(2131362395, 13);
        GuidePlanProgressBinding3.VIEWS_WITH_IDS.put(2131364308, 14);
        GuidePlanProgressBinding3.VIEWS_WITH_IDS.put(2131362439, 15);
        GuidePlanProgressBinding3.VIEWS_WITH_IDS.put(2131363357, 16);
        GuidePlanProgressBinding3.VIEWS_WITH_IDS.put(2131365044, 17);
        GuidePlanProgressBinding3.VIEWS_WITH_IDS.put(2131364396, 18);
        GuidePlanProgressBinding3.VIEWS_WITH_IDS.put(2131362060, 19);
    }
    
    public GuidePlanProgressBinding3(final DataBindingComponent bindingComponent, @NonNull final View view) {
        // 20 slots cover the root, the included bindings in slots 6 to 10 and the ids in slots 11
        // to 19.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 20, GuidePlanProgressBinding3.INCLUDES, GuidePlanProgressBinding3.VIEWS_WITH_IDS));
    }
    
    private GuidePlanProgressBinding3(final DataBindingComponent bindingComponent, final View view, final Object[] bindings) {
        // Slots 16, 17 and 18 are located but not kept, and slot 14 is stored separately just
        // below.
        super(bindingComponent, view, (AppCompatTextView)bindings[19], (ConstraintLayout)bindings[1], (ConstraintLayout)bindings[2], (ConstraintLayout)bindings[13], (ConstraintLayout)bindings[3], (ConstraintLayout)bindings[0], (ConstraintLayout)bindings[15], (LottieCardBinding)bindings[7], (LottieCardBinding)bindings[8], (LottieCardBinding)bindings[9], (CardBinding6)bindings[10], (GuidePlanProgressView)bindings[5], (androidx.legacy.widget.Space)bindings[12], (ProgressBarBinding)bindings[6], (AppCompatTextView)bindings[4], (AppCompatTextView)bindings[11]);
        this.scrollView = (androidx.core.widget.NestedScrollView)bindings[14];
        // Clears the tags these views carried when mapBindings found them.
        this.cl4.setTag(null);
        this.cl5.setTag(null);
        this.cl8.setTag(null);
        this.cl_chart.setTag(null);
        // Link the included bindings back to this one
        final ViewDataBinding firstCard = this.card_first;
        // Registers each included binding with this one so its rebind requests are routed through
        // this binding; the null check skips any binding that mapBindings left null.
        if (firstCard != null) {
            setContainedBinding(firstCard);
        }
        final ViewDataBinding secondCard = this.card_second;
        if (secondCard != null) {
            setContainedBinding(secondCard);
        }
        final ViewDataBinding thirdCard = this.card_third;
        if (thirdCard != null) {
            setContainedBinding(thirdCard);
        }
        final ViewDataBinding extraCard = this.card_extra;
        if (extraCard != null) {
            setContainedBinding(extraCard);
        }
        this.cv_chart.setTag(null);
        final ViewDataBinding progressBinding = this.cv_progress;
        if (progressBinding != null) {
            setContainedBinding(progressBinding);
        }
        this.tv_title.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }
    
    @Override
    public final boolean setVariable(final int variableId, final Object value) {
        // Variable id 37 is the only one accepted; any other id returns false and changes nothing.
        if (37 != variableId) {
            return false;
        }
        this.mViewModel = (ListViewModel)value;
        synchronized (this) {
            // Bit 0x100 is part of all three refresh masks in executeBindings, so a new view model
            // re-reads title, count and items.
            this.dirtyFlags |= 0x100L;
        }
        this.notifyPropertyChanged(37);
        this.requestRebind();
        return true;
    }
    
    @Override
    public final void executeBindings() {
        final long dirtyFlags;
        synchronized (this) {
            // Taking and zeroing the flags under the lock means a change that arrives during this
            // pass sets fresh bits for the next one instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final ListViewModel viewModel = this.mViewModel;
        // 872 is 0x368, the union of bits 0x8, 0x20, 0x40, 0x100 and 0x200; if none of them is
        // set, nothing is read and every local stays null.
        final long n = 872L & dirtyFlags;
        GuideGenePlanItem item1 = null;
        String value = null;
        Integer value3 = null;
        GuideGenePlanItem item2 = null;
        GuideGenePlanItem item3 = null;
        if (n != 0L) {
            // 0x308 combines the title field's bit 0x8 with 0x100 from setVariable and 0x200 from
            // invalidateAll; after onFieldChange with local id 5 only 0x20 is set, so this block
            // is skipped while the count block runs.
            if ((dirtyFlags & 0x308L) != 0x0L) {
                MutableLiveData<String> titleData = null;
                if (viewModel != null) {
                    titleData = viewModel.title;
                }
                // Observes the title LiveData under local field id 3, or drops the observer when
                // the view model is null; its changes come back as onFieldChange with local id 3
                // and fieldId 0.
                this.updateLiveDataRegistration(3, titleData);
                if (titleData != null) {
                    value = titleData.getValue();
                }
            }
            if ((dirtyFlags & 0x320L) != 0x0L) {
                MutableLiveData<Integer> countData = null;
                if (viewModel != null) {
                    countData = viewModel.count;
                }
                this.updateLiveDataRegistration(5, countData);
                if (countData != null) {
                    value3 = countData.getValue();
                }
            }
            if ((dirtyFlags & 0x340L) != 0x0L) {
                MutableLiveData<List<GuideGenePlanItem>> itemsData = null;
                if (viewModel != null) {
                    itemsData = viewModel.items;
                }
                this.updateLiveDataRegistration(6, itemsData);
                List<GuideGenePlanItem> list = null;
                if (itemsData != null) {
                    list = itemsData.getValue();
                }
                if (list != null) {
                    // getFromList gives null for an index past the end, so with a two-item list
                    // item2 stays null; index 2 goes to item2 and index 1 to item3.
                    item1 = (GuideGenePlanItem)ViewDataBinding.getFromList(list, 0);
                    item2 = (GuideGenePlanItem)ViewDataBinding.getFromList(list, 2);
                    item3 = (GuideGenePlanItem)ViewDataBinding.getFromList(list, 1);
                }
            }
        }
        // When the items bit is set the cards are updated even with null items: card_first gets
        // index 0, card_second index 1, and card_third and card_extra both get index 2.
        if ((dirtyFlags & 0x340L) != 0x0L) {
            this.card_first.setAnimationData(item1);
            this.card_second.setAnimationData(item3);
            this.card_third.setAnimationData(item2);
            this.card_extra.setModel(item2);
        }
        if ((dirtyFlags & 0x320L) != 0x0L) {
            // value3 is null when the view model or its count is absent, and is passed on as it
            // is.
            this.cv_chart.setViewData(value3);
        }
        if ((dirtyFlags & 0x308L) != 0x0L) {
            TextViewBindingAdapter.setText(this.tv_title, value);
        }
        // Included bindings run their own pending work on every pass, whatever this binding's
        // flags were.
        executeBindingsOn(this.cv_progress);
        executeBindingsOn(this.card_first);
        executeBindingsOn(this.card_second);
        executeBindingsOn(this.card_third);
        executeBindingsOn(this.card_extra);
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // This binding's own flags are checked under the lock; the included bindings are then
            // asked in turn, stopping at the first one with pending work.
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        if (this.cv_progress.hasPendingBindings()) {
            return true;
        }
        if (this.card_first.hasPendingBindings()) {
            return true;
        }
        if (this.card_second.hasPendingBindings()) {
            return true;
        }
        if (this.card_third.hasPendingBindings()) {
            return true;
        }
        return this.card_extra.hasPendingBindings();
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 512 is bit 0x200, which every refresh mask in executeBindings contains, so the next
            // pass re-reads all three LiveData; unlike setVariable's |=, this replaces any earlier
            // bits.
            this.dirtyFlags = 512L;
        }
        // Included bindings are invalidated too, so their next pass also redoes everything.
        this.cv_progress.invalidateAll();
        this.card_first.invalidateAll();
        this.card_second.invalidateAll();
        this.card_third.invalidateAll();
        this.card_extra.invalidateAll();
        this.requestRebind();
    }
    
    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Local field id k sets bit 1 << k when fieldId is 0; for example id 6, the items
        // LiveData, sets 0x40, and any other fieldId or id returns false.
        switch (localFieldId) {
            case 0: {
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 1L;
                    }
                    return true;
                }
                return false;
            }
            case 1: {
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 2L;
                    }
                    return true;
                }
                return false;
            }
            case 2: {
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 4L;
                    }
                    return true;
                }
                return false;
            }
            case 3: {
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 8L;
                    }
                    return true;
                }
                return false;
            }
            case 4: {
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x10L;
                    }
                    return true;
                }
                return false;
            }
            case 5: {
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x20L;
                    }
                    return true;
                }
                return false;
            }
            case 6: {
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x40L;
                    }
                    return true;
                }
                return false;
            }
            case 7: {
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x80L;
                    }
                    return true;
                }
                return false;
            }
            default: {
                return false;
            }
        }
    }
    
    @Override
    public final void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
        // LiveData observers need a lifecycle owner, so the same owner is handed to every included
        // binding as well as to this one.
        super.setLifecycleOwner(lifecycleOwner);
        this.cv_progress.setLifecycleOwner(lifecycleOwner);
        this.card_first.setLifecycleOwner(lifecycleOwner);
        this.card_second.setLifecycleOwner(lifecycleOwner);
        this.card_third.setLifecycleOwner(lifecycleOwner);
        this.card_extra.setLifecycleOwner(lifecycleOwner);
    }
}
