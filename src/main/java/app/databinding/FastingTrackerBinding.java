/*
 * Keeps the fasting tracker's text views in step with a StartTimeViewModel held in stats.
 * setVariable stores the model, executeBindings reads five LiveData fields from it and writes them
 * to six views, and onFieldChange marks the matching dirty bit when one of those LiveData values
 * changes. Each source owns one bit of dirtyFlags: planLabel 1, cutoffText 2, startText 4,
 * showEditable 8, the included toolbar 16, endText 32, stats 64 and invalidateAll 128. Each update
 * runs when its own bit, 64 or 128 is set. The included CardListBinding, toolbarBinding, is
 * invalidated, given the lifecycle owner and executed together with this binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.fasting.viewmodel2.StartTimeViewModel;
import app.text.StringDecoder;
import valtaria.weightloss.fastingtracker.yazio.view.fasts.FastingProgressAfterView;
import valtaria.weightloss.fastingtracker.yazio.view.fasts.FastingProgressView;
import valtaria.weightloss.fastingtracker.yazio.view.fastsstatus.FastingStatusView;

public final class FastingTrackerBinding extends FastingDetailBinding6 {
    /**
     * Sized for 55 slots; the static block registers the one included layout.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(55);
    public static final SparseIntArray viewsWithIds;
    /**
     * -1 sets every bit, so a bind is pending until the first executeBindings; invalidateAll
     * replaces it with 128.
     */
    public long dirtyFlags = -1L;

    @Override
    public final boolean setVariable(int variableId, Object value) {
        boolean z;
        // Only id 37 is accepted; any other id returns false and leaves the flags unchanged.
        if (37 == variableId) {
            // A value of another type throws ClassCastException. Null is stored too, and the next
            // bind then passes null texts and hides titleView.
            stats = (StartTimeViewModel) value;
            synchronized (this) {
                // Bit 64 is in every update mask, so a new view model re-reads all five LiveData
                // fields on the next bind.
                this.dirtyFlags |= 64;
            }
            notifyPropertyChanged(37);
            requestRebind();
            z = true;
        } else {
            z = false;
        }
        return z;
    }

    @Override
    public final void executeBindings() {
        long flags;
        // Flags are copied and cleared under the lock, so changes that arrive during the bind set
        // fresh bits for the next pass.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        StartTimeViewModel viewModel = this.stats;
        String planLabel = null;
        int i_visible = 0;
        String cutoffText = null;
        String startText = null;
        String endText = null;
        // 0xef is every bit but 16, the toolbar bit, which needs no value from the view model.
        if ((0xefL & flags) != 0) {
            // 193 is 128 | 64 | 1, meaning a full invalidate, a new view model or a planLabel
            // change. For example, a lone cutoffText change leaves flags at 2, so only the 194
            // branch runs.
            if ((193 & flags) != 0) {
                MutableLiveData<String> planLabelLive = null;
                if (viewModel != null) {
                    planLabelLive = viewModel.planLabel;
                }
                // Registers the LiveData under local id 0, the id onFieldChange receives when it
                // changes.
                updateLiveDataRegistration(0, planLabelLive);
                if (planLabelLive != null) {
                    planLabel = planLabelLive.getValue();
                }
            }
            if ((194 & flags) != 0) {
                MutableLiveData<String> cutoffTextLive = null;
                if (viewModel != null) {
                    cutoffTextLive = viewModel.cutoffText;
                }
                updateLiveDataRegistration(1, cutoffTextLive);
                if (cutoffTextLive != null) {
                    cutoffText = cutoffTextLive.getValue();
                }
            }
            if ((196 & flags) != 0) {
                MutableLiveData<String> startTextLive = null;
                if (viewModel != null) {
                    startTextLive = viewModel.startText;
                }
                updateLiveDataRegistration(2, startTextLive);
                if (startTextLive != null) {
                    startText = startTextLive.getValue();
                }
            }
            if ((200 & flags) != 0) {
                MutableLiveData<Boolean> showEditableLive = null;
                if (viewModel != null) {
                    showEditableLive = viewModel.showEditable;
                }
                updateLiveDataRegistration(3, showEditableLive);
                Boolean showEditable = null;
                if (showEditableLive != null) {
                    showEditable = showEditableLive.getValue();
                }
                // A missing LiveData or a null Boolean unboxes to false.
                boolean showEditable_value = ViewDataBinding.safeUnbox(showEditable);
                if ((flags & 200) != 0) {
                    if (showEditable_value) {
                        flags |= 512;
                    } else {
                        flags |= 256;
                    }
                }
                // 0 is View.VISIBLE and 8 is View.GONE, so titleView hides when showEditable is
                // false or unset.
                i_visible = showEditable_value ? 0 : 8;
            }
            if ((224 & flags) != 0) {
                MutableLiveData<String> endTextLive = null;
                if (viewModel != null) {
                    endTextLive = viewModel.endText;
                }
                // Local id 5 is used here because 4 belongs to the included toolbar binding in
                // onFieldChange.
                updateLiveDataRegistration(5, endTextLive);
                if (endTextLive != null) {
                    endText = endTextLive.getValue();
                }
            }
        }
        // The same masks that gated the reads gate these writes, so views whose source did not
        // change keep their current text.
        if ((193 & flags) != 0) {
            TextViewBindingAdapter.setText(this.titleView, planLabel);
        }
        if ((200 & flags) != 0) {
            this.titleView.setVisibility(i_visible);
        }
        if ((194 & flags) != 0) {
            TextViewBindingAdapter.setText(this.title, cutoffText);
            TextViewBindingAdapter.setText(this.valueLabel, cutoffText);
        }
        if ((224 & flags) != 0) {
            TextViewBindingAdapter.setText(this.endTimeView, endText);
        }
        if ((flags & 196) != 0) {
            TextViewBindingAdapter.setText(this.startTimeView, startText);
            TextViewBindingAdapter.setText(this.detailLabel, startText);
        }
        // The included binding binds after this one's views, within the same pass.
        executeBindingsOn(this.toolbarBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // A pending bind in the included layout also counts, so callers that flush bindings reach
        // it.
        if (this.toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    static {
        // Declares one include inside the view at slot 1; its binding is placed in slot 8 and cast
        // to CardListBinding in the constructor.
        includedLayouts.setIncludes(1, new String[]{StringDecoder.decode("", "")}, new int[]{8}, new int[]{2131558786});
        // Slots 9 to 54 go to views found by id; slots 0 to 8 are filled by the root, the tagged
        // views and the include.
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(2131365445, 9);
        viewsWithIds.put(2131364117, 10);
        viewsWithIds.put(2131365421, 11);
        viewsWithIds.put(2131362779, 12);
        viewsWithIds.put(2131364592, 13);
        viewsWithIds.put(2131364516, 14);
        viewsWithIds.put(2131364918, 15);
        viewsWithIds.put(2131364518, 16);
        viewsWithIds.put(2131365019, 17);
        viewsWithIds.put(2131364517, 18);
        viewsWithIds.put(2131364515, 19);
        viewsWithIds.put(2131363865, 20);
        viewsWithIds.put(2131363885, 21);
        viewsWithIds.put(2131363889, 22);
        viewsWithIds.put(2131363859, 23);
        viewsWithIds.put(2131362974, 24);
        viewsWithIds.put(2131362969, 25);
        viewsWithIds.put(2131364583, 26);
        viewsWithIds.put(2131362714, 27);
        viewsWithIds.put(2131362688, 28);
        viewsWithIds.put(2131362712, 29);
        viewsWithIds.put(2131362708, 30);
        viewsWithIds.put(2131365446, 31);
        viewsWithIds.put(2131363880, 32);
        viewsWithIds.put(2131363886, 33);
        viewsWithIds.put(2131364397, 34);
        viewsWithIds.put(2131363875, 35);
        viewsWithIds.put(2131363882, 36);
        viewsWithIds.put(2131363862, 37);
        viewsWithIds.put(2131363861, 38);
        viewsWithIds.put(2131363871, 39);
        viewsWithIds.put(2131363873, 40);
        viewsWithIds.put(2131363872, 41);
        viewsWithIds.put(2131364399, 42);
        viewsWithIds.put(2131363877, 43);
        viewsWithIds.put(2131363033, 44);
        viewsWithIds.put(2131363881, 45);
        viewsWithIds.put(2131363868, 46);
        viewsWithIds.put(2131362755, 47);
        viewsWithIds.put(2131363166, 48);
        viewsWithIds.put(2131363167, 49);
        viewsWithIds.put(2131363165, 50);
        viewsWithIds.put(2131363060, 51);
        viewsWithIds.put(2131362751, 52);
        viewsWithIds.put(2131363063, 53);
        viewsWithIds.put(2131364696, 54);
    }

    public FastingTrackerBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // 55 is the slot count, for indices 0 to 54.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 55, includedLayouts, viewsWithIds));
    }

    private FastingTrackerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class keeps 35 of the mapped objects as typed fields, and slot 8 is the
        // included CardListBinding. A slot holding an object of another type throws
        // ClassCastException here.
        super(bindingComponent, root, (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[28],
                (AppCompatTextView) bindings[30], (AppCompatTextView) bindings[3], (View) bindings[47],
                (FastingStatusView) bindings[12], (Group) bindings[44], (View) bindings[51],
                (AppCompatTextView) bindings[53], (RecyclerView) bindings[50], (AppCompatTextView) bindings[48],
                (AppCompatTextView) bindings[49], (FastingProgressAfterView) bindings[23],
                (ConstraintLayout) bindings[38], (AppCompatTextView) bindings[6], (ConstraintLayout) bindings[20],
                (AppCompatTextView) bindings[46], (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[41],
                (AppCompatTextView) bindings[40], (View) bindings[35], (View) bindings[43],
                (AppCompatImageView) bindings[32], (AppCompatImageView) bindings[45], (AppCompatImageView) bindings[36],
                (AppCompatTextView) bindings[5], (FastingProgressView) bindings[22], (CardListBinding) bindings[8],
                (NestedScrollView) bindings[10], (AppCompatTextView) bindings[2], (View) bindings[54],
                (AppCompatTextView) bindings[15], (AppCompatTextView) bindings[17], (AppCompatTextView) bindings[11],
                (AppCompatTextView) bindings[9]);
        // Views the base binding does not keep are still type-checked.
        AppCompatTextView.class.cast(bindings[29]);
        Space.class.cast(bindings[27]);
        AppCompatTextView.class.cast(bindings[52]);
        Guideline.class.cast(bindings[25]);
        Guideline.class.cast(bindings[24]);
        AppCompatTextView.class.cast(bindings[37]);
        LottieAnimationView.class.cast(bindings[39]);
        Space.class.cast(bindings[21]);
        AppCompatTextView.class.cast(bindings[33]);
        androidx.legacy.widget.Space.class.cast(bindings[34]);
        androidx.legacy.widget.Space.class.cast(bindings[42]);
        Space.class.cast(bindings[19]);
        Space.class.cast(bindings[14]);
        Space.class.cast(bindings[18]);
        Space.class.cast(bindings[16]);
        Space.class.cast(bindings[26]);
        Barrier.class.cast(bindings[13]);
        AppCompatTextView.class.cast(bindings[31]);
        // Clears the tags that mapBindings matched, on the views this binding writes to and on
        // slots 0 and 1.
        this.titleView.setTag(null);
        this.title.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        this.endTimeView.setTag(null);
        this.valueLabel.setTag(null);
        this.startTimeView.setTag(null);
        // Registers the included binding as contained by this one, so its rebind requests go
        // through this binding.
        ViewDataBinding toolbar = this.toolbarBinding;
        if (toolbar != null) {
            setContainedBinding(toolbar);
        }
        this.detailLabel.setTag(null);
        setRootTag(root);
        // Runs last, after every view field is set, because the bind it schedules writes to those
        // fields.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 128 is in every update mask, so the next bind refreshes all views and re-registers
            // all five LiveData fields.
            this.dirtyFlags = 128;
        }
        // The included binding is invalidated too, since its flags are kept separately from these.
        this.toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so its own LiveData observations follow this
        // binding's lifecycle.
        this.toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateLiveDataRegistration in executeBindings, with 4
        // being the included toolbar. Returning true lets the library schedule a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelPlanLabel((MutableLiveData) object, fieldId);
            case 1:
                return onChangeViewModelCutoffText((MutableLiveData) object, fieldId);
            case 2:
                return onChangeViewModelStartText((MutableLiveData) object, fieldId);
            case 3:
                return onChangeViewModelShowEditable((MutableLiveData) object, fieldId);
            case 4:
                return onChangeToolbarBinding((CardListBinding) object, fieldId);
            case 5:
                return onChangeViewModelEndText((MutableLiveData) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelPlanLabel(MutableLiveData<String> viewModelPlanLabel, int fieldId) {
        // Only fieldId 0 marks the bit; any other field id returns false and schedules nothing.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 1 is in mask 193 only, so only titleView's text is rewritten.
            this.dirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeViewModelCutoffText(MutableLiveData<String> viewModelCutoffText, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeViewModelStartText(MutableLiveData<String> viewModelStartText, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    private boolean onChangeViewModelShowEditable(MutableLiveData<Boolean> viewModelShowEditable, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 8 selects mask 200, which updates only titleView's visibility.
            this.dirtyFlags |= 8;
        }
        return true;
    }

    private boolean onChangeToolbarBinding(CardListBinding cardListBinding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 16 is in no update mask here; the included binding's own flags carry its
            // changes.
            this.dirtyFlags |= 16;
        }
        return true;
    }

    private boolean onChangeViewModelEndText(MutableLiveData<String> viewModelEndText, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 32 selects mask 224, which rewrites endTimeView.
            this.dirtyFlags |= 32;
        }
        return true;
    }
}
