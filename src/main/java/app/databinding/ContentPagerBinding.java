/*
 * Binds a layout with two BindableRecyclerViews, an image view and one included BadgeBinding to a
 * TagSelectionViewModel and two list adapters. setVariable and onFieldChange only set bits in
 * dirtyFlags and ask for a rebind. executeBindings later takes and clears those bits and updates
 * only the views whose inputs changed. The view model's three LiveData fields are observed under
 * local ids 0, 1 and 3, and the included badge binding arrives as field 2. Included-binding work
 * is forwarded, so a pending bind, full invalidation or lifecycle owner also reaches the badge
 * binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import valtaria.weightloss.fastingtracker.yazio.view.BindableRecyclerView;
import valtaria.weightloss.fastingtracker.yazio.base.ViewBindingAdaptersKt;

import app.articles.ArticleListAdapter;
import app.articles.InsightCardAdapter;
import app.fasting.viewmodel2.TagSelectionViewModel;
import app.text.StringDecoder;

import java.util.ArrayList;
import java.util.List;

public final class ContentPagerBinding extends FastingBinding {
    /**
     * Describes the single included badge layout, built in the static block and read by
     * mapBindings when the constructor fills the bindings array.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * Maps a view id to its slot in the bindings array, for a view that mapBindings finds by id
     * rather than by binding tag.
     */
    public static final SparseIntArray VIEW_IDS;

    /**
     * Bits: 0x01 articles, 0x02 insights, 0x04 badge binding, 0x08 emptyVisible, 0x10
     * summaryModel, 0x20 viewModel, 0x40 listModel, 0x80 full rebind. It starts with every bit
     * set, and the constructor's invalidateAll then replaces that with 0x80.
     */
    public long dirtyFlags = -1;

    public ContentPagerBinding(DataBindingComponent bindingComponent, @NonNull View view) {
        // mapBindings fills a six-slot array: slot 0 is the root ConstraintLayout, slot 4 the
        // included BadgeBinding and slot 5 the view located through VIEW_IDS.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, includedLayouts, VIEW_IDS));
    }

    private ContentPagerBinding(DataBindingComponent bindingComponent, @NonNull View view, Object[] bindings) {
        super(bindingComponent, view, ((AppCompatImageView) bindings[3]), ((BadgeBinding) bindings[4]), ((BindableRecyclerView) bindings[2]), ((BindableRecyclerView) bindings[1]), ((View) bindings[5]));
        ViewDataBinding.IncludedLayouts includes = includedLayouts;
        SparseIntArray sparseIntArray = VIEW_IDS;
        
        AppCompatImageView appCompatImageView = (AppCompatImageView) bindings[3];
        BadgeBinding badgeBinding = (BadgeBinding) bindings[4];
        BindableRecyclerView firstRecyclerView = (BindableRecyclerView) bindings[2];
        BindableRecyclerView secondRecyclerView = (BindableRecyclerView) bindings[1];
        View view2 = (View) bindings[5];
        // Clearing the binding tags once each view is found keeps mapBindings from matching these
        // views again.
        appCompatImageView.setTag(null);
        ViewDataBinding viewDataBinding = badgeBinding;
        if (viewDataBinding != null) {
            // Links the included badge binding to this one, so its rebinds run as part of this
            // binding.
            setContainedBinding(viewDataBinding);
        }
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        constraintLayout.setTag(null);
        firstRecyclerView.setTag(null);
        secondRecyclerView.setTag(null);
        setRootTag(view);
        // Comes last so the first full bind is scheduled only after every view is cast and
        // untagged.
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    if (i != 3) {
                        return false;
                    }
                    MutableLiveData data = (MutableLiveData) obj;
                    if (i2 != 0) {
                        return false;
                    }
                    synchronized (this) {
                        this.dirtyFlags |= 8;
                    }
                    return true;
                }
                BadgeBinding badgeBinding = (BadgeBinding) obj;
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 4;
                }
                return true;
            }
            MutableLiveData data = (MutableLiveData) obj;
            if (i2 != 0) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        }
        MutableLiveData data = (MutableLiveData) obj;
        if (i2 != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        if (22 == i) {
            this.summaryModel = (ArticleListAdapter) obj;
            synchronized (this) {
                this.dirtyFlags |= 0x10L;
            }
            notifyPropertyChanged(22);
            requestRebind();
        } else if (37 == i) {
            this.viewModel = (TagSelectionViewModel) obj;
            synchronized (this) {
                this.dirtyFlags |= 0x20L;
            }
            notifyPropertyChanged(37);
            requestRebind();
        } else {
            if (21 != i) {
                return false;
            }
            this.listModel = (InsightCardAdapter) obj;
            synchronized (this) {
                this.dirtyFlags |= 0x40L;
            }
            notifyPropertyChanged(21);
            requestRebind();
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ArticleListAdapter articleListAdapter = this.summaryModel;
        TagSelectionViewModel tagSelectionViewModel = this.viewModel;
        InsightCardAdapter insightCardAdapter = this.listModel;
        Boolean emptyDefault = null;
        List articles;
        ArrayList insights;
        int listVisibility;
        int iconVisibility;
        // 0xAB is 0x80 | 0x20 | 0x08 | 0x02 | 0x01: a full rebind, a new view model or any of the
        // three LiveData changes. Only then are values read from the view model.
        if ((j & 0xABL) != 0) {
            if ((j & 0xA1L) != 0) {
                // With no view model the registration is made with null, which drops the old
                // observer, and the lists get null data.
                MutableLiveData articleData = tagSelectionViewModel != null ? tagSelectionViewModel.articles : null;
                updateLiveDataRegistration(0, articleData);
                articles = articleData != null ? (List) articleData.getValue() : null;
            } else {
                articles = null;
            }
            if ((j & 0xA2L) != 0) {
                MutableLiveData insightData = tagSelectionViewModel != null ? tagSelectionViewModel.insights : null;
                updateLiveDataRegistration(1, insightData);
                insights = insightData != null ? (ArrayList) insightData.getValue() : null;
            } else {
                insights = null;
            }
            long j3 = j & 0xA8L;
            if (j3 != 0) {
                MutableLiveData<Boolean> emptyData = tagSelectionViewModel != null ? tagSelectionViewModel.emptyVisible : null;
                updateLiveDataRegistration(3, emptyData);
                // safeUnbox turns a missing or null value into false. Until emptyVisible holds
                // true, the list stays visible and the icon gone.
                boolean empty = ViewDataBinding.safeUnbox(emptyData != null ? emptyData.getValue() : emptyDefault);
                if (j3 != 0) {
                    j |= empty ? 2560L : 1280L;
                }
                // true gives list INVISIBLE (4), which keeps its space, and icon VISIBLE (0).
                // false gives list VISIBLE (0) and icon GONE (8).
                listVisibility = empty ? 4 : 0;
                iconVisibility = empty ? 0 : 8;
            } else {
                listVisibility = 0;
                iconVisibility = 0;
            }
        } else {
            articles = null;
            insights = null;
            listVisibility = 0;
            iconVisibility = 0;
        }
        // 0xC0 is a full rebind or a new listModel.
        long j4 = j & 0xC0L;
        // Every mask tested below includes 0x80, so a full rebind updates everything. Example: a
        // lone emptyVisible change sets only 0x08, so only the two visibilities are updated and
        // neither list is rebound.
        if ((j & 0xA8L) != 0) {
            this.iconView.setVisibility(iconVisibility);
            this.firstList.setVisibility(listVisibility);
        }
        // Runs only on a full rebind: the chip gets a fixed count, and its label is read from the
        // root view's resources.
        if ((j & 0x80L) != 0) {
            this.includeChip.setCount(2131231179);
            this.includeChip.setLabel(getRoot().getResources().getString(2131886964));
        }
        if (j4 != 0) {
            // firstList gets the listModel adapter and the insights data. secondList gets the
            // summaryModel adapter and the articles data.
            ViewBindingAdaptersKt.setAdapter(this.firstList, insightCardAdapter);
        }
        if ((j & 0xA2L) != 0) {
            this.firstList.setViewData(insights);
        }
        if ((j & 0x90L) != 0) {
            ViewBindingAdaptersKt.setAdapter(this.secondList, articleListAdapter);
        }
        if ((j & 0xA1L) != 0) {
            this.secondList.setViewData(articles);
        }
        // Runs the included badge binding's pending bindings in the same pass.
        executeBindingsOn(this.includeChip);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return this.includeChip.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns 0x80 rather than OR-ing it in; since every mask contains 0x80, this one bit
            // already forces a complete rebind.
            this.dirtyFlags = 0x80L;
        }
        this.includeChip.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Passed on to the included binding so its LiveData observers follow the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        this.includeChip.setLifecycleOwner(lifecycleOwner);
    }

    static {
        // Sized to the six binding slots. setIncludes(0, ...) says the view in slot 0 holds the
        // include whose binding goes into slot 4, inflated from the given layout.
        ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(6);
        includedLayouts = includes;
        includes.setIncludes(0, new String[]{StringDecoder.decode("", "")}, new int[]{4}, new int[]{2131558784});
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_IDS = sparseIntArray;
        // The only id lookup; it places that view in slot 5.
        sparseIntArray.put(2131364696, 5);
    }
}
