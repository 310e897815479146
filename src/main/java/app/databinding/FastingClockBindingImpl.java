/*
 * Binds a fasting clock card to a ShareDialogViewModel: three LiveData strings on the view model
 * feed the start, end and duration labels, and an included progress bar binding is refreshed
 * alongside them. setVariable stores the view model and marks it dirty. executeBindings then reads
 * each LiveData and re-registers it under local field ids 1 to 3, so later value changes arrive
 * through onFieldChange, and it writes the values to the labels. Each change handler sets one bit
 * in mDirtyFlags, and executeBindings uses bit masks to touch only the labels whose source
 * changed.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.airbnb.lottie.LottieAnimationView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.fasting.viewmodel3.ShareDialogViewModel;
import app.text.StringDecoder;
import valtaria.weightloss.fastingtracker.yazio.view.FastingClockView;

public final class FastingClockBindingImpl extends FastingClockCardBinding  {

    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray SPARSE_VIEW_IDS;

    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(14);
        // Only slot 0 includes a layout, which goes to slot 4. Slots 1 to 3 (the three labels) are
        // not in the id map, so mapBindings finds them by their binding tags.
        INCLUDES.setIncludes(0,
                new String[]{StringDecoder.decode("", "")},
                new int[]{4},
                new int[]{2131558770});
        SPARSE_VIEW_IDS = new SparseIntArray();
        SPARSE_VIEW_IDS.put(2131364460, 5);
        SPARSE_VIEW_IDS.put(2131363611, 6);
        SPARSE_VIEW_IDS.put(2131365333, 7);
        SPARSE_VIEW_IDS.put(2131363607, 8);
        SPARSE_VIEW_IDS.put(2131364459, 9);
        SPARSE_VIEW_IDS.put(2131363043, 10);
        SPARSE_VIEW_IDS.put(2131364326, 11);
        SPARSE_VIEW_IDS.put(2131364276, 12);
        SPARSE_VIEW_IDS.put(2131362060, 13);
    }

    public FastingClockBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, INCLUDES, SPARSE_VIEW_IDS));
    }
    private FastingClockBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent
                , root
                , (AppCompatTextView) bindings[13]
                , (ConstraintLayout) bindings[0]
                , (AppCompatTextView) bindings[10]
                , (LottieAnimationView) bindings[8]
                , (LottieAnimationView) bindings[6]
                , (ProgressBarBinding) bindings[4]
                , (AppCompatTextView) bindings[1]
                , (AppCompatTextView) bindings[2]
                , (AppCompatTextView) bindings[3]
                , (FastingClockView) bindings[7]
                );
        // Clears the tags mapBindings used to locate the bound views.
        this.clockContainer.setTag(null);
        // The included progress binding is attached as a child only if it was found.
        ViewDataBinding progressbar = this.progressBinding;
        if (progressbar != null) {
            setContainedBinding(progressbar);
        }
        this.startLabel.setTag(null);
        this.endLabel.setTag(null);
        this.durationLabel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-invalidate bit. It is part of all three label masks in
                // executeBindings, so a full rebind re-reads every LiveData.
                mDirtyFlags = 0x20L;
        }
        progressBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (progressBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // A new view model sets 0x10, which is in every label mask, so the next pass re-reads and
        // re-registers all three LiveData of the new model. notifyPropertyChanged(37) tells anyone
        // observing this binding that the variable changed.
        if (37 == variableId) {
            this.mViewModel = (ShareDialogViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            notifyPropertyChanged(37);
            requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local ids match the updateLiveDataRegistration calls in executeBindings: 1 is
        // message text, 2 is value text and 3 is name text; 0 is the progress include.
        switch (localFieldId) {
            case 0 :
                return onChangeProgressBinding((ProgressBarBinding) object, fieldId);
            case 1 :
                return onChangeViewModelMessageText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelValueText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelNameText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProgressBinding(ProgressBarBinding ProgressBinding, int fieldId) {
        // Only field id 0 sets a bit; returning true lets the framework schedule a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMessageText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMessageText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelValueText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelValueText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNameText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelNameText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        progressBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void executeBindings() {
        // The flags are copied and cleared in one locked step. A change that arrives while the
        // views are being updated sets fresh bits for another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelMessageTextGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNameText = null;
        java.lang.String viewModelNameTextGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelValueText = null;
        ShareDialogViewModel viewModel = mViewModel;
        java.lang.String viewModelValueTextGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMessageText = null;

        // 0x3e covers bits 0x2 through 0x20, every bit except the progress one. A pass where only
        // 0x1 is set skips all reads and goes straight to executeBindingsOn.
        if ((dirtyFlags & 0x3eL) != 0) {

            // 0x32 means message text (0x2), a new view model (0x10) or a full invalidate (0x20).
            // Example: a new message value sets 0x2; 0x2 & 0x32 is non-zero while 0x2 & 0x34 and
            // 0x2 & 0x38 are zero, so only durationLabel is rewritten.
            if ((dirtyFlags & 0x32L) != 0) {

                // With no view model the LiveData stays null and the label receives null text.
                if (viewModel != null) {
                    // read viewModel.messageText
                    viewModelMessageText = viewModel.messageText;
                }
                // Registering under id 1 moves the observer to the current LiveData. A null
                // argument drops the earlier registration, so a replaced view model stops driving
                // the label.
                updateLiveDataRegistration(1, viewModelMessageText);


                if (viewModelMessageText != null) {
                    // read viewModel.messageText.getValue()
                    viewModelMessageTextGetValue = viewModelMessageText.getValue();
                }
            }
            // The same steps run for value text, with bit 0x4 and local id 2.
            if ((dirtyFlags & 0x34L) != 0) {

                if (viewModel != null) {
                    // read viewModel.valueText
                    viewModelValueText = viewModel.valueText;
                }
                updateLiveDataRegistration(2, viewModelValueText);


                if (viewModelValueText != null) {
                    // read viewModel.valueText.getValue()
                    viewModelValueTextGetValue = viewModelValueText.getValue();
                }
            }
            // The same steps run for name text, with bit 0x8 and local id 3.
            if ((dirtyFlags & 0x38L) != 0) {

                if (viewModel != null) {
                    // read viewModel.nameText
                    viewModelNameText = viewModel.nameText;
                }
                updateLiveDataRegistration(3, viewModelNameText);


                if (viewModelNameText != null) {
                    // read viewModel.nameText.getValue()
                    viewModelNameTextGetValue = viewModelNameText.getValue();
                }
            }
        }
        // Labels are written with the same masks as the reads, so a label whose source did not
        // change keeps its text.
        if ((dirtyFlags & 0x38L) != 0) {

            // TextViewBindingAdapter.setText skips the update when the new text equals the text
            // already shown.
            TextViewBindingAdapter.setText(this.startLabel, viewModelNameTextGetValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            TextViewBindingAdapter.setText(this.endLabel, viewModelValueTextGetValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            this.durationLabel.setText(viewModelMessageTextGetValue);
        }
        // The progress child runs on every pass, whether or not any label changed.
        executeBindingsOn(progressBinding);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): progressBinding
        flag 1 (0x2L): viewModel.messageText
        flag 2 (0x4L): viewModel.valueText
        flag 3 (0x8L): viewModel.nameText
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
