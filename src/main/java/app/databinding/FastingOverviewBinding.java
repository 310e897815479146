/*
 * Connects a screen layout to a FoodDetailViewModel, a ChartViewData and a FastingViewState, plus
 * one included layout reached through headerBinding. Each view-model LiveData the binding reads is
 * registered under a local field id, and onFieldChange turns a change of field n into bit 1 << n
 * of mDirtyFlags. setVariable sets bits 0x2000, 0x4000 and 0x8000 for its three variables, and
 * invalidateAll sets 0x10000. executeBindings takes and clears those bits under the lock,
 * recomputes only the values whose masks match, writes them to the views under the same masks, and
 * then runs the included binding. Edits in searchInput flow back through searchTextListener into
 * portionInput.
 */
package app.databinding;

import android.content.res.Resources;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import item.ItemModel;

import app.model.ColorTheme;
import app.model.EmptyState;

import app.text.StringDecoder;
import app.ui.adapter.ChartViewData;
import foodsearch.FoodDetailViewModel;
import app.ui.adapter.FastingViewState;

import valtaria.weightloss.fastingtracker.yazio.base.ViewBindingAdaptersKt;
import valtaria.weightloss.fastingtracker.yazio.view.BindableRecyclerView;

import java.util.ArrayList;

public final class FastingOverviewBinding extends FormScreenBinding  {

    /**
     * Tells mapBindings that the root at slot 0 holds one included layout, placed at slot 15 and
     * later cast to ItemSelectorBinding; the layout name and resource id are passed as they stand.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that are only referenced, not bound, to slots 16 to 27 of the 28-slot
     * bindings array; slots 0 to 15 are found through the layout's own tags.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(28);
        sIncludes.setIncludes(0, new String[]{StringDecoder.decode("", "")}, new int[]{15}, new int[]{2131558588});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131364589, 16);
        sViewsWithIds.put(2131362840, 17);
        sViewsWithIds.put(2131362808, 18);
        sViewsWithIds.put(2131363661, 19);
        sViewsWithIds.put(2131362838, 20);
        sViewsWithIds.put(2131362819, 21);
        sViewsWithIds.put(2131362821, 22);
        sViewsWithIds.put(2131362836, 23);
        sViewsWithIds.put(2131362831, 24);
        sViewsWithIds.put(2131363849, 25);
        sViewsWithIds.put(2131363848, 26);
        sViewsWithIds.put(2131363498, 27);
    }

    /**
     * Group shown only while canSubmit is true; changing its visibility toggles all the views it
     * references together.
     */
    @NonNull
    public final Group alertText;
    /**
     * Visible (0) when detailItems is null or empty and gone (8, View.GONE) when it has entries,
     * the opposite of detailsLayout.
     */
    @NonNull
    public final View emptyImg;
    /**
     * Hidden while hasRecord is true; it shadows a superclass field of the same name, which
     * executeBindings reaches as super.content.
     */
    @NonNull
    public final ImageView content;
    /**
     * Shows one of two string resources, chosen by hasRecord.
     */
    @NonNull
    public final TextView emptyText;

