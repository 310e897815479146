/*
 * Binds a fasting timer view model into a layout that holds three included sub-bindings and two
 * text views. Construction maps the view tree into a 19-slot array, hands the views to the
 * superclass, registers the included bindings and schedules a first pass. setVariable,
 * onFieldChange and invalidateAll only set bits in the shared dirtyFlags mask. executeBindings
 * then takes and clears that mask under the same lock, updates only the sections whose bits are
 * set, and runs the included bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.analytics.facebook.CloudBridgeSettingsLoader;
import app.fasting.viewmodel3.FastingTimerViewModel;
import app.text.StringDecoder;

public final class PageDetailBinding2 extends SummaryBinding  {

    /**
     * The 19 here is the total slot count and must match the count passed to mapBindings.
     */
    public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(19);
    public static final SparseIntArray viewIndexes;
    /**
     * Starts with every bit set, so everything counts as dirty until the constructor's
     * invalidateAll replaces it. Bit 0x04 tracks startText, 0x10 endText, 0x20 the view model and
     * 0x40 a full rebind.
     */
    public long dirtyFlags = -1L;

    static {
        // Under the IncludedLayouts contract, the layouts included under slot 0 fill slots 4 and
        // 6, and the one under slot 1 fills slot 5.
        includes.setIncludes(0, new String[]{StringDecoder.decode("", ""), StringDecoder.decode("", "")}, new int[]{4, 6}, new int[]{2131558770, 2131558769});
        includes.setIncludes(1, new String[]{StringDecoder.decode("", "")}, new int[]{5}, new int[]{2131558807});
        // Maps view ids found in the tree to the fixed slots 7 to 18, which the private
        // constructor reads by position.
        viewIndexes = new SparseIntArray();
        viewIndexes.put(2131364117, 7);
        viewIndexes.put(2131363043, 8);
        viewIndexes.put(2131364457, 9);
        viewIndexes.put(2131364451, 10);
        viewIndexes.put(2131362414, 11);
        viewIndexes.put(2131364934, 12);
        viewIndexes.put(2131362948, 13);
        viewIndexes.put(2131364689, 14);
        viewIndexes.put(2131362424, 15);
        viewIndexes.put(2131364964, 16);
        viewIndexes.put(2131362959, 17);
        viewIndexes.put(2131364282, 18);
    }

    public PageDetailBinding2(DataBindingComponent component, @NonNull View root) {
        this(component, root, mapBindings(component, root, 19, includes, viewIndexes));
    }

    private PageDetailBinding2(DataBindingComponent component, View root, Object[] bindings) {
        // The casts fix each slot's type, so moving a view to a slot of another type fails here
        // with a ClassCastException.
        super(component, root, (ConstraintLayout) bindings[11], (ConstraintLayout) bindings[15], (AppCompatTextView) bindings[8], (BaseTextBinding) bindings[6], (ItemDetailBinding2) bindings[5], (NestedScrollView) bindings[7], (View) bindings[14], (ProgressBarBinding) bindings[4], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[3]);

        // Registers each included binding as a child of this one, and skips any whose slot came
        // back empty.
        if (includedRow != null) {
            setContainedBinding(includedRow);
        }
        if (includedIcon != null) {
            setContainedBinding(includedIcon);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        if (includedToolbar != null) {
            setContainedBinding(includedToolbar);
        }
        this.subtitleText.setTag(null);
        this.footerText.setTag(null);
        setRootTag(root);
        // Marks everything dirty and requests the first rebind, so the views get values before any
        // setVariable call.
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean isHandled = false;
        // Only id 37 is accepted; any other id returns false to report it was not handled.
        if (37 == variableId) {
            this.viewModel = (FastingTimerViewModel) variable;
            synchronized (this) {
                // Sets the bit under the lock that executeBindings uses, so a pass that is
                // clearing the mask at the same moment cannot lose it.
                this.dirtyFlags |= 0x20L;
            }
            notifyPropertyChanged(37);
            requestRebind();
            isHandled = true;
        }
        return isHandled;
    }

    @Override
    public final void executeBindings() {
        long j;
        String text = null;
        String footerValue = null;
        synchronized (this) {
            // Reading and zeroing the mask together means changes marked during this pass go into
            // a fresh mask and cause another pass.
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        FastingTimerViewModel viewModel = this.viewModel;
        // 0x74 joins the full-rebind, view-model, startText and endText bits, so the LiveData is
        // read only when one of them is set.
        if ((j & 0x74L) != 0L) {
            if ((j & 0x64L) != 0L) {
                MutableLiveData<String> startText = viewModel != null ? viewModel.startText : null;
                // Registering under local field 2 routes later startText changes to onFieldChange
                // case 2, which sets bit 0x04. Passing null when there is no view model drops the
                // earlier registration.
                updateLiveDataRegistration(2, startText);
                if (startText != null) {
                    text = startText.getValue();
                }
            }
            if ((j & 0x70L) != 0L) {
                MutableLiveData<String> endText = viewModel != null ? viewModel.endText : null;
                updateLiveDataRegistration(4, endText);
                if (endText != null) {
                    footerValue = endText.getValue();
                }
            }
        }
        // Only a full rebind reapplies the resource text to includedRow. A new view model gives j
        // = 0x20, which fails this test but passes the 0x60, 0x64 and 0x70 tests below.
        if ((j & 0x40L) != 0L) {
            BaseTextBinding baseTextBinding = this.includedRow;
            CloudBridgeSettingsLoader.setTextFromResource(getRoot(), 2131887429, baseTextBinding);
        }
        if ((j & 0x60L) != 0L) {
            this.includedIcon.setViewModel(viewModel);
        }
        if ((j & 0x64L) != 0L) {
            TextViewBindingAdapter.setText(this.subtitleText, text);
        }
        if ((j & 0x70L) != 0L) {
            TextViewBindingAdapter.setText(this.footerText, footerValue);
        }
        // The children run after this binding's own views on every pass, whether or not any bit
        // was set.
        executeBindingsOn(this.includedToolbar);
        executeBindingsOn(this.includedIcon);
        executeBindingsOn(this.includedRow);
    }

    // Marks the dirty bit of the observed field that changed.
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local field sets its own bit only for fieldId 0; any other fieldId returns false
        // and marks nothing.
        switch (localFieldId) {
            case 0:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 1L;
                    }
                    return true;
                }
                return false;
            case 1:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 2L;
                    }
                    return true;
                }
                return false;
            case 2:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 4L;
                    }
                    return true;
                }
                return false;
            case 3:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 8L;
                    }
                    return true;
                }
                return false;
            case 4:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x10L;
                    }
                    return true;
                }
                return false;
            default:
                return false;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Checks this binding's own bits first, and asks the included bindings only when this
            // mask is clear.
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        if (this.includedToolbar.hasPendingBindings()) {
            return true;
        }
        if (this.includedIcon.hasPendingBindings()) {
            return true;
        }
        if (this.includedRow.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing, so pending bits are replaced by 0x40. That bit is part of
            // every mask in executeBindings, so all sections run.
            this.dirtyFlags = 64L;
        }
        this.includedToolbar.invalidateAll();
        this.includedIcon.invalidateAll();
        this.includedRow.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Passes the owner on to each included binding so their LiveData observers follow the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.includedToolbar.setLifecycleOwner(lifecycleOwner);
        this.includedIcon.setLifecycleOwner(lifecycleOwner);
        this.includedRow.setLifecycleOwner(lifecycleOwner);
    }
}
