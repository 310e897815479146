/*
 * Binds a card header with two included sub-bindings to a SpannableTextViewModel, showing its text
 * LiveData in labelView. setVariable, onFieldChange and invalidateAll only set bits in dirtyFlags
 * and request a rebind. executeBindings takes and clears those bits under the lock, re-registers
 * and reads the text LiveData when needed, and applies a resource-based text to the left include
 * on a full rebind. The included bindings get the same lifecycle owner and are invalidated and
 * executed together with this one.
 */
package app.databinding;

import android.text.Spannable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.analytics.facebook.CloudBridgeSettingsLoader;
import app.fasting.viewmodel3.SpannableTextViewModel;
import app.text.StringDecoder;

public final class SummaryCardBinding extends CardHeaderBinding {

    /**
     * Root slot 0 includes two layouts into view slots 2 and 3, which the constructor passes on as
     * the included bindings.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps id-only views to slots 4 through 13 of the 14-slot array.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bits: 1 and 4 for the included bindings, 2 for the text LiveData, 8 for a new view model, 16
     * for a full rebind.
     */
    public long dirtyFlags;

    public SummaryCardBinding(androidx.databinding.DataBindingComponent viewDataBindingComponent, @NonNull View view) {
        this(viewDataBindingComponent, view, ViewDataBinding.mapBindings(viewDataBindingComponent, view, 14, sIncludes, sViewsWithIds));
    }

    // The layout is mapped once and the mapped views are shared with the super constructor.
    private SummaryCardBinding(androidx.databinding.DataBindingComponent viewDataBindingComponent, View view, Object[] views) {
        super(viewDataBindingComponent, view,
            (ConstraintLayout) views[0],
            (BaseTextBinding) views[3],
            (AppCompatImageView) views[6],
            (AppCompatImageView) views[7],
            (LinearLayout) views[4],
            (ProgressBarBinding) views[2],
            (AppCompatTextView) views[1],
            (View) views[12],
            (View) views[11]
        );
        // Overwritten by invalidateAll at the end of this constructor.
        this.dirtyFlags = -1L;

        ConstraintLayout constraintLayout = (ConstraintLayout) views[5];
        Space space13 = (Space) views[13];
        Space space10 = (Space) views[10];
        android.widget.Space rightAppBarSpace = (android.widget.Space) views[9];
        AppCompatImageView materialCheckBox = (AppCompatImageView) views[8];

        // Clears the root's layout tag; setRootTag below re-tags it with this binding.
        getRoot().setTag(null);

        // Registering each include as contained routes its changes back to this binding; a missing
        // include is skipped.
        ViewDataBinding viewDataBinding = includeLeft;
        if (viewDataBinding != null) {
            setContainedBinding(viewDataBinding);
        }
        ViewDataBinding viewDataBinding2 = includeRight;
        if (viewDataBinding2 != null) {
            setContainedBinding(viewDataBinding2);
        }
        labelView.setTag(null);

        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Own flags are checked under the lock, the includes' pending state outside it.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (includeRight.hasPendingBindings()) {
            return true;
        }
        if (includeLeft.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 16 alone is enough: both masks tested in executeBindings include it.
            dirtyFlags = 16;
        }
        includeRight.invalidateAll();
        includeLeft.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object obj) {
        boolean variableSet = true;
        // Only id 37 is accepted, stored as the view model with bit 8; other ids return false.
        if (37 == variableId) {
            this.viewModel = (SpannableTextViewModel) obj;
            synchronized (this) {
                dirtyFlags |= 8;
            }
            notifyPropertyChanged(37);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int index, Object obj, int fieldId) {
        // Slots 0 and 2 are the included bindings, slot 1 the text LiveData registered in
        // executeBindings; only the whole-object change id 0 sets a bit.
        switch (index) {
            case 0: {
                BaseTextBinding baseTextBinding = (BaseTextBinding) obj;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    dirtyFlags |= 1L;
                }
                return true;
            }
            case 1: {
                MutableLiveData spannableCharSequenceLiveData = (MutableLiveData) obj;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    dirtyFlags |= 2L;
                }
                return true;
            }
            case 2: {
                ProgressBarBinding progressBarBinding = (ProgressBarBinding) obj;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    dirtyFlags |= 4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        Spannable spannableValue = null;
        MutableLiveData<Spannable> spannableCharSequenceLiveData = null;
        // Snapshot and clear under the lock keeps a change that arrives mid-pass for the next
        // pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        SpannableTextViewModel spannableTextViewModel = this.viewModel;
        // 26 is bits 2, 8 and 16. Example: a new text value sets bit 2, and 2 & 26 is nonzero, so
        // the LiveData is read again and labelView updated; an include change (bit 1 or 4) gives 0
        // here and leaves labelView alone.
        long flag = dirtyFlags & 26L;
        if (flag != 0L) {
            if (spannableTextViewModel != null) {
                spannableCharSequenceLiveData = spannableTextViewModel.getText();
            }
            // Slot 1 is re-pointed at the current view model's LiveData, or cleared when there is
            // no view model, in which case labelView gets null.
            updateLiveDataRegistration(1, spannableCharSequenceLiveData);
            if (spannableCharSequenceLiveData != null) {
                spannableValue = spannableCharSequenceLiveData.getValue();
            }
        }
        if ((dirtyFlags & 16L) != 0L) {
            // Runs only on a full rebind, since bit 16 comes from invalidateAll alone.
            CloudBridgeSettingsLoader.setTextFromResource(getRoot(), 2131887558, this.includeLeft);
        }
        if (flag != 0L) {
            TextViewBindingAdapter.setText(this.labelView, spannableValue);
        }
        // The includes run after this binding's own views on each pass.
        executeBindingsOn(this.includeRight);
        executeBindingsOn(this.includeLeft);
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        // Passing the owner on lets LiveData inside the includes follow the same lifecycle.
        super.setLifecycleOwner(owner);
        this.includeRight.setLifecycleOwner(owner);
        this.includeLeft.setLifecycleOwner(owner);
    }

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, new String[]{StringDecoder.decode("", ""), StringDecoder.decode("", "")}, new int[]{2, 3}, new int[]{2131558770, 2131558769});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131364589, 4);
        sViewsWithIds.put(2131362455, 5);
        sViewsWithIds.put(2131363412, 6);
        sViewsWithIds.put(2131363421, 7);
        sViewsWithIds.put(2131365354, 8);
        sViewsWithIds.put(2131364498, 9);
        sViewsWithIds.put(2131364497, 10);
        sViewsWithIds.put(2131365300, 11);
        sViewsWithIds.put(2131365299, 12);
        sViewsWithIds.put(2131364458, 13);
    }
}