    // Inverse binding: writes the edited search text back into the view model's portion input.
    public final InverseBindingListener searchTextListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            // Runs after each text change once the watcher has been attached during a full rebind;
            // getTextString returns the current text as a String.
            String portionInputString = TextViewBindingAdapter.getTextString(searchInput);
            FoodDetailViewModel viewModel = FastingOverviewBinding.this.stateModel;
            // With no view model, or a null portionInput field, the edit is dropped and nothing is
            // written.
            if (viewModel != null) {
                MutableLiveData<String> portionInput = viewModel.portionInput;
                if (portionInput != null) {
                    // While the binding observes this LiveData, setting it marks local field 9, so
                    // the next pass sends the same text back to searchInput.
                    portionInput.setValue(portionInputString);
                }
            }
        }
    };
    // dirty flag
    public long mDirtyFlags = -1L;

    /**
     * mapBindings walks the view tree once and fills the 28 slots with tagged views, id-only views
     * and the included binding, then hands the array to the private constructor.
     */
    public FastingOverviewBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    /**
     * The slot numbers cast here must agree with the layout's tags, sIncludes and sViewsWithIds; a
     * wrong index gives a ClassCastException or the wrong view.
     */
    private FastingOverviewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (LinearLayout) bindings[7]
            , (ConstraintLayout) bindings[5]
            , (TextView) bindings[6]
            , (AppCompatImageView) bindings[18]
            , (TextView) bindings[3]
            , (View) bindings[21]
            , (EditText) bindings[10]
            , (View) bindings[22]
            , (BindableRecyclerView) bindings[4]
            , (ImageView) bindings[24]
            , (LinearLayout) bindings[23]
            , (TextView) bindings[11]
            , (View) bindings[20]
            , (LinearLayout) bindings[1]
            , (ConstraintLayout) bindings[17]
            , (ItemSelectorBinding) bindings[15]
            , (ImageView) bindings[19]
            , (TextView) bindings[2]
            , (BindableRecyclerView) bindings[12]
            , (CardView) bindings[26]
            );
        // These tags held the markers mapBindings matched on; they are cleared once the views are
        // captured.
        this.container.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.searchInput.setTag(null);
        this.itemList.setTag(null);
        this.unitText.setTag(null);
        this.detailsLayout.setTag(null);
        // Makes the included binding route its rebind requests through this binding.
        ViewDataBinding includedBinding = this.headerBinding;
        if (includedBinding != null) {
            setContainedBinding(includedBinding);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.alertText = (Group) bindings[13];
        this.alertText.setTag(null);
        this.emptyImg = (View) bindings[14];
        this.emptyImg.setTag(null);
        this.content = (ImageView) bindings[8];
        this.content.setTag(null);
        this.emptyText = (TextView) bindings[9];
        this.emptyText.setTag(null);
        this.portionTitle.setTag(null);
        this.secondList.setTag(null);
        // setRootTag links the root view to this binding; invalidateAll then schedules the first
        // full pass.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only 0x10000, replacing any pending bits; every mask in executeBindings contains that
     * bit, so the full pass recomputes every value, and it is the only pass that attaches the text
     * watcher.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10000L;
        }
        // The included layout is invalidated too, since executeBindingsOn at the end of a pass
        // only runs work that is already pending.
        headerBinding.invalidateAll();
        requestRebind();
    }

    /**
     * True while this binding has any bit set or the included binding still has work; the header
     * check happens after the lock is released.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Each known id stores the value without a type check, so a wrong type fails with
        // ClassCastException; it then marks its own bit and schedules a rebind. Any other id
        // changes nothing and returns false.
        boolean variableSet = true;
        if (37 == variableId) {
            // Bit 0x2000 is in every LiveData mask, so a new model makes each LiveData be read and
            // registered again from that model.
            stateModel = (FoodDetailViewModel) variable;
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            notifyPropertyChanged(37);
            requestRebind();
        }

        else if (24 == variableId) {
            // Bit 0x4000 only drives the adapter of itemList (mask 0x14000).
            handler = (ChartViewData) variable;
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            notifyPropertyChanged(24);
            requestRebind();
        }

        else if (28 == variableId) {
            // Bit 0x8000 only drives the adapter of secondList (mask 0x18000).
            listener = (FastingViewState) variable;
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            notifyPropertyChanged(28);
            requestRebind();
        }

        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * LiveData observers are tied to this owner; the included binding is given the same owner.
     */
    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        headerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        long flag;
        switch (localFieldId) {
        case 0 :
            flag = 0x1L;
            break;
        case 1 :
            flag = 0x2L;
            break;
        case 2 :
            flag = 0x4L;
            break;
        case 3 :
            flag = 0x8L;
            break;
        case 4 :
            flag = 0x10L;
            break;
        case 5 :
            flag = 0x20L;
            break;
        case 6 :
            flag = 0x40L;
            break;
        case 7 :
            flag = 0x80L;
            break;
        case 8 :
            flag = 0x100L;
            break;
        case 9 :
            flag = 0x200L;
            break;
        case 10 :
            flag = 0x400L;
            break;
        case 11 :
            flag = 0x800L;
            break;
        case 12 :
            flag = 0x1000L;
            break;
        default :
            return false;
        }
        // only a change of the whole object (field id 0) marks the field dirty
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= flag;
            }
            // Returning true tells the caller the change was taken, which leads it to request a
            // rebind.
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // The flags are read and cleared in one locked step, so a change that arrives during this
        // pass sets fresh bits and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // The fields are copied to locals once, so the whole pass works with one set of objects
        // even if setVariable runs in the meantime.
        FoodDetailViewModel stateModel = this.stateModel;
        ChartViewData handler = this.handler;
        FastingViewState listener = this.listener;
        int recordIconVisibility;
        ArrayList<ColorTheme> portionOptionsValue;
        boolean amountTextEmpty;
        String amountTextString;
        int headerVisibility;
        EmptyState headerStateValue;
        int localFoodVisibility;
        String recordTextString;
        int submitVisibility;
        int portionTitleRes;
        int amountLayoutVisibility;
        String portionInputValue;
        float paddingDimension;
        String unitNameValue;
        int emptyViewVisibility;
        int detailsVisibility;
        ArrayList<ItemModel> detailItemsValue;

        // 0x13fdf covers the full-rebind bit, the model bit and the LiveData bits read in this
        // block or the amount-unit step; a change of only handler or listener skips every model
        // read.
        if ((dirtyFlags & 0x13fdfL) != 0L) {
            long detailItemsDirty = dirtyFlags & 0x12001L;
            if (detailItemsDirty != 0L) {
                MutableLiveData<ArrayList<ItemModel>> stateModelDetailItems = null;
                if (stateModel != null) {
                    stateModelDetailItems = stateModel.detailItems;
                }
                // Registering under field 0 observes the current LiveData and replaces any earlier
                // one; with a null model it unregisters, and the value stays null.
                updateLiveDataRegistration(0, stateModelDetailItems);
                detailItemsValue = null;
                if (stateModelDetailItems != null) {
                    detailItemsValue = stateModelDetailItems.getValue();
                }
                // A null list counts as empty. With three items, hasDetailItems is true, so
                // emptyImg becomes 8 (gone) and detailsLayout 0 (visible); with null or zero items
                // it is the reverse.
                boolean hasDetailItems = ((detailItemsValue != null) ? detailItemsValue.size() : 0) > 0;
                if (detailItemsDirty != 0L) {
                    // The high bits set here and in the other branches record which side was
                    // taken; of these, only 0x8000000 is tested again later in this method.
                    dirtyFlags |= hasDetailItems ? 5242880L : 2621440L;
                }
                emptyViewVisibility = hasDetailItems ? 8 : 0;
                detailsVisibility = hasDetailItems ? 0 : 8;
            } else {
                emptyViewVisibility = 0;
                detailsVisibility = 0;
                detailItemsValue = null;
            }

            long hasRecordDirty = dirtyFlags & 0x12002L;
            if (hasRecordDirty != 0L) {
                MutableLiveData<Boolean> stateModelHasRecord = null;
                if (stateModel != null) {
                    stateModelHasRecord = stateModel.hasRecord;
                }
                updateLiveDataRegistration(1, stateModelHasRecord);
                // safeUnbox turns a null Boolean into false, so a missing model or value acts like
                // having no record.
                boolean hasRecordValue = ViewDataBinding.safeUnbox(stateModelHasRecord != null ? stateModelHasRecord.getValue() : null);
                if (hasRecordDirty != 0L) {
                    dirtyFlags |= hasRecordValue ? 279239983104L : 139619991552L;
                }
                recordIconVisibility = hasRecordValue ? 8 : 0;
                // With a record the icon is hidden and one padding dimension is used; without, the
                // icon shows and another dimension is used. The emptyText string is chosen the
                // same way.
                paddingDimension = container.getResources().getDimension(hasRecordValue ? 2131165847 : 2131165816);
                Resources resources = emptyText.getResources();
                recordTextString = resources.getString(hasRecordValue ? 2131887540 : 2131886116);
            } else {
                paddingDimension = 0.0f;
                recordTextString = null;
                recordIconVisibility = 0;
            }

            long loadingDirty = dirtyFlags & 0x12004L;
            if (loadingDirty != 0L) {
                MutableLiveData<Boolean> stateModelLoading = null;
                if (stateModel != null) {
                    stateModelLoading = stateModel.loading;
                }
                updateLiveDataRegistration(2, stateModelLoading);
                boolean loadingValue = ViewDataBinding.safeUnbox(stateModelLoading != null ? stateModelLoading.getValue() : null);
                if (loadingDirty != 0L) {
                    dirtyFlags |= loadingValue ? 1073741824L : 536870912L;
                }
                // The included header's root is visible (0) only while loading is true; false or
                // null makes it gone (8).
                headerVisibility = loadingValue ? 0 : 8;
            } else {
                headerVisibility = 0;
            }

            if ((dirtyFlags & 0x12008L) != 0L) {
                MutableLiveData<String> stateModelUnitName = null;
                if (stateModel != null) {
                    stateModelUnitName = stateModel.unitName;
                }
                updateLiveDataRegistration(3, stateModelUnitName);
                unitNameValue = null;
                if (stateModelUnitName != null) {
                    unitNameValue = stateModelUnitName.getValue();
                }
            } else {
                unitNameValue = null;
            }

            long canSubmitDirty = dirtyFlags & 0x12010L;
            if (canSubmitDirty != 0L) {
                MutableLiveData<Boolean> stateModelCanSubmit = null;
                if (stateModel != null) {
                    stateModelCanSubmit = stateModel.canSubmit;
                }
                updateLiveDataRegistration(4, stateModelCanSubmit);
                boolean canSubmitValue = ViewDataBinding.safeUnbox(stateModelCanSubmit != null ? stateModelCanSubmit.getValue() : null);
                if (canSubmitDirty != 0L) {
                    dirtyFlags |= canSubmitValue ? 17179869184L : 8589934592L;
                }
                // alertText shows only while canSubmit is true; a null value hides it.
                submitVisibility = canSubmitValue ? 0 : 8;
            } else {
                submitVisibility = 0;
            }

            // This mask adds the amountUnit bit 0x400 to the amount-text triggers, because the
            // title's visibility depends on both; the formatted text and the content visibility
            // only need 0x12040.
            if ((dirtyFlags & 0x12440L) != 0L) {
                MutableLiveData<String> stateModelAmountText = null;
                if (stateModel != null) {
                    stateModelAmountText = stateModel.amountText;
                }
                updateLiveDataRegistration(6, stateModelAmountText);
                String stateModelAmountTextGetValue = null;
                if (stateModelAmountText != null) {
                    stateModelAmountTextGetValue = stateModelAmountText.getValue();
                }
                long amountTextDirty = dirtyFlags & 0x12040L;
                if (amountTextDirty != 0L) {
                    // The string resource is formatted with the raw amount text as its argument.
                    amountTextString = titleText.getResources().getString(2131887877, stateModelAmountTextGetValue);
                } else {
                    amountTextString = null;
                }
                // TextUtils.isEmpty is true both for null and for a zero-length value.
                amountTextEmpty = TextUtils.isEmpty(stateModelAmountTextGetValue);
                if (amountTextDirty != 0L) {
                    dirtyFlags |= amountTextEmpty ? 262144L : 131072L;
                }
                if ((dirtyFlags & 0x12440L) != 0L) {
                    // An empty amount text sets 0x10000000; a non-empty one sets 0x8000000, which
                    // makes the amount-unit step below read amountUnit.
                    if (amountTextEmpty) {
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                    }
                }
                // The content area becomes gone (8) only when the amount text is empty and an
                // amount-text trigger is dirty; otherwise it stays visible.
                if ((dirtyFlags & 0x12040L) != 0L && amountTextEmpty) {
                    amountLayoutVisibility = 8;
                } else {
                    amountLayoutVisibility = 0;
                }
            } else {
                amountTextString = null;
                amountTextEmpty = false;
                amountLayoutVisibility = 0;
            }

            long localFoodDirty = dirtyFlags & 0x12080L;
            if (localFoodDirty != 0L) {
                MutableLiveData<Boolean> stateModelIsLocalFood = null;
                if (stateModel != null) {
                    stateModelIsLocalFood = stateModel.isLocalFood;
                }
                updateLiveDataRegistration(7, stateModelIsLocalFood);
                boolean isLocalFoodValue = ViewDataBinding.safeUnbox(stateModelIsLocalFood != null ? stateModelIsLocalFood.getValue() : null);
                if (localFoodDirty != 0L) {
                    dirtyFlags |= isLocalFoodValue ? 16777216L : 8388608L;
                }
                // A non-local food makes subtitleText invisible (4) rather than gone, so it still
                // takes its space in the layout.
                localFoodVisibility = isLocalFoodValue ? 0 : 4;
            } else {
                localFoodVisibility = 0;
            }

            if ((dirtyFlags & 0x12100L) != 0L) {
                MutableLiveData<EmptyState> stateModelHeaderState = null;
                if (stateModel != null) {
                    stateModelHeaderState = stateModel.headerState;
                }
                updateLiveDataRegistration(8, stateModelHeaderState);
                headerStateValue = null;
                if (stateModelHeaderState != null) {
                    headerStateValue = stateModelHeaderState.getValue();
                }
            } else {
                headerStateValue = null;
            }

            if ((dirtyFlags & 0x12200L) != 0L) {
                MutableLiveData<String> stateModelPortionInput = null;
                if (stateModel != null) {
                    stateModelPortionInput = stateModel.portionInput;
                }
                updateLiveDataRegistration(9, stateModelPortionInput);
                portionInputValue = null;
                if (stateModelPortionInput != null) {
                    portionInputValue = stateModelPortionInput.getValue();
                }
            } else {
                portionInputValue = null;
            }

            if ((dirtyFlags & 0x12800L) != 0L) {
                MutableLiveData<ArrayList<ColorTheme>> stateModelPortionOptions = null;
                if (stateModel != null) {
                    stateModelPortionOptions = stateModel.portionOptions;
                }
                updateLiveDataRegistration(11, stateModelPortionOptions);
                portionOptionsValue = null;
                if (stateModelPortionOptions != null) {
                    portionOptionsValue = stateModelPortionOptions.getValue();
                }
            } else {
                portionOptionsValue = null;
            }

            if ((dirtyFlags & 0x13000L) != 0L) {
                MutableLiveData<Integer> stateModelPortionTitleRes = null;
                if (stateModel != null) {
                    stateModelPortionTitleRes = stateModel.portionTitleRes;
                }
                updateLiveDataRegistration(12, stateModelPortionTitleRes);
                // A null resource id unboxes to 0.
                portionTitleRes = ViewDataBinding.safeUnbox(stateModelPortionTitleRes != null ? stateModelPortionTitleRes.getValue() : null);
            } else {
                portionTitleRes = 0;
            }
        } else {
            // No model-related bit is set, so each value gets a default that no view update below
            // uses, because each update checks the same bits.
            paddingDimension = 0.0f;
            unitNameValue = null;
            amountTextString = null;
            recordTextString = null;
            portionInputValue = null;
            localFoodVisibility = 0;
            detailItemsValue = null;
            detailsVisibility = 0;
            amountTextEmpty = false;
            amountLayoutVisibility = 0;
            emptyViewVisibility = 0;
            recordIconVisibility = 0;
            portionOptionsValue = null;
            portionTitleRes = 0;
            submitVisibility = 0;
            headerStateValue = null;
            headerVisibility = 0;
        }

        // the amount unit is only read when the amount text is not empty
        boolean amountMissing;
        if ((dirtyFlags & 0x8000000L) != 0L) {
            MutableLiveData<String> stateModelAmountUnit = null;
            if (stateModel != null) {
                stateModelAmountUnit = stateModel.amountUnit;
            }
            updateLiveDataRegistration(10, stateModelAmountUnit);
            // amountMissing is true when the unit is null or empty; this path is the only place
            // where field 10 is registered.
            amountMissing = TextUtils.isEmpty(stateModelAmountUnit != null ? stateModelAmountUnit.getValue() : null);
        } else {
            amountMissing = false;
        }
        long amountDirty = dirtyFlags & 0x12440L;
        int titleVisibility;
        // An empty amount text forces amountMissing to true; otherwise the unit decides. Example:
        // amount text "250" with a null unit gives true, so the title becomes invisible (4); "250"
        // with a non-empty unit gives visible (0).
        if (amountDirty != 0L) {
            if (amountTextEmpty) {
                amountMissing = true;
            }
            if (amountDirty != 0L) {
                dirtyFlags |= amountMissing ? 68719476736L : 34359738368L;
            }
            titleVisibility = amountMissing ? 4 : 0;
        } else {
            titleVisibility = 0;
        }

        // Writes to the views start here; the same padding value goes to the container's start and
        // end.
        if ((dirtyFlags & 0x12002L) != 0L) {
            View paddedView = container;
            ViewBindingAdapter.setPaddingStart(paddedView, paddingDimension);
            View paddedViewEnd = container;
            ViewBindingAdapter.setPaddingEnd(paddedViewEnd, paddingDimension);
            content.setVisibility(recordIconVisibility);
            TextViewBindingAdapter.setText(emptyText, recordTextString);
        }
        if ((dirtyFlags & 0x12040L) != 0L) {
            // super.content is the superclass's view, not the ImageView field of the same name in
            // this class that was set just above.
            super.content.setVisibility(amountLayoutVisibility);
            TextViewBindingAdapter.setText(titleText, amountTextString);
        }
        if ((dirtyFlags & 0x12440L) != 0L) {
            titleText.setVisibility(titleVisibility);
        }
        if ((dirtyFlags & 0x12080L) != 0L) {
            subtitleText.setVisibility(localFoodVisibility);
        }
        if ((dirtyFlags & 0x12200L) != 0L) {
            // TextViewBindingAdapter.setText leaves the view alone when its text already matches,
            // so a value that came from the user's own typing does not touch the field.
            TextViewBindingAdapter.setText(searchInput, portionInputValue);
        }
        if ((dirtyFlags & 0x10000L) != 0L) {
            // Runs only on a full rebind, such as the one the constructor starts; setTextWatcher
            // replaces any watcher it attached earlier.
            TextViewBindingAdapter.setTextWatcher(searchInput, null, null, null, searchTextListener);
        }
        if ((dirtyFlags & 0x14000L) != 0L) {
            ViewBindingAdaptersKt.setAdapter(itemList, handler);
        }
        // The list data and both visibilities are applied together from one hasDetailItems value.
        if ((dirtyFlags & 0x12001L) != 0L) {
            itemList.setViewData(detailItemsValue);
            detailsLayout.setVisibility(detailsVisibility);
            emptyImg.setVisibility(emptyViewVisibility);
        }
        if ((dirtyFlags & 0x12008L) != 0L) {
            TextViewBindingAdapter.setText(unitText, unitNameValue);
        }
        if ((dirtyFlags & 0x12004L) != 0L) {
            headerBinding.getRoot().setVisibility(headerVisibility);
        }
        if ((dirtyFlags & 0x12100L) != 0L) {
            // Passes the header state to the included binding, including null.
            headerBinding.setState(headerStateValue);
        }
        if ((dirtyFlags & 0x12010L) != 0L) {
            alertText.setVisibility(submitVisibility);
        }
        if ((dirtyFlags & 0x13000L) != 0L) {
            // setText with an int treats the value as a string resource id.
            portionTitle.setText(portionTitleRes);
        }
        if ((dirtyFlags & 0x18000L) != 0L) {
            ViewBindingAdaptersKt.setAdapter(secondList, listener);
        }
        if ((dirtyFlags & 0x12800L) != 0L) {
            secondList.setViewData(portionOptionsValue);
        }
        // Runs the included binding's pending work last, after this pass has set its state and
        // visibility.
        executeBindingsOn(headerBinding);
    }
}
