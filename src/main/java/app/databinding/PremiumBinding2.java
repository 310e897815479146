/*
 * Binds a screen's views to a view model, a list listener and a click handler, and drives two
 * included bindings alongside it. Setting a variable, or a new value in one of two observed
 * LiveData lists, sets a bit in mDirtyFlags and requests a rebind. executeBindings then takes and
 * clears those bits under the lock and refreshes only the views they cover. The banner gets the
 * feature-item list, rvFeature gets the adapter and the amount list, and two views get click
 * listeners that route through onClickCallback to the handler. Invalidation, pending checks,
 * execution and the lifecycle owner are passed on to both included bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.legacy.widget.Space;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.airbnb.lottie.LottieAnimationView;

import app.callbacks.ClickListener;
import app.data.AmountItem;
import app.ui.adapter.CarouselAdapter;
import app.ui.adapter.ResultsAdapter;
import app.text.StringDecoder;
import foodsearch.PremiumViewModel;
import valtaria.weightloss.fastingtracker.yazio.R;
import valtaria.weightloss.fastingtracker.yazio.base.ViewBindingAdaptersKt;
import valtaria.weightloss.fastingtracker.yazio.iap.PremiumActivity;
import valtaria.weightloss.fastingtracker.yazio.view.BindableRecyclerView;
import valtaria.weightloss.fastingtracker.yazio.view.PremiumBanner;
import valtaria.weightloss.fastingtracker.yazio.view.ShadowLayout;
import valtaria.weightloss.fastingtracker.yazio.view.UnderLineTextView;

import java.util.List;

/**
 * Acts as the callback target of both ClickListener instances, so a click on either bound view
 * arrives in onClickCallback with the id given at construction.
 */
public final class PremiumBinding2 extends AbstractPremiumBinding implements ClickListener.ClickCallback {
    // The base class holds the two included plan cards under other names (by their binding types).
    private final FastingSummaryBinding layoutFastingSummary = monthlyPlan;
    /**
     * Field initializers run after the base constructor returns, so both aliases point at the
     * included bindings the base has already stored.
     */
    private final AnimationsBinding layoutAnimations = yearlyPlan;

    /**
     * Describes the layouts included inside the root (slot 0). Its two entries are placed into
     * binding slots 5 and 6, which the constructor casts to the included binding types. The 55 is
     * the total slot count, the same count passed to mapBindings.
     */
    public static final IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding slots 7 to 54, so mapBindings can place views that have an id but
     * no binding expression. The slot numbers must stay in step with the casts in the constructor.
     */
    public static final SparseIntArray sViewsWithIds;
    // bit flags of the bindings to refresh on the next executeBindings()
    public long mDirtyFlags = -1L;
    /**
     * The ids 2 and 1 are what onClickCallback switches on. Both callbacks are created in the
     * constructor before invalidateAll, because the first executeBindings installs them.
     */
    public final ClickListener mCallback2;
    public final ClickListener mCallback1;

