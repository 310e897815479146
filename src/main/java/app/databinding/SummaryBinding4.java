/*
 * Binds a stats card that shows three Spannable texts from a FastingStatsViewModel in three text
 * views and runs one included binding. setVariable sets bit 0x10 and invalidateAll sets 0x20.
 * Changes in the summary, headline and label LiveData set 0x2, 0x4 and 0x8 through onFieldChange.
 * executeBindings uses a separate mask per text, so a change to one LiveData rereads and resets
 * only its own view. The included binding is then run, checked, invalidated and given the same
 * lifecycle owner along with this one.
 */
package app.databinding;

import android.text.Spannable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.fasting.viewmodel3.FastingStatsViewModel;
import app.text.StringDecoder;

public final class SummaryBinding4 extends TextCardBinding {
    // The base class holds these under other names.
    private final AppCompatTextView summaryValue = valueText;
    /**
     * These initializers run after the base constructor returns and before the constructor body.
     * They therefore read the views the base class was just given, which the setTag calls below
     * depend on.
     */
    private final AppCompatTextView summaryLabel = labelText;
    private final AppCompatTextView summaryHint = hintText;


    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        // Slot 0 holds one include, in slot 4, and slots 5 to 14 come from the ID table, for 15 in
        // all. Slots 1 to 3 are in neither table and reach the base class as three text views.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, new String[]{StringDecoder.decode("", "")}, new int[]{4}, new int[]{2131558770});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362395, 5);
        sViewsWithIds.put(2131363043, 6);
        sViewsWithIds.put(2131364457, 7);
        sViewsWithIds.put(2131363342, 8);
        sViewsWithIds.put(2131364393, 9);
        sViewsWithIds.put(2131362434, 10);
        sViewsWithIds.put(2131365255, 11);
        sViewsWithIds.put(2131364326, 12);
        sViewsWithIds.put(2131364484, 13);
        sViewsWithIds.put(2131362060, 14);
    }

    public SummaryBinding4(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    // Views and included bindings are taken by their index in the mapped layout.
    private SummaryBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (AppCompatTextView) bindings[14], (ConstraintLayout) bindings[5],
                (AppCompatTextView) bindings[6], (AppCompatImageView) bindings[8], (ProgressBarBinding) bindings[4],
                (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[1],
                (View) bindings[11]);
        // The -1 lasts only until invalidateAll at the end of the constructor sets the flags to
        // 0x20.
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        if (this.includedCard != null) {
            setContainedBinding(this.includedCard);
        }
        // Clears the tags on the three bound text views once the mapping has placed them.
        this.summaryValue.setTag((Object)null);
        this.summaryLabel.setTag((Object)null);
        this.summaryHint.setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public final boolean setVariable(final int variableId, final Object o) {
        boolean b = true;
        // Only variable id 37 is accepted. Any other id changes nothing and returns false.
        if (37 == variableId) {
            this.textModel = (FastingStatsViewModel)o;
            synchronized (this) {
                // Bit 0x10 is in all three text masks, so a new model rereads every text.
                this.mDirtyFlags |= 0x10L;
            }
            this.notifyPropertyChanged(37);
            this.requestRebind();
        }
        else {
            b = false;
        }
        return b;
    }

    @Override
    public final void executeBindings() {
        long mDirtyFlags;
        synchronized (this) {
            // Flags are copied and cleared under the lock, so changes during the pass set new bits
            // for a later pass.
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final FastingStatsViewModel textModel = this.textModel;
        Spannable summary = null;
        Spannable headline = null;
        Spannable label = null;
        // 0x3E is the union of the three masks below. Flags of just 0x01 come from the included
        // binding and skip all reads.
        if ((0x3EL & mDirtyFlags) != 0x0L) {
            // Each text has its own LiveData bit plus 0x10 and 0x20. A headline change gives 0x04,
            // which passes 0x34 but fails 0x32 and 0x38, so only the headline is reread.
            if ((mDirtyFlags & 0x32L) != 0x0L) {
                final MutableLiveData<Spannable> summaryData = (textModel != null) ? textModel.summary : null;
                // Local ids 1, 2 and 3 register the summary, headline and label LiveData.
                // onFieldChange turns them into bits 0x2, 0x4 and 0x8.
                this.updateLiveDataRegistration(1, summaryData);
                if (summaryData != null) {
                    summary = summaryData.getValue();
                }
            }
            if ((mDirtyFlags & 0x34L) != 0x0L) {
                final MutableLiveData<Spannable> headlineData = (textModel != null) ? textModel.headline : null;
                this.updateLiveDataRegistration(2, headlineData);
                if (headlineData != null) {
                    headline = headlineData.getValue();
                }
            }
            if ((mDirtyFlags & 0x38L) != 0x0L) {
                final MutableLiveData<Spannable> labelData = (textModel != null) ? textModel.label : null;
                this.updateLiveDataRegistration(3, labelData);
                if (labelData != null) {
                    label = labelData.getValue();
                }
            }
        }
        // Each setter uses the same mask as its read, so a view is only set from a value reread in
        // this pass. With no model or value, null is passed to the adapter.
        if ((mDirtyFlags & 0x32L) != 0x0L) {
            TextViewBindingAdapter.setText(this.summaryValue, summary);
        }
        if ((mDirtyFlags & 0x38L) != 0x0L) {
            TextViewBindingAdapter.setText(this.summaryLabel, label);
        }
        if ((mDirtyFlags & 0x34L) != 0x0L) {
            // The hint view takes the headline value, not a separate hint value.
            TextViewBindingAdapter.setText(this.summaryHint, headline);
        }
        executeBindingsOn(this.includedCard);
    }

    @Override
    public final boolean hasPendingBindings() {
        // Own bits are checked first, then the single included binding.
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return this.includedCard.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 32 is 0x20, the bit shared by all three text masks, so every text is reread on the
            // next pass.
            this.mDirtyFlags = 32L;
        }
        this.includedCard.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        // Id 0 is the included binding, mapping to 0x1, and ids 1 to 3 are the three LiveData,
        // mapping to 0x2, 0x4 and 0x8. Only field id 0 counts as a change, and anything else
        // returns false.
        switch (n) {
            default: {
                return false;
            }
            case 0: {
                final ProgressBarBinding progressBarBinding = (ProgressBarBinding)o;
                if (n2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x1L;
                        return true;
                    }
                }
                break;
            }
            case 1: {
                final MutableLiveData mutableLiveData = (MutableLiveData)o;
                if (n2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x2L;
                        return true;
                    }
                }
                break;
            }
            case 2: {
                final MutableLiveData mutableLiveData2 = (MutableLiveData)o;
                if (n2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x4L;
                        return true;
                    }
                }
                break;
            }
            case 3: {
                final MutableLiveData mutableLiveData3 = (MutableLiveData)o;
                if (n2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x8L;
                        return true;
                    }
                }
                break;
            }
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
        // The owner is forwarded so the included binding observes its LiveData against the same
        // lifecycle as these three texts.
        super.setLifecycleOwner(lifecycleOwner);
        this.includedCard.setLifecycleOwner(lifecycleOwner);
    }
}
