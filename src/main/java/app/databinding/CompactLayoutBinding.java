/*
 * Binds a screen of five item rows, an included progress-bar binding and two text views to a view
 * model's list of items. The constructor finds views and included bindings through mapBindings,
 * using the static include and id tables, then marks everything dirty. Three sources report
 * changes by ORing a bit into mDirtyFlags: setVariable, LiveData callbacks routed through
 * onFieldChange, and changes in child bindings. executeBindings swaps those bits out under the
 * lock and re-reads the list only when the view model, the list or a full invalidation is flagged.
 * It then hands list items 0 to 4 to the rows and runs each child's bindings.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.BR;
import app.R;
import app.text.StringDecoder;

public final class CompactLayoutBinding extends HeaderContentBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eleven slots, matching the count passed to mapBindings: 0 is the root container, 1 the
        // inner container, 2 to 7 included bindings and 8 to 10 views found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        // Five includes under the container at slot 1 fill slots 3 to 7, all inflated from the
        // same layout resource; the constructor casts each one to IconRowBinding.
        sIncludes.setIncludes(1, 
            new String[] {StringDecoder.decode("",""), StringDecoder.decode("",""), StringDecoder.decode("",""), StringDecoder.decode("",""), StringDecoder.decode("","")},
            new int[] {3, 4, 5, 6, 7},
            new int[] {2131558809, 2131558809, 2131558809, 2131558809, 2131558809});
        // One include directly under the root fills slot 2 from its own layout resource; the
        // constructor casts it to ProgressBarBinding.
        sIncludes.setIncludes(0, 
            new String[] {StringDecoder.decode("","")},
            new int[] {2},
            new int[] {2131558770});
        // Maps view ids to their slots in the bindings array, which is how the constructor can
        // read the two text views from bindings[9] and bindings[10].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_first_row, 8);
        sViewsWithIds.put(R.id.btn_next, 9);
        sViewsWithIds.put(R.id.help_messages, 10);
    }

    /**
     * mapBindings walks the inflated root once and returns the 11-slot array that the private
     * constructor unpacks.
     */
    public CompactLayoutBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    /**
     * The order of steps matters. Each include is registered with setContainedBinding so its
     * rebind requests go through this binding. The tags on both containers are cleared once
     * mapping has used them, and the binding is attached to root. invalidateAll runs last so that
     * the first executeBindings pass binds everything.
     */
    private CompactLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9], (app.databinding.IconRowBinding) bindings[3], (app.databinding.IconRowBinding) bindings[7], (app.databinding.IconRowBinding) bindings[6], (app.databinding.IconRowBinding) bindings[4], (app.databinding.IconRowBinding) bindings[5], (app.databinding.ProgressBarBinding) bindings[2], (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            );
        setContainedBinding(this.firstRow);

        setContainedBinding(this.fifthRow);

        setContainedBinding(this.fourthRow);

        setContainedBinding(this.secondRow);

        setContainedBinding(this.thirdRow);

        ((ConstraintLayout) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        setContainedBinding(this.includedToolbar);

        setRootTag(root);
        invalidateAll();
    }

    /**
     * Reports true if this binding has any dirty bit or any of its six children still has work.
     * Only the own flags are read under the lock; the child checks run outside it and stop at the
     * first child that has pending bindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (firstRow.hasPendingBindings()) {
            return true;
        }
        if (includedToolbar.hasPendingBindings()) {
            return true;
        }
        if (fifthRow.hasPendingBindings()) {
            return true;
        }
        if (fourthRow.hasPendingBindings()) {
            return true;
        }
        if (secondRow.hasPendingBindings()) {
            return true;
        }
        if (thirdRow.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    /**
     * Accepts only variable id 37, stored as the view model; the cast throws ClassCastException
     * for any other type. The bit 0x80 falls inside the 0x182 mask in executeBindings, so the list
     * is read from the new model on the next pass. Any other id returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (37 == variableId) {
            this.mScreenViewModel = (app.fasting.viewmodel3.ScheduleChoiceViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            notifyPropertyChanged(37);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Replaces the flags with the single bit 0x100 instead of ORing it in, invalidates every child
     * and schedules a rebind. Because 0x100 lies inside the 0x182 mask, the next pass re-reads the
     * items.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x100L;
        }
        firstRow.invalidateAll();
        fifthRow.invalidateAll();
        fourthRow.invalidateAll();
        secondRow.invalidateAll();
        thirdRow.invalidateAll();
        includedToolbar.invalidateAll();
        requestRebind();
    }
    /**
     * Routes a change to its handler by the local field id the object was registered under; id 1
     * matches updateLiveDataRegistration(1, ...) in executeBindings. An unknown id returns false,
     * so no rebind is requested.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeOnProgressBar((app.databinding.ProgressBarBinding) object, fieldId);
            case 1 :
                return onChangeScreenViewModelItems((androidx.lifecycle.MutableLiveData<java.util.List<app.model2.GuideItemItem>>) object, fieldId);
            case 2 :
                return onChangeFifthRow((app.databinding.IconRowBinding) object, fieldId);
            case 3 :
                return onChangeFourthRow((app.databinding.IconRowBinding) object, fieldId);
            case 4 :
                return onChangeFirstRow((app.databinding.IconRowBinding) object, fieldId);
            case 5 :
                return onChangeThirdRow((app.databinding.IconRowBinding) object, fieldId);
            case 6 :
                return onChangeSecondRow((app.databinding.IconRowBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler sets its own bit only for BR._all, a whole-object change, and returns true so a
     * rebind follows; any other field id returns false. Here bit 0x1 covers the included
     * progress-bar binding.
     */
    private boolean onChangeOnProgressBar(app.databinding.ProgressBarBinding OnProgressBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 is set when the observed items LiveData changes; it is part of the 0x182 mask, so
     * the list and its five entries are read again.
     */
    private boolean onChangeScreenViewModelItems(androidx.lifecycle.MutableLiveData<java.util.List<app.model2.GuideItemItem>> ScreenViewModelItems, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Row bits 0x4 to 0x40 lie outside the 0x182 mask, so a row change does not re-read the list,
     * but executeBindings still runs that row's own bindings.
     */
    private boolean onChangeFifthRow(app.databinding.IconRowBinding FifthRow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFourthRow(app.databinding.IconRowBinding FourthRow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFirstRow(app.databinding.IconRowBinding FirstRow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeThirdRow(app.databinding.IconRowBinding ThirdRow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSecondRow(app.databinding.IconRowBinding SecondRow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Forwards the owner to all six children so they observe on the same lifecycle; the LiveData
     * registration made in executeBindings observes through the owner set here.
     */
    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        firstRow.setLifecycleOwner(lifecycleOwner);
        fifthRow.setLifecycleOwner(lifecycleOwner);
        fourthRow.setLifecycleOwner(lifecycleOwner);
        secondRow.setLifecycleOwner(lifecycleOwner);
        thirdRow.setLifecycleOwner(lifecycleOwner);
        includedToolbar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Copies and clears the flags in one synchronized step, so a change flagged during the pass
     * sets fresh bits and triggers another pass instead of being lost.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<app.model2.GuideItemItem> screenViewModelItemsGetValue = null;
        app.model2.GuideItemItem screenViewModelItemsIndex4 = null;
        app.model2.GuideItemItem screenViewModelItemsIndex0 = null;
        app.model2.GuideItemItem screenViewModelItemsIndex3 = null;
        androidx.lifecycle.MutableLiveData<java.util.List<app.model2.GuideItemItem>> screenViewModelItems = null;
        app.fasting.viewmodel3.ScheduleChoiceViewModel screenViewModel = mScreenViewModel;
        app.model2.GuideItemItem screenViewModelItemsIndex2 = null;
        app.model2.GuideItemItem screenViewModelItemsIndex1 = null;

        // The mask 0x182 joins invalidate all (0x100), view model (0x80) and items (0x2). Example:
        // if only firstRow changed, the flags are 0x10 and 0x10 & 0x182 is 0, so the list is not
        // read and every row keeps its item.
        if (((dirtyFlags & 0x182L) != 0)) {



                    // read screenViewModel.items
                    screenViewModelItems = null;
                if (screenViewModel != null) {
                    // read screenViewModel.items
                    screenViewModelItems = screenViewModel.getItems();
                }
                // This call is made even when the LiveData is null, so any earlier observation
                // under slot 1 is replaced or dropped. Later values then arrive through
                // onFieldChange case 1.
                updateLiveDataRegistration(1, screenViewModelItems);


                if (screenViewModelItems != null) {
                    // read screenViewModel.items.getValue()
                    screenViewModelItemsGetValue = screenViewModelItems.getValue();
                }


                // getFromList yields null for an index past the end of the list, so a three-item
                // list gives the fourth and fifth rows a null item instead of throwing.
                if (screenViewModelItemsGetValue != null) {
                    // read screenViewModel.items.getValue()[4]
                    screenViewModelItemsIndex4 = getFromList(screenViewModelItemsGetValue, 4);
                    // read screenViewModel.items.getValue()[2]
                    screenViewModelItemsIndex2 = getFromList(screenViewModelItemsGetValue, 2);
                    // read screenViewModel.items.getValue()[0]
                    screenViewModelItemsIndex0 = getFromList(screenViewModelItemsGetValue, 0);
                    // read screenViewModel.items.getValue()[3]
                    screenViewModelItemsIndex3 = getFromList(screenViewModelItemsGetValue, 3);
                    // read screenViewModel.items.getValue()[1]
                    screenViewModelItemsIndex1 = getFromList(screenViewModelItemsGetValue, 1);
                }
        }

        // The items are handed to the rows before the children execute below, so each row binds
        // its new item in this same pass.
        if ((dirtyFlags & 0x182L) != 0) {

            this.firstRow.setItem(screenViewModelItemsIndex0);
            this.fifthRow.setItem(screenViewModelItemsIndex4);
            this.fourthRow.setItem(screenViewModelItemsIndex3);
            this.secondRow.setItem(screenViewModelItemsIndex1);
            this.thirdRow.setItem(screenViewModelItemsIndex2);
        }
        // Every child runs on every pass regardless of the flags; a child with nothing pending
        // returns without rebinding.
        executeBindingsOn(firstRow);
        executeBindingsOn(fifthRow);
        executeBindingsOn(fourthRow);
        executeBindingsOn(secondRow);
        executeBindingsOn(thirdRow);
        executeBindingsOn(includedToolbar);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onProgressBar
        flag 1 (0x2L): screenViewModel.items
        flag 2 (0x4L): fifthRow
        flag 3 (0x8L): fourthRow
        flag 4 (0x10L): firstRow
        flag 5 (0x20L): thirdRow
        flag 6 (0x40L): secondRow
        flag 7 (0x80L): screenViewModel
        flag 8 (0x100L): invalidate all
    flag mapping end*/
}