    static {
        sIncludes = new IncludedLayouts(55);
        sIncludes.setIncludes(0,
                new String[] {StringDecoder.decode("", ""), StringDecoder.decode("", "")},
                new int[] {5, 6},
                new int[] {2131558811, 2131558812});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.spaceBottom, 7);
        sViewsWithIds.put(R.id.spaceBelow1stPlan, 8);
        sViewsWithIds.put(R.id.spaceBelowBundle, 9);
        sViewsWithIds.put(R.id.spaceLastFeature, 10);
        sViewsWithIds.put(R.id.clWhy, 11);
        sViewsWithIds.put(R.id.ivBg, 12);
        sViewsWithIds.put(R.id.btnReady, 13);
        sViewsWithIds.put(R.id.ivPremium, 14);
        sViewsWithIds.put(R.id.ivTopPic, 15);
        sViewsWithIds.put(R.id.premiumBanner, 16);
        sViewsWithIds.put(R.id.labelLimited, 17);
        sViewsWithIds.put(R.id.labelPrice, 18);
        sViewsWithIds.put(R.id.labelNoAds, 19);
        sViewsWithIds.put(R.id.labelBlog, 20);
        sViewsWithIds.put(R.id.labelNutrient, 21);
        sViewsWithIds.put(R.id.labelBenefit, 22);
        sViewsWithIds.put(R.id.labelSupport, 23);
        sViewsWithIds.put(R.id.labelPrivate, 24);
        sViewsWithIds.put(R.id.cNoAds, 25);
        sViewsWithIds.put(R.id.cBlog, 26);
        sViewsWithIds.put(R.id.cNutrient, 27);
        sViewsWithIds.put(R.id.cPrivate, 28);
        sViewsWithIds.put(R.id.cSupport, 29);
        sViewsWithIds.put(R.id.cPrice, 30);
        sViewsWithIds.put(R.id.cBenefit, 31);
        sViewsWithIds.put(R.id.clFeature, 32);
        sViewsWithIds.put(R.id.ivFeature, 33);
        sViewsWithIds.put(R.id.labelFeature, 34);
        sViewsWithIds.put(R.id.labelOneTime, 35);
        sViewsWithIds.put(R.id.yearlyPlan, 36);
        sViewsWithIds.put(R.id.tvTitle, 37);
        sViewsWithIds.put(R.id.titleDivider, 38);
        sViewsWithIds.put(R.id.rvFeature, 39);
        sViewsWithIds.put(R.id.animLottieFREE, 40);
        sViewsWithIds.put(R.id.cardYearly, 41);
        sViewsWithIds.put(R.id.recommend, 42);
        sViewsWithIds.put(R.id.tvYearly, 43);
        sViewsWithIds.put(R.id.tvYearlyPriceText, 44);
        sViewsWithIds.put(R.id.rvTime2, 45);
        sViewsWithIds.put(R.id.tvYearlySave, 46);
        sViewsWithIds.put(R.id.featurePage, 47);
        sViewsWithIds.put(R.id.animLottieSTART, 48);
        sViewsWithIds.put(R.id.cardBundle, 49);
        sViewsWithIds.put(R.id.cardOneTime, 50);
        sViewsWithIds.put(R.id.labelOneTimeTitle, 51);
        sViewsWithIds.put(R.id.tvOneTime, 52);
        sViewsWithIds.put(R.id.rvTime1, 53);
        sViewsWithIds.put(R.id.tvOtherText, 54);
    }

    public PremiumBinding2(DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated view tree and returns an array of 55 slots, filled from
        // the layout's binding markers, sIncludes and sViewsWithIds. The private constructor then
        // casts those slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 55, sIncludes, sViewsWithIds));
    }
    private PremiumBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast takes the object mapBindings put in that slot, so a slot/type mismatch throws
        // ClassCastException here. The argument order has to match the base constructor's
        // parameters.
        super(bindingComponent, root
            , (AppCompatImageView) bindings[53]
            , (PremiumBanner) bindings[1]
            , (AppCompatTextView) bindings[42]
            , (ConstraintLayout) bindings[0]
            , (ConstraintLayout) bindings[9]
            , (Group) bindings[18]
            , (Group) bindings[19]
            , (Group) bindings[16]
            , (Group) bindings[17]
            , (FastingSummaryBinding) bindings[5]
            , (AnimationsBinding) bindings[6]
            , (AppCompatImageView) bindings[4]
            , (LinearLayout) bindings[52]
            , (LottieAnimationView) bindings[44]
            , (LottieAnimationView) bindings[46]
            , (ConstraintLayout) bindings[43]
            , (BindableRecyclerView) bindings[2]
            , (ShadowLayout) bindings[41]
            , (Space) bindings[8]
            , (Space) bindings[23]
            , (Space) bindings[48]
            , (Space) bindings[39]
            , (LinearLayout) bindings[7]
            , (AppCompatTextView) bindings[38]
            , (AppCompatTextView) bindings[21]
            , (AppCompatTextView) bindings[47]
            , (AppCompatTextView) bindings[25]
            , (AppCompatTextView) bindings[28]
            , (AppCompatTextView) bindings[31]
            , (AppCompatTextView) bindings[45]
            , (AppCompatTextView) bindings[50]
            , (AppCompatTextView) bindings[14]
            , (UnderLineTextView) bindings[3]
            , (AppCompatTextView) bindings[54]
            , (AppCompatTextView) bindings[12]
            , (AppCompatTextView) bindings[15]
            , (View) bindings[51]
            );
        // Clearing the tags removes the markers the layout used to identify bound views, once
        // mapping has used them.
        this.premiumBanner.setTag(null);
        this.priceLayout.setTag(null);
        // Makes this binding the container of each included binding; the data binding library uses
        // that link to route their rebind requests through this one.
        setContainedBinding(layoutFastingSummary);
        setContainedBinding(layoutAnimations);
        this.cPremiumCheck.setTag(null);
        this.rvFeature.setTag(null);
        this.tvRestore.setTag(null);
        // Stores this binding on the root view, so it can later be looked up from that view.
        setRootTag(root);
        mCallback2 = new ClickListener(this, 2);
        mCallback1 = new ClickListener(this, 1);
        // Schedules the first pass with the full-refresh bit. That pass installs the click
        // listeners and reads the view model's lists if one is set by then.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough, because 0x80 is part of every mask in
                // executeBindings, so every binding runs on the next pass.
                mDirtyFlags = 0x80L;
        }
        // Included bindings keep their own dirty state, so they must be invalidated separately.
        layoutFastingSummary.invalidateAll();
        layoutAnimations.invalidateAll();
        requestRebind();
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Own bits are checked under the same lock the writers use. The included bindings are
            // asked only when this binding has nothing pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutFastingSummary.hasPendingBindings()) {
            return true;
        }
        if (layoutAnimations.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // A matching id is accepted even when variable is null; for the view model that makes the
        // next pass set the banner and rvFeature data to null. Any other id returns false, so the
        // caller can tell the variable is not part of this layout.
        boolean variableSet = true;
            if (37 == variableId) {
                this.mviewModel = (PremiumViewModel) variable;
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                notifyPropertyChanged(37);
                requestRebind();
            }
            else if (2 == variableId) {
                this.mlistener = (ResultsAdapter) variable;
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                notifyPropertyChanged(2);
                requestRebind();
            }
            else if (7 == variableId) {
                // Bit 0x40 is in no mask of executeBindings. A new handler still takes effect,
                // because onClickCallback reads this field at click time.
                this.clickHandler = (PremiumActivity.ClickHandler) variable;
                synchronized(this) {
                    mDirtyFlags |= 0x40L;
                }
                notifyPropertyChanged(7);
                requestRebind();
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0 and 3 are the included bindings; 1 and 2 are the LiveData registered in
        // executeBindings. An unknown id returns false, meaning nothing changed.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutFastingSummary(((FastingSummaryBinding) object), fieldId);
            case 1 :
                return onChangeViewModelFeatureItems((MutableLiveData<List<CarouselAdapter.CarouselItem>>) object, fieldId);
            case 2 :
                return onChangeViewModelViewModelAmountList((MutableLiveData<List<AmountItem>>) object, fieldId);
            case 3 :
                return onChangeLayoutAnimations(((AnimationsBinding) object), fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutFastingSummary(FastingSummaryBinding LayoutFastingSummary, int fieldId) {
        // Only field id 0, which stands for the whole object, sets a bit. Every other field id
        // returns false, and the same holds for the three handlers below.
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x1, like 0x8 below, is in no executeBindings mask. It only keeps
                    // hasPendingBindings true until the next pass, and that pass still executes
                    // the included binding.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFeatureItems(MutableLiveData<List<CarouselAdapter.CarouselItem>> ViewModelFeatureItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelViewModelAmountList(MutableLiveData<List<AmountItem>> ViewModelViewModelAmountList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutAnimations(AnimationsBinding LayoutAnimations, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the bits in one locked step means a change posted during this pass
        // sets a fresh bit and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        List<CarouselAdapter.CarouselItem> viewModelFeatureItemsGetValue = null;
        List<AmountItem> viewModelViewModelAmountListGetValue = null;
        MutableLiveData<List<CarouselAdapter.CarouselItem>> viewModelFeatureItems = null;
        MutableLiveData<List<AmountItem>> viewModelViewModelAmountList = null;
        PremiumViewModel viewModel = mviewModel;
        ResultsAdapter listener = mlistener;

        // 0x92 is feature items (0x2), view model (0x10) or full refresh (0x80); 0x94 is amount
        // list (0x4), 0x10 or 0x80. Example: a new amount list sets only 0x4. Since 0x4 & 0x92 is
        // 0, only the amount-list branch runs and only rvFeature's data is updated.
        if ((dirtyFlags & 0x96L) != 0) {
                if ((dirtyFlags & 0x92L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.featureItems
                            viewModelFeatureItems = viewModel.featureItems;
                        }
                        // Registering again on each read moves the observer when the view model
                        // supplies a different LiveData. With no view model it passes null, which
                        // drops the old observation.
                        updateLiveDataRegistration(1, viewModelFeatureItems);


                        // With no view model or no LiveData, the value stays null and the banner
                        // below is given null.
                        if (viewModelFeatureItems != null) {
                            // read viewModel.featureItems.getValue()
                            viewModelFeatureItemsGetValue = viewModelFeatureItems.getValue();
                        }
                }
                if ((dirtyFlags & 0x94L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.amountList
                            viewModelViewModelAmountList = viewModel.amountList;
                        }
                        updateLiveDataRegistration(2, viewModelViewModelAmountList);


                        if (viewModelViewModelAmountList != null) {
                            // read viewModel.amountList.getValue()
                            viewModelViewModelAmountListGetValue = viewModelViewModelAmountList.getValue();
                        }
                }
        }
        // Uses the same mask as the read branch above, so it never writes a value that was not
        // read in this pass.
        if ((dirtyFlags & 0x92L) != 0) {
            this.premiumBanner.setViewData(viewModelFeatureItemsGetValue);
        }
        // Listeners are installed only on a full refresh. They need no later update because they
        // read clickHandler when clicked.
        if ((dirtyFlags & 0x80L) != 0) {
            this.cPremiumCheck.setOnClickListener(mCallback2);
            this.tvRestore.setOnClickListener(mCallback1);
        }
        // 0xa0 is the listener bit 0x20 plus full refresh. In a full pass the adapter is set
        // before the amount list is handed to rvFeature.
        if ((dirtyFlags & 0xa0L) != 0) {
            ViewBindingAdaptersKt.setAdapter(this.rvFeature, listener);
        }
        if ((dirtyFlags & 0x94L) != 0) {
            this.rvFeature.setViewData(viewModelViewModelAmountListGetValue);
        }
        // Included bindings run last, after this layout's own views.
        executeBindingsOn(layoutFastingSummary);
        executeBindingsOn(layoutAnimations);
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The owner is passed to both included bindings too, so their LiveData observations follow
        // the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        layoutFastingSummary.setLifecycleOwner(lifecycleOwner);
        layoutAnimations.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void onClickCallback(int sourceId) {
        // sourceId 1 comes from mCallback1 on tvRestore and 2 from mCallback2 on cPremiumCheck.
        // The handler is read into a local once, so it cannot turn null between the check and the
        // call; with no handler set, the click is ignored.
        switch(sourceId) {
            case 1: {
                PremiumActivity.ClickHandler clickHandler = this.clickHandler;
                if (clickHandler != null) {
                    clickHandler.onClick(tvRestore, 2);
                }
                break;
            }
            case 2: {
                PremiumActivity.ClickHandler clickHandler = this.clickHandler;
                if (clickHandler != null) {
                    clickHandler.onClick(cPremiumCheck, 0);
                }
                break;
            }
        }
    }

}
