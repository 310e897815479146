/*
 * Binds an OptionPickerViewModel to a layout holding four included IconRowBinding rows and one
 * included ProgressBarBinding. The view model's options LiveData is observed, and the list's first
 * four entries are handed, by position, to the four rows through setItem, so each row renders its
 * own item. Dirty bits 0x1 to 0x10 belong to the contained bindings, 0x20 to a change in the
 * options list, 0x40 to a new view model and 0x80 to a full refresh. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each also act on all five included
 * bindings.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import app.fasting.viewmodel3.OptionPickerViewModel;
import app.model2.GuideItemItem;
import app.text.StringDecoder;

import java.util.List;

public final class FastingTimerBindingImpl extends app.databinding.ProgressBinding2  {
    // The base class holds these views under other names.
    private final IconRowBinding firstOption = firstItem;
    /**
     * These aliases are assigned right after the base constructor, so each already refers to the
     * binding that was passed in from slots 3 to 6.
     */
    private final IconRowBinding fourthOption = fourthItem;
    private final IconRowBinding secondOption = secondItem;
    private final IconRowBinding thirdOption = thirdItem;


    /**
     * The root (index 0) includes the progress layout at slot 2. The options container at slot 1
     * includes four layouts at slots 3 to 6, all with the same layout id, so the rows are four
     * copies of one row layout.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(
            0, new String[] {StringDecoder.decode("", "")},
            new int[] {2}, new int[] {2131558770});
        sIncludes.setIncludes(
            1, new String[] {StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", "")},
            new int[] {3, 4, 5, 6}, new int[] {2131558809, 2131558809, 2131558809, 2131558809});
        sViewsWithIds = new android.util.SparseIntArray();
        // The four views looked up by id take slots 7 to 10, after the root, the container and the
        // five includes.
        sViewsWithIds.put(2131363043, 7);
        sViewsWithIds.put(2131364460, 8);
        sViewsWithIds.put(2131364276, 9);
        sViewsWithIds.put(2131364996, 10);
    }

    public FastingTimerBindingImpl(DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 11 slots: root, options container, five includes and four id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FastingTimerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 3 to 6 become the first to fourth rows, in that order. This order decides which
        // list index each row shows in executeBindings.
        super(bindingComponent, root
            , (app.databinding.IconRowBinding) bindings[3]
            , (app.databinding.IconRowBinding) bindings[4]
            , (app.databinding.IconRowBinding) bindings[5]
            , (app.databinding.IconRowBinding) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (app.databinding.ProgressBarBinding) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            );
        // views the base class does not keep are still checked for their type
        Space firstSpace = (Space) bindings[9];
        Space secondSpace = (Space) bindings[8];
        // Each row is registered as contained so its own rebind requests go through this binding.
        ViewDataBinding firstBinding = firstOption;
        if (firstBinding != null) {
            setContainedBinding(firstBinding);
        }
        ViewDataBinding secondBinding = secondOption;
        if (secondBinding != null) {
            setContainedBinding(secondBinding);
        }
        ViewDataBinding thirdBinding = thirdOption;
        if (thirdBinding != null) {
            setContainedBinding(thirdBinding);
        }
        ViewDataBinding fourthBinding = fourthOption;
        if (fourthBinding != null) {
            setContainedBinding(fourthBinding);
        }
        // optionsLayout is the container from slot 1. Its tag is cleared because it holds the four
        // row includes.
        optionsLayout.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        ViewDataBinding progressBinding = progressBar;
        if (progressBinding != null) {
            setContainedBinding(progressBinding);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable id 37 stores the view model and marks 0x40, which is inside the 0xe0 mask that
        // re-reads the options list.
        if (37 == variableId) {
            mViewModel = (OptionPickerViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x40L;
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
        // Local fields 0, 1, 3 and 4 are rows, 2 is the progress include and 5 is the options
        // LiveData registered in executeBindings. Each case marks its own bit.
        switch (localFieldId) {
            case 0 :
                return onChangeViewToolbar((app.databinding.IconRowBinding) object, fieldId);
            case 1 :
                return onChangeViewStatusRow((app.databinding.IconRowBinding) object, fieldId);
            case 2 :
                return onChangeViewStatusRowOne((app.databinding.ProgressBarBinding) object, fieldId);
            case 3 :
                return onChangeViewStatusRowTwo((app.databinding.IconRowBinding) object, fieldId);
            case 4 :
                return onChangeViewStatusRowThree((app.databinding.IconRowBinding) object, fieldId);
            case 5 :
                return onChangeViewModelOptions((MutableLiveData<List<GuideItemItem>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewToolbar(app.databinding.IconRowBinding ViewToolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewStatusRow(app.databinding.IconRowBinding ViewStatusRow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewStatusRowOne(app.databinding.ProgressBarBinding ViewStatusRowOne, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewStatusRowTwo(app.databinding.IconRowBinding ViewStatusRowTwo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewStatusRowThree(app.databinding.IconRowBinding ViewStatusRowThree, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * A new value in the options LiveData marks 0x20, so the next pass re-reads the list and
     * reassigns all four rows.
     */
    private boolean onChangeViewModelOptions(MutableLiveData<List<GuideItemItem>> ViewModelOptions, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GuideItemItem viewModelOptionsGetValueGetZERO = null;
        OptionPickerViewModel viewModel = mViewModel;
        GuideItemItem viewModelOptionsGetValueGetThREE = null;
        List<GuideItemItem> viewModelOptionsGetValue = null;
        GuideItemItem viewModelOptionsGetValueGetONE = null;
        MutableLiveData<List<GuideItemItem>> viewModelOptions = null;
        GuideItemItem viewModelOptionsGetValueGetTWO = null;

        // 0xe0 is 0x20, 0x40 and 0x80 together. For example, a new view model (0x40) leads to
        // re-observing options and reading the list again, while a change only inside a row (0x1)
        // skips this block.
        if ((dirtyFlags & 0xe0L) != 0) {
                if (viewModel != null) {
                    // read viewModel.options
                    viewModelOptions = viewModel.options;
                }
                // Registering even a null LiveData removes the observer left on a previous view
                // model's options.
                updateLiveDataRegistration(5, viewModelOptions);

                if (viewModelOptions != null) {
                    // read viewModel.options.getValue()
                    viewModelOptionsGetValue = viewModelOptions.getValue();
                }

                // getFromList returns null for an index outside the list, so a list with two items
                // gives the third and fourth rows a null item.
                if (viewModelOptionsGetValue != null) {
                    // read viewModel.options.getValue()[0]
                    viewModelOptionsGetValueGetZERO = (GuideItemItem) ViewDataBinding.getFromList(viewModelOptionsGetValue, 0);
                    // read viewModel.options.getValue()[1]
                    viewModelOptionsGetValueGetONE = (GuideItemItem) ViewDataBinding.getFromList(viewModelOptionsGetValue, 1);
                    // read viewModel.options.getValue()[2]
                    viewModelOptionsGetValueGetTWO = (GuideItemItem) ViewDataBinding.getFromList(viewModelOptionsGetValue, 2);
                    // read viewModel.options.getValue()[3]
                    viewModelOptionsGetValueGetThREE = (GuideItemItem) ViewDataBinding.getFromList(viewModelOptionsGetValue, 3);
                }
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            // Every row is reassigned, including to null, so a shorter list clears rows that
            // previously had items.
            this.firstOption.setItem(viewModelOptionsGetValueGetZERO);
            this.secondOption.setItem(viewModelOptionsGetValueGetONE);
            this.thirdOption.setItem(viewModelOptionsGetValueGetTWO);
            this.fourthOption.setItem(viewModelOptionsGetValueGetThREE);
        }
        // The included bindings run after their items are set, so rows marked dirty by setItem are
        // drawn in this same pass.
        executeBindingsOn(progressBar);
        executeBindingsOn(firstOption);
        executeBindingsOn(secondOption);
        executeBindingsOn(thirdOption);
        executeBindingsOn(fourthOption);
    }

    /**
     * Pending work in any of the five included bindings also counts as pending here.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (progressBar.hasPendingBindings()) {
            return true;
        }
        if (firstOption.hasPendingBindings()) {
            return true;
        }
        if (secondOption.hasPendingBindings()) {
            return true;
        }
        if (thirdOption.hasPendingBindings()) {
            return true;
        }
        if (fourthOption.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * 0x80 is inside the 0xe0 mask, and each included binding is invalidated too, so one call
     * refreshes the whole tree.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x80L;
        }
        progressBar.invalidateAll();
        firstOption.invalidateAll();
        secondOption.invalidateAll();
        thirdOption.invalidateAll();
        fourthOption.invalidateAll();
        requestRebind();
    }

    /**
     * The owner is forwarded to every included binding so their LiveData follows the same
     * lifecycle.
     */
    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        progressBar.setLifecycleOwner(owner);
        firstOption.setLifecycleOwner(owner);
        secondOption.setLifecycleOwner(owner);
        thirdOption.setLifecycleOwner(owner);
        fourthOption.setLifecycleOwner(owner);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
