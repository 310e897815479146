/*
 * Binds an EditText in both directions to a CounterViewModel's badgeText LiveData. executeBindings
 * copies the LiveData value into the field. The textWatcher listener copies each edit back into
 * the LiveData, whose change then raises bit 1 through onFieldChange and triggers another pass.
 * The dirtyFlags bits mean: 1 badgeText changed, 2 view model replaced, 4 full invalidation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.MutableLiveData;

import app.fasting.viewmodel.CounterViewModel;
import valtaria.weightloss.fastingtracker.yazio.R;

public final class SearchBinding extends TextInputBinding {
    public static final SparseIntArray idMap;
    // Two-way binding: writes the edited text back into the view model.
    public final InverseBindingListener textWatcher = new InverseBindingListener() {
        @Override
        public final void onChange() {
            // Reads the field's current text. LiveData.setValue below must run on the main thread,
            // where text-change callbacks are delivered.
            String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(SearchBinding.this.inputField);
            CounterViewModel viewModel = SearchBinding.this.viewModel;
            // If either the view model or its LiveData is missing, the edit is simply not stored.
            if (viewModel != null) {
                MutableLiveData<String> badgeText = viewModel.badgeText;
                if (badgeText != null) {
                    badgeText.setValue(text);
                }
            }
        }
    };
    /**
     * Starts with all bits set, but the constructor's invalidateAll overwrites it with 4.
     */
    public long dirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        idMap = sparseIntArray;
        // Indexes 0 and 1 are the root and the tagged input field, so id-mapped views start at 2,
        // giving ten slots in all.
        sparseIntArray.put(R.id.captionView, 2);
        idMap.put(R.id.dropIcon, 3);
        idMap.put(R.id.end_divider, 4);
        idMap.put(R.id.labelView, 5);
        idMap.put(R.id.leadingBarrier, 6);
        idMap.put(R.id.titleBadge, 7);
        idMap.put(R.id.trailingBarrier, 8);
        idMap.put(R.id.unitLabel, 9);
    }

    public SearchBinding(DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 10, null, idMap));
    }

    // Receives the views mapped from the inflated layout.
    private SearchBinding(DataBindingComponent bindingComponent, View view, Object[] os) {
        // os[1] is the EditText that both directions of the binding act on.
        super(bindingComponent, view, (EditText) os[1], (ConstraintLayout) os[6], (ConstraintLayout) os[0]);
        this.inputField.setTag(null);
        this.endContainer.setTag(null);
        setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean handled = true;
        // Only variable id 37 is handled; any other id returns false.
        if (37 == variableId) {
            this.viewModel = (CounterViewModel) variable;
            synchronized (this) {
                // Bit 2 lies inside the mask 7, so the next pass reloads badgeText from the new
                // model.
                this.dirtyFlags = this.dirtyFlags | 2;
            }

            this.notifyPropertyChanged(37);
            this.requestRebind();
        } else {
            handled = false;
        }

        return handled;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        CounterViewModel viewModel = this.viewModel;
        String viewModelBadgeTextGetVa = null;
        MutableLiveData viewModelBadgeText = null;
        // Mask 7 covers every bit, so any flagged change rewrites the text. For example, after an
        // edit onFieldChange sets 1, 1 & 7 = 1, and the value just typed is written back into the
        // field.
        long j = dirtyFlags & 7;
        if (j != 0) {
            if (viewModel != null) {
                viewModelBadgeText = viewModel.badgeText;
            }

            // Re-registered on every qualifying pass, so slot 0 follows whichever LiveData the
            // current model holds, or stops observing when it is null.
            this.updateLiveDataRegistration(0, viewModelBadgeText);
            if (viewModelBadgeText != null) {
                viewModelBadgeTextGetVa = (String) viewModelBadgeText.getValue();
            }
        }

        if ((j != 0)) {
            // A null model or value clears the field. The library setter returns early when the
            // text is unchanged, so writing back what was just typed does not disturb editing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputField, viewModelBadgeTextGetVa);
        }

        // The watcher is attached only on a full invalidation (bit 4), so it is added after
        // construction rather than on every text update.
        if ((4 & dirtyFlags) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputField, null, null, null, this.textWatcher);
        }

    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // There are no child bindings here, so only this binding's own flags count.
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces all bits with 4. The next pass then both rewrites the text and attaches the
            // watcher.
            this.dirtyFlags = 4;
        }

        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean returnValue = false;
        // Slot 0, the badgeText LiveData registered in executeBindings, is the only observed
        // field. Other slots, and field ids other than 0, return false.
        if (localFieldId != 0) {
            return false;
        } else {
            MutableLiveData data = (MutableLiveData) object;
            if (fieldId == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 1;
                    returnValue = true;
                }
            }

            return returnValue;
        }
    }

}
