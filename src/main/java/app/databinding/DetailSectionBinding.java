/*
 * Binds a screen section holding one included panel and two included item rows to a
 * SingleChoiceViewModel. The constructor maps the inflated views into a 14-slot array, hands them
 * to StatusCardBinding and links the three child bindings. setVariable, LiveData changes and
 * invalidateAll each set a bit in mDirtyFlags and request a rebind. executeBindings gives the
 * first two entries of the view model's items list to the start and end rows, then flushes every
 * child.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import java.util.List;

import app.fasting.viewmodel3.SingleChoiceViewModel;
import app.model2.GuideItemItem;
import app.text.StringDecoder;

public final class DetailSectionBinding extends StatusCardBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bits of pending work: 1, 2, 4 and 8 come from onFieldChange (2 is the items LiveData), 0x10
     * from setVariable and 0x20 from invalidateAll. It starts at -1, every bit, until the
     * constructor's invalidateAll overwrites it.
     */
    public long mDirtyFlags = -1L;

    static {
        // 14 is the length of the array mapBindings fills: 0 and 1 are the two ConstraintLayouts,
        // 2 to 4 the included layouts and 5 to 13 the views listed by id below.
        ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes = includes;
        includes.setIncludes(

                0,
                new String[]{StringDecoder.decode("", "")

                },
                new int[]{
                        2
                },
                new int[]{
                        2131558770
                }
        );
        // The view at index 1 holds two includes of the same layout, kept at indexes 3 and 4, so
        // both rows share one layout.
        includes.setIncludes(
                1,
                new String[]{StringDecoder.decode("", ""


                ), StringDecoder.decode("", "")

                },
                new int[]{
                        3,
                        4
                },
                new int[]{
                        2131558797,
                        2131558797
                }
        );
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131363043, 5);
        sViewsWithIds.put(2131364460, 6);
        sViewsWithIds.put(2131362941, 7);
        sViewsWithIds.put(2131363408, 8);
        sViewsWithIds.put(2131362942, 9);
        sViewsWithIds.put(2131364351, 10);
        sViewsWithIds.put(2131365122, 11);
        sViewsWithIds.put(2131364283, 12);
        sViewsWithIds.put(2131362060, 13);
    }

    public DetailSectionBinding(DataBindingComponent bindingComponent, @NonNull View view) {
        // mapBindings walks the inflated hierarchy once and returns the filled array that the
        // private constructor unpacks.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 14, sIncludes, sViewsWithIds));
    }

    private DetailSectionBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(
                bindingComponent,
                view,
                (AppCompatTextView) bindings[13],
                (ChartHeaderBinding2) bindings[4],
                (ChartHeaderBinding2) bindings[3],
                (AppCompatTextView) bindings[7],
                (AppCompatTextView) bindings[5],
                (AppCompatImageView) bindings[8],
                (ProgressBarBinding) bindings[2],
                (AppCompatTextView) bindings[11]);
        // setContainedBinding makes each child send its rebind requests through this binding, so
        // children are rebound in this binding's pass; a null child is skipped.
        ViewDataBinding endItemBinding = this.endItem;
        if (endItemBinding != null) {
            setContainedBinding(endItemBinding);
        }
        ViewDataBinding startItemBinding = this.startItem;
        if (startItemBinding != null) {
            setContainedBinding(startItemBinding);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        ViewDataBinding panelBinding = this.includedPanel;
        if (panelBinding != null) {
            setContainedBinding(panelBinding);
        }
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        boolean handled = false;
        // Only variable 37 is recognised. Its bit 0x10 lies inside the mask executeBindings
        // checks, so a new view model always reassigns both rows. Any other id returns false.
        if (variableId == 37) {
            this.viewModel = (SingleChoiceViewModel) value;
            synchronized (this) {
                this.mDirtyFlags |= 0x10L;
            }
            notifyPropertyChanged(37);
            requestRebind();
            handled = true;
        }
        return handled;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Reads and clears the flags under the lock, so a change arriving while binding runs sets
        // fresh bits for another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        SingleChoiceViewModel choiceViewModel = this.viewModel;
        // 0x32 covers the items LiveData (2), a new view model (0x10) and invalidateAll (0x20).
        // Bits 1, 4 and 8 alone cause no row update here.
        long itemsDirty = dirtyFlags & 0x32L;
        GuideItemItem endItemValue = null;
        GuideItemItem startItemValue;
        if (itemsDirty != 0L) {
            MutableLiveData<List<GuideItemItem>> items;
            if (choiceViewModel != null) {
                items = choiceViewModel.items;
            } else {
                items = null;
            }
            // Moves the observer on local field 1 to the current items LiveData, so a replaced
            // view model's list is watched; null drops the observation.
            updateLiveDataRegistration(1, items);
            List<GuideItemItem> value;
            if (items != null) {
                value = items.getValue();
            } else {
                value = null;
            }
            // getFromList returns null past the end, so a one-item list gives the start row that
            // item and the end row null, and items after the second are not shown. A null list or
            // view model clears both rows.
            if (value != null) {
                startItemValue = (GuideItemItem) ViewDataBinding.getFromList(value, 0);
                endItemValue = (GuideItemItem) ViewDataBinding.getFromList(value, 1);
            } else {
                startItemValue = null;
            }
        } else {
            startItemValue = null;
        }
        if (itemsDirty != 0L) {
            this.endItem.setGuideItem(endItemValue);
            this.startItem.setGuideItem(startItemValue);
        }
        // Children are flushed on every pass, dirty or not, so their own pending changes land
        // together with this binding's.
        executeBindingsOn(this.includedPanel);
        executeBindingsOn(this.startItem);
        executeBindingsOn(this.endItem);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.includedPanel.hasPendingBindings()) {
            return true;
        }
        if (this.startItem.hasPendingBindings()) {
            return true;
        }
        if (this.endItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        // Assigns 0x20 rather than OR-ing it, which alone makes executeBindings recompute the
        // rows, then invalidates the children before one rebind is scheduled.
        synchronized (this) {
            mDirtyFlags = 32L;
        }
        this.includedPanel.invalidateAll();
        this.startItem.invalidateAll();
        this.endItem.invalidateAll();
        requestRebind();
    }

    // Marks the changed observed field (0: included panel, 1: items, 2 and 3: item rows) as dirty.
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean handled = false;
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    if (localFieldId != 3) {
                        return false;
                    }
                    if (fieldId == 0) {
                        synchronized (this) {
                            this.mDirtyFlags |= 8L;
                            handled = true;
                        }
                    }
                    return handled;
                }
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 4L;
                        handled = true;
                    }
                }
                return handled;
            }
            if (fieldId == 0) {
                synchronized (this) {
                    this.mDirtyFlags |= 2L;
                    handled = true;
                }
            }
            return handled;
        }
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
                handled = true;
            }
        }
        return handled;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Forwards the owner so LiveData observed by the children follows the same lifecycle as
        // this binding.
        super.setLifecycleOwner(lifecycleOwner);
        this.includedPanel.setLifecycleOwner(lifecycleOwner);
        this.startItem.setLifecycleOwner(lifecycleOwner);
        this.endItem.setLifecycleOwner(lifecycleOwner);
    }

}
