/*
 * Binds a layout with five ProfileBinding2 sections to a MultiSelectViewModel. The constructor
 * maps twelve slots, attaches the seven included bindings as children and marks everything dirty.
 * Setting the view model or a change in its items LiveData sets a dirty bit. executeBindings then
 * reads the current list and hands entries 4, 1, 3, 2 and 0 to sections one to five. On a full
 * invalidate it also sets the toolbar text, and it ends by running each child's bindings.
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
import app.fasting.viewmodel3.MultiSelectViewModel;
import app.model2.GuideItemItem;
import app.text.StringDecoder;

@SuppressWarnings("unchecked")
public final class MealDetailsBinding extends ScrollContentBinding {
    /**
     * Twelve slots, the same count passed to mapBindings; the includes are registered per parent
     * slot below.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(12);
    public static final SparseIntArray sparseViews;

    static {
        // Slot 0, the root, holds two includes placed in slots 2 and 8, each built from the layout
        // number at the same position.
        includedLayouts.setIncludes(0,
            new String[]{StringDecoder.decode("", ""),
                StringDecoder.decode("", "")},
            new int[]{2, 8},
            new int[]{2131558770, 2131558769});
        // Slot 1 holds five includes in slots 3 to 7, all from the same layout number, which the
        // constructor casts to ProfileBinding2.
        includedLayouts.setIncludes(1,
            new String[]{StringDecoder.decode("", ""),
                StringDecoder.decode("", ""),
                StringDecoder.decode("", ""),
                StringDecoder.decode("", ""),
                StringDecoder.decode("", "")},
            new int[]{3, 4, 5, 6, 7},
            new int[]{2131558814, 2131558814, 2131558814, 2131558814, 2131558814});
        // Plain views found by id fill the remaining slots 9 to 11.
        sparseViews = new SparseIntArray();
        sparseViews.put(2131364116, 9);
        sparseViews.put(2131363043, 10);
        sparseViews.put(2131364276, 11);
    }

    public MealDetailsBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots 0 and 1 are tagged layouts, 2 to 8 are includes and 9 to 11 are views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, includedLayouts, sparseViews));
    }

    private MealDetailsBinding(DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The parent takes the five ProfileBinding2 children in slot order 7, 4, 6, 5, 3. It then
        // takes the layout, text view, BaseTextBinding, scroll view and ProgressBarBinding. Each
        // cast must match what mapBindings built for that slot.
        super(bindingComponent, root,
            (ProfileBinding2) bindings[7],
            (ProfileBinding2) bindings[4],
            (ProfileBinding2) bindings[6],
            (ProfileBinding2) bindings[5],
            (ProfileBinding2) bindings[3],
            (ConstraintLayout) bindings[1],
            (AppCompatTextView) bindings[10],
            (BaseTextBinding) bindings[8],
            (NestedScrollView) bindings[9],
            (ProgressBarBinding) bindings[2]);
        
        Space space = (Space) bindings[11];
        // All seven children are attached to this binding before invalidateAll reaches into them.
        setContainedBinding(this.includeSectionOne);
        setContainedBinding(this.includeSectionTwo);
        setContainedBinding(this.includeSectionThree);
        setContainedBinding(this.includeSectionFour);
        setContainedBinding(this.includeSectionFive);
        this.rootLayout.setTag(null);
        setContainedBinding(this.includeToolbar);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setContainedBinding(this.includeHeader);
        setRootTag(root);
        // Runs after the field initializer, so the mask becomes 0x200 and every child is
        // invalidated. The first pass therefore sets the toolbar text and reads the view model.
        invalidateAll();
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x200 marks a full refresh and is the only bit that makes executeBindings set
                // the toolbar text.
                dirtyFlags = 0x200L;
        }
        // Children are invalidated too, since their own masks decide whether executeBindingsOn
        // rebinds them.
        includeHeader.invalidateAll();
        includeSectionFive.invalidateAll();
        includeSectionTwo.invalidateAll();
        includeSectionFour.invalidateAll();
        includeSectionThree.invalidateAll();
        includeSectionOne.invalidateAll();
        includeToolbar.invalidateAll();
        requestRebind();
    }
    @Override
    public final boolean hasPendingBindings() {
        // Pending if this mask has any bit set, or else if any child still has work; the first
        // child that does ends the check.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (includeHeader.hasPendingBindings()) {
            return true;
        }
        if (includeSectionFive.hasPendingBindings()) {
            return true;
        }
        if (includeSectionTwo.hasPendingBindings()) {
            return true;
        }
        if (includeSectionFour.hasPendingBindings()) {
            return true;
        }
        if (includeSectionThree.hasPendingBindings()) {
            return true;
        }
        if (includeSectionOne.hasPendingBindings()) {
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
            // The view model is only stored here; views change when executeBindings runs after
            // requestRebind.
            this.viewModel = (MultiSelectViewModel) variable;
            synchronized(this) {
                // 0x100 falls inside the 0x340 test in executeBindings, so the next pass re-reads
                // the items list. It falls outside 0x200, so the toolbar text is not set again.
                dirtyFlags |= 0x100L;
            }
            notifyPropertyChanged(37);
            requestRebind();
        }
        else {
            // Any other id leaves the binding untouched and reports that it was not handled.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Every child gets the same owner; the items LiveData registered through
        // updateLiveDataRegistration is observed only while an owner is set.
        super.setLifecycleOwner(lifecycleOwner);
        includeHeader.setLifecycleOwner(lifecycleOwner);
        includeSectionFive.setLifecycleOwner(lifecycleOwner);
        includeSectionTwo.setLifecycleOwner(lifecycleOwner);
        includeSectionFour.setLifecycleOwner(lifecycleOwner);
        includeSectionThree.setLifecycleOwner(lifecycleOwner);
        includeSectionOne.setLifecycleOwner(lifecycleOwner);
        includeToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given at registration: 6 matches updateLiveDataRegistration(6,
        // ...) in executeBindings, and the others stand for included children. Each case sets the
        // bit 1 shifted left by the id, so 0 gives 0x1 and 7 gives 0x80. An unknown id returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeToolbar((BaseTextBinding) object, fieldId);
            case 1 :
                return onChangeIncludeSectionOne((ProfileBinding2) object, fieldId);
            case 2 :
                return onChangeIncludeProgress((ProgressBarBinding) object, fieldId);
            case 3 :
                return onChangeIncludeSectionTwo((ProfileBinding2) object, fieldId);
            case 4 :
                return onChangeIncludeSectionThree((ProfileBinding2) object, fieldId);
            case 5 :
                return onChangeIncludeSectionFour((ProfileBinding2) object, fieldId);
            case 6 :
                return onChangeViewModelItems((MutableLiveData<List<GuideItemItem>>) object, fieldId);
            case 7 :
                return onChangeIncludeSectionFive((ProfileBinding2) object, fieldId);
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
     * Like the other handlers, only fieldId 0 sets the bit and returns true; any other property id
     * is ignored.
     */
    private boolean onChangeIncludeSectionOne(ProfileBinding2 IncludeSectionOne, int fieldId) {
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
    private boolean onChangeIncludeSectionTwo(ProfileBinding2 IncludeSectionTwo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeSectionThree(ProfileBinding2 IncludeSectionThree, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeSectionFour(ProfileBinding2 IncludeSectionFour, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x40 is the only handler bit inside the 0x340 mask. An items change is therefore the only
     * field change that re-reads the list; child changes only mark their own bit.
     */
    private boolean onChangeViewModelItems(MutableLiveData<List<GuideItemItem>> ViewModelItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeSectionFive(ProfileBinding2 IncludeSectionFive, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // Copies and clears the mask under the lock, so a change arriving during the pass sets
        // fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        List<GuideItemItem> objViewModelItemsGetValue = null;
        // Read once into a local so the whole pass uses one view model even if setVariable
        // replaces it meanwhile.
        MultiSelectViewModel viewModel = this.viewModel;
        GuideItemItem objViewModelItemsGetValueGet4 = null;
        MutableLiveData<List<GuideItemItem>> viewModelItems = null;
        GuideItemItem objViewModelItemsGetValueGet51 = null;
        GuideItemItem objViewModelItemsGetValueGet6 = null;
        GuideItemItem objViewModelItemsGetValueGet2 = null;
        GuideItemItem objViewModelItemsGetValueGet3 = null;
        // 0x340 covers a full refresh (0x200), a new view model (0x100) and a new items value
        // (0x40). Setting the view model gives 0x100 & 0x340 = 0x100, so the list is read.
        if ((dirtyFlags & 0x340L) != 0) {
            if (viewModel != null) {
                viewModelItems = viewModel.items;
            }
            // Runs even when viewModelItems is null, so a missing view model drops any earlier
            // registration under id 6 rather than keeping an old LiveData observed.
            updateLiveDataRegistration(6, viewModelItems);


            if (viewModelItems != null) {
                objViewModelItemsGetValue = viewModelItems.getValue();
            }

            // With a null list or no view model, all five entries stay null and every section is
            // given null.
            if ((objViewModelItemsGetValue) != null) {

                // getFromList returns null for an index past the end, so a list of three items
                // leaves the entries for indices 3 and 4 null.
                objViewModelItemsGetValueGet4 = (GuideItemItem) ViewDataBinding.getFromList(objViewModelItemsGetValue, 0);

                objViewModelItemsGetValueGet51 = (GuideItemItem) ViewDataBinding.getFromList(objViewModelItemsGetValue, 2);

                objViewModelItemsGetValueGet6 = (GuideItemItem) ViewDataBinding.getFromList(objViewModelItemsGetValue, 3);

                objViewModelItemsGetValueGet2 = (GuideItemItem) ViewDataBinding.getFromList(objViewModelItemsGetValue, 1);

                objViewModelItemsGetValueGet3 = (GuideItemItem) ViewDataBinding.getFromList(objViewModelItemsGetValue, 4);
            }
        }
        if ((dirtyFlags & 0x340L) != 0) {
            // Index 4 goes to section one, and indices 1, 3, 2 and 0 go to sections two to five.
            // With three items, sections one and three get null.
            includeSectionOne.setViewModel(objViewModelItemsGetValueGet3);
            includeSectionTwo.setViewModel(objViewModelItemsGetValueGet2);
            includeSectionThree.setViewModel(objViewModelItemsGetValueGet6);
            includeSectionFour.setViewModel(objViewModelItemsGetValueGet51);
            includeSectionFive.setViewModel(objViewModelItemsGetValueGet4);
        }
        if ((dirtyFlags & 0x200L) != 0) {
            // Only on a full refresh: passes the root, a fixed resource number and the toolbar
            // binding to CloudBridgeSettingsLoader.setTextFromResource. A view model or items
            // change alone leaves the toolbar as it was.
            CloudBridgeSettingsLoader.setTextFromResource(getRoot(), 2131887529, includeToolbar);
        }
        // Runs after the setViewModel calls, so each child rebinds with the value just handed to
        // it in this same pass.
        executeBindingsOn(includeHeader);
        executeBindingsOn(includeSectionFive);
        executeBindingsOn(includeSectionTwo);
        executeBindingsOn(includeSectionFour);
        executeBindingsOn(includeSectionThree);
        executeBindingsOn(includeSectionOne);
        executeBindingsOn(includeToolbar);
    }
    // dirty flags; all bits set until the first rebind
    public long dirtyFlags = 0xffffffffffffffffL;
}
