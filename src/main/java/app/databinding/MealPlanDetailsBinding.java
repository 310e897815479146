/*
 * Binds a layout holding seven IconRowBinding rows to a FastingTypeViewModel. The constructor maps
 * fourteen slots, attaches the nine included bindings and marks everything dirty. Setting the view
 * model or a change in its options LiveData sets a dirty bit. executeBindings then reads the
 * current list and gives entries 0 to 6 to rows one to seven in order. A full invalidate also sets
 * the toolbar text, and each pass ends by running every child's own bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import java.util.List;

import app.analytics.facebook.CloudBridgeSettingsLoader;
import app.fasting.viewmodel3.FastingTypeViewModel;
import app.model2.GuideItemItem;
import app.text.StringDecoder;

@SuppressWarnings("unchecked")
public final class MealPlanDetailsBinding extends TrackerBinding {
    /**
     * Fourteen slots, matching mapBindings; the two setIncludes calls below name which parent slot
     * holds which include.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(14);
    public static final SparseIntArray sparseViews;

    static {
        // The root in slot 0 holds two includes, in slots 2 and 10, each built from the layout
        // number at the same position.
        includedLayouts.setIncludes(0,
            new String[]{StringDecoder.decode("", ""),
                StringDecoder.decode("", "")},
            new int[]{2, 10},
            new int[]{2131558770, 2131558769});
        // Slot 1 holds seven includes in slots 3 to 9, all from one layout number, which the
        // constructor casts to IconRowBinding.
        includedLayouts.setIncludes(1,
            new String[]{StringDecoder.decode("", ""),
                StringDecoder.decode("", ""),
                StringDecoder.decode("", ""),
                StringDecoder.decode("", ""),
                StringDecoder.decode("", ""),
                StringDecoder.decode("", ""),
                StringDecoder.decode("", "")},
            new int[]{3, 4, 5, 6, 7, 8, 9},
            new int[]{2131558809, 2131558809, 2131558809, 2131558809, 2131558809, 2131558809, 2131558809});
        // Slots 11 to 13 are plain views looked up by id.
        sparseViews = new SparseIntArray();
        sparseViews.put(2131364116, 11);
        sparseViews.put(2131363043, 12);
        sparseViews.put(2131364477, 13);
    }

    public MealPlanDetailsBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots 0 and 1 are tagged layouts, 2 to 10 are includes and 11 to 13 are views found by
        // id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, includedLayouts, sparseViews));
    }

    private MealPlanDetailsBinding(DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Slots 3 to 9 go to the parent first, then the text view in 12, the BaseTextBinding in 10
        // and the ProgressBarBinding in 2. The scroll view and space in slots 11 and 13 stay
        // local.
        super(bindingComponent, root,
            (IconRowBinding) bindings[3],
            (IconRowBinding) bindings[4],
            (IconRowBinding) bindings[5],
            (IconRowBinding) bindings[6],
            (IconRowBinding) bindings[7],
            (IconRowBinding) bindings[8],
            (IconRowBinding) bindings[9],
            (AppCompatTextView) bindings[12],
            (BaseTextBinding) bindings[10],
            (ProgressBarBinding) bindings[2]);
        
        NestedScrollView scrollView = (NestedScrollView) bindings[11];
        Space space = (Space) bindings[13];
        // Seven rows, the toolbar and the header are attached as children before invalidateAll
        // reaches into them.
        setContainedBinding(this.rowOne);
        setContainedBinding(this.rowTwo);
        setContainedBinding(this.rowThree);
        setContainedBinding(this.rowFour);
        setContainedBinding(this.rowFive);
        setContainedBinding(this.rowSix);
        setContainedBinding(this.rowSeven);
        setContainedBinding(this.includeToolbar);
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        setContainedBinding(this.includeHeader);
        setRootTag(root);
        // Runs after the field initializer, so the mask becomes 0x800 and every child is
        // invalidated before the first rebind.
        invalidateAll();
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x800 is the full-refresh bit and the only one that makes executeBindings set
                // the toolbar text.
                dirtyFlags = 0x800L;
        }
        // Each child's own mask is reset too, so executeBindingsOn rebinds all of them on the next
        // pass.
        includeHeader.invalidateAll();
        rowOne.invalidateAll();
        rowTwo.invalidateAll();
        rowThree.invalidateAll();
        rowFour.invalidateAll();
        rowFive.invalidateAll();
        rowSix.invalidateAll();
        rowSeven.invalidateAll();
        includeToolbar.invalidateAll();
        requestRebind();
    }
    @Override
    public final boolean hasPendingBindings() {
        // Checks its own mask first, then the header, rows one to seven and the toolbar; it
        // returns true as soon as one has work.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (includeHeader.hasPendingBindings()) {
            return true;
        }
        if (rowOne.hasPendingBindings()) {
            return true;
        }
        if (rowTwo.hasPendingBindings()) {
            return true;
        }
        if (rowThree.hasPendingBindings()) {
            return true;
        }
        if (rowFour.hasPendingBindings()) {
            return true;
        }
        if (rowFive.hasPendingBindings()) {
            return true;
        }
        if (rowSix.hasPendingBindings()) {
            return true;
        }
        if (rowSeven.hasPendingBindings()) {
            return true;
        }
        if (includeToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 37 is the id of the view model variable
        if (37 == variableId) {
            // The new view model is only stored here; rows receive its options on the next
            // executeBindings.
            this.viewModel = (FastingTypeViewModel) variable;
            synchronized(this) {
                // 0x400 is inside the 0xe00 test, so the next pass re-reads the options. It is
                // outside 0x800, so the toolbar is not set again.
                dirtyFlags |= 0x400L;
            }
            notifyPropertyChanged(37);
            requestRebind();
        }
        else {
            // Unknown ids are reported as unhandled and change nothing.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The owner reaches every child; the options LiveData registered in executeBindings is
        // observed only while an owner is set.
        super.setLifecycleOwner(lifecycleOwner);
        includeHeader.setLifecycleOwner(lifecycleOwner);
        rowOne.setLifecycleOwner(lifecycleOwner);
        rowTwo.setLifecycleOwner(lifecycleOwner);
        rowThree.setLifecycleOwner(lifecycleOwner);
        rowFour.setLifecycleOwner(lifecycleOwner);
        rowFive.setLifecycleOwner(lifecycleOwner);
        rowSix.setLifecycleOwner(lifecycleOwner);
        rowSeven.setLifecycleOwner(lifecycleOwner);
        includeToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case sets the bit 1 shifted left by localFieldId: 0 gives 0x1, 8 (row one) gives
        // 0x100, and 9, the options LiveData, gives 0x200. Row one has id 8 while rows two to
        // seven use 1 and 3 to 7, so the ids do not follow row order.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeToolbar((BaseTextBinding) object, fieldId);
            case 1 :
                return onChangeIncludeRowTwo((IconRowBinding) object, fieldId);
            case 2 :
                return onChangeIncludeProgress((ProgressBarBinding) object, fieldId);
            case 3 :
                return onChangeIncludeRowThree((IconRowBinding) object, fieldId);
            case 4 :
                return onChangeIncludeRowFour((IconRowBinding) object, fieldId);
            case 5 :
                return onChangeIncludeRowFive((IconRowBinding) object, fieldId);
            case 6 :
                return onChangeIncludeRowSix((IconRowBinding) object, fieldId);
            case 7 :
                return onChangeIncludeRowSeven((IconRowBinding) object, fieldId);
            case 8 :
                return onChangeIncludeRowOne((IconRowBinding) object, fieldId);
            case 9 :
                return onChangeViewModelOptions((MutableLiveData<List<GuideItemItem>>) object, fieldId);
        }
        return false;
    }
    // field id 0 means the whole object changed
    private boolean onChangeIncludeToolbar(BaseTextBinding IncludeToolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only fieldId 0 sets the bit and returns true; other property ids of the row are ignored.
     */
    private boolean onChangeIncludeRowTwo(IconRowBinding IncludeRowTwo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeProgress(ProgressBarBinding IncludeProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeRowThree(IconRowBinding IncludeRowThree, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeRowFour(IconRowBinding IncludeRowFour, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeRowFive(IconRowBinding IncludeRowFive, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeRowSix(IconRowBinding IncludeRowSix, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeRowSeven(IconRowBinding IncludeRowSeven, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeRowOne(IconRowBinding IncludeRowOne, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x200 is the only handler bit inside 0xe00, so a new options value is the only field change
     * that re-reads the list. Row and toolbar changes only mark their own bit.
     */
    private boolean onChangeViewModelOptions(MutableLiveData<List<GuideItemItem>> ViewModelOptions, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // Takes a snapshot of the mask and zeroes it under the lock; bits set by a change arriving
        // during the pass stay for the following pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        GuideItemItem objViewModelOptionsGetValueGet2 = null;
        GuideItemItem objViewModelOptionsGetValue3 = null;
        GuideItemItem objViewModelOptionsGetValueGet5 = null;

        List<GuideItemItem> objViewModelOptionsGetValue = null;

        GuideItemItem objViewModelOptionsGetValue7 = null;

        MutableLiveData<List<GuideItemItem>> viewModelOptions = null;
        // Read once into a local so every row in this pass is fed from the same view model.
        FastingTypeViewModel viewModel = this.viewModel;
        GuideItemItem objViewModelOptionsGetValueGet6 = null;

        GuideItemItem objViewModelOptionsGetValueGet4 = null;
        GuideItemItem objViewModelOptionsGetValueGet7 = null;
        // 0xe00 is 0x800 | 0x400 | 0x200: full refresh, new view model, new options value. A row
        // change alone, say 0x2, gives 0x2 & 0xe00 = 0 and skips the list.
        if ((dirtyFlags & 0xe00L) != 0) {
            if (viewModel != null) {
                viewModelOptions = viewModel.options;
            }
            // Called with null when there is no view model, which removes any earlier registration
            // under id 9.
            updateLiveDataRegistration(9, viewModelOptions);


            if (viewModelOptions != null) {
                objViewModelOptionsGetValue = viewModelOptions.getValue();
            }

            // A null list leaves all seven entries null, so every row is given null.
            if ((objViewModelOptionsGetValue) != null) {

                // getFromList yields null past the end of the list, so with five options, indices
                // 5 and 6 give null for rows six and seven.
                objViewModelOptionsGetValueGet2 = (GuideItemItem) ViewDataBinding.getFromList(objViewModelOptionsGetValue, 0);

                objViewModelOptionsGetValue3 = (GuideItemItem) ViewDataBinding.getFromList(objViewModelOptionsGetValue, 2);

                objViewModelOptionsGetValueGet6 = (GuideItemItem) ViewDataBinding.getFromList(objViewModelOptionsGetValue, 5);

                objViewModelOptionsGetValueGet4 = (GuideItemItem) ViewDataBinding.getFromList(objViewModelOptionsGetValue, 3);

                objViewModelOptionsGetValueGet5 = (GuideItemItem) ViewDataBinding.getFromList(objViewModelOptionsGetValue, 1);

                objViewModelOptionsGetValue7 = (GuideItemItem) ViewDataBinding.getFromList(objViewModelOptionsGetValue, 6);

                objViewModelOptionsGetValueGet7 = (GuideItemItem) ViewDataBinding.getFromList(objViewModelOptionsGetValue, 4);
            }
        }
        if ((dirtyFlags & 0xe00L) != 0) {
            // Entries go to rows one to seven in index order 0 to 6, under the same mask test as
            // the read.
            rowOne.setItem(objViewModelOptionsGetValueGet2);
            rowTwo.setItem(objViewModelOptionsGetValueGet5);
            rowThree.setItem(objViewModelOptionsGetValue3);
            rowFour.setItem(objViewModelOptionsGetValueGet4);
            rowFive.setItem(objViewModelOptionsGetValueGet7);
            rowSix.setItem(objViewModelOptionsGetValueGet6);
            rowSeven.setItem(objViewModelOptionsGetValue7);
        }
        if ((dirtyFlags & 0x800L) != 0) {
            // Only on a full refresh: passes the root, a fixed resource number and the toolbar
            // binding to CloudBridgeSettingsLoader.setTextFromResource.
            CloudBridgeSettingsLoader.setTextFromResource(getRoot(), 2131887529, includeToolbar);
        }
        // Children run after setItem, so each row binds the item it was just given in this pass.
        executeBindingsOn(includeHeader);
        executeBindingsOn(rowOne);
        executeBindingsOn(rowTwo);
        executeBindingsOn(rowThree);
        executeBindingsOn(rowFour);
        executeBindingsOn(rowFive);
        executeBindingsOn(rowSix);
        executeBindingsOn(rowSeven);
        executeBindingsOn(includeToolbar);
    }
    // dirty flags; all bits set until the first rebind
    public long dirtyFlags = 0xffffffffffffffffL;
}
