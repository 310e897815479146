/*
 * Binds a statistics screen to a DaySelectionViewModel whose items LiveData holds the row models.
 * The screen is made of ten copies of one included row layout, a text panel and a footer panel.
 * setVariable stores the view model and sets a dirty bit, and onFieldChange sets one bit per
 * observed child or for the items LiveData. executeBindings snapshots those bits, reads items,
 * hands list entries 0 to 9 to the ten rows and then runs each child's bindings. Every contained
 * binding is registered in the constructor and then covered by setLifecycleOwner,
 * hasPendingBindings, invalidateAll and executeBindings, so a new child needs a line in each of
 * them.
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
import androidx.legacy.widget.Space;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import java.util.List;

import app.analytics.facebook.CloudBridgeSettingsLoader;
import app.fasting.viewmodel3.DaySelectionViewModel;
import app.model2.GuideItemItem;
import app.text.StringDecoder;

/**
 * The base class owns the view fields and the viewModel field that this class reads and writes.
 */
public final class StatsBinding3 extends FastingDetailBinding7 {
    // The base class holds these views under other names.
    private final BaseTextBinding noHistoryFound = includedPanel;
    /**
     * Field initializers run after the base constructor returns, so these aliases read base fields
     * that are already filled from the bindings array. Each alias refers to the same binding
     * object as its base field.
     */
    private final ProfileBinding2 statDiet = stat4;
    private final ProfileBinding2 statEnergy = stat5;
    private final ProfileBinding2 statEscape = stat6;
    private final ProfileBinding2 statExercise = stat7;
    private final ProfileBinding2 statFasting = stat8;
    private final ProfileBinding2 statHappiness = stat9;
    private final ProfileBinding2 statSleep = stat3;
    private final ProfileBinding2 statWalking = stat2;
    private final ProfileBinding2 statWater = stat10;


