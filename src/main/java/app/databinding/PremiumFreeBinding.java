/*
 * Binds a large premium-offer layout to three inputs: an ItemActionViewModel, a ResultsAdapter and
 * a PremiumFreeActivity.ItemClickListener. setVariable stores each input and sets its dirty bit,
 * and LiveData changes arrive through onFieldChange, which sets bit 0x1 for items or 0x2 for
 * statusSpan. executeBindings snapshots and clears the mask and re-reads and re-registers
 * whichever LiveData fields need it. It then pushes the list data, adapter, status text and click
 * listeners to the views. Clicks come back through onClickCallback, keyed by the source id each
 * ClickListener was built with.
 */
package app.databinding;

import android.text.Spannable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;
import androidx.lifecycle.MutableLiveData;

import app.data.AmountItem;
import app.ui.adapter.ResultsAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.callbacks.ClickListener;
import foodsearch.ItemActionViewModel;
import valtaria.weightloss.fastingtracker.yazio.base.ViewBindingAdaptersKt;
import valtaria.weightloss.fastingtracker.yazio.iap.PremiumFreeActivity;
import valtaria.weightloss.fastingtracker.yazio.view.BindableRecyclerView;
import valtaria.weightloss.fastingtracker.yazio.view.UnderLineTextView;

import java.util.List;

public final class PremiumFreeBinding extends PremiumBinding3 implements ClickListener.ClickCallback {

    /**
     * Maps view ids to slots in the array mapBindings returns, covering indices 6 to 85; indices 0
     * to 5 have no entry here.
     */
    public static final SparseIntArray viewIdIndex;
    @NonNull
    public final ClickListener onClickSave;
    @NonNull
    public final ClickListener mCallback70;
    @NonNull
    public final ClickListener mCallback69;
    /**
     * -1 keeps every bit pending until the constructor's invalidateAll replaces it with the
     * full-refresh bit 0x20.
     */
    public long dirtyFlags = -1L;

    static {
        viewIdIndex = new SparseIntArray();
        viewIdIndex.put(2131364589, 6);
        viewIdIndex.put(2131362323, 7);
        viewIdIndex.put(2131364266, 8);
        viewIdIndex.put(2131364460, 9);
        viewIdIndex.put(2131364541, 10);
        viewIdIndex.put(2131364326, 11);
        viewIdIndex.put(2131364354, 12);
        viewIdIndex.put(2131363548, 13);
        viewIdIndex.put(2131363149, 14);
        viewIdIndex.put(2131362967, 15);
        viewIdIndex.put(2131362966, 16);
        viewIdIndex.put(2131364845, 17);
        viewIdIndex.put(2131362982, 18);
        viewIdIndex.put(2131362981, 19);
        viewIdIndex.put(2131365096, 20);
        viewIdIndex.put(2131362971, 21);
        viewIdIndex.put(2131362970, 22);
        viewIdIndex.put(2131364986, 23);
        viewIdIndex.put(2131362994, 24);
        viewIdIndex.put(2131362993, 25);
        viewIdIndex.put(2131365148, 26);
        viewIdIndex.put(2131363002, 27);
        viewIdIndex.put(2131363001, 28);
        viewIdIndex.put(2131365178, 29);
        viewIdIndex.put(2131362984, 30);
        viewIdIndex.put(2131362983, 31);
        viewIdIndex.put(2131365105, 32);
        viewIdIndex.put(2131362992, 33);
        viewIdIndex.put(2131362991, 34);
        viewIdIndex.put(2131365138, 35);
        viewIdIndex.put(2131362973, 36);
        viewIdIndex.put(2131362972, 37);
        viewIdIndex.put(2131365065, 38);
        viewIdIndex.put(2131362986, 39);
        viewIdIndex.put(2131362985, 40);
        viewIdIndex.put(2131365117, 41);
        viewIdIndex.put(2131362990, 42);
        viewIdIndex.put(2131362989, 43);
        viewIdIndex.put(2131365119, 44);
        viewIdIndex.put(2131362988, 45);
        viewIdIndex.put(2131362987, 46);
        viewIdIndex.put(2131365118, 47);
        viewIdIndex.put(2131362998, 48);
        viewIdIndex.put(2131362995, 49);
        viewIdIndex.put(2131365169, 50);
        viewIdIndex.put(2131362997, 51);
        viewIdIndex.put(2131362996, 52);
        viewIdIndex.put(2131365170, 53);
        viewIdIndex.put(2131363000, 54);
        viewIdIndex.put(2131362999, 55);
        viewIdIndex.put(2131365173, 56);
        viewIdIndex.put(2131362978, 57);
        viewIdIndex.put(2131362975, 58);
        viewIdIndex.put(2131365090, 59);
        viewIdIndex.put(2131362977, 60);
        viewIdIndex.put(2131362976, 61);
        viewIdIndex.put(2131365091, 62);
        viewIdIndex.put(2131362980, 63);
        viewIdIndex.put(2131362979, 64);
        viewIdIndex.put(2131365092, 65);
        viewIdIndex.put(2131363350, 66);
        viewIdIndex.put(2131363021, 67);
        viewIdIndex.put(2131362433, 68);
        viewIdIndex.put(2131364455, 69);
        viewIdIndex.put(2131365131, 70);
        viewIdIndex.put(2131363361, 71);
        viewIdIndex.put(2131365037, 72);
        viewIdIndex.put(2131364261, 73);
        viewIdIndex.put(2131364282, 74);
        viewIdIndex.put(2131364781, 75);
        viewIdIndex.put(2131364469, 76);
        viewIdIndex.put(2131364221, 77);
        viewIdIndex.put(2131364780, 78);
        viewIdIndex.put(2131365082, 79);
        viewIdIndex.put(2131364823, 80);
        viewIdIndex.put(2131364411, 81);
        viewIdIndex.put(2131364276, 82);
        viewIdIndex.put(2131363566, 83);
        viewIdIndex.put(2131361924, 84);
        viewIdIndex.put(2131365076, 85);
    }

