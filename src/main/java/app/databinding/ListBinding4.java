/*
 * Binds a layout with nine included bindings: a header, seven day rows and a summary card. The
 * seven rows are filled from the first seven entries of an OptionListViewModel3's items list.
 * onFieldChange sets bits 0x1 to 0x100 for the included bindings and 0x200 for the items LiveData,
 * setVariable sets 0x400, and invalidateAll sets 0x800. executeBindings reloads the rows when any
 * of the top three bits is set, and sets the summary card's text from a resource only on 0x800.
 * Every pass, pending check, invalidation and lifecycle change is then forwarded to all nine
 * included bindings.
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

import app.fasting.viewmodel3.OptionListViewModel3;
import app.model2.GuideItemItem;
import app.text.StringDecoder;
import app.analytics.facebook.CloudBridgeSettingsLoader;

public final class ListBinding4 extends WeekdaysBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        // Slot 0 holds two includes, in slots 2 and 10. The inner layout in slot 1 holds the seven
        // day rows in slots 3 to 9. Slots 11 to 13 come from the ID table, for 14 slots in all.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, new String[]{StringDecoder.decode("", ""), StringDecoder.decode("", "")}, new int[]{2, 10}, new int[]{2131558770, 2131558769});
        sIncludes.setIncludes(1, new String[]{StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", "")}, new int[]{3, 4, 5, 6, 7, 8, 9}, new int[]{2131558809, 2131558809, 2131558809, 2131558809, 2131558809, 2131558809, 2131558809});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131364116, 11);
        sViewsWithIds.put(2131363043, 12);
        sViewsWithIds.put(2131364477, 13);
    }

    public ListBinding4(final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    // Views and included bindings are taken by their index in the mapped layout.
    private ListBinding4(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, (IconRowBinding) bindings[3], (IconRowBinding) bindings[4],
                (IconRowBinding) bindings[5], (IconRowBinding) bindings[6], (IconRowBinding) bindings[7],
                (IconRowBinding) bindings[8], (IconRowBinding) bindings[9], (AppCompatTextView) bindings[12],
                (BaseTextBinding) bindings[10], (ProgressBarBinding) bindings[2]);
        // The -1 lasts only until invalidateAll at the end of the constructor narrows the flags to
        // 0x800.
        this.mDirtyFlags = -1L;
        // Each included binding that the base class holds as non-null is registered as a child, so
        // it rebinds with this one.
        if (this.dayOne != null) {
            setContainedBinding(this.dayOne);
        }
        if (this.dayTwo != null) {
            setContainedBinding(this.dayTwo);
        }
        if (this.dayThree != null) {
            setContainedBinding(this.dayThree);
        }
        if (this.dayFour != null) {
            setContainedBinding(this.dayFour);
        }
        if (this.dayFive != null) {
            setContainedBinding(this.dayFive);
        }
        if (this.daySix != null) {
            setContainedBinding(this.daySix);
        }
        if (this.daySeven != null) {
            setContainedBinding(this.daySeven);
        }
        if (this.summaryCard != null) {
            setContainedBinding(this.summaryCard);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        if (this.includedHeader != null) {
            setContainedBinding(this.includedHeader);
        }
        // Tags the root with this binding so the binding can be found again from the view.
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public final boolean setVariable(final int variableId, final Object o) {
        boolean b = true;
        // Only variable id 37 is accepted. Any other id changes nothing and returns false.
        if (37 == variableId) {
            this.viewModel = (OptionListViewModel3)o;
            synchronized (this) {
                // Bit 0x400 alone reloads the rows on the next pass but does not reset the summary
                // text, which only 0x800 triggers.
                this.mDirtyFlags |= 0x400L;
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
        // Flags are copied and cleared under the lock. A LiveData change that arrives mid-pass
        // sets new bits and leads to another pass rather than being dropped.
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final OptionListViewModel3 viewModel = this.viewModel;
        // 0xE00 is 0x800 | 0x400 | 0x200. For example, a LiveData change alone gives 0x200 & 0xE00
        // = 0x200, so the rows reload. Bits from included bindings, such as 0x40, give 0 and
        // reload nothing.
        final long itemsDirty = mDirtyFlags & 0xE00L;
        GuideItemItem dayOneItem = null;
        GuideItemItem dayTwoItem = null;
        GuideItemItem dayThreeItem = null;
        GuideItemItem dayFourItem = null;
        GuideItemItem dayFiveItem = null;
        GuideItemItem daySixItem = null;
        GuideItemItem daySevenItem = null;
        if (itemsDirty != 0x0L) {
            final MutableLiveData<List<GuideItemItem>> mutableLiveData = (viewModel != null) ? viewModel.getItems() : null;
            // Registers the items LiveData under local id 9, which onFieldChange turns into bit
            // 0x200. With no model, null is registered in its place.
            this.updateLiveDataRegistration(9, mutableLiveData);
            List<GuideItemItem> list;
            if (mutableLiveData != null) {
                list = mutableLiveData.getValue();
            }
            else {
                list = null;
            }
            // With no model or no list value, all seven items stay null and every row is bound to
            // null.
            if (list != null) {
                // Reads come in mixed order, but each index still goes to its own row. A
                // five-entry list leaves daySixItem and daySevenItem null, because getFromList
                // gives null past the end.
                dayOneItem = ViewDataBinding.getFromList(list, 0);
                dayThreeItem = ViewDataBinding.getFromList(list, 2);
                daySixItem = ViewDataBinding.getFromList(list, 5);
                dayFourItem = ViewDataBinding.getFromList(list, 3);
                dayTwoItem = ViewDataBinding.getFromList(list, 1);
                daySevenItem = ViewDataBinding.getFromList(list, 6);
                dayFiveItem = ViewDataBinding.getFromList(list, 4);
            }
        }
        // Uses the same mask as the reads, so rows are only set from values reloaded in this pass.
        if (itemsDirty != 0x0L) {
            this.dayOne.setItem(dayOneItem);
            this.dayTwo.setItem(dayTwoItem);
            this.dayThree.setItem(dayThreeItem);
            this.dayFour.setItem(dayFourItem);
            this.dayFive.setItem(dayFiveItem);
            this.daySix.setItem(daySixItem);
            this.daySeven.setItem(daySevenItem);
        }
        // Only the full-reload bit reaches this call. A new model or a new list leaves the summary
        // card's text as it was.
        if ((mDirtyFlags & 0x800L) != 0x0L) {
            CloudBridgeSettingsLoader.setTextFromResource(getRoot(), 2131887529, this.summaryCard);
        }
        // Included bindings run after this binding's own work on every pass, even when no bit was
        // set.
        executeBindingsOn(this.includedHeader);
        executeBindingsOn(this.dayOne);
        executeBindingsOn(this.dayTwo);
        executeBindingsOn(this.dayThree);
        executeBindingsOn(this.dayFour);
        executeBindingsOn(this.dayFive);
        executeBindingsOn(this.daySix);
        executeBindingsOn(this.daySeven);
        executeBindingsOn(this.summaryCard);
    }

    @Override
    public final boolean hasPendingBindings() {
        // Own bits are checked first, then each included binding in order. The first one with work
        // pending ends the check.
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.includedHeader.hasPendingBindings()) {
            return true;
        }
        if (this.dayOne.hasPendingBindings()) {
            return true;
        }
        if (this.dayTwo.hasPendingBindings()) {
            return true;
        }
        if (this.dayThree.hasPendingBindings()) {
            return true;
        }
        if (this.dayFour.hasPendingBindings()) {
            return true;
        }
        if (this.dayFive.hasPendingBindings()) {
            return true;
        }
        if (this.daySix.hasPendingBindings()) {
            return true;
        }
        if (this.daySeven.hasPendingBindings()) {
            return true;
        }
        if (this.summaryCard.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 2048 is 0x800, the one bit in both the row mask and the summary-text test, so one
            // invalidation redoes everything. The included bindings are invalidated before the
            // rebind request.
            this.mDirtyFlags = 2048L;
        }
        this.includedHeader.invalidateAll();
        this.dayOne.invalidateAll();
        this.dayTwo.invalidateAll();
        this.dayThree.invalidateAll();
        this.dayFour.invalidateAll();
        this.dayFive.invalidateAll();
        this.daySix.invalidateAll();
        this.daySeven.invalidateAll();
        this.summaryCard.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        // Local ids 0 to 9 each map to bit 1 << id, for example 9 to 0x200. Only field id 0 counts
        // as a change, and any other id or field returns false.
        switch (n) {
            default: {
                return false;
            }
            case 0: {
                final BaseTextBinding baseTextBinding = (BaseTextBinding)o;
                if (n2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x1L;
                        return true;
                    }
                }
                break;
            }
            case 1: {
                final IconRowBinding iconRowBinding = (IconRowBinding)o;
                if (n2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x2L;
                        return true;
                    }
                }
                break;
            }
            case 2: {
                final ProgressBarBinding progressBarBinding = (ProgressBarBinding)o;
                if (n2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x4L;
                        return true;
                    }
                }
                break;
            }
            case 3: {
                final IconRowBinding iconRowBinding2 = (IconRowBinding)o;
                if (n2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x8L;
                        return true;
                    }
                }
                break;
            }
            case 4: {
                final IconRowBinding iconRowBinding3 = (IconRowBinding)o;
                if (n2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x10L;
                        return true;
                    }
                }
                break;
            }
            case 5: {
                final IconRowBinding iconRowBinding4 = (IconRowBinding)o;
                if (n2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x20L;
                        return true;
                    }
                }
                break;
            }
            case 6: {
                final IconRowBinding iconRowBinding5 = (IconRowBinding)o;
                if (n2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x40L;
                        return true;
                    }
                }
                break;
            }
            case 7: {
                final IconRowBinding iconRowBinding6 = (IconRowBinding)o;
                if (n2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x80L;
                        return true;
                    }
                }
                break;
            }
            case 8: {
                final IconRowBinding iconRowBinding7 = (IconRowBinding)o;
                if (n2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x100L;
                        return true;
                    }
                }
                break;
            }
            case 9: {
                final MutableLiveData mutableLiveData = (MutableLiveData)o;
                if (n2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x200L;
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
        // The owner is forwarded so every included binding observes its LiveData against the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.includedHeader.setLifecycleOwner(lifecycleOwner);
        this.dayOne.setLifecycleOwner(lifecycleOwner);
        this.dayTwo.setLifecycleOwner(lifecycleOwner);
        this.dayThree.setLifecycleOwner(lifecycleOwner);
        this.dayFour.setLifecycleOwner(lifecycleOwner);
        this.dayFive.setLifecycleOwner(lifecycleOwner);
        this.daySix.setLifecycleOwner(lifecycleOwner);
        this.daySeven.setLifecycleOwner(lifecycleOwner);
        this.summaryCard.setLifecycleOwner(lifecycleOwner);
    }
}
