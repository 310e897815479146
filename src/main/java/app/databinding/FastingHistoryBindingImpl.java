/*
 * Binds a layout whose root is a ConstraintLayout to a HealthSyncViewModel and a
 * FastingCardAdapter, and feeds the view model's pageItems LiveData into a BindableRecyclerView.
 * mapBindings fills a bindings array using the static id table, and the private constructor passes
 * those slots, cast to their view types, to the OverviewBinding base. setVariable, the LiveData
 * change callback and invalidateAll only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock and updates only the parts
 * whose bits are set. Bit 0x1 means the list changed, 0x2 a new view model, 0x4 a new adapter and
 * 0x8 a full refresh.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.MutableLiveData;

import app.action.FastingCardAdapter;
import foodsearch.HealthSyncViewModel;
import valtaria.weightloss.fastingtracker.yazio.base.ViewBindingAdaptersKt;
import valtaria.weightloss.fastingtracker.yazio.view.BindableRecyclerView;

import java.util.List;

public final class FastingHistoryBindingImpl extends app.databinding.OverviewBinding  {

    /**
     * Maps each view resource id to its index in the bindings array. Indexes 0 and 1 are not
     * listed: they are the root and the recycler view, whose tags the constructor clears.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131364589, 2);
        sViewsWithIds.put(2131364694, 3);
        sViewsWithIds.put(2131364698, 4);
        sViewsWithIds.put(2131362503, 5);
        sViewsWithIds.put(2131364166, 6);
        sViewsWithIds.put(2131364165, 7);
        sViewsWithIds.put(2131364163, 8);
        sViewsWithIds.put(2131363490, 9);
        sViewsWithIds.put(2131362564, 10);
        sViewsWithIds.put(2131362563, 11);
        sViewsWithIds.put(2131361927, 12);
        sViewsWithIds.put(2131362506, 13);
        sViewsWithIds.put(2131362505, 14);
        sViewsWithIds.put(2131362508, 15);
        sViewsWithIds.put(2131362501, 16);
        sViewsWithIds.put(2131362504, 17);
        sViewsWithIds.put(2131362507, 18);
        sViewsWithIds.put(2131362502, 19);
        sViewsWithIds.put(2131362865, 20);
        sViewsWithIds.put(2131364161, 21);
        sViewsWithIds.put(2131364678, 22);
        sViewsWithIds.put(2131362901, 23);
        sViewsWithIds.put(2131362856, 24);
        sViewsWithIds.put(2131364210, 25);
        sViewsWithIds.put(2131364188, 26);
        sViewsWithIds.put(2131362099, 27);
        sViewsWithIds.put(2131363845, 28);
        sViewsWithIds.put(2131363846, 29);
        sViewsWithIds.put(2131365426, 30);
        sViewsWithIds.put(2131365428, 31);
        sViewsWithIds.put(2131365429, 32);
        sViewsWithIds.put(2131365267, 33);
        sViewsWithIds.put(2131365427, 34);
    }

    public FastingHistoryBindingImpl(DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 48 is the size of the bindings array, which the private constructor indexes from 0 to
        // 47.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 48, null, sViewsWithIds));
    }
    /**
     * The casts must follow the parameter order of the OverviewBinding constructor, and a view of
     * the wrong type fails here with a ClassCastException. After the super call, the cleared tags,
     * setRootTag and invalidateAll prepare the first full bind.
     */
    private FastingHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.cardview.widget.CardView) bindings[12]
            , (android.widget.LinearLayout) bindings[27]
            , (android.view.View) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (android.view.View) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[11]
            , (androidx.viewpager2.widget.ViewPager2) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (android.view.View) bindings[9]
            , (BindableRecyclerView) bindings[1]
            , (android.view.View) bindings[28]
            , (androidx.cardview.widget.CardView) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (android.widget.Space) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (android.view.View) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.view.View) bindings[33]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[34]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
            , (android.view.View) bindings[35]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[36]
            , (android.widget.LinearLayout) bindings[37]
            , (android.view.View) bindings[38]
            , (android.view.View) bindings[39]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[40]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[41]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[42]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[43]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[44]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[45]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[46]
            , (android.view.View) bindings[47]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The recycler view is the one view with bound values, so its tag is cleared like the
        // root's.
        this.recyclerView.setTag(null);
        setRootTag(root);
        // invalidateAll sets 0x8. Both masks in executeBindings (0xb and 0xc) include that bit, so
        // the first pass sets both the adapter and the list data.
        invalidateAll();
    }

    /**
     * Variable id 37 selects the view model and 24 the adapter. Any other id returns false, which
     * tells the caller this layout has no such variable. Each flag is set inside synchronized
     * because executeBindings reads and clears the same field under the same lock.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        if (37 == variableId) {
            mViewModel = (HealthSyncViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(37);
            requestRebind();
        }
        else {
            if (24 != variableId) {
                return false;
            }
            mAdapter = (FastingCardAdapter) variable;
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(24);
            requestRebind();
        }
        return true;
    }

    /**
     * Local field 0 is the pageItems LiveData, registered under that index by
     * updateLiveDataRegistration in executeBindings. Returning true makes the framework schedule a
     * rebind.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPageItems((MutableLiveData<List<FastingCardAdapter.FastingCardItem>>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 reports that the LiveData value changed, which marks bit 0x1 so the next pass
     * re-reads the list.
     */
    private boolean onChangeViewModelPageItems(MutableLiveData<List<FastingCardAdapter.FastingCardItem>> ViewModelPageItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * The flags are copied and zeroed in one locked step. Any change that arrives during the pass
     * sets fresh bits and causes another pass instead of being lost.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        List<FastingCardAdapter.FastingCardItem> viewModelPageItemsGetValue = null;
        HealthSyncViewModel viewModel = mViewModel;
        FastingCardAdapter adapter = mAdapter;
        MutableLiveData<List<FastingCardAdapter.FastingCardItem>> viewModelPageItems = null;

        // 0xb is 0x1, 0x2 and 0x8 together: a new list value, a new view model or a full refresh
        // all require reading pageItems again. For example, setting only the adapter leaves 0x4,
        // and 0x4 & 0xb is 0, so the list is neither re-read nor re-sent.
        if ((dirtyFlags & 0xbL) != 0) {
                if (viewModel != null) {
                    // read viewModel.pageItems
                    viewModelPageItems = viewModel.pageItems;
                }
                // This runs even when viewModelPageItems is null, so clearing or replacing the
                // view model also drops the observer on the old view model's LiveData.
                updateLiveDataRegistration(0, viewModelPageItems);

                if (viewModelPageItems != null) {
                    // read viewModel.pageItems.getValue()
                    viewModelPageItemsGetValue = viewModelPageItems.getValue();
                }
        }
        // 0xc is 0x4 plus 0x8, so the adapter is pushed when it is replaced or on a full refresh.
        if ((dirtyFlags & 0xcL) != 0) {
            ViewBindingAdaptersKt.setAdapter(this.recyclerView, adapter);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // The recycler view receives null when there is no view model, no LiveData or no
            // current value.
            this.recyclerView.setViewData(viewModelPageItemsGetValue);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    /**
     * Assigns rather than ORs, so any pending bits are replaced by the single full-refresh bit
     * 0x8, which every mask in executeBindings covers.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
