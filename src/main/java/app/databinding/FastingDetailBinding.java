/*
 * Fills the text views of a fasting summary screen from four LiveData strings on a
 * FastingSummaryViewModel, and drives an included header binding alongside it. setVariable,
 * onFieldChange and invalidateAll each OR a bit into mDirtyFlags and request a rebind.
 * executeBindings snapshots and clears those bits under the lock, rereads only the LiveData whose
 * mask is hit, re-registers observers on them and writes the affected views. Bits 1, 2, 4 and 8
 * stand for the plan label, end time, start time and target LiveData, 32 for a new view model and
 * 64 for a full invalidation. The header is kept in step in hasPendingBindings, invalidateAll,
 * setLifecycleOwner and after every pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.fasting.viewmodel2.FastingSummaryViewModel;
import app.text.StringDecoder;

public final class FastingDetailBinding extends DetailBinding {
    /**
     * Starts at -1, so every bit is dirty until the constructor's invalidateAll replaces it with
     * 64, which all four masks in executeBindings include.
     */
    public long mDirtyFlags = -1L;
    /**
     * Has 48 slots, matching the array size passed to mapBindings, so the included layout's
     * binding is stored in that same array.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(48);
    public static final SparseIntArray VIEWS_WITH_IDS;
    static {
        // Registers one included layout nested under slot 1. mapBindings stores its binding in
        // slot 8, which the private constructor hands to the superclass as a CardListBinding.
        INCLUDES.setIncludes(1, new String[]{StringDecoder.decode("", "")}, new int[]{8},
                new int[]{2131558786});
        // Maps each layout id to its slot. Slots 0 to 7 are absent, so mapBindings fills them from
        // binding tags.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(2131364117, 9);
        VIEWS_WITH_IDS.put(2131365445, 10);
        VIEWS_WITH_IDS.put(2131365421, 11);
        VIEWS_WITH_IDS.put(2131364516, 12);
        VIEWS_WITH_IDS.put(2131364918, 13);
        VIEWS_WITH_IDS.put(2131364518, 14);
        VIEWS_WITH_IDS.put(2131365019, 15);
        VIEWS_WITH_IDS.put(2131364517, 16);
        VIEWS_WITH_IDS.put(2131364515, 17);
        VIEWS_WITH_IDS.put(2131363889, 18);
        VIEWS_WITH_IDS.put(2131364583, 19);
        VIEWS_WITH_IDS.put(2131362714, 20);
        VIEWS_WITH_IDS.put(2131364582, 21);
        VIEWS_WITH_IDS.put(2131362974, 22);
        VIEWS_WITH_IDS.put(2131362684, 23);
        VIEWS_WITH_IDS.put(2131362715, 24);
        VIEWS_WITH_IDS.put(2131365446, 25);
        VIEWS_WITH_IDS.put(2131365275, 26);
        VIEWS_WITH_IDS.put(2131365274, 27);
        VIEWS_WITH_IDS.put(2131365277, 28);
        VIEWS_WITH_IDS.put(2131363880, 29);
        VIEWS_WITH_IDS.put(2131363886, 30);
        VIEWS_WITH_IDS.put(2131363875, 31);
        VIEWS_WITH_IDS.put(2131363882, 32);
        VIEWS_WITH_IDS.put(2131363862, 33);
        VIEWS_WITH_IDS.put(2131363877, 34);
        VIEWS_WITH_IDS.put(2131363881, 35);
        VIEWS_WITH_IDS.put(2131363870, 36);
        VIEWS_WITH_IDS.put(2131363868, 37);
        VIEWS_WITH_IDS.put(2131362755, 38);
        VIEWS_WITH_IDS.put(2131363166, 39);
        VIEWS_WITH_IDS.put(2131363167, 40);
        VIEWS_WITH_IDS.put(2131363165, 41);
        VIEWS_WITH_IDS.put(2131363060, 42);
        VIEWS_WITH_IDS.put(2131362751, 43);
        VIEWS_WITH_IDS.put(2131363063, 44);
        VIEWS_WITH_IDS.put(2131364695, 45);
        VIEWS_WITH_IDS.put(2131364696, 46);
        VIEWS_WITH_IDS.put(2131362108, 47);
    }

    public FastingDetailBinding(DataBindingComponent executableType, @NonNull View root) {
        this(executableType, root, ViewDataBinding.mapBindings(executableType, root, 48, INCLUDES, VIEWS_WITH_IDS));
    }

    private FastingDetailBinding(DataBindingComponent executableType, View root, Object[] bindings) {
        super(executableType, root, (AppCompatTextView) bindings[47], (AppCompatTextView) bindings[2],
                (View) bindings[38], (View) bindings[42], (AppCompatTextView) bindings[44],
                (RecyclerView) bindings[41], (AppCompatTextView) bindings[39], (AppCompatTextView) bindings[40],
                (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[37], (AppCompatTextView) bindings[36],
                (View) bindings[31], (View) bindings[34], (AppCompatImageView) bindings[35],
                (AppCompatImageView) bindings[32], (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[5],
                (CardListBinding) bindings[8], (NestedScrollView) bindings[9], (AppCompatTextView) bindings[4],
                (AppCompatTextView) bindings[3], (View) bindings[45], (View) bindings[46],
                (AppCompatTextView) bindings[13], (AppCompatTextView) bindings[15], (View) bindings[27],
                (View) bindings[26], (View) bindings[28], (AppCompatTextView) bindings[11],
                (AppCompatTextView) bindings[10]);
        // Clears the binding tags that mapBindings used to find these views, leaving each of them
        // with a null tag.
        this.actionText2.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        this.caption.setTag(null);
        this.caption1.setTag(null);
        this.caption3.setTag(null);
        ViewDataBinding headerBinding = this.headerBinding;
        // Links the header as a contained binding, so its rebind requests are routed through this
        // binding. This is skipped when no header was mapped.
        if (null != headerBinding) {
            setContainedBinding(headerBinding);
        }

        this.actionText.setTag(null);
        this.caption2.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableID, Object variable) {
        boolean variableSet = true;
        // Only variable id 37 is accepted. It stores the view model and sets bit 32, which every
        // mask below includes, so the next pass rereads all four LiveData. Any other id returns
        // false.
        if (37 == variableID) {
            this.viewModel = (FastingSummaryViewModel) variable;
            synchronized (this) {
                this.mDirtyFlags |= 32L;
            }
            this.notifyPropertyChanged(37);
            this.requestRebind();
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Takes and clears the dirty bits in one locked step, so a change that arrives during this
        // pass sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        FastingSummaryViewModel viewModel = this.viewModel;
        String planLabelText;
        String endTimeTxt;
        String startTimeTxt;
        String targetTxt;
        String planLabel;
        // 111 is 1|2|4|8|32|64, the union of the four masks below, so the whole block is skipped
        // when none of those bits is set.
        if ((111L & dirtyFlags) != 0L) {
            // 97 is 64|32|1: a full invalidation, a new view model or a plan label change. For
            // example, an end time change alone leaves only bit 2, and 2 & 97 is 0, so the plan
            // label is neither reread nor written.
            if ((dirtyFlags & 97L) != 0L) {
                MutableLiveData<String> liveData;
                if (null != viewModel) {
                    liveData = viewModel.planLabel;
                } else {
                    liveData = null;
                }

                // Registers the LiveData under local id 0, so its changes reach onFieldChange case
                // 0. Passing null drops any observer left from an earlier view model.
                this.updateLiveDataRegistration(0, liveData);
                if (null != liveData) {
                    planLabel = liveData.getValue();
                } else {
                    planLabel = null;
                }

                // Formats a string resource with the plan label as its argument, using
                // actionText's resources. The formatted text goes to actionText and the raw label
                // to actionText2.
                planLabelText = this.actionText.getResources().getString(2131887640, planLabel);
            } else {
                planLabel = null;
                planLabelText = null;
            }

            // 98 is 64|32|2. The end time LiveData is registered under local id 1.
            if ((dirtyFlags & 98L) != 0L) {
                MutableLiveData<String> liveData;
                if (null != viewModel) {
                    liveData = viewModel.endTimeText;
                } else {
                    liveData = null;
                }

                this.updateLiveDataRegistration(1, liveData);
                if (null != liveData) {
                    endTimeTxt = liveData.getValue();
                } else {
                    endTimeTxt = null;
                }
            } else {
                endTimeTxt = null;
            }

            // 100 is 64|32|4. The start time LiveData uses local id 2.
            if ((dirtyFlags & 100L) != 0L) {
                MutableLiveData<String> liveData;
                if (null != viewModel) {
                    liveData = viewModel.startText;
                } else {
                    liveData = null;
                }

                this.updateLiveDataRegistration(2, liveData);
                if (null != liveData) {
                    startTimeTxt = liveData.getValue();
                } else {
                    startTimeTxt = null;
                }
            } else {
                startTimeTxt = null;
            }

            // 104 is 64|32|8. The target LiveData uses local id 3.
            if ((dirtyFlags & 104L) != 0L) {
                MutableLiveData<String> liveData;
                if (null != viewModel) {
                    liveData = viewModel.targetText;
                } else {
                    liveData = null;
                }

                this.updateLiveDataRegistration(3, liveData);
                if (null != liveData) {
                    targetTxt = liveData.getValue();
                } else {
                    targetTxt = null;
                }
            } else {
                targetTxt = null;
            }
        } else {
            // No relevant bit is set, so every value stays null. The writes below are guarded by
            // the same masks, so none of them runs.
            targetTxt = null;
            startTimeTxt = null;
            planLabelText = null;
            endTimeTxt = null;
            planLabel = null;
        }

        // Views are written only when their mask was hit, so an unrelated change leaves other text
        // untouched. A null value, from a missing view model or LiveData, clears the text.
        if ((dirtyFlags & 97L) != 0L) {
            TextViewBindingAdapter.setText(this.actionText2, planLabel);
            TextViewBindingAdapter.setText(this.actionText, planLabelText);
        }

        if ((dirtyFlags & 104L) != 0L) {
            TextViewBindingAdapter.setText(this.caption, targetTxt);
        }

        // The start time is shown in two views, caption1 and caption2.
        if ((dirtyFlags & 100L) != 0L) {
            TextViewBindingAdapter.setText(this.caption1, startTimeTxt);
            TextViewBindingAdapter.setText(this.caption2, startTimeTxt);
        }

        if ((dirtyFlags & 98L) != 0L) {
            TextViewBindingAdapter.setText(this.caption3, endTimeTxt);
        }

        // Runs the header's pending bindings on every pass, after this binding's own writes.
        executeBindingsOn(this.headerBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        // Reports pending work when either this binding or the header still has dirty state.
        synchronized (this) {
            if (0L != this.mDirtyFlags) {
                return true;
            }
        }

        if (this.headerBinding.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 64 falls in all four masks, so the next pass rereads every LiveData and rewrites
            // every view. The header is invalidated as well.
            this.mDirtyFlags = 64L;
        }

        this.headerBinding.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldID, Object object, int fieldID) {
        // Each case maps a local registration id to its dirty bit: 0 to 1, 1 to 2, 2 to 4 and 3 to
        // 8. LiveData reports its changes with field id 0, so any other field id is ignored and
        // returns false.
        switch (localFieldID) {
            case 0:
                if (fieldID != 0) {
                    return false;
                }

                synchronized (this) {
                    this.mDirtyFlags |= 1L;
                }
                return true;
            case 1:
                if (fieldID != 0) {
                    return false;
                }

                synchronized (this) {
                    this.mDirtyFlags |= 2L;
                }
                return true;
            case 2:
                if (fieldID != 0) {
                    return false;
                }

                synchronized (this) {
                    this.mDirtyFlags |= 4L;
                }
                return true;
            case 3:
                if (fieldID != 0) {
                    return false;
                }

                synchronized (this) {
                    this.mDirtyFlags |= 8L;
                }
                return true;
            case 4:
                if (fieldID != 0) {
                    return false;
                }

                synchronized (this) {
                    this.mDirtyFlags |= 16L;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The header gets the same owner, so its LiveData observers follow this screen's
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.headerBinding.setLifecycleOwner(lifecycleOwner);
    }
}
