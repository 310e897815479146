/*
 * Binds an OptionListViewModel2 to a layout made of a header row and four included item bindings,
 * here named carbs, protein, fat and fiber. executeBindings reads the view model's items LiveData
 * and hands the first four list elements, in order, to the four item bindings. It then runs each
 * child binding's own pending work. invalidateAll, hasPendingBindings and setLifecycleOwner are
 * passed on to all five children, so the parent and its includes refresh, report and observe
 * together. Bit 32 marks a change in items, bit 64 a new view model and bit 128 a full refresh.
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

import app.fasting.viewmodel3.OptionListViewModel2;
import app.model2.GuideItemItem;
import app.text.StringDecoder;

public final class ListBinding5 extends ItemMacroSummaryBinding {
    /**
     * The parent view at slot 0 holds one include, stored at slot 2. The parent at slot 1 holds
     * four includes of the same layout id, stored at slots 3 to 6. The layout names come from
     * StringDecoder.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(11);

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts with every bit set, until invalidateAll in the constructor sets it to 128.
     */
    public long mDirtyFlags = -1L;

    static {
        sIncludes.setIncludes(0, new String[]{StringDecoder.decode("", "")}, new int[]{2}, new int[]{2131558770});
        sIncludes.setIncludes(1,
                new String[]{StringDecoder.decode("", ""),
                        StringDecoder.decode("", ""),
                        StringDecoder.decode("", ""),
                        StringDecoder.decode("", "")},
                new int[]{3, 4, 5, 6}, new int[]{2131558810, 2131558810, 2131558810, 2131558810});
        sViewsWithIds.put(2131363043, 7);
        sViewsWithIds.put(2131364460, 8);
        sViewsWithIds.put(2131364276, 9);
        sViewsWithIds.put(2131364996, 10);
    }

    public ListBinding5(DataBindingComponent bindingComponent, @NonNull View root_) {
        this(bindingComponent, root_, ViewDataBinding.mapBindings(bindingComponent, root_, 11, sIncludes, sViewsWithIds));
    }

    private ListBinding5(DataBindingComponent bindingComponent, View root_, Object[] bindings) {
        // Slot 2 becomes the header row, slots 3 to 6 the four item bindings in list order, and
        // slot 1 the root layout field.
        super(bindingComponent, root_, (IconTextBinding2) bindings[3], (IconTextBinding2) bindings[4],
                (IconTextBinding2) bindings[5], (IconTextBinding2) bindings[6], (ConstraintLayout) bindings[1],
                (AppCompatTextView) bindings[7], (ProgressBarBinding) bindings[2], (AppCompatTextView) bindings[10]);
        // Each include is registered as a contained binding of this parent, after a null check.
        ViewDataBinding carbsBinding = this.carbsItem;
        if (carbsBinding != null) {
            setContainedBinding(carbsBinding);
        }
        ViewDataBinding proteinBinding = this.proteinItem;
        if (proteinBinding != null) {
            setContainedBinding(proteinBinding);
        }
        ViewDataBinding fatBinding = this.fatItem;
        if (fatBinding != null) {
            setContainedBinding(fatBinding);
        }
        ViewDataBinding fiberBinding = this.fiberItem;
        if (fiberBinding != null) {
            setContainedBinding(fiberBinding);
        }
        this.rootLayout.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        ViewDataBinding headerBinding = this.headerRow;
        if (headerBinding != null) {
            setContainedBinding(headerBinding);
        }
        setRootTag(root_);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in any child counts, so a parent with a clean mask still reports true while
        // an include has unexecuted changes.
        return this.headerRow.hasPendingBindings() || this.carbsItem.hasPendingBindings() || this.proteinItem.hasPendingBindings() || this.fatItem.hasPendingBindings() || this.fiberItem.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 128L;
        }
        // Children are invalidated as well, so a full refresh also redraws every include.
        this.headerRow.invalidateAll();
        this.carbsItem.invalidateAll();
        this.proteinItem.invalidateAll();
        this.fatItem.invalidateAll();
        this.fiberItem.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        long flag;
        // Local field id n maps to bit 1 << n. The items LiveData is registered as id 5, which
        // gives bit 32.
        switch (localFieldId) {
            case 0:
                flag = 1L;
                break;
            case 1:
                flag = 2L;
                break;
            case 2:
                flag = 4L;
                break;
            case 3:
                flag = 8L;
                break;
            case 4:
                flag = 16L;
                break;
            case 5:
                flag = 32L;
                break;
            default:
                return false;
        }
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= flag;
        }
        return true;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Passing the owner on lets each include observe its LiveData with the same lifecycle as
        // the parent.
        super.setLifecycleOwner(lifecycleOwner);
        this.headerRow.setLifecycleOwner(lifecycleOwner);
        this.carbsItem.setLifecycleOwner(lifecycleOwner);
        this.proteinItem.setLifecycleOwner(lifecycleOwner);
        this.fatItem.setLifecycleOwner(lifecycleOwner);
        this.fiberItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (37 != variableId) {
            return false;
        }
        // Any other non-null type makes this cast throw ClassCastException. Bit 64 is part of the
        // items mask, so a new view model re-reads the list.
        this.mViewModel = (OptionListViewModel2) variable;
        synchronized (this) {
            this.mDirtyFlags |= 64L;
        }
        notifyPropertyChanged(37);
        requestRebind();
        return true;
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            // The mask is copied and cleared under the lock, so changes that arrive mid-pass
            // schedule the next pass.
            flags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        OptionListViewModel2 viewModel = this.mViewModel;
        // 0xe0 is bits 128, 64 and 32: a full refresh, a new view model or a change in items.
        long dirtyHint = flags & 0xe0L;
        GuideItemItem carbsItemGet = null;
        GuideItemItem proteinItemGet;
        GuideItemItem fatItemGet;
        GuideItemItem fiberItemGet;
        if (dirtyHint != 0L) {
            MutableLiveData<List<GuideItemItem>> items = viewModel != null ? viewModel.items : null;
            updateLiveDataRegistration(5, items);
            List<GuideItemItem> listGet = items != null ? items.getValue() : null;
            if (listGet != null) {
                // List elements 0 to 3 go to carbs, protein, fat and fiber in that order, so the
                // list order decides which row shows which item.
                carbsItemGet = (GuideItemItem) ViewDataBinding.getFromList(listGet, 0);
                proteinItemGet = (GuideItemItem) ViewDataBinding.getFromList(listGet, 1);
                fatItemGet = (GuideItemItem) ViewDataBinding.getFromList(listGet, 2);
                fiberItemGet = (GuideItemItem) ViewDataBinding.getFromList(listGet, 3);
            } else {
                // With a null view model or a null list, all four items stay null. carbsItemGet
                // already holds null from its initializer.
                fiberItemGet = null;
                proteinItemGet = null;
                fatItemGet = null;
            }
        } else {
            fiberItemGet = null;
            proteinItemGet = null;
            fatItemGet = null;
        }
        // setItem runs only when the items mask matched, so other passes leave the children's
        // items as they were.
        if (dirtyHint != 0L) {
            this.carbsItem.setItem(carbsItemGet);
            this.proteinItem.setItem(proteinItemGet);
            this.fatItem.setItem(fatItemGet);
            this.fiberItem.setItem(fiberItemGet);
        }
        // Each child runs its pending bindings after its item was set above, so a new item is
        // shown within the same pass.
        executeBindingsOn(this.headerRow);
        executeBindingsOn(this.carbsItem);
        executeBindingsOn(this.proteinItem);
        executeBindingsOn(this.fatItem);
        executeBindingsOn(this.fiberItem);
    }
}
