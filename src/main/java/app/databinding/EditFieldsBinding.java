/*
 * Two-way binds two EditText fields, a recycler list and an error label to a FoodSearchViewModel,
 * with a FoodItemAdapter supplied separately for the list. Text typed into a field is written back
 * by an InverseBindingListener into the model's endValue or startValue LiveData. Those two
 * LiveData plus foodItems and remainingCount are observed through slots 0 to 3, whose changes set
 * dirty bits in onFieldChange. executeBindings then re-reads only the LiveData whose bits are set
 * and pushes them into the views, while the text watchers are attached only on a full rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.food.search.FoodItemAdapter;
import app.food.search.FoodSearchViewModel;
import app.food.search.ItemModel;
import valtaria.weightloss.fastingtracker.yazio.base.ViewBindingAdaptersKt;
import valtaria.weightloss.fastingtracker.yazio.view.BindableRecyclerView;

import java.util.List;

public final class EditFieldsBinding extends InputFormBinding {
    /**
     * Copies inputPrimary's text into the view model's endValue and is attached as that field's
     * text watcher in executeBindings; with no view model or no endValue LiveData the typed text
     * is not stored.
     */
    public final androidx.databinding.InverseBindingListener titleListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public final void onChange() {
            EditFieldsBinding binding = EditFieldsBinding.this;
            String fieldValue = TextViewBindingAdapter.getTextString(binding.inputPrimary);
            FoodSearchViewModel viewModel = binding.secondaryHandler;
            if (viewModel != null) {
                MutableLiveData<String> mutableLiveData = viewModel.endValue;
                if (mutableLiveData != null) {
                    mutableLiveData.setValue(fieldValue);
                }
            }
        }
    };
    /**
     * Does the same for inputSecondary, writing into startValue.
     */
    public final androidx.databinding.InverseBindingListener subtitleListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public final void onChange() {
            EditFieldsBinding binding = EditFieldsBinding.this;
            String fieldValue = TextViewBindingAdapter.getTextString(binding.inputSecondary);
            FoodSearchViewModel viewModel = binding.secondaryHandler;
            if (viewModel != null) {
                MutableLiveData<String> mutableLiveData = viewModel.startValue;
                if (mutableLiveData != null) {
                    mutableLiveData.setValue(fieldValue);
                }
            }
        }
    };
    /**
     * Bits: 1 endValue, 2 startValue, 4 foodItems, 8 remainingCount (observer slots 0 to 3), 16
     * view model, 32 adapter, 64 full rebind; read and written under synchronized(this).
     */
    public long dirtyFlags;
    @NonNull
    public final BindableRecyclerView recyclerView;

    public EditFieldsBinding(androidx.databinding.DataBindingComponent viewDataBindingComponent, @NonNull View view) {
        // No includes and no id-only views are passed, so mapBindings fills just the five tagged
        // slots.
        this(viewDataBindingComponent, view, ViewDataBinding.mapBindings(viewDataBindingComponent, view, 5, null, null));
    }

    // The layout is mapped once and the mapped views are shared with the super constructor.
    private EditFieldsBinding(androidx.databinding.DataBindingComponent viewDataBindingComponent, View view, Object[] views) {
        super(viewDataBindingComponent, view, (EditText) views[3], (EditText) views[2], (TextView) views[1]);
        this.dirtyFlags = -1L;

        this.inputPrimary.setTag(null);
        this.inputSecondary.setTag(null);
        ((ConstraintLayout) views[0]).setTag(null);
        this.recyclerView = (BindableRecyclerView) views[4];
        this.recyclerView.setTag(null);
        this.errorText.setTag(null);

        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 64 alone is enough, since each mask tested in executeBindings contains it.
            this.dirtyFlags = 64L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        boolean z = true;
        // Id 37 takes the view model (bit 16) and id 1 the list adapter (bit 32); any other id
        // returns false.
        if (37 == i) {
            this.secondaryHandler = (FoodSearchViewModel) obj;
            synchronized (this) {
                this.dirtyFlags |= 16;
            }
            notifyPropertyChanged(37);
            requestRebind();
        } else if (1 == i) {
            this.primaryHandler = (FoodItemAdapter) obj;
            synchronized (this) {
                this.dirtyFlags |= 32;
            }
            notifyPropertyChanged(1);
            requestRebind();
        } else {
            z = false;
        }
        return z;
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int fieldId) {
        long flag;
        // Each observer slot maps to its own bit, and all four slots hold LiveData, so the one
        // cast below fits each. Example: slot 2 (foodItems) gives bit 4, which executeBindings
        // matches with mask 0x54.
        switch (i) {
            case 0:
                flag = 1L;
                break;
            case 1:
                flag = 2L;
                break;
            case 2:
                flag = 4L;
                break;
            case 3:
                flag = 8L;
                break;
            default:
                return false;
        }
        MutableLiveData mutableLiveData = (MutableLiveData) obj;
        // Only the whole-object change id 0 dirties the binding; other field ids return false.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= flag;
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        long flags;
        String endValue = null;
        String startValue = null;
        List foodItems = null;
        String remainingCount = null;
        // Snapshot and clear under the lock, so a change during the pass schedules another pass
        // rather than being lost.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        FoodSearchViewModel viewModel = this.secondaryHandler;
        FoodItemAdapter primaryHandler = this.primaryHandler;
        // 0x5f covers bits 1 to 4, 16 and 64, anything that calls for re-reading LiveData from the
        // view model; the adapter bit 32 is left out because swapping the adapter needs no model
        // values.
        long foodItemsChildDataSource = 0x5fL & flags;
        if (foodItemsChildDataSource != 0) {
            String item;
            List<ItemModel> foodItemsChildValue;
            if ((flags & 0x51L) != 0) {
                MutableLiveData<String> mutableLiveData;
                if (viewModel != null) {
                    mutableLiveData = viewModel.endValue;
                } else {
                    mutableLiveData = null;
                }
                // Slot 0 now follows the current endValue, or nothing when the view model is null;
                // its changes come back as onFieldChange index 0.
                updateLiveDataRegistration(0, mutableLiveData);
                if (mutableLiveData != null) {
                    item = mutableLiveData.getValue();
                } else {
                    item = null;
                }
                endValue = item;
            }
            if ((flags & 0x52L) != 0) {
                MutableLiveData<String> mutableLiveData2;
                if (viewModel != null) {
                    mutableLiveData2 = viewModel.startValue;
                } else {
                    mutableLiveData2 = null;
                }
                updateLiveDataRegistration(1, mutableLiveData2);
                if (mutableLiveData2 != null) {
                    item = mutableLiveData2.getValue();
                } else {
                    item = null;
                }
                startValue = item;
            }
            if ((flags & 0x54L) != 0) {
                MutableLiveData<List<ItemModel>> mutableLiveData3;
                if (viewModel != null) {
                    mutableLiveData3 = viewModel.foodItems;
                } else {
                    mutableLiveData3 = null;
                }
                updateLiveDataRegistration(2, mutableLiveData3);
                if (mutableLiveData3 != null) {
                    foodItemsChildValue = mutableLiveData3.getValue();
                } else {
                    foodItemsChildValue = null;
                }
                foodItems = foodItemsChildValue;
            }
            if ((flags & 0x58L) != 0) {
                MutableLiveData<String> mutableLiveData4;
                if (viewModel != null) {
                    mutableLiveData4 = viewModel.remainingCount;
                } else {
                    mutableLiveData4 = null;
                }
                updateLiveDataRegistration(3, mutableLiveData4);
                if (mutableLiveData4 != null) {
                    item = mutableLiveData4.getValue();
                } else {
                    item = null;
                }
                remainingCount = item;
            }
        }
        // 0x60 is the adapter bit plus the full-rebind bit, so the adapter is set again only when
        // it changes or on a full rebind.
        long setTextWatcher = 0x60L & flags;
        // Round trip example: typing into inputPrimary runs titleListener, which sets endValue;
        // slot 0 reports bit 1, and 1 & 0x51 is nonzero, so this writes that value back into the
        // same field.
        if ((0x51L & flags) != 0) {
            TextViewBindingAdapter.setText(this.inputPrimary, endValue);
        }
        // Watchers are attached only under bit 64, so an ordinary value change does not attach
        // them again.
        if ((0x40L & flags) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.inputPrimary, null, null, null, this.titleListener);
            TextViewBindingAdapter.setTextWatcher(this.inputSecondary, null, null, null, this.subtitleListener);
        }
        if ((0x52L & flags) != 0) {
            TextViewBindingAdapter.setText(this.inputSecondary, startValue);
        }
        if (setTextWatcher != 0) {
            // The adapter is passed as stored, including null when none was set.
            ViewBindingAdaptersKt.setAdapter(this.recyclerView, primaryHandler);
        }
        if ((0x54L & flags) != 0) {
            // A null view model or an empty LiveData passes null as the list data.
            this.recyclerView.setViewData(foodItems);
        }
        if ((flags & 0x58L) != 0) {
            // The remainingCount value is what errorText shows.
            TextViewBindingAdapter.setText(this.errorText, remainingCount);
        }
    }
}
