/*
 * Binds a list layout to two models. The list model's items and progress LiveData drive the
 * recycler list's data and the container's visibility, and the settings model becomes the list's
 * adapter. setVariable and the two LiveData observers each OR a bit into mDirtyFlags and request a
 * rebind. executeBindings takes and clears the bits under the lock, re-registers and re-reads only
 * the LiveData its masks call for, then updates the matching views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.MutableLiveData;

import app.R;
import app.minepage.model.CardState;
import app.chart.ItemBinderAdapter;
import app.minepage.StepHistoryViewModel;
import valtaria.weightloss.fastingtracker.yazio.view.BindableRecyclerView;

import java.util.List;

public final class SettingsListBinding extends FastingListBinding  {
    public static final SparseIntArray sViewsWithIds;
    static {
        // Twelve slots and no included layouts: slot 0 is the root, 1 the recycler list, 2 the
        // container, and 3 to 11 the views found by these ids.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_select, 3);
        sViewsWithIds.put(R.id.line_up, 4);
        sViewsWithIds.put(R.id.icon_log, 5);
        sViewsWithIds.put(R.id.view_end, 6);
        sViewsWithIds.put(R.id.text_progress, 7);
        sViewsWithIds.put(R.id.icon_annotation, 8);
        sViewsWithIds.put(R.id.icon_envelope, 9);
        sViewsWithIds.put(R.id.view_middle, 10);
        sViewsWithIds.put(R.id.progress_backup, 11);
    }
    // 0x1 items, 0x2 progress visibility, 0x4 list model, 0x8 settings model, 0x10 static values
    public long mDirtyFlags = -1L;

    public SettingsListBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    /**
     * Slots 5, 8 and 9 become the three icons, 2 the container, 1 the recycler list and 7 the
     * title, in the base constructor's parameter order.
     */
    private SettingsListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (ConstraintLayout) bindings[2]
            , (BindableRecyclerView) bindings[1]
            , (AppCompatTextView) bindings[7]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.container.setTag(null);
        this.recyclerList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone triggers a full pass, because every mask in executeBindings includes
                // it.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    /**
     * Id 37 stores the list model and sets 0x4, and id 1 stores the settings model and sets 0x8;
     * each also notifies observers of that id and requests a rebind. Other ids return false and
     * change nothing.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (37 == variableId) {
            this.mListModel = (app.minepage.StepHistoryViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(37);
            super.requestRebind();
        }
        else if (1 == variableId) {
            this.mSettingsModel = (app.chart.ItemBinderAdapter) variable;
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(1);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Slot 0 is the items LiveData and slot 1 the progress LiveData, both registered in
     * executeBindings. A change with fieldId 0 sets 0x1 or 0x2 and returns true so the base
     * schedules a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0) {
            if (fieldId == 0) {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            return false;
        }
        if (localFieldId == 1) {
            if (fieldId == 0) {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Swapping the flags out under the lock lets changes that arrive mid-pass set bits for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int rootViewModelProgressVisibleBooleanTrueJavaLangBooleanGetValueViewVISIBLEViewGONE = 0;
        ItemBinderAdapter settingsModel = mSettingsModel;
        StepHistoryViewModel listModel = mListModel;
        List<CardState> rootViewModelCardStateItemsJavaUtilListCardStateValue = null;
        MutableLiveData<List<CardState>> rootViewModelCardStateItems = null;
        Boolean rootViewModelProgressVisibleBooleanTrueJavaLangBooleanGetValue = null;
        MutableLiveData<Boolean> rootViewModelProgressVisibleBoolean = null;

        // 0x15 selects the items path and 0x16 the progress path. A new list model (0x4) therefore
        // re-reads both, while a progress change (0x2) skips the items.
        if ((dirtyFlags & 0x17L) != 0) {
            if ((dirtyFlags & 0x15L) != 0) {
                if (listModel != null) {
                    // read listModel.items
                    rootViewModelCardStateItems = listModel.items;
                }
                // Called with null when no list model is set, which drops the observer on any
                // previous items LiveData.
                updateLiveDataRegistration(0, rootViewModelCardStateItems);

                if (rootViewModelCardStateItems != null) {
                    // read listModel.items.getValue()
                    rootViewModelCardStateItemsJavaUtilListCardStateValue = rootViewModelCardStateItems.getValue();
                }
            }
            if ((dirtyFlags & 0x16L) != 0) {
                if (listModel != null) {
                    // read listModel.progressVisible
                    rootViewModelProgressVisibleBoolean = listModel.getLoading6();
                }
                updateLiveDataRegistration(1, rootViewModelProgressVisibleBoolean);

                if (rootViewModelProgressVisibleBoolean != null) {
                    // read listModel.progressVisible.getValue()
                    rootViewModelProgressVisibleBooleanTrueJavaLangBooleanGetValue = rootViewModelProgressVisibleBoolean.getValue();
                }
                // A null Boolean unboxes to false, so the container stays hidden until the
                // LiveData holds true.
                boolean progressVisible = safeUnbox(rootViewModelProgressVisibleBooleanTrueJavaLangBooleanGetValue);
                if ((dirtyFlags & 0x16L) != 0) {
                    dirtyFlags |= progressVisible ? 0x40L : 0x20L;
                }
                rootViewModelProgressVisibleBooleanTrueJavaLangBooleanGetValueViewVISIBLEViewGONE = progressVisible ? View.VISIBLE : View.GONE;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x16L) != 0) {
            // For example, when the progress LiveData becomes true, onFieldChange sets 0x2, this
            // pass computes VISIBLE, and only the container's visibility is updated.
            this.container.setVisibility(rootViewModelProgressVisibleBooleanTrueJavaLangBooleanGetValueViewVISIBLEViewGONE);
        }
        // Runs on a full invalidate or a new settings model; a changed list model alone does not
        // reset the adapter.
        if ((dirtyFlags & 0x18L) != 0) {
            valtaria.weightloss.fastingtracker.yazio.base.ViewBindingAdaptersKt.setAdapter(this.recyclerList, settingsModel);
        }
        // When the list model or its value is missing, null is passed to the list as is.
        if ((dirtyFlags & 0x15L) != 0) {
            this.recyclerList.setViewData(rootViewModelCardStateItemsJavaUtilListCardStateValue);
        }
    }
}
