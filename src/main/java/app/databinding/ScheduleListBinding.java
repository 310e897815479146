/*
 * Binds a screen made of a header, a chart block and five option rows, all included child
 * bindings, to a SingleSelectViewModel. executeBindings reads the model's options LiveData, gives
 * list items 0 to 4 to the five rows, then runs each child's pending bindings. Bits 1 to 128 of
 * mDirtyFlags belong to the eight observed fields, bit 256 to the view model and bit 512 to
 * invalidateAll. Invalidation, pending checks and the lifecycle owner are passed on to all seven
 * children.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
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
import app.fasting.viewmodel3.SingleSelectViewModel;
import app.model2.GuideItemItem;
import app.text.StringDecoder;

public final class ScheduleListBinding extends ProfileHeaderBinding2 {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    /**
     * The constructor's call to invalidateAll replaces this -1 with 512, so the first pass is a
     * full one.
     */
    public long mDirtyFlags = -1L;

    static {

        // Sets twelve slots in total. Includes within slot 0 go to slots 2 and 8, those within
        // slot 1 go to slots 3 to 7, and all five rows use one layout resource.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, new String[]{StringDecoder.decode("", ""),
                       StringDecoder.decode("", "")},
                new int[]{2, 8},
                new int[]{2131558770, 2131558769});
        sIncludes.setIncludes(1, new String[]{StringDecoder.decode("", ""),
                       StringDecoder.decode("", ""),
                       StringDecoder.decode("", ""),
                       StringDecoder.decode("", ""),
                       StringDecoder.decode("", "")},
                new int[]{3, 4, 5, 6, 7},
                new int[]{2131558809,
                       2131558809,
                       2131558809,
                       2131558809,
                       2131558809});
        // Views found by id rather than tag take slots 9 to 11.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131364116, 9);
        sViewsWithIds.put(2131363043, 10);
        sViewsWithIds.put(2131364477, 11);
    }

    public ScheduleListBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the layout's views once and hands them on.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ScheduleListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes its arguments in its own order. Slot 8 is the chart binding,
        // slot 2 the header, slots 3 to 7 the rows and slot 10 a text view, with root and
        // component mixed in.
        super((BaseTextBinding) bindings[8], (ProgressBarBinding) bindings[2], (IconRowBinding) bindings[3], (IconRowBinding) bindings[4], (IconRowBinding) bindings[5], (IconRowBinding) bindings[6], (IconRowBinding) bindings[7], root, (AppCompatTextView) bindings[10], bindingComponent);
        // Views without a binding field are only type-checked.
        NestedScrollView scrollView = (NestedScrollView) bindings[9];
        Space space = (Space) bindings[11];
        // Registers each include as contained so its rebind requests go through this parent. Any
        // include that is null is skipped.
        ViewDataBinding firstItemBinding = firstItem;
        if (firstItemBinding != null) {
            setContainedBinding(firstItemBinding);
        }
        ViewDataBinding secondItemBinding = secondItem;
        if (secondItemBinding != null) {
            setContainedBinding(secondItemBinding);
        }
        ViewDataBinding thirdItemBinding = thirdItem;
        if (thirdItemBinding != null) {
            setContainedBinding(thirdItemBinding);
        }
        ViewDataBinding fourthItemBinding = fourthItem;
        if (fourthItemBinding != null) {
            setContainedBinding(fourthItemBinding);
        }
        ViewDataBinding fifthItemBinding = fifthItem;
        if (fifthItemBinding != null) {
            setContainedBinding(fifthItemBinding);
        }
        ViewDataBinding chartItemBinding = chartItem;
        if (chartItemBinding != null) {
            setContainedBinding(chartItemBinding);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        ViewDataBinding headerItemBinding = headerItem;
        if (headerItemBinding != null) {
            setContainedBinding(headerItemBinding);
        }
        setRootTag(root);
        // Because invalidateAll also invalidates all seven children, the first pass fills every
        // part of the screen.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Checks this binding's own flags under the lock, then each child outside it. The
            // first pending child returns true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerItem.hasPendingBindings()) {
            return true;
        }
        if (firstItem.hasPendingBindings()) {
            return true;
        }
        if (secondItem.hasPendingBindings()) {
            return true;
        }
        if (thirdItem.hasPendingBindings()) {
            return true;
        }
        if (fourthItem.hasPendingBindings()) {
            return true;
        }
        if (fifthItem.hasPendingBindings()) {
            return true;
        }
        if (chartItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 512 lies inside the 896 mask, so overwriting earlier bits still makes the next pass
            // reload the list and set the text resource.
            mDirtyFlags = 512L;
        }
        headerItem.invalidateAll();
        firstItem.invalidateAll();
        secondItem.invalidateAll();
        thirdItem.invalidateAll();
        fourthItem.invalidateAll();
        fifthItem.invalidateAll();
        chartItem.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object observable, int mode) {
        // Ids 0 to 6 are child bindings and id 7 is the options LiveData. A change in mode 0
        // raises bit 1 shifted left by the id, for example 128 for id 7, and returns true.
        // Anything else returns false.
        switch (localFieldId) {
            case 0: {
                BaseTextBinding binding = (BaseTextBinding) observable;
                if (mode == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 1L;
                    }
                    return true;
                }
                return false;
            }
            case 1: {
                IconRowBinding binding = (IconRowBinding) observable;
                if (mode == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 2L;
                    }
                    return true;
                }
                return false;
            }
            case 2: {
                ProgressBarBinding binding = (ProgressBarBinding) observable;
                if (mode == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 4L;
                    }
                    return true;
                }
                return false;
            }
            case 3: {
                IconRowBinding binding = (IconRowBinding) observable;
                if (mode == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 8L;
                    }
                    return true;
                }
                return false;
            }
            case 4: {
                IconRowBinding binding = (IconRowBinding) observable;
                if (mode == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 16L;
                    }
                    return true;
                }
                return false;
            }
            case 5: {
                IconRowBinding binding = (IconRowBinding) observable;
                if (mode == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 32L;
                    }
                    return true;
                }
                return false;
            }
            case 6: {
                IconRowBinding binding = (IconRowBinding) observable;
                if (mode == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 64L;
                    }
                    return true;
                }
                return false;
            }
            case 7: {
                MutableLiveData binding = (MutableLiveData) observable;
                if (mode == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 128L;
                    }
                    return true;
                }
                return false;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean var = false;
        // Only id 37 is accepted. Its value must be a SingleSelectViewModel, and storing it raises
        // bit 256 and schedules a pass.
        if (37 == variableId) {
            viewModel = (SingleSelectViewModel) variable;
            synchronized (this) {
                mDirtyFlags |= 256L;
            }
            notifyPropertyChanged(37);
            requestRebind();
            var = true;
        }
        return var;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Children get the same owner, so LiveData they observe follows this screen's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        headerItem.setLifecycleOwner(lifecycleOwner);
        firstItem.setLifecycleOwner(lifecycleOwner);
        secondItem.setLifecycleOwner(lifecycleOwner);
        thirdItem.setLifecycleOwner(lifecycleOwner);
        fourthItem.setLifecycleOwner(lifecycleOwner);
        fifthItem.setLifecycleOwner(lifecycleOwner);
        chartItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        MutableLiveData<List<GuideItemItem>> optionsLiveData = null;
        GuideItemItem firstViewModel = null;
        GuideItemItem secondViewModel = null;
        GuideItemItem thirdViewModel = null;
        GuideItemItem fourthViewModel = null;
        GuideItemItem fifthViewModel = null;

        SingleSelectViewModel viewModel = this.viewModel;
        // 896 is 128 + 256 + 512, so the rows are refilled on a LiveData change, a new view model
        // or a full invalidation. Changes flagged only by children skip this block.
        long bitRestrain = dirtyFlags & 896L;
        if (bitRestrain != 0L) {

            if (viewModel != null) {
                optionsLiveData = viewModel.options;
            }

            // Observes the current model's options under field id 7. LiveData from a replaced
            // model stops being observed, and a null model leaves nothing observed.
            updateLiveDataRegistration(7, optionsLiveData);

            List<GuideItemItem> viewModels = optionsLiveData != null ? optionsLiveData.getValue() : null;
            // getFromList returns null past the end of the list. A list of two items leaves rows
            // three to five with null, and items past index 4 are never shown.
            if (viewModels != null) {
                firstViewModel = getFromList(viewModels, 0);
                secondViewModel = getFromList(viewModels, 1);
                thirdViewModel = getFromList(viewModels, 2);
                fourthViewModel = getFromList(viewModels, 3);
                fifthViewModel = getFromList(viewModels, 4);
            }
        }

        // Items are set before the child passes below run, so they appear in this same pass.
        if (bitRestrain != 0L) {
            firstItem.setItem(firstViewModel);
            secondItem.setItem(secondViewModel);
            thirdItem.setItem(thirdViewModel);
            fourthItem.setItem(fourthViewModel);
            fifthItem.setItem(fifthViewModel);
        }

        // Only invalidateAll sets 512, so this runs on the first pass and after each full
        // invalidation.
        if ((dirtyFlags & 512L) != 0) {
            CloudBridgeSettingsLoader.setTextFromResource(getRoot(), 2131887529, chartItem);
        }

        // Each child runs its own pending bindings, including changes it flagged for itself.
        executeBindingsOn(headerItem);
        executeBindingsOn(firstItem);
        executeBindingsOn(secondItem);
        executeBindingsOn(thirdItem);
        executeBindingsOn(fourthItem);
        executeBindingsOn(fifthItem);
        executeBindingsOn(chartItem);
    }
}
