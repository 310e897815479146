/*
 * Binds a card layout that includes a separately bound progress-bar layout to a
 * SpannedInfoViewModel, showing its spannedText LiveData in unitText. The included
 * ProgressBarBinding is registered as a contained binding. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each forward to it, so both bindings refresh together.
 * Dirty bits are 0x1 and 0x2 for observed fields, 0x4 for the viewModel and 0x8 for a full
 * refresh.
 */
package app.databinding;

import android.text.Spannable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import app.fasting.viewmodel3.SpannedInfoViewModel;
import app.text.StringDecoder;
import androidx.databinding.adapters.TextViewBindingAdapter;
public final class SummaryBinding7 extends ProgressCardBinding8 {
    // The base class holds these views under other names.
    private final app.databinding.ProgressBarBinding includedProgressBar = includedFooter;


    /**
     * Sized 19 like the mapBindings array; the root, slot 0, holds one included layout whose
     * binding lands at index 2, which the constructor casts to ProgressBarBinding.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(19);
    public static final SparseIntArray viewIdIndex = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        sIncludes.setIncludes(0,
                new String[]{StringDecoder.decode("", "")},
                new int[]{2},
                new int[]{2131558770});
        // Views found by id take indices 3 to 18; indices 0 to 2 are the root, a tagged view and
        // the include.
        viewIdIndex.put(valtaria.weightloss.fastingtracker.yazio.R.id.back, 3);
        viewIdIndex.put(valtaria.weightloss.fastingtracker.yazio.R.id.countdownName, 4);
        viewIdIndex.put(valtaria.weightloss.fastingtracker.yazio.R.id.glucoseCurve, 5);
        viewIdIndex.put(valtaria.weightloss.fastingtracker.yazio.R.id.green, 6);
        viewIdIndex.put(valtaria.weightloss.fastingtracker.yazio.R.id.icon3, 7);
        viewIdIndex.put(valtaria.weightloss.fastingtracker.yazio.R.id.orange, 8);
        viewIdIndex.put(valtaria.weightloss.fastingtracker.yazio.R.id.quote, 9);
        viewIdIndex.put(valtaria.weightloss.fastingtracker.yazio.R.id.reset, 10);
        viewIdIndex.put(valtaria.weightloss.fastingtracker.yazio.R.id.theme, 11);
        viewIdIndex.put(valtaria.weightloss.fastingtracker.yazio.R.id.stroke, 12);
        viewIdIndex.put(valtaria.weightloss.fastingtracker.yazio.R.id.red, 13);
        viewIdIndex.put(valtaria.weightloss.fastingtracker.yazio.R.id.valueText2, 14);
        viewIdIndex.put(valtaria.weightloss.fastingtracker.yazio.R.id.yellow, 15);
        viewIdIndex.put(valtaria.weightloss.fastingtracker.yazio.R.id.unit2, 16);
        viewIdIndex.put(valtaria.weightloss.fastingtracker.yazio.R.id.value2, 17);
        viewIdIndex.put(valtaria.weightloss.fastingtracker.yazio.R.id.ask, 18);
    }

    public SummaryBinding7(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, bindViews(bindingComponent, view));
    }

    private SummaryBinding7(@Nullable DataBindingComponent bindingComponent, @NonNull View view,
            Object[] bindings) {
        super(bindingComponent, view, (AppCompatTextView) bindings[18],
                (AppCompatTextView) bindings[4],
                (AppCompatImageView) bindings[6],
                (AppCompatImageView) bindings[8],
                (ProgressBarBinding) bindings[2],
                (AppCompatTextView) bindings[16],
                (AppCompatTextView) bindings[14],
                (AppCompatTextView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // the included layout's binding is owned by this one
        ViewDataBinding binding = this.includedProgressBar;
        if (binding != null) {
            // Registering the included binding as contained ties its rebinds to this binding.
            setContainedBinding(binding);
        }
        this.unitText.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @NonNull
    private static Object[] bindViews(@Nullable DataBindingComponent bindingComponent, View view) {
        return ViewDataBinding.mapBindings(bindingComponent, view, 19, sIncludes, viewIdIndex);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets the full-refresh bit 0x8 and also invalidates the included binding, so its
            // views are rebound in the same pass.
            dirtyFlags = 0x8;
        }
        includedProgressBar.invalidateAll();

        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }

        // Pending work in the included binding also counts, so anything waiting for bindings waits
        // for both.
        if (includedProgressBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // The viewModel sets 0x4, which lies in the 0xe mask, so a new viewModel re-reads and
        // re-registers spannedText.
        if (37 == variableId) {
            this.viewModel = (SpannedInfoViewModel) variable;
            synchronized (this) {
                dirtyFlags |= 0x4;
            }
            notifyPropertyChanged(37);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that LiveData observed by the included binding follows the same lifecycle
        // as this one.
        includedProgressBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 sets 0x1 and slot 1 (spannedText) sets 0x2; any other slot returns false, so no
        // rebind is scheduled.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelProgressObservable((ProgressBarBinding) object, fieldId);
            case 1:
                return onChangeViewModelSpannedText((MutableLiveData<Spannable>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelProgressObservable(ProgressBarBinding ViewModelProgressObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSpannedText(MutableLiveData<Spannable> ViewModelSpannedText, int fieldId) {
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
        SpannedInfoViewModel viewModel = this.viewModel;
        Spannable viewModelSpannedTextGetValue = null;
        MutableLiveData<Spannable> viewModelSpannedText = null;

        // 0xe is 0x2 | 0x4 | 0x8 and leaves out 0x1, so a pass caused only by slot 0 skips this
        // step and just runs the included binding.
        if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.spannedText
                    viewModelSpannedText = viewModel.spannedText;
                }
                // Passing null when there is no viewModel removes the earlier observer from slot
                // 1.
                updateLiveDataRegistration(1, viewModelSpannedText);

                if (viewModelSpannedText != null) {
                    // read viewModel.spannedText.getValue()
                    viewModelSpannedTextGetValue = viewModelSpannedText.getValue();
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            TextViewBindingAdapter.setText(this.unitText, viewModelSpannedTextGetValue);
        }
        // Runs on every pass, whatever the mask, after this binding's own views are updated.
        executeBindingsOn(includedProgressBar);
    }
}
