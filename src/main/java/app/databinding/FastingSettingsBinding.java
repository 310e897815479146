/*
 * Binds a fasting edit screen to a note view model's saving flag. While saving is true, the
 * or-label is hidden and the preset and phase label switch to other string resources. setVariable
 * stores the model under id 37, sets bit 0x2 and requests a rebind, or stores an overlay view
 * under id 36. executeBindings copies and clears the flags. When the LiveData bit, model bit or
 * invalidate bit is set, it re-registers the saving LiveData, reads it once and updates all three
 * views together. onFieldChange turns changes of that LiveData into bit 0x1.
 */
package app.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.fasting.viewmodel2.FastingNoteViewModel;
import valtaria.weightloss.fastingtracker.yazio.view.fasts.FastingTimeSelectView;
import valtaria.weightloss.fastingtracker.yazio.R;

public final class FastingSettingsBinding extends FastingEditBinding {

    public static final SparseIntArray viewIdsMap;
    /**
     * Bits: 0x1 saving LiveData, 0x2 view model, 0x8 invalidate-all. The initial -1 is replaced by
     * 8 when the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;

    static {
        // No includes, and the ids fill slots 4 to 49, the last eight through named resource ids.
        // Slots 1 to 3 are not in the map; they hold the three text views whose tags the
        // constructor clears.
        viewIdsMap = new SparseIntArray();
        FastingSettingsBinding.viewIdsMap.put(2131364117, 4);
        FastingSettingsBinding.viewIdsMap.put(2131364714, 5);
        FastingSettingsBinding.viewIdsMap.put(2131364721, 6);
        FastingSettingsBinding.viewIdsMap.put(2131364729, 7);
        FastingSettingsBinding.viewIdsMap.put(2131364701, 8);
        FastingSettingsBinding.viewIdsMap.put(2131362405, 9);
        FastingSettingsBinding.viewIdsMap.put(2131364581, 10);
        FastingSettingsBinding.viewIdsMap.put(2131365347, 11);
        FastingSettingsBinding.viewIdsMap.put(2131365084, 12);
        FastingSettingsBinding.viewIdsMap.put(2131365081, 13);
        FastingSettingsBinding.viewIdsMap.put(2131362446, 14);
        FastingSettingsBinding.viewIdsMap.put(2131364578, 15);
        FastingSettingsBinding.viewIdsMap.put(2131365086, 16);
        FastingSettingsBinding.viewIdsMap.put(2131364750, 17);
        FastingSettingsBinding.viewIdsMap.put(2131363559, 18);
        FastingSettingsBinding.viewIdsMap.put(2131362711, 19);
        FastingSettingsBinding.viewIdsMap.put(2131365346, 20);
        FastingSettingsBinding.viewIdsMap.put(2131364904, 21);
        FastingSettingsBinding.viewIdsMap.put(2131364901, 22);
        FastingSettingsBinding.viewIdsMap.put(2131362407, 23);
        FastingSettingsBinding.viewIdsMap.put(2131362713, 24);
        FastingSettingsBinding.viewIdsMap.put(2131364906, 25);
        FastingSettingsBinding.viewIdsMap.put(2131364749, 26);
        FastingSettingsBinding.viewIdsMap.put(2131363523, 27);
        FastingSettingsBinding.viewIdsMap.put(2131362413, 28);
        FastingSettingsBinding.viewIdsMap.put(2131364787, 29);
        FastingSettingsBinding.viewIdsMap.put(2131363283, 30);
        FastingSettingsBinding.viewIdsMap.put(2131363284, 31);
        FastingSettingsBinding.viewIdsMap.put(2131363282, 32);
        FastingSettingsBinding.viewIdsMap.put(2131364929, 33);
        FastingSettingsBinding.viewIdsMap.put(2131364930, 34);
        FastingSettingsBinding.viewIdsMap.put(2131364928, 35);
        FastingSettingsBinding.viewIdsMap.put(2131363730, 36);
        FastingSettingsBinding.viewIdsMap.put(2131365001, 37);
        FastingSettingsBinding.viewIdsMap.put(2131362727, 38);
        FastingSettingsBinding.viewIdsMap.put(2131364589, 39);
        FastingSettingsBinding.viewIdsMap.put(2131361852, 40);
        FastingSettingsBinding.viewIdsMap.put(2131361928, 41);
        FastingSettingsBinding.viewIdsMap.put(R.id.doneButton, 42);
        FastingSettingsBinding.viewIdsMap.put(R.id.startTimeLayout, 43);
        FastingSettingsBinding.viewIdsMap.put(R.id.endTimeLayout, 44);
        FastingSettingsBinding.viewIdsMap.put(R.id.discardButton, 45);
        FastingSettingsBinding.viewIdsMap.put(R.id.goodButton, 46);
        FastingSettingsBinding.viewIdsMap.put(R.id.neutralButton, 47);
        FastingSettingsBinding.viewIdsMap.put(R.id.badButton, 48);
        FastingSettingsBinding.viewIdsMap.put(R.id.notesLayout, 49);
    }

    public FastingSettingsBinding(final DataBindingComponent dataBindingComponent, @NonNull final View view) {
        // 50 slots and no included layouts.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 50, (IncludedLayouts)null, FastingSettingsBinding.viewIdsMap));
    }

    private FastingSettingsBinding(final DataBindingComponent dataBindingComponent, final View view, final Object[] bindings) {
        super(dataBindingComponent, view, (View)bindings[40], (AppCompatImageView)bindings[41], (ConstraintLayout)bindings[23],
                (ConstraintLayout)bindings[14], (AppCompatTextView)bindings[2], (AppCompatTextView)bindings[3],
                (AppCompatEditText)bindings[38], (AppCompatTextView)bindings[1], (AppCompatImageView)bindings[32],
                (AppCompatImageView)bindings[30], (AppCompatImageView)bindings[31], (LinearLayout)bindings[27],
                (LinearLayout)bindings[18], (NestedScrollView)bindings[4], (LinearLayout)bindings[39], (View)bindings[8],
                (View)bindings[5], (AppCompatImageView)bindings[6], (AppCompatTextView)bindings[7],
                (FastingTimeSelectView)bindings[26], (FastingTimeSelectView)bindings[17], (AppCompatTextView)bindings[22],
                (AppCompatTextView)bindings[25], (AppCompatTextView)bindings[35], (AppCompatTextView)bindings[33],
                (AppCompatTextView)bindings[34], (AppCompatTextView)bindings[13], (AppCompatTextView)bindings[16],
                (View)bindings[20], (View)bindings[11], (View)bindings[42], (View)bindings[43], (View)bindings[44], (View)bindings[45], (View)bindings[46], (View)bindings[47], (View)bindings[48], (View)bindings[49]);
        // These bound views were found by their tags during mapping, so the tags are cleared once
        // the views are held in fields; the root's tag is cleared the same way.
        this.orLabel.setTag(null);
        this.phaseLabel.setTag(null);
        this.preset.setTag(null);
        ((ConstraintLayout)bindings[0]).setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public final boolean setVariable(final int variableId, final Object variable) {
        boolean handled;
        // A value of the wrong type for either id throws ClassCastException.
        if (37 == variableId) {
            this.viewModel = (FastingNoteViewModel)variable;
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
            }
            this.notifyPropertyChanged(37);
            this.requestRebind();
            handled = true;
        }
        else if (36 == variableId) {
            // The overlay is stored without a dirty bit or a rebind request.
            this.overlay = (View)variable;
            handled = true;
        }
        else {
            handled = false;
        }
        return handled;
    }

    @Override
    public final void executeBindings() {
        long mDirtyFlags;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final FastingNoteViewModel viewModel = this.viewModel;
        // 0xB covers the saving LiveData, the model and invalidate-all. For example, a saving
        // change sets 0x1 and recomputes all three values below.
        final long dirtyMask = mDirtyFlags & 0xBL;
        int visibility = 0;
        String string = null;
        String string2;
        if (dirtyMask != 0L) {
            MutableLiveData<Boolean> isSaving;
            if (viewModel != null) {
                isSaving = viewModel.isSaving;
            }
            else {
                isSaving = null;
            }
            // Slot 0 matches onFieldChange. With no model, null is registered and safeUnbox reads
            // the flag as false.
            this.updateLiveDataRegistration(0, isSaving);
            final boolean saving = ViewDataBinding.safeUnbox(isSaving != null ? isSaving.getValue() : null);
            if (dirtyMask != 0L) {
                mDirtyFlags |= saving ? 672L : 336L;
            }
            // While saving, orLabel gets GONE (8); otherwise visibility stays 0, which is VISIBLE.
            if (saving) {
                visibility = 8;
            }
            // The saving flag picks one of two string resources for the preset and, below, one of
            // two for the phase label.
            string2 = this.preset.getResources().getString(saving ? 2131887541 : 2131886742);
            Resources resources;
            int stringId;
            if (saving) {
                resources = this.phaseLabel.getResources();
                stringId = 2131886477;
            }
            else {
                resources = this.phaseLabel.getResources();
                stringId = 2131886526;
            }
            string = resources.getString(stringId);
        }
        else {
            string2 = null;
        }
        // The three views always change together, because they all depend on the one flag.
        if ((mDirtyFlags & 0xBL) != 0x0L) {
            this.orLabel.setVisibility(visibility);
            TextViewBindingAdapter.setText(this.phaseLabel, string);
            TextViewBindingAdapter.setText(this.preset, string2);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // There are no contained bindings, so only this binding's flags count.
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning 8 drops any other bits. Nothing is lost, because 8 is in the 0xB mask.
            this.mDirtyFlags = 8L;
        }
        this.requestRebind();
    }

    // Marks the binding dirty when the observed saving state changes
    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        boolean changed = false;
        // Only slot 0, the saving LiveData, is observed.
        if (localFieldId != 0) {
            return false;
        }
        final MutableLiveData mutableLiveData = (MutableLiveData)object;
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1;
                changed = true;
            }
        }
        return changed;
    }
}
