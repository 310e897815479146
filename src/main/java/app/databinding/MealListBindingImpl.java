/*
 * Binds a card holding a progress bar and two icon-and-text rows to the first two entries of the
 * items LiveData of a SingleChoiceViewModel2. The constructor gets an 8-slot array from
 * mapBindings, passes the views and three included bindings to the base class, and attaches each
 * include as a child. setVariable and onFieldChange set bits in mDirtyFlags under this object's
 * lock. executeBindings reads the list when the items, the view model or a full invalidate are
 * dirty, hands entries 0 and 1 to the two row bindings, then runs all three children.
 * invalidateAll, hasPendingBindings and setLifecycleOwner also pass through to the same three
 * children.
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

import app.fasting.viewmodel3.SingleChoiceViewModel2;
import app.model2.GuideItemItem;
import app.text.StringDecoder;

public final class MealListBindingImpl extends ProgressBarCardBinding  {
    // The base class holds these under other names.
    private final IconTextBinding firstItemBinding = startItem;
    private final IconTextBinding secondItemBinding = endItem;
    private final ProgressBarBinding progressBinding = progressBar;


    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray SPARSE_VIEW_IDS;

    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(8);
        // The root has three includes: the progress bar at slot 1, and two rows with the same
        // layout id at slots 2 and 3. The arrays are parallel and must keep the same length.
        INCLUDES.setIncludes(0,
                new String[]{StringDecoder.decode("", ""),StringDecoder.decode("", ""),StringDecoder.decode("", "")},
                new int[]{1,2,3},
                new int[]{2131558770,2131558806,2131558806});
        SPARSE_VIEW_IDS = new SparseIntArray();
        // Keys are view ids and values are slots 4 to 7, which together with slots 0 to 3 fill the
        // 8 slots requested below.
        SPARSE_VIEW_IDS.put(2131363043, 4);
        SPARSE_VIEW_IDS.put(2131364460, 5);
        SPARSE_VIEW_IDS.put(2131364484, 6);
        SPARSE_VIEW_IDS.put(2131362060, 7);
    }

    public MealListBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, INCLUDES, SPARSE_VIEW_IDS));
    }
    private MealListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings
            ) {
        super(bindingComponent
                , root
                , (AppCompatTextView) bindings[7]
                , (IconTextBinding) bindings[3]
                , (IconTextBinding) bindings[2]
                , (AppCompatTextView) bindings[4]
                , (ProgressBarBinding) bindings[1]
                );
        // Each include is attached only if mapBindings found it.
        if (secondItemBinding != null) {
            setContainedBinding(secondItemBinding);
        }
        if (firstItemBinding != null) {
            setContainedBinding(firstItemBinding);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        if (progressBinding != null) {
            setContainedBinding(progressBinding);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-invalidate bit and is part of the 0x34 mask, so a full rebind
                // re-reads the list.
                mDirtyFlags = 0x20L;
        }
        progressBinding.invalidateAll();
        firstItemBinding.invalidateAll();
        secondItemBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Returns at the first binding with work left, checking in this order: own flags, progress
        // bar, first row, second row.
        if (progressBinding.hasPendingBindings()) {
            return true;
        }
        if (firstItemBinding.hasPendingBindings()) {
            return true;
        }
        if (secondItemBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // A new view model sets 0x10, which is in the 0x34 mask, so the rows are rebound from the
        // new model's list.
        if (37 == variableId) {
            this.mViewModel = (SingleChoiceViewModel2) variable;
            synchronized(this) {
                mDirtyFlags |= 0x10L;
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
        // Local ids: 0 is the progress bar, 1 the second row, 2 the items LiveData registered in
        // executeBindings, and 3 the first row.
        switch (localFieldId) {
            case 0 :
                return onChangeProgressBinding((ProgressBarBinding) object, fieldId);
            case 1 :
                return onChangeSecondItemBinding((IconTextBinding) object, fieldId);
            case 2 :
                return onChangeViewModelItems((androidx.lifecycle.MutableLiveData<java.util.List<GuideItemItem>>) object, fieldId);
            case 3 :
                return onChangeFirstItemBinding((IconTextBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProgressBinding(ProgressBarBinding ProgressBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSecondItemBinding(IconTextBinding SecondItemBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItems(androidx.lifecycle.MutableLiveData<java.util.List<GuideItemItem>> ViewModelItems, int fieldId) {
        // Only field id 0 sets a bit; returning true lets the framework schedule a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFirstItemBinding(IconTextBinding FirstItemBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        progressBinding.setLifecycleOwner(lifecycleOwner);
        firstItemBinding.setLifecycleOwner(lifecycleOwner);
        secondItemBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under one lock keeps a change that arrives mid-pass for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GuideItemItem viewModelItemsGetValueInt0 = null;
        java.util.List<GuideItemItem> viewModelItemsGetValue = null;
        GuideItemItem viewModelItemsGetValueInt1 = null;
        androidx.lifecycle.MutableLiveData<java.util.List<GuideItemItem>> viewModelItems = null;
        SingleChoiceViewModel2 viewModel = mViewModel;

        // 0x34 means an items change (0x4), a new view model (0x10) or a full invalidate (0x20).
        // Row notices 0x2 and 0x8 only lead to the child runs at the end.
        if ((dirtyFlags & 0x34L) != 0) {


                if (viewModel != null) {
                    // read viewModel.items
                    viewModelItems = viewModel.items;
                }
                // Registers the current items LiveData under local id 2 so its later values reach
                // onChangeViewModelItems; a null argument drops the earlier registration.
                updateLiveDataRegistration(2, viewModelItems);


                if (viewModelItems != null) {
                    // read viewModel.items.getValue()
                    viewModelItemsGetValue = viewModelItems.getValue();
                }


                // getFromList returns null for an index past the end. With a one-entry list, entry
                // 0 goes to the first row and null to the second; with a null list, both stay
                // null.
                if (viewModelItemsGetValue != null) {
                    // read viewModel.items.getValue().get(0)
                    viewModelItemsGetValueInt0 = (GuideItemItem) ViewDataBinding.getFromList(viewModelItemsGetValue, 0);
                    // read viewModel.items.getValue().get(1)
                    viewModelItemsGetValueInt1 = (GuideItemItem) ViewDataBinding.getFromList(viewModelItemsGetValue, 1);
                }
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // Both rows are rebound whenever the list or the view model changes, even if only one
            // entry differs.
            this.secondItemBinding.bindItem(viewModelItemsGetValueInt1);
            this.firstItemBinding.bindItem(viewModelItemsGetValueInt0);
        }
        // The children run after the bindItem calls above, so anything those calls leave pending
        // runs in this same pass.
        executeBindingsOn(progressBinding);
        executeBindingsOn(firstItemBinding);
        executeBindingsOn(secondItemBinding);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): progressBinding
        flag 1 (0x2L): secondItemBinding
        flag 2 (0x4L): viewModel.items
        flag 3 (0x8L): firstItemBinding
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
