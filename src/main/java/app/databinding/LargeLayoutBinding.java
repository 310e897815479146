/*
 * Binds a screen of eleven item rows, an included progress-bar binding, an included text binding
 * and a text view to a list view model. Construction maps an 18-slot bindings array from the
 * static tables, registers every include as contained and marks everything dirty. The view model,
 * its isLoading and items LiveData, and each child report changes by ORing bits into mDirtyFlags.
 * executeBindings swaps those bits out, re-reads only what they call for and hands list items 0 to
 * 10 to the rows. It also shows four of the rows only while loading, sets the button text on a
 * full invalidation, then runs every child.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.BR;
import app.R;
import app.analytics.facebook.CloudBridgeSettingsLoader;
import app.text.StringDecoder;

public final class LargeLayoutBinding extends ScreenContentBinding  {
    // The base class holds these views under other names.
    private final IconRowBinding auxRow = bottomRow;


    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eighteen slots, matching mapBindings: 0 is the root, 1 the inner container, 2 to 14
        // included bindings and 15 to 17 views found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
        // Eleven includes under the container at slot 1 fill slots 3 to 13, all from one layout
        // resource; the constructor casts each one to IconRowBinding.
        sIncludes.setIncludes(1, 
            new String[] {StringDecoder.decode("",""), StringDecoder.decode("",""), StringDecoder.decode("",""), StringDecoder.decode("",""), StringDecoder.decode("",""), StringDecoder.decode("",""), StringDecoder.decode("",""), StringDecoder.decode("",""), StringDecoder.decode("",""), StringDecoder.decode("",""), StringDecoder.decode("","")},
            new int[] {3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13},
            new int[] {2131558809, 2131558809, 2131558809, 2131558809, 2131558809,
                2131558809, 2131558809, 2131558809, 2131558809, 2131558809,
                2131558809});
        // Two includes sit directly under the root, each from its own layout: slot 2 is cast to
        // ProgressBarBinding and slot 14 to BaseTextBinding.
        sIncludes.setIncludes(0, 
            new String[] {StringDecoder.decode("",""), StringDecoder.decode("","")},
            new int[] {2, 14},
            new int[] {2131558770, 2131558769});
        // Maps view ids to slots; the constructor casts slot 16 to AppCompatTextView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_bottom, 15);
        sViewsWithIds.put(R.id.btn_next, 16);
        sViewsWithIds.put(R.id.layout_center, 17);
    }

    /**
     * mapBindings walks the inflated root once and returns the array that the private constructor
     * unpacks.
     */
    public LargeLayoutBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    /**
     * Slot 13 is passed third, ahead of slots 5 to 12, so the arguments follow the base
     * constructor's parameter order, not slot numbers. After super returns, each include is
     * registered with setContainedBinding so its rebind requests go through this binding. The two
     * container tags used during mapping are then cleared and the binding is attached to root.
     * invalidateAll runs last so that the first pass binds everything.
     */
    private LargeLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (app.databinding.IconRowBinding) bindings[3], (app.databinding.IconRowBinding) bindings[4], (app.databinding.IconRowBinding) bindings[13], (app.databinding.IconRowBinding) bindings[5], (app.databinding.IconRowBinding) bindings[6], (app.databinding.IconRowBinding) bindings[7], (app.databinding.IconRowBinding) bindings[8], (app.databinding.IconRowBinding) bindings[9], (app.databinding.IconRowBinding) bindings[10], (app.databinding.IconRowBinding) bindings[11], (app.databinding.IconRowBinding) bindings[12], (androidx.appcompat.widget.AppCompatTextView) bindings[16], (app.databinding.BaseTextBinding) bindings[14], (app.databinding.ProgressBarBinding) bindings[2]
            );
        setContainedBinding(this.actionRow);

        setContainedBinding(this.auxRow);

        setContainedBinding(this.buttonBar);

        setContainedBinding(this.detailRow);

        setContainedBinding(this.extraRow);

        setContainedBinding(this.footerRow);

        setContainedBinding(this.leadRow);

        setContainedBinding(this.sideRow);

        setContainedBinding(this.subtitleRow);

        setContainedBinding(this.titleRow);

        setContainedBinding(this.trailRow);

        setContainedBinding(this.valueRow);

        ((ConstraintLayout) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        setContainedBinding(this.toolbarBar);

        setRootTag(root);
        invalidateAll();
    }

    /**
     * Own flags are checked under the lock. The thirteen children are then checked outside it in a
     * fixed order, stopping at the first one with pending work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarBar.hasPendingBindings()) {
            return true;
        }
        if (titleRow.hasPendingBindings()) {
            return true;
        }
        if (subtitleRow.hasPendingBindings()) {
            return true;
        }
        if (detailRow.hasPendingBindings()) {
            return true;
        }
        if (footerRow.hasPendingBindings()) {
            return true;
        }
        if (sideRow.hasPendingBindings()) {
            return true;
        }
        if (leadRow.hasPendingBindings()) {
            return true;
        }
        if (trailRow.hasPendingBindings()) {
            return true;
        }
        if (actionRow.hasPendingBindings()) {
            return true;
        }
        if (extraRow.hasPendingBindings()) {
            return true;
        }
        if (auxRow.hasPendingBindings()) {
            return true;
        }
        if (valueRow.hasPendingBindings()) {
            return true;
        }
        if (buttonBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    /**
     * Accepts only variable id 37, cast to GuideListViewModel, which throws for any other type.
     * Bit 0x8000 lies in both inner masks, 0x18008 and 0x18100, so a new model has both isLoading
     * and items read from it on the next pass. Any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (37 == variableId) {
            this.mListViewModel = (app.fasting.viewmodel.GuideListViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x8000L;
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
     * Sets the flags to exactly 0x10000, invalidates all thirteen children and schedules a rebind.
     * 0x10000 is the only bit that re-applies the button text in executeBindings, and it also lies
     * in both inner masks.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x10000L;
        }
        actionRow.invalidateAll();
        auxRow.invalidateAll();
        buttonBar.invalidateAll();
        detailRow.invalidateAll();
        extraRow.invalidateAll();
        footerRow.invalidateAll();
        leadRow.invalidateAll();
        sideRow.invalidateAll();
        subtitleRow.invalidateAll();
        titleRow.invalidateAll();
        trailRow.invalidateAll();
        valueRow.invalidateAll();
        toolbarBar.invalidateAll();
        requestRebind();
    }
    /**
     * Dispatches by the local field id an observed object was registered under. Ids 3 and 8 match
     * the updateLiveDataRegistration calls for isLoading and items; the other ids belong to child
     * bindings. An unmatched id returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeButtonBar((app.databinding.BaseTextBinding) object, fieldId);
            case 1 :
                return onChangeSubtitleRow((app.databinding.IconRowBinding) object, fieldId);
            case 2 :
                return onChangeDetailRow((app.databinding.IconRowBinding) object, fieldId);
            case 3 :
                return onChangeListViewModelIsLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeOnProgressBar((app.databinding.ProgressBarBinding) object, fieldId);
            case 5 :
                return onChangeFooterRow((app.databinding.IconRowBinding) object, fieldId);
            case 6 :
                return onChangeSideRow((app.databinding.IconRowBinding) object, fieldId);
            case 7 :
                return onChangeLeadRow((app.databinding.IconRowBinding) object, fieldId);
            case 8 :
                return onChangeListViewModelItems((androidx.lifecycle.MutableLiveData<java.util.List<app.model2.GuideItemItem>>) object, fieldId);
            case 9 :
                return onChangeTrailRow((app.databinding.IconRowBinding) object, fieldId);
            case 10 :
                return onChangeActionRow((app.databinding.IconRowBinding) object, fieldId);
            case 11 :
                return onChangeExtraRow((app.databinding.IconRowBinding) object, fieldId);
            case 12 :
                return onChangeAuxRow((app.databinding.IconRowBinding) object, fieldId);
            case 13 :
                return onChangeValueRow((app.databinding.IconRowBinding) object, fieldId);
            case 14 :
                return onChangeTitleRow((app.databinding.IconRowBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler ORs its own bit only for BR._all and returns true so a rebind follows; other
     * field ids return false. Row bits such as 0x4000 lie outside 0x18108, so a row change
     * re-reads no LiveData, but executeBindings still runs that row.
     */
    private boolean onChangeTitleRow(app.databinding.IconRowBinding TitleRow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSubtitleRow(app.databinding.IconRowBinding SubtitleRow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDetailRow(app.databinding.IconRowBinding DetailRow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 feeds the visibility block because 0x8 & 0x18008 is non-zero, so a new loading value
     * decides again which rows are shown without re-reading the items.
     */
    private boolean onChangeListViewModelIsLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ListViewModelIsLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOnProgressBar(app.databinding.ProgressBarBinding OnProgressBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFooterRow(app.databinding.IconRowBinding FooterRow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSideRow(app.databinding.IconRowBinding SideRow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLeadRow(app.databinding.IconRowBinding LeadRow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 feeds only the items block, since 0x100 & 0x18008 is 0. An items change re-assigns
     * all eleven rows but leaves their visibility as it was last set.
     */
    private boolean onChangeListViewModelItems(androidx.lifecycle.MutableLiveData<java.util.List<app.model2.GuideItemItem>> ListViewModelItems, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTrailRow(app.databinding.IconRowBinding TrailRow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActionRow(app.databinding.IconRowBinding ActionRow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeExtraRow(app.databinding.IconRowBinding ExtraRow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAuxRow(app.databinding.IconRowBinding AuxRow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeValueRow(app.databinding.IconRowBinding ValueRow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1 marks buttonBar. It is outside every mask in executeBindings, so it does not
     * re-apply the button text; only a full invalidation does that.
     */
    private boolean onChangeButtonBar(app.databinding.BaseTextBinding ButtonBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Passes the owner to the base and to all thirteen children. The LiveData registrations in
     * executeBindings observe through the owner set here, and each child uses it for its own
     * observations.
     */
    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        actionRow.setLifecycleOwner(lifecycleOwner);
        auxRow.setLifecycleOwner(lifecycleOwner);
        buttonBar.setLifecycleOwner(lifecycleOwner);
        detailRow.setLifecycleOwner(lifecycleOwner);
        extraRow.setLifecycleOwner(lifecycleOwner);
        footerRow.setLifecycleOwner(lifecycleOwner);
        leadRow.setLifecycleOwner(lifecycleOwner);
        sideRow.setLifecycleOwner(lifecycleOwner);
        subtitleRow.setLifecycleOwner(lifecycleOwner);
        titleRow.setLifecycleOwner(lifecycleOwner);
        trailRow.setLifecycleOwner(lifecycleOwner);
        valueRow.setLifecycleOwner(lifecycleOwner);
        toolbarBar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Flags are copied and cleared in one synchronized step, so bits set by a change during the
     * pass start another pass instead of being lost.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean listViewModelIsLoadingGetValue = null;
        int valueRowRootViewVisibility = 0;
        java.util.List<app.model2.GuideItemItem> listViewModelItemsGetValue = null;
        app.model2.GuideItemItem listViewModelItemsIndex10 = null;
        app.model2.GuideItemItem listViewModelItemsIndex0 = null;
        app.model2.GuideItemItem listViewModelItemsIndex7 = null;
        app.fasting.viewmodel.GuideListViewModel listViewModel = mListViewModel;
        app.model2.GuideItemItem listViewModelItemsIndex3 = null;
        app.model2.GuideItemItem listViewModelItemsIndex2 = null;
        app.model2.GuideItemItem listViewModelItemsIndex6 = null;
        app.model2.GuideItemItem listViewModelItemsIndex9 = null;
        app.model2.GuideItemItem listViewModelItemsIndex8 = null;
        app.model2.GuideItemItem listViewModelItemsIndex1 = null;
        app.model2.GuideItemItem listViewModelItemsIndex4 = null;
        app.model2.GuideItemItem listViewModelItemsIndex5 = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> listViewModelIsLoading = null;
        boolean safeUnboxListViewModelIsLoadingGetValue = false;
        androidx.lifecycle.MutableLiveData<java.util.List<app.model2.GuideItemItem>> listViewModelItems = null;

        // 0x18108 is the union of invalidate all, listViewModel, items and isLoading; the nested
        // checks then pick which of the two LiveData values to read.
        if (((dirtyFlags & 0x18108L) != 0)) {


            // Example: setVariable leaves 0x8000, and 0x8000 & 0x18008 is non-zero, so isLoading
            // is read from the new model; the same bit also passes the items check below.
            if ((dirtyFlags & 0x18008L) != 0) {

                    // read listViewModel.isLoading
                    listViewModelIsLoading = null;
                if (listViewModel != null) {
                    // read listViewModel.isLoading
                    listViewModelIsLoading = listViewModel.isLoading;
                }
                // The registration under slot 3 happens even when the LiveData is null, so the
                // observation moves to the current LiveData or is dropped. Later values arrive
                // through onFieldChange case 3.
                updateLiveDataRegistration(3, listViewModelIsLoading);


                // A null LiveData and a null value both leave the Boolean null, and safeUnbox
                // turns null into false. In either case the four rows are set to GONE until a true
                // value arrives.
                if (listViewModelIsLoading != null) {
                    // read listViewModel.isLoading.getValue()
                    listViewModelIsLoadingGetValue = listViewModelIsLoading.getValue();
                }

                    // read safeUnbox(listViewModel.isLoading.getValue())
                    safeUnboxListViewModelIsLoadingGetValue = ViewDataBinding.safeUnbox(listViewModelIsLoadingGetValue);
                if ((dirtyFlags & 0x18008L) != 0) {
                    if (safeUnboxListViewModelIsLoadingGetValue) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }

                    // the four rows are only shown while the list is loading
                    valueRowRootViewVisibility = safeUnboxListViewModelIsLoadingGetValue ? View.VISIBLE : View.GONE;
            }
            // This block runs for items, the model or a full invalidation. Example: with only
            // items flagged, 0x100 & 0x18100 is non-zero while 0x100 & 0x18008 is 0, so only this
            // block runs.
            if ((dirtyFlags & 0x18100L) != 0) {

                    // read listViewModel.items
                    listViewModelItems = null;
                if (listViewModel != null) {
                    // read listViewModel.items
                    listViewModelItems = listViewModel.items;
                }
                // Slot 8 matches onFieldChange case 8; registering null drops any earlier
                // observation under that slot.
                updateLiveDataRegistration(8, listViewModelItems);


                if (listViewModelItems != null) {
                    // read listViewModel.items.getValue()
                    listViewModelItemsGetValue = listViewModelItems.getValue();
                }


                // getFromList returns null past the end of the list. An eight-item list therefore
                // leaves indices 8, 9 and 10 null, and extraRow, auxRow and valueRow get a null
                // item rather than an exception.
                if (listViewModelItemsGetValue != null) {
                    // read listViewModel.items.getValue()[2]
                    listViewModelItemsIndex2 = getFromList(listViewModelItemsGetValue, 2);
                    // read listViewModel.items.getValue()[10]
                    listViewModelItemsIndex10 = getFromList(listViewModelItemsGetValue, 10);
                    // read listViewModel.items.getValue()[9]
                    listViewModelItemsIndex9 = getFromList(listViewModelItemsGetValue, 9);
                    // read listViewModel.items.getValue()[5]
                    listViewModelItemsIndex5 = getFromList(listViewModelItemsGetValue, 5);
                    // read listViewModel.items.getValue()[6]
                    listViewModelItemsIndex6 = getFromList(listViewModelItemsGetValue, 6);
                    // read listViewModel.items.getValue()[0]
                    listViewModelItemsIndex0 = getFromList(listViewModelItemsGetValue, 0);
                    // read listViewModel.items.getValue()[7]
                    listViewModelItemsIndex7 = getFromList(listViewModelItemsGetValue, 7);
                    // read listViewModel.items.getValue()[3]
                    listViewModelItemsIndex3 = getFromList(listViewModelItemsGetValue, 3);
                    // read listViewModel.items.getValue()[1]
                    listViewModelItemsIndex1 = getFromList(listViewModelItemsGetValue, 1);
                    // read listViewModel.items.getValue()[8]
                    listViewModelItemsIndex8 = getFromList(listViewModelItemsGetValue, 8);
                    // read listViewModel.items.getValue()[4]
                    listViewModelItemsIndex4 = getFromList(listViewModelItemsGetValue, 4);
                }
            }
        }

        // Rows take these list indices: titleRow 0, subtitleRow 1, detailRow 2, footerRow 3,
        // sideRow 4, leadRow 5, trailRow 6, actionRow 7, extraRow 8, auxRow 9, valueRow 10. The
        // items are set before the children execute below, so each row binds its new item in this
        // pass.
        if ((dirtyFlags & 0x18100L) != 0) {

            this.actionRow.setItem(listViewModelItemsIndex7);
            this.auxRow.setItem(listViewModelItemsIndex9);
            this.detailRow.setItem(listViewModelItemsIndex2);
            this.extraRow.setItem(listViewModelItemsIndex8);
            this.footerRow.setItem(listViewModelItemsIndex3);
            this.leadRow.setItem(listViewModelItemsIndex5);
            this.sideRow.setItem(listViewModelItemsIndex4);
            this.subtitleRow.setItem(listViewModelItemsIndex1);
            this.titleRow.setItem(listViewModelItemsIndex0);
            this.trailRow.setItem(listViewModelItemsIndex6);
            this.valueRow.setItem(listViewModelItemsIndex10);
        }
        // Only the rows holding indices 7 to 10 follow isLoading; the other seven rows keep
        // whatever visibility they already have.
        if ((dirtyFlags & 0x18008L) != 0) {

            this.actionRow.getRoot().setVisibility(valueRowRootViewVisibility);
            this.auxRow.getRoot().setVisibility(valueRowRootViewVisibility);
            this.extraRow.getRoot().setVisibility(valueRowRootViewVisibility);
            this.valueRow.getRoot().setVisibility(valueRowRootViewVisibility);
        }
        // The button text is applied only on a full invalidation, which the constructor's
        // invalidateAll ensures for the first pass; setting a new view model does not apply it
        // again.
        if ((dirtyFlags & 0x10000L) != 0) {

            CloudBridgeSettingsLoader.setTextFromResource(getRoot(), R.string.guide_button, this.buttonBar);
        }
        // Every child runs on every pass in this fixed order; a child with nothing pending returns
        // without rebinding.
        executeBindingsOn(toolbarBar);
        executeBindingsOn(titleRow);
        executeBindingsOn(subtitleRow);
        executeBindingsOn(detailRow);
        executeBindingsOn(footerRow);
        executeBindingsOn(sideRow);
        executeBindingsOn(leadRow);
        executeBindingsOn(trailRow);
        executeBindingsOn(actionRow);
        executeBindingsOn(extraRow);
        executeBindingsOn(auxRow);
        executeBindingsOn(valueRow);
        executeBindingsOn(buttonBar);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): buttonBar
        flag 1 (0x2L): subtitleRow
        flag 2 (0x4L): detailRow
        flag 3 (0x8L): listViewModel.isLoading
        flag 4 (0x10L): onProgressBar
        flag 5 (0x20L): footerRow
        flag 6 (0x40L): sideRow
        flag 7 (0x80L): leadRow
        flag 8 (0x100L): listViewModel.items
        flag 9 (0x200L): trailRow
        flag 10 (0x400L): actionRow
        flag 11 (0x800L): extraRow
        flag 12 (0x1000L): auxRow
        flag 13 (0x2000L): valueRow
        flag 14 (0x4000L): titleRow
        flag 15 (0x8000L): listViewModel
        flag 16 (0x10000L): invalidate all
        flag 17 (0x20000L): listViewModel.isLoading is false
        flag 18 (0x40000L): listViewModel.isLoading is true
    flag mapping end*/
}