    /**
     * Eighteen slots, the same count passed to mapBindings. Slots 0 and 1 are the two untagged
     * ConstraintLayouts, slots 2 to 13 are the included bindings, and slots 14 to 17 are the views
     * in viewIdToIndex.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(18);
    public static final SparseIntArray viewIdToIndex;

    static {
        // The layout in slot 0 includes two layouts, bound into slots 2 and 13. Each include's tag
        // string, slot and layout id sit at the same position in the three arrays, so the arrays
        // must stay equal in length.
        INCLUDES.setIncludes(0, new String[]{StringDecoder.decode("", ""),
                StringDecoder.decode("", "")}, new int[]{2, 13},
                new int[]{2131558770, 2131558769});
        // The layout in slot 1 includes the same layout ten times, bound into slots 3 through 12,
        // which the constructor casts to ProfileBinding2.
        INCLUDES.setIncludes(1, new String[]{StringDecoder.decode("", ""),
                StringDecoder.decode("", ""),
                StringDecoder.decode("", ""),
                StringDecoder.decode("", ""),
                StringDecoder.decode("", ""),
                StringDecoder.decode("", ""),
                StringDecoder.decode("", ""),
                StringDecoder.decode("", ""),
                StringDecoder.decode("", ""),
                StringDecoder.decode("", "")},
                new int[]{3, 4, 5, 6, 7, 8, 9, 10, 11, 12},
                new int[]{2131558814, 2131558814, 2131558814, 2131558814, 2131558814, 2131558814, 2131558814,
                        2131558814, 2131558814, 2131558814});
        // Plain views found by id fill slots 14 to 17, after every include slot.
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(2131364116, 14);
        viewIdToIndex.put(2131363043, 15);
        viewIdToIndex.put(2131363042, 16);
        viewIdToIndex.put(2131364477, 17);
    }

    // dirtyFlags bits: 0x1 noHistoryFound, 0x2 footerPanel, 0x4 to 0x800 the stat rows,
    // 0x1000 viewModel.items, 0x2000 viewModel, 0x4000 full rebind.
    public long dirtyFlags = -1L;

    public StatsBinding3(DataBindingComponent bindingComponent, @NonNull View root) {
        // Passing INCLUDES makes mapBindings create the bindings of the included layouts in slots
        // 2 to 13, alongside the plain views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, INCLUDES, viewIdToIndex));
    }

    private StatsBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are passed in the base constructor's parameter order, not in numeric order.
        // Each position must match that parameter list, or a row binding lands in the wrong field.
        super(bindingComponent, root
                , (ProfileBinding2) bindings[3]
                , (ProfileBinding2) bindings[12]
                , (ProfileBinding2) bindings[4]
                , (ProfileBinding2) bindings[5]
                , (ProfileBinding2) bindings[6]
                , (ProfileBinding2) bindings[7]
                , (ProfileBinding2) bindings[8]
                , (ProfileBinding2) bindings[9]
                , (ProfileBinding2) bindings[10]
                , (ProfileBinding2) bindings[11]
                , (AppCompatTextView) bindings[16]
                , (AppCompatTextView) bindings[15]
                , (BaseTextBinding) bindings[13]
                , (NestedScrollView) bindings[14]
                , (ProgressBarBinding) bindings[2]
        );
        // Type check only; the spacer is not kept.
        Space space = (Space) bindings[17];
        // Each contained binding is attached to this parent so that its rebind requests go through
        // this binding. The null checks skip any include that was not bound.
        if (this.stat1 != null) {
            setContainedBinding(this.stat1);
        }
        if (this.statWalking != null) {
            setContainedBinding(this.statWalking);
        }
        if (this.statSleep != null) {
            setContainedBinding(this.statSleep);
        }
        if (this.statDiet != null) {
            setContainedBinding(this.statDiet);
        }
        if (this.statEnergy != null) {
            setContainedBinding(this.statEnergy);
        }
        if (this.statEscape != null) {
            setContainedBinding(this.statEscape);
        }
        if (this.statExercise != null) {
            setContainedBinding(this.statExercise);
        }
        if (this.statFasting != null) {
            setContainedBinding(this.statFasting);
        }
        if (this.statHappiness != null) {
            setContainedBinding(this.statHappiness);
        }
        if (this.statWater != null) {
            setContainedBinding(this.statWater);
        }
        if (this.noHistoryFound != null) {
            setContainedBinding(this.noHistoryFound);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        if (this.footerPanel != null) {
            setContainedBinding(this.footerPanel);
        }
        setRootTag(root);
        // Sets the full-rebind bit 0x4000 and invalidates every child, so the first
        // executeBindings fills all rows and the text panel.
        invalidateAll();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The base call does not reach the included bindings, so each one receives the owner here
        // and can observe its own LiveData. A binding added in the constructor needs a line here
        // as well.
        super.setLifecycleOwner(lifecycleOwner);
        this.footerPanel.setLifecycleOwner(lifecycleOwner);
        this.stat1.setLifecycleOwner(lifecycleOwner);
        this.statSleep.setLifecycleOwner(lifecycleOwner);
        this.statDiet.setLifecycleOwner(lifecycleOwner);
        this.statEnergy.setLifecycleOwner(lifecycleOwner);
        this.statEscape.setLifecycleOwner(lifecycleOwner);
        this.statExercise.setLifecycleOwner(lifecycleOwner);
        this.statFasting.setLifecycleOwner(lifecycleOwner);
        this.statHappiness.setLifecycleOwner(lifecycleOwner);
        this.statWater.setLifecycleOwner(lifecycleOwner);
        this.statWalking.setLifecycleOwner(lifecycleOwner);
        this.noHistoryFound.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // This binding's own flags are checked first, under the lock. The children are then
            // asked outside the lock, one by one, and the method returns as soon as any child
            // reports pending work.
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        if (this.footerPanel.hasPendingBindings()) {
            return true;
        }
        if (this.stat1.hasPendingBindings()) {
            return true;
        }
        if (this.statSleep.hasPendingBindings()) {
            return true;
        }
        if (this.statDiet.hasPendingBindings()) {
            return true;
        }
        if (this.statEnergy.hasPendingBindings()) {
            return true;
        }
        if (this.statEscape.hasPendingBindings()) {
            return true;
        }
        if (this.statExercise.hasPendingBindings()) {
            return true;
        }
        if (this.statFasting.hasPendingBindings()) {
            return true;
        }
        if (this.statHappiness.hasPendingBindings()) {
            return true;
        }
        if (this.statWater.hasPendingBindings()) {
            return true;
        }
        if (this.statWalking.hasPendingBindings()) {
            return true;
        }
        if (this.noHistoryFound.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, replacing any partial bits with the full-rebind bit. That
            // bit matches both the 0x7000 and the 0x4000 checks in executeBindings.
            dirtyFlags = 0x4000L;
        }
        this.footerPanel.invalidateAll();
        this.stat1.invalidateAll();
        this.statSleep.invalidateAll();
        this.statDiet.invalidateAll();
        this.statEnergy.invalidateAll();
        this.statEscape.invalidateAll();
        this.statExercise.invalidateAll();
        this.statFasting.invalidateAll();
        this.statHappiness.invalidateAll();
        this.statWater.invalidateAll();
        this.statWalking.invalidateAll();
        this.noHistoryFound.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        // 37 is the only variable id handled; any other id returns false and leaves the state
        // unchanged. For example, id 37 with a new view model sets 0x2000, which falls inside the
        // 0x7000 mask, so the next pass reads the new model's items.
        if (37 == variableId) {
            this.viewModel = (DaySelectionViewModel) variable;
            synchronized (this) {
                dirtyFlags |= 0x2000L;
            }
            notifyPropertyChanged(37);
            requestRebind();
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    // A field id of 0 means the whole observed object changed.
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId selects the bit: slot n sets 1 << n, so slot 0 gives 0x1, slot 5 gives 0x20
        // and slot 12 gives 0x1000. A non-zero fieldId returns false and sets nothing, and each
        // cast only checks the type.
        boolean changed = true;
        switch (localFieldId) {
            case 0: {
                BaseTextBinding binding = (BaseTextBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x1L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            case 1: {
                ProgressBarBinding binding = (ProgressBarBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x2L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            case 2: {
                ProfileBinding2 binding = (ProfileBinding2) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x4L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            case 3: {
                ProfileBinding2 binding = (ProfileBinding2) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x8L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            case 4: {
                ProfileBinding2 binding = (ProfileBinding2) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x10L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            case 5: {
                ProfileBinding2 binding = (ProfileBinding2) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x20L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            case 6: {
                ProfileBinding2 binding = (ProfileBinding2) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x40L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            case 7: {
                ProfileBinding2 binding = (ProfileBinding2) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x80L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            case 8: {
                ProfileBinding2 binding = (ProfileBinding2) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x100L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            case 9: {
                ProfileBinding2 binding = (ProfileBinding2) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x200L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            case 10: {
                ProfileBinding2 binding = (ProfileBinding2) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x400L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            case 11: {
                ProfileBinding2 binding = (ProfileBinding2) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x800L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            case 12: {
                // Slot 12 is the items LiveData that executeBindings registers under the same id.
                // A new value therefore sets 0x1000 and reruns the hand-off of models to the rows.
                MutableLiveData<?> data = (MutableLiveData<?>) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x1000L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            default:
                // Unknown slots report no change.
                return false;
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Copying and then zeroing the flags under the lock means a change arriving during this
        // pass sets fresh bits and is handled by the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        GuideItemItem viewModelStatSleep = null;
        GuideItemItem viewModelStatWalking = null;
        GuideItemItem viewModelStatHappiness = null;
        List<GuideItemItem> viewModelItemsGetValue = null;
        GuideItemItem viewModelStatDiet = null;
        MutableLiveData<List<GuideItemItem>> viewModelItems = null;
        GuideItemItem viewModelStat1 = null;
        GuideItemItem viewModelStatFasting = null;
        GuideItemItem viewModelStatWater = null;
        GuideItemItem viewModelStatEnergy = null;
        // Read once into a local, so the whole pass uses one view model even if setVariable runs
        // meanwhile.
        DaySelectionViewModel viewModel = this.viewModel;
        GuideItemItem viewModelStatExercise = null;
        GuideItemItem viewModelStatEscape = null;

        // 0x7000 covers the items LiveData (0x1000), a new view model (0x2000) and a full rebind
        // (0x4000). Changes that set only the child bits 0x1 to 0x800 skip this block.
        if ((dirtyFlags & 0x7000L) != 0L) {
            if (viewModel != null) {
                // read viewModel.items
                viewModelItems = viewModel.items;
            }
            // Called even when viewModelItems is null. Replacing or clearing the view model
            // therefore drops the observer on the old LiveData and ties slot 12 to the current
            // one.
            updateLiveDataRegistration(12, viewModelItems);

            if (viewModelItems != null) {
                // read viewModel.items.getValue()
                viewModelItemsGetValue = viewModelItems.getValue();
            }

            // getFromList returns null for an index outside the list, so a list of five entries
            // fills stat1 and the sleep, diet, energy and escape rows and leaves the other five
            // null. Index to row: 0 stat1, 1 sleep, 2 diet, 3 energy, 4 escape, 5 exercise, 6
            // fasting, 7 happiness, 8 water, 9 walking.
            if (viewModelItemsGetValue != null) {
                // read viewModel.items.getValue().get(0)
                viewModelStat1 = (GuideItemItem) ViewDataBinding.getFromList(viewModelItemsGetValue, 0);
                // read viewModel.items.getValue().get(2)
                viewModelStatDiet = (GuideItemItem) ViewDataBinding.getFromList(viewModelItemsGetValue, 2);
                // read viewModel.items.getValue().get(7)
                viewModelStatHappiness = (GuideItemItem) ViewDataBinding.getFromList(viewModelItemsGetValue, 7);
                // read viewModel.items.getValue().get(9)
                viewModelStatWalking = (GuideItemItem) ViewDataBinding.getFromList(viewModelItemsGetValue, 9);
                // read viewModel.items.getValue().get(5)
                viewModelStatExercise = (GuideItemItem) ViewDataBinding.getFromList(viewModelItemsGetValue, 5);
                // read viewModel.items.getValue().get(3)
                viewModelStatEnergy = (GuideItemItem) ViewDataBinding.getFromList(viewModelItemsGetValue, 3);
                // read viewModel.items.getValue().get(1)
                viewModelStatSleep = (GuideItemItem) ViewDataBinding.getFromList(viewModelItemsGetValue, 1);
                // read viewModel.items.getValue().get(8)
                viewModelStatWater = (GuideItemItem) ViewDataBinding.getFromList(viewModelItemsGetValue, 8);
                // read viewModel.items.getValue().get(6)
                viewModelStatFasting = (GuideItemItem) ViewDataBinding.getFromList(viewModelItemsGetValue, 6);
                // read viewModel.items.getValue().get(4)
                viewModelStatEscape = (GuideItemItem) ViewDataBinding.getFromList(viewModelItemsGetValue, 4);
            }
        }
        // Uses the same mask as the read above. A null view model, a null LiveData value or a
        // short list therefore passes null to the affected rows and replaces their old models.
        if ((dirtyFlags & 0x7000L) != 0L) {
            this.stat1.setViewModel(viewModelStat1);
            this.statWalking.setViewModel(viewModelStatWalking);
            this.statSleep.setViewModel(viewModelStatSleep);
            this.statDiet.setViewModel(viewModelStatDiet);
            this.statEnergy.setViewModel(viewModelStatEnergy);
            this.statEscape.setViewModel(viewModelStatEscape);
            this.statExercise.setViewModel(viewModelStatExercise);
            this.statFasting.setViewModel(viewModelStatFasting);
            this.statHappiness.setViewModel(viewModelStatHappiness);
            this.statWater.setViewModel(viewModelStatWater);
        }
        // Only a full rebind sets the text panel, using a fixed resource id. View model and item
        // changes leave the panel as it is.
        if ((dirtyFlags & 0x4000L) != 0L) {
            CloudBridgeSettingsLoader.setTextFromResource(getRoot(), 2131887529, this.noHistoryFound);
        }
        // Each child's own pending bindings run here, after the new row models were set above, so
        // a row shows its new model in this same pass.
        executeBindingsOn(this.footerPanel);
        executeBindingsOn(this.stat1);
        executeBindingsOn(this.statSleep);
        executeBindingsOn(this.statDiet);
        executeBindingsOn(this.statEnergy);
        executeBindingsOn(this.statEscape);
        executeBindingsOn(this.statExercise);
        executeBindingsOn(this.statFasting);
        executeBindingsOn(this.statHappiness);
        executeBindingsOn(this.statWater);
        executeBindingsOn(this.statWalking);
        executeBindingsOn(this.noHistoryFound);
    }
}
