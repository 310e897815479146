/*
 * Concrete binding for a screen that shows up to five entries of a view model's option list in
 * five included rows, with a static text panel and a progress panel. The constructor maps the
 * inflated tree into twelve slots, hands them to the base class and links every include as a child
 * binding. Changes arrive through setVariable (a new view model) or a LiveData callback in
 * onFieldChange, which set bits in dirtyFlags and request a rebind. executeBindings later reads
 * and clears those bits, pushes list items into the rows, and then runs each child binding in the
 * same pass.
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
import androidx.lifecycle.MutableLiveData;

import java.util.List;

import app.analytics.facebook.CloudBridgeSettingsLoader;
import app.fasting.viewmodel3.WindowSelectionViewModel;
import app.model2.GuideItemItem;
import app.text.StringDecoder;

public final class FastingHistoryBinding4 extends StatsScreenBinding {
    // The includes under the base class's names: the five stat rows (list items 0-4), the text panel and the toolbar.
    private final IconRowBinding firstRow = statRow1;
    private final IconRowBinding secondRow = statRow2;
    private final IconRowBinding thirdRow = statRow3;
    private final IconRowBinding fourthRow = statRow4;
    private final IconRowBinding fifthRow = statRow5;
    private final BaseTextBinding textPanel = buttons;
    private final ProgressBarBinding progressPanel = toolbar;

    /**
     * Describes which include layouts sit inside which parent views, so mapBindings can inflate
     * them as child bindings.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray VIEW_IDS;
    /**
     * Bits 1 to 128 come from onFieldChange ids 0 to 7, 256 from setVariable, and 512 from
     * invalidateAll; -1 marks everything dirty until the constructor's invalidateAll replaces it
     * with 512.
     */
    public long dirtyFlags = -1;

    static {
        // Twelve slots, matching the twelve entries mapBindings is asked to fill.
        ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes = includes;
        // Includes inside the view at slot 0 are stored in slots 2 and 8; the third array gives
        // each include's layout resource.
        includes.setIncludes(0, new String[]{StringDecoder.decode("", ""), StringDecoder.decode("", "")}, new int[]{2, 8}, new int[]{2131558770, 2131558769});
        // The five rows inside the view at slot 1 all use the same layout and fill slots 3 to 7,
        // in order.
        includes.setIncludes(1, new String[]{StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", "")}, new int[]{3, 4, 5, 6, 7}, new int[]{2131558809, 2131558809, 2131558809, 2131558809, 2131558809});
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_IDS = sparseIntArray;
        // Views found by id go into slots 9 to 11; of these only slot 10 is passed to the base
        // class.
        sparseIntArray.put(2131364116, 9);
        sparseIntArray.put(2131363043, 10);
        sparseIntArray.put(2131364477, 11);
    }

    public FastingHistoryBinding4(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, VIEW_IDS));
    }

    private FastingHistoryBinding4(DataBindingComponent bindingComponent, View root, Object[] objects) {
        // Slot 8 becomes the text panel, 2 the progress panel, 3 to 7 the rows in list order, and
        // 10 a text view, matching the setIncludes and VIEW_IDS tables above.
        super((BaseTextBinding) objects[8], (ProgressBarBinding) objects[2], (IconRowBinding) objects[3], (IconRowBinding) objects[4], (IconRowBinding) objects[5], (IconRowBinding) objects[6], (IconRowBinding) objects[7], root, (AppCompatTextView) objects[10], bindingComponent);
        // Link each included binding back to this parent binding.
        ViewDataBinding binding = this.firstRow;
        if (binding != null) {
            setContainedBinding(binding);
        }
        ViewDataBinding binding1 = this.secondRow;
        if (binding1 != null) {
            setContainedBinding(binding1);
        }
        ViewDataBinding binding2 = this.thirdRow;
        if (binding2 != null) {
            setContainedBinding(binding2);
        }
        ViewDataBinding binding3 = this.fourthRow;
        if (binding3 != null) {
            setContainedBinding(binding3);
        }
        ViewDataBinding binding4 = this.fifthRow;
        if (binding4 != null) {
            setContainedBinding(binding4);
        }
        ViewDataBinding binding5 = this.textPanel;
        if (binding5 != null) {
            setContainedBinding(binding5);
        }
        ((ConstraintLayout) objects[0]).setTag(null);
        ((ConstraintLayout) objects[1]).setTag(null);
        ViewDataBinding binding6 = this.progressPanel;
        if (binding6 != null) {
            setContainedBinding(binding6);
        }
        setRootTag(root);
        // Marks every bit pending, including those of all children, so the first frame binds the
        // static text and the rows.
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Only variable id 37 belongs to this binding; any other id returns false so the caller
        // can try elsewhere.
        if (37 != i) {
            return false;
        }
        this.viewModel = (WindowSelectionViewModel) obj;
        synchronized (this) {
            this.dirtyFlags |= 256;
        }
        // Notifies observers of this binding and schedules executeBindings, which picks up the 256
        // bit.
        notifyPropertyChanged(37);
        requestRebind();
        return true;
    }

    @Override
    public final void executeBindings() {
        long j;
        // Reading and clearing the flags together under the lock means a change arriving during
        // binding sets fresh bits and is picked up by the next pass.
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        WindowSelectionViewModel model = this.viewModel;
        // 896 is 128 | 256 | 512; for example after setVariable alone j is 256, so changed is 256
        // and the rows are rebound, while 256 & 512 is 0 and the text panel is left alone.
        long changed = j & 896;
        GuideItemItem guideItemItem = null;
        GuideItemItem guideItemItem2 = null;
        GuideItemItem guideItemItem3 = null;
        GuideItemItem guideItemItem4 = null;
        GuideItemItem guideItemItem5 = null;
        if (changed != 0) {
            MutableLiveData<List<GuideItemItem>> liveData = model != null ? model.optionsLiveData : null;
            // Observes the options LiveData under local id 7, so later updates come back as
            // onFieldChange(7, ...) and set bit 128; a null model passes null and drops any
            // earlier observation.
            updateLiveDataRegistration(7, liveData);
            List<GuideItemItem> list = liveData != null ? liveData.getValue() : null;
            if (list != null) {
                // getFromList returns null for an out-of-range index, so a list of three entries
                // leaves the fourth and fifth rows with a null item.
                guideItemItem = (GuideItemItem) ViewDataBinding.getFromList(list, 0);
                guideItemItem3 = (GuideItemItem) ViewDataBinding.getFromList(list, 2);
                guideItemItem4 = (GuideItemItem) ViewDataBinding.getFromList(list, 3);
                guideItemItem2 = (GuideItemItem) ViewDataBinding.getFromList(list, 1);
                guideItemItem5 = (GuideItemItem) ViewDataBinding.getFromList(list, 4);
            }
        }
        if (changed != 0) {
            // With a null model or list all five rows receive null, clearing what they showed
            // before.
            this.firstRow.setItem(guideItemItem);
            this.secondRow.setItem(guideItemItem2);
            this.thirdRow.setItem(guideItemItem3);
            this.fourthRow.setItem(guideItemItem4);
            this.fifthRow.setItem(guideItemItem5);
        }
        // Bit 512 is only set by invalidateAll, so the panel text is applied from a fixed resource
        // once per full invalidation.
        if ((j & 512) != 0) {
            BaseTextBinding panel = this.textPanel;
            CloudBridgeSettingsLoader.setTextFromResource(getRoot(), 2131887529, panel);
        }
        // Running the children after setting their items lets them bind the new values in this
        // same frame.
        executeBindingsOn(this.progressPanel);
        executeBindingsOn(this.firstRow);
        executeBindingsOn(this.secondRow);
        executeBindingsOn(this.thirdRow);
        executeBindingsOn(this.fourthRow);
        executeBindingsOn(this.fifthRow);
        executeBindingsOn(this.textPanel);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // The binding counts as pending when any included child still has work, not only when its
        // own flags are set.
        if (this.progressPanel.hasPendingBindings() || this.firstRow.hasPendingBindings() || this.secondRow.hasPendingBindings() || this.thirdRow.hasPendingBindings() || this.fourthRow.hasPendingBindings() || this.fifthRow.hasPendingBindings() || this.textPanel.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns instead of OR-ing; this one bit drives both the row and the text blocks in
            // executeBindings.
            this.dirtyFlags = 512;
        }
        this.progressPanel.invalidateAll();
        this.firstRow.invalidateAll();
        this.secondRow.invalidateAll();
        this.thirdRow.invalidateAll();
        this.fourthRow.invalidateAll();
        this.fifthRow.invalidateAll();
        this.textPanel.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i1) {
        switch (i) {
            case 0:
                // The third argument is the changed property id; only 0, meaning the whole
                // observable, marks the slot dirty, and any other id returns false without a
                // rebind.
                if (i1 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 1;
                }
                return true;
            case 1:
                if (i1 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 2;
                }
                return true;
            case 2:
                if (i1 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 4;
                }
                return true;
            case 3:
                if (i1 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 8;
                }
                return true;
            case 4:
                if (i1 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 16;
                }
                return true;
            case 5:
                if (i1 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 32;
                }
                return true;
            case 6:
                if (i1 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 64;
                }
                return true;
            case 7:
                if (i1 != 0) {
                    return false;
                }
                synchronized (this) {
                    // Bit 128 is the one executeBindings tests through the 896 mask, so options
                    // LiveData updates rebind the rows.
                    this.dirtyFlags |= 128;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Every child needs the owner too, because LiveData observation inside each include only
        // runs while an owner is set.
        super.setLifecycleOwner(lifecycleOwner);
        this.progressPanel.setLifecycleOwner(lifecycleOwner);
        this.firstRow.setLifecycleOwner(lifecycleOwner);
        this.secondRow.setLifecycleOwner(lifecycleOwner);
        this.thirdRow.setLifecycleOwner(lifecycleOwner);
        this.fourthRow.setLifecycleOwner(lifecycleOwner);
        this.fifthRow.setLifecycleOwner(lifecycleOwner);
        this.textPanel.setLifecycleOwner(lifecycleOwner);
    }
}
