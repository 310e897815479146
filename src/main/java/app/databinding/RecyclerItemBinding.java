/*
 * Binds a list layout to a food-item adapter and a food-search presenter, keeping the presenter's
 * date title and title resource id shown in two text views. Setters store a variable, set its
 * dirty bit and request a rebind; the base class later calls executeBindings(), which takes and
 * clears the bits under the lock and updates only the views whose bits are set. Changes to the two
 * LiveData values reach onFieldChange(), which sets their bits the same way, so the views follow
 * the presenter without further calls.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.ui.adapter.FoodItemAdapter;
import foodsearch.FoodSearchVm;
import valtaria.weightloss.fastingtracker.yazio.base.ViewBindingAdaptersKt;
import valtaria.weightloss.fastingtracker.yazio.view.BindableRecyclerView;
import androidx.databinding.DataBindingComponent;

public final class RecyclerItemBinding extends ListBinding {

    // The base class holds these views under other names.
    private final BindableRecyclerView recyclerViews = recyclerView;
    /**
     * These initializers run right after the base constructor returns, so the base fields they
     * copy are already set; valueText and subtitleText both name the base titleText view.
     */
    private final LinearLayout containerLayout = container;
    private final TextView title = emptyText;
    private final TextView valueText = titleText;
    private final TextView subtitleText = titleText;

    public RecyclerItemBinding(DataBindingComponent component, View view) {
        // mapBindings fills a five-slot array from the layout: tagged views go to their tag index,
        // and the one id-listed view goes to index 4 through sViewsWithIds.
        this(component, view, mapBindings(component, view, 5, null, sViewsWithIds));
    }

    private RecyclerItemBinding(DataBindingComponent component, View view, Object[] mapped) {
        this(component, view, (BindableRecyclerView) mapped[3], (TextView) mapped[1], (LinearLayout) mapped[4], (FrameLayout) mapped[0], (TextView) mapped[2]);
        // invalidateAll() at the end replaces this value with 0x10, so the first pass rebinds
        // everything.
        this.mDirtyFlags = -1L;
        // Clearing the tags drops the layout's binding tags from these views once they are mapped.
        this.recyclerView.setTag(null);
        this.titleText.setTag(null);
        this.containerLayout.setTag(null);
        this.subtitleText.setTag(null);
        // Stores this binding on the root view under a resource-id key, so the binding can be
        // fetched back from the view.
        view.setTag(2131362562, this);
        this.invalidateAll();
    }

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131363840, 4);
    }

    // 0x1: date title, 0x2: title resource, 0x4: list model, 0x8: presenter, 0x10: rebind everything
    public long mDirtyFlags;

    @Override
    public boolean setVariable(int variableId, java.lang.Object variable) {
        boolean variableSet = true;
        // 16 and 37 are the same ids the setters pass to notifyPropertyChanged; any other id
        // returns false, telling the caller this layout has no such variable.
        if (16 == variableId) {
            setListModel((FoodItemAdapter) variable);
        } else if (37 == variableId) {
            setListPresenter((FoodSearchVm) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setListModel(FoodItemAdapter ListModel) {
        this.listModel = ListModel;
        // The bit is set under the same lock executeBindings() uses to read and clear the flags, so a set that
        // races with a rebind is kept for the next pass.
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setListPresenter(FoodSearchVm ListPresenter) {
        this.listPresenter = ListPresenter;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FoodItemAdapter listModel = this.listModel;
        FoodSearchVm listPresenter = this.listPresenter;
        java.lang.String listPresenterDateTitle1 = null;
        java.lang.Integer listPresenterTitleResId = null;

        // Mask example: after setListPresenter alone the flags are 0x8, which misses 0x14 so the
        // adapter is left alone, but hits 0x19 and 0x1a so both LiveData slots are re-registered
        // and both texts reset; a date-title change alone gives 0x1 and reaches only the 0x19
        // branches.
        long dirtyFlagsAndListModel = dirtyFlags & 0x14L;
        if ((dirtyFlags & 0x1bL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {
                MutableLiveData<String> dateTitleData = (listPresenter != null) ? listPresenter.dateTitle : null;
                // Registering slot 0 moves observation to the current presenter's LiveData, so a
                // replaced presenter's value stops triggering rebinds; a null presenter leaves the
                // slot unobserved.
                updateLiveDataRegistration(0, dateTitleData);
                listPresenterDateTitle1 = (dateTitleData != null) ? dateTitleData.getValue() : null;
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                MutableLiveData<Integer> titleResIdData = (listPresenter != null) ? listPresenter.titleResId : null;
                updateLiveDataRegistration(1, titleResIdData);
                listPresenterTitleResId = (titleResIdData != null) ? titleResIdData.getValue() : null;
            }
        }
        if (dirtyFlagsAndListModel != 0) {
            ViewBindingAdaptersKt.setAdapter(this.recyclerViews, listModel);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // safeUnbox turns a null id, from a missing presenter or an unset value, into 0.
            this.title.setText(ViewDataBinding.safeUnbox(listPresenterTitleResId));
        }
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.valueText, listPresenterDateTitle1);
        }
    }

    public RecyclerItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, BindableRecyclerView recyclerViews, TextView title, LinearLayout titleContainer, FrameLayout toolbar, TextView valueText) {
        super(bindingComponent, root, recyclerViews, title, titleContainer, toolbar, valueText);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is set, whether it came from a setter, a LiveData change or
            // invalidateAll().
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment rather than OR is enough, because 0x10 is in every mask executeBindings() tests.
            mDirtyFlags = 0x10L;
        }
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 and 1 are the slots executeBindings() passes to updateLiveDataRegistration(). Other ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeListPresenterDateTitle((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeListPresenterTitleResId((MutableLiveData<Integer>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeListPresenterDateTitle(MutableLiveData<String> ListPresenterDateTitle, int fieldId) {
        // LiveData changes arrive with field id 0; returning true lets the base class request a
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeListPresenterTitleResId(MutableLiveData<Integer> ListPresenterTitleResId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
}
