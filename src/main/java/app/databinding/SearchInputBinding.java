/*
 * Binds a search screen to a SportSearchViewModel in both directions. The query, hint and results
 * LiveData flow into an EditText, a TabLayout and a SportsSearchViewPager, and text typed into the
 * field flows back into query through searchFieldListener. setVariable and the three LiveData
 * observers each set one bit of mDirtyFlags: 0x8 for the view model, 0x1 for the query, 0x2 for
 * the hint and 0x4 for the results. executeBindings reads these bits to decide which views to
 * refresh. The text watcher is attached only on a full rebind (0x10), which invalidateAll sets and
 * the constructor triggers.
 */
package app.databinding;

import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.tabs.TabLayout;

import valtaria.weightloss.fastingtracker.yazio.view.SportsSearchViewPager;

import java.util.ArrayList;

import foodsearch.SportSearchViewModel;
import app.model.DayViewModel;
import androidx.databinding.adapters.TextViewBindingAdapter;
import valtaria.weightloss.fastingtracker.yazio.base.ViewBindingAdaptersKt;

public final class SearchInputBinding extends SportsSearchBinding {
    // bound view 3, which the base class holds as tabLayout
    private final TabLayout tabContainer = tabLayout;

    /**
     * Twelve ids mapped to slots 5 to 16. Slots 0 to 4 hold the tagged views whose tags the
     * constructor clears.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final InverseBindingListener searchFieldListener;
    public long mDirtyFlags;
    @NonNull
    public final ConstraintLayout rootLayout;

    static {
        sViewsWithIds.put(2131364589, 5);
        sViewsWithIds.put(2131364562, 6);
        sViewsWithIds.put(2131364561, 7);
        sViewsWithIds.put(2131364550, 8);
        sViewsWithIds.put(2131364554, 9);
        sViewsWithIds.put(2131364559, 10);
        sViewsWithIds.put(2131364555, 11);
        sViewsWithIds.put(2131364557, 12);
        sViewsWithIds.put(2131364551, 13);
        sViewsWithIds.put(2131364552, 14);
        sViewsWithIds.put(2131364553, 15);
        sViewsWithIds.put(2131363498, 16);
    }

    public SearchInputBinding(final DataBindingComponent bindingComponent, @NonNull final View root) {
        // The layout maps to 17 slots in all, and the null argument means it has no includes.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, null, SearchInputBinding.sViewsWithIds));
    }

    private SearchInputBinding(final DataBindingComponent bindingComponent, @NonNull final View root, final Object[] array) {
        // Arguments are picked by slot index, so the casts must match the layout: slot 1 is the
        // search field, slot 3 the tabs and slot 4 the pager.
        super(bindingComponent, root, (ImageView)array[8], (ConstraintLayout)array[13], (View)array[9], (LinearLayout)array[12], (EditText)array[1], (View)array[6], (TabLayout)array[3], (SportsSearchViewPager)array[4]);
        // writes the typed search text back into the view model
        this.searchFieldListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                // Reads the field's current text as a String. If the view model or its query
                // LiveData is null, the text is dropped.
                final String text = TextViewBindingAdapter.getTextString(SearchInputBinding.this.searchField);
                final SportSearchViewModel mViewModel = SearchInputBinding.this.mViewModel;
                if (mViewModel != null) {
                    final MutableLiveData<String> query = mViewModel.query;
                    if (query != null) {
                        // setValue notifies the observer registered under field 0, which sets bit
                        // 0x1 and rebinds the text. TextViewBindingAdapter.setText leaves the
                        // field alone when the content has not changed, so typing does not feed
                        // back into itself.
                        query.setValue(text);
                    }
                }
            }
        };
        // -1 marks every bit as stale until invalidateAll below replaces the value with 0x10.
        this.mDirtyFlags = -1L;
        ((ConstraintLayout)array[0]).setTag((Object)null);
        this.rootLayout = (ConstraintLayout)array[2];
        this.rootLayout.setTag((Object)null);
        this.searchField.setTag((Object)null);
        // tabContainer is the same TabLayout as the base class's tabLayout, so this clears the tag
        // on slot 3.
        this.tabContainer.setTag((Object)null);
        this.pager.setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public final boolean setVariable(final int n, final Object o) {
        boolean b = true;
        if (37 != n) {
            b = false;
        }
        else {
            this.mViewModel = (SportSearchViewModel)o;
            synchronized (this) {
                // Bit 0x8 is in all three masks (0x19, 0x1A and 0x1C), so a new view model rereads
                // the query, the hint and the results.
                this.mDirtyFlags |= 0x8L;
            }
            this.notifyPropertyChanged(37);
            this.requestRebind();
        }
        return b;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // The flags are read and cleared under the lock in one step, so any flag raised during
            // this pass triggers another rebind instead of being lost.
            this.mDirtyFlags = 0L;
        }
        final SportSearchViewModel mViewModel = this.mViewModel;
        float dimension = 0.0F;
        String queryText;
        int tabVisibility;
        ArrayList<DayViewModel> list;
        SpannableString hintText;
        // 0x19: query text, 0x1A: hint, 0x1C: page data
        if ((dirtyFlags & 0x1FL) != 0x0L) {
            if ((dirtyFlags & 0x19L) != 0x0L) {
                MutableLiveData<String> query;
                if (mViewModel != null) {
                    query = mViewModel.query;
                }
                else {
                    query = null;
                }
                // Observer slot 0 maps to bit 0x1 in onFieldChange. Registering null removes the
                // old query observer when the view model is null.
                this.updateLiveDataRegistration(0, query);
                if (query != null) {
                    queryText = query.getValue();
                }
                else {
                    queryText = null;
                }
            }
            else {
                queryText = null;
            }
            boolean hasMultiplePages = true;
            if ((dirtyFlags & 0x1AL) != 0x0L) {
                MutableLiveData<SpannableString> hint;
                if (mViewModel != null) {
                    hint = mViewModel.getHintText();
                }
                else {
                    hint = null;
                }
                // Observer slot 1 maps to bit 0x2, so only a hint change or a full or view-model
                // rebind rereads the hint.
                this.updateLiveDataRegistration(1, hint);
                if (hint != null) {
                    hintText = hint.getValue();
                }
                else {
                    hintText = null;
                }
            }
            else {
                hintText = null;
            }
            final long pagesDirty = dirtyFlags & 0x1CL;
            if (pagesDirty != 0x0L) {
                MutableLiveData<ArrayList<DayViewModel>> pages;
                if (mViewModel != null) {
                    pages = mViewModel.getSportingResults();
                }
                else {
                    pages = null;
                }
                this.updateLiveDataRegistration(2, pages);
                if (pages != null) {
                    list = pages.getValue();
                }
                else {
                    list = null;
                }
                // A null list counts as size 0. With three results, hasMultiplePages is true, so
                // the layout gets the first dimension and the tabs become VISIBLE (0). With one
                // result or none, it gets the second dimension and the tabs become GONE (8).
                if ((list != null ? list.size() : 0) <= 1) {
                    hasMultiplePages = false;
                }
                if (pagesDirty != 0x0L) {
                    dirtyFlags |= hasMultiplePages ? 320L : 160L;
                }
                if (hasMultiplePages) {
                    dimension = this.rootLayout.getResources().getDimension(2131165720);
                }
                else {
                    dimension = this.rootLayout.getResources().getDimension(2131165729);
                }
                tabVisibility = hasMultiplePages ? 0 : 8;
            }
            else {
                // These defaults are never applied, because the block that writes them tests the
                // same 0x1C mask that was false here.
                tabVisibility = 0;
                list = null;
            }
        }
        else {
            hintText = null;
            queryText = null;
            tabVisibility = 0;
            list = null;
        }
        // Height, tab visibility and pager data are written together, so the tabs show only when
        // the results list has more than one entry.
        if ((dirtyFlags & 0x1CL) != 0x0L) {
            ViewBindingAdaptersKt.setViewHeight(this.rootLayout, dimension);
            this.tabContainer.setVisibility(tabVisibility);
            this.pager.setViewData(list);
        }
        if ((dirtyFlags & 0x19L) != 0x0L) {
            TextViewBindingAdapter.setText(this.searchField, queryText);
        }
        if ((dirtyFlags & 0x1AL) != 0x0L) {
            // A null hint, which comes from a null view model or LiveData, clears the field's
            // hint.
            this.searchField.setHint(hintText);
        }
        if ((dirtyFlags & 0x10L) != 0x0L) {
            // Only the after-change callback is supplied, as the inverse listener. It is installed
            // only when bit 0x10 is set, that is, after invalidateAll, and not on every data
            // change.
            TextViewBindingAdapter.setTextWatcher(this.searchField, null, null, null, this.searchFieldListener);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Only this binding's own flags are checked, because it holds no child bindings.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x10 is in every mask tested in executeBindings, so one pass refreshes all views and
            // installs the text watcher.
            this.mDirtyFlags = 16L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        // Field ids 0, 1 and 2 are the query, hint and results LiveData registered in
        // executeBindings, and field k sets bit 1 << k. Only n2 == 0, a change of the whole value,
        // sets a bit; other property ids and unknown fields return false.
        switch (n) {
            default: {
                return false;
            }
            case 2: {
                final MutableLiveData mutableLiveData = (MutableLiveData)o;
                if (n2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x4L;
                    }
                }
                else {
                    return false;
                }
                return true;
            }
            case 1: {
                final MutableLiveData mutableLiveData2 = (MutableLiveData)o;
                if (n2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x2L;
                    }
                }
                else {
                    return false;
                }
                return true;
            }
            case 0: {
                final MutableLiveData mutableLiveData3 = (MutableLiveData)o;
                if (n2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x1L;
                    }
                }
                else {
                    return false;
                }
                return true;
            }
        }
    }
}