    public PremiumFreeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, bindViews(bindingComponent, view));
    }

    private PremiumFreeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view,
            Object[] bindings) {
        // The order must match the base constructor's parameters; each index picks the view that
        // mapBindings placed in that slot of the 86-element array.
        super(bindingComponent, view, (AppCompatImageView) bindings[84],
                (AppCompatTextView) bindings[3],
                (ConstraintLayout) bindings[0],
                (Group) bindings[67],
                (AppCompatImageView) bindings[14],
                (LinearLayout) bindings[4],
                (BindableRecyclerView) bindings[2],
                (Space) bindings[76],
                (AppCompatTextView) bindings[78],
                (AppCompatTextView) bindings[75],
                (AppCompatTextView) bindings[80],
                (UnderLineTextView) bindings[5],
                (AppCompatTextView) bindings[65],
                (AppCompatTextView) bindings[1]);
        this.titleText.setTag(null);
        this.contentLayout.setTag(null);
        this.benefitsLayout.setTag(null);
        this.featureList.setTag(null);
        this.restoreText.setTag(null);
        this.buyText.setTag(null);
        this.setRootTag(view);
        // Each ClickListener carries a source id (3, 1 or 2) that onClickCallback switches on.
        // They are created once here and attached to views only on a full refresh.
        this.mCallback70 = new ClickListener(this, 3);
        this.mCallback69 = new ClickListener(this, 1);
        // listeners
        this.onClickSave = new ClickListener(this, 2);
        this.invalidateAll();
    }

    @NonNull
    private static Object[] bindViews(@Nullable DataBindingComponent bindingComponent, View view) {
        // 86 is one more than the highest index in viewIdIndex (85), so every listed view has a
        // slot.
        return ViewDataBinding.mapBindings(bindingComponent, view, 86, null, viewIdIndex);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 32 is 0x20, the full-refresh bit, and every mask tested in executeBindings includes
            // it.
            dirtyFlags = 32;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Each input has its own bit: viewModel 0x4, presenter 0x8, activity 0x10. No mask in
        // executeBindings tests 0x10, because onClickCallback reads the activity field at click
        // time.
        if (37 == variableId) {
            this.viewModel = (ItemActionViewModel) variable;
            synchronized (this) {
                dirtyFlags |= 4;
            }
            notifyPropertyChanged(37);
            requestRebind();
        } else if (2 == variableId) {
            this.presenter = (ResultsAdapter) variable;
            synchronized (this) {
                dirtyFlags |= 8;
            }
            notifyPropertyChanged(2);
            requestRebind();
        } else if (7 == variableId) {
            this.activity = (PremiumFreeActivity.ItemClickListener) variable;
            synchronized (this) {
                dirtyFlags |= 16;
            }
            notifyPropertyChanged(7);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 for items and 1 for
        // statusSpan.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelItems((MutableLiveData<List<AmountItem>>) object, fieldId);
            case 1:
                return onChangeViewModelStatusSpan((MutableLiveData<Spannable>) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelItems(MutableLiveData<List<AmountItem>> ViewModelItems, int fieldId) {
        // Only fieldId 0 (the observed value itself changed) sets the bit; returning true makes
        // the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStatusSpan(MutableLiveData<Spannable> ViewModelStatusSpan, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        MutableLiveData<List<AmountItem>> viewModelItems = null;
        List<AmountItem> viewModelItemsGetValue = null;
        ResultsAdapter presenter = this.presenter;
        ItemActionViewModel viewModel = this.viewModel;
        MutableLiveData<Spannable> viewModelStatusSpan = null;
        Spannable viewModelStatusSpanGetValue = null;

        // 0x27 combines the items, statusSpan, viewModel and full-refresh bits, so a change to
        // only the presenter or activity skips every LiveData read.
        if ((dirtyFlags & 0x27L) != 0) {

            if ((dirtyFlags & 0x25L) != 0) {

                if (viewModel != null) {
                    // read viewModel.items
                    viewModelItems = viewModel.items;
                }
                // Registration runs even with null, so replacing or clearing the viewModel drops
                // the old observer from slot 0.
                updateLiveDataRegistration(0, viewModelItems);

                // With no viewModel or no LiveData, viewModelItemsGetValue stays null and the list
                // receives null.
                if (viewModelItems != null) {
                    // read viewModel.items.getValue()
                    viewModelItemsGetValue = viewModelItems.getValue();
                }
            }
            if ((dirtyFlags & 0x26L) != 0) {

                if (viewModel != null) {
                    // read viewModel.statusSpan
                    viewModelStatusSpan = viewModel.statusSpan;
                }
                updateLiveDataRegistration(1, viewModelStatusSpan);

                if (viewModelStatusSpan != null) {
                    // read viewModel.statusSpan.getValue()
                    viewModelStatusSpanGetValue = viewModelStatusSpan.getValue();
                }
            }
        }
        // The listener objects never change, so they are attached only on a full refresh.
        if ((dirtyFlags & 0x20L) != 0) {

            this.titleText.setOnClickListener(this.mCallback69);
            this.benefitsLayout.setOnClickListener(this.onClickSave);
            this.restoreText.setOnClickListener(this.mCallback70);
        }
        // 0x28 replaces the adapter when the presenter changes or on a full refresh; this step
        // runs before setViewData in the same pass.
        if ((dirtyFlags & 0x28L) != 0) {

            ViewBindingAdaptersKt.setAdapter(this.featureList, presenter);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            this.featureList.setViewData(viewModelItemsGetValue);
        }
        // Runs when statusSpan or the viewModel changed, or on a full refresh; a missing viewModel
        // or value sets the text to null.
        if ((dirtyFlags & 0x26L) != 0) {

            TextViewBindingAdapter.setText(this.buyText, viewModelStatusSpanGetValue);
        }
    }

    @Override
    public final void onClickCallback(int sourceId) {
        // Every case reads the activity field at click time, so a listener set after binding takes
        // effect without a rebind, and a null listener makes the click do nothing. Case 3 reports
        // restoreText with the value 2.
        switch(sourceId) {
            case 3:
                PremiumFreeActivity.ItemClickListener activityAnonOffersItemClick1 = this.activity;
                boolean androidxDatabindingViewDataBindingSafeUnboxActivityNotNull9 = androidxDatabindingViewDataBindingSafeUnboxActivityNotNull9 = (activityAnonOffersItemClick1) != null;
                if (androidxDatabindingViewDataBindingSafeUnboxActivityNotNull9) {

                    activityAnonOffersItemClick1.onItemClick(this.restoreText, 2);
                }
                break;
            case 1:
                PremiumFreeActivity.ItemClickListener activityAnonOffersItemClick = this.activity;
                boolean androidxDatabindingViewDataBindingSafeUnboxActivityNotNull = androidxDatabindingViewDataBindingSafeUnboxActivityNotNull = (activityAnonOffersItemClick) != null;
                if (androidxDatabindingViewDataBindingSafeUnboxActivityNotNull) {

                    activityAnonOffersItemClick.onItemClick(this.titleText, 1);
                }
                break;
            case 2:
                PremiumFreeActivity.ItemClickListener activityAnonOffersItemClick2 = this.activity;
                boolean androidxDatabindingViewDataBindingSafeUnboxActivityNotNull2 = androidxDatabindingViewDataBindingSafeUnboxActivityNotNull2 = (activityAnonOffersItemClick2) != null;
                if (androidxDatabindingViewDataBindingSafeUnboxActivityNotNull2) {

                    activityAnonOffersItemClick2.onItemClick(this.titleText, 1);
                }
                break;
        }
    }

}
