/*
 * Binds a constraint layout that holds seven included child bindings (a text binding, a progress
 * bar and five icon rows) to a FiveOptionViewModel's option list. setVariable stores the view
 * model and sets bit 0x100. A change in an observed LiveData reaches onFieldChange, which sets
 * that field's bit. executeBindings takes a snapshot of mDirtyFlags, clears them, hands up to five
 * list items to the rows, writes the label on a full rebind and then runs each child's pending
 * bindings. hasPendingBindings, invalidateAll and setLifecycleOwner pass the same call on to every
 * child after handling this binding's own state.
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

import app.model2.GuideItemItem;
import app.fasting.viewmodel3.FiveOptionViewModel;
import app.text.StringDecoder;
import app.analytics.facebook.CloudBridgeSettingsLoader;

public final class ExerciseListBinding extends BaseMealBinding {

    /**
     * Tells mapBindings which of the layout's 11 slots are included layouts, so those slots get
     * child bindings instead of plain views. Slots 2 and 8 sit inside the view at slot 0, and
     * slots 3 to 7 sit inside the view at slot 1.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(11);
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bit set of stale inputs, guarded by this object's lock. Bits 0x1 to 0x80 mirror observed
     * fields 0 to 7 (field k sets 1 << k), 0x100 is the view model and 0x200 asks for a full
     * rebind. The -1 start value is replaced by invalidateAll at the end of the constructor.
     */
    public long mDirtyFlags = -1L;

    static {
        sIncludes.setIncludes(0, new String[] { StringDecoder.decode("", ""), StringDecoder.decode("", "") }, new int[] { 2, 8 }, new int[] { 2131558770, 2131558769 });
        // All five include entries carry the same layout id, so one row layout is inflated five
        // times, each copy with its own binding in slots 3 to 7.
        sIncludes.setIncludes(1, new String[] { StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", "") }, new int[] { 3, 4, 5, 6, 7 }, new int[] { 2131558809, 2131558809, 2131558809, 2131558809, 2131558809 });
        sViewsWithIds = new SparseIntArray();
        // Views found by id alone rather than by binding tag go into slots 9 and 10; slot 10
        // reaches the base class as a text view.
        ExerciseListBinding.sViewsWithIds.put(2131364117, 9);
        ExerciseListBinding.sViewsWithIds.put(2131363043, 10);
    }

    public ExerciseListBinding(final DataBindingComponent bindingComponent, @NonNull final View root) {
        // mapBindings walks the inflated tree once and returns an 11-slot array of views and child
        // bindings, which the private constructor unpacks by position.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, ExerciseListBinding.sIncludes, ExerciseListBinding.sViewsWithIds));
    }

    private ExerciseListBinding(final DataBindingComponent bindingComponent, @NonNull final View root, final Object[] array) {
        // The casts must match what sIncludes and sViewsWithIds put at each index, or construction
        // fails with a ClassCastException.
        super((BaseTextBinding)array[8], (ProgressBarBinding)array[2], (IconRowBinding)array[3], (IconRowBinding)array[7], (IconRowBinding)array[6], (IconRowBinding)array[4], (IconRowBinding)array[5], root, (AppCompatTextView)array[10], bindingComponent);
        final ViewDataBinding firstBinding = this.firstItem;
        if (firstBinding != null) {
            // setContainedBinding links each child to this parent so the child's rebinds are
            // driven from here; the null checks skip a child that the layout did not include.
            setContainedBinding(firstBinding);
        }
        final ViewDataBinding secondBinding = this.secondItem;
        if (secondBinding != null) {
            setContainedBinding(secondBinding);
        }
        final ViewDataBinding thirdBinding = this.thirdItem;
        if (thirdBinding != null) {
            setContainedBinding(thirdBinding);
        }
        final ViewDataBinding fourthBinding = this.fourthItem;
        if (fourthBinding != null) {
            setContainedBinding(fourthBinding);
        }
        final ViewDataBinding fifthBinding = this.fifthItem;
        if (fifthBinding != null) {
            setContainedBinding(fifthBinding);
        }
        final ViewDataBinding labelBinding = this.labelItem;
        if (labelBinding != null) {
            setContainedBinding(labelBinding);
        }
        ((ConstraintLayout)array[0]).setTag((Object)null);
        ((ConstraintLayout)array[1]).setTag((Object)null);
        final ViewDataBinding valueBinding = this.valueItem;
        if (valueBinding != null) {
            setContainedBinding(valueBinding);
        }
        // The root is tagged and the container tags are cleared before invalidateAll, which sets
        // 0x200 and schedules the first executeBindings.
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public final boolean setVariable(final int n, final Object o) {
        boolean b = true;
        // Only variable id 37 is accepted; for any other id the object is not stored and false is
        // returned, so the caller can offer it elsewhere.
        if (37 != n) {
            b = false;
        }
        else {
            this.mViewModel = (FiveOptionViewModel)o;
            synchronized (this) {
                // Bit 0x100 is inside the 0x304 mask tested in executeBindings, so a new view
                // model makes every row reread the option list.
                this.mDirtyFlags |= 0x100L;
            }
            this.notifyPropertyChanged(37);
            this.requestRebind();
        }
        return b;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are read and cleared in one locked step, so a change flagged after this
            // point starts a fresh bit set and another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final FiveOptionViewModel viewModel = this.mViewModel;
        // items live data (0x4), view model (0x100) or full rebind (0x200)
        final long itemsDirty = 0x304L & dirtyFlags;
        GuideItemItem firstEntry = null;
        GuideItemItem secondEntry;
        GuideItemItem thirdEntry;
        GuideItemItem fourthEntry;
        GuideItemItem fifthEntry;
        resolveItems: {
            if (itemsDirty != 0x0L) {
                MutableLiveData<List<GuideItemItem>> items;
                if (viewModel != null) {
                    items = viewModel.getOptions();
                }
                else {
                    items = null;
                }
                // Registering under local field id 2 routes later list changes to onFieldChange
                // case 2, which sets bit 0x4, also inside the 0x304 mask. Passing null drops the
                // earlier observer when the view model is null.
                this.updateLiveDataRegistration(2, items);
                List<GuideItemItem> list;
                if (items != null) {
                    list = items.getValue();
                }
                else {
                    list = null;
                }
                if (list != null) {
                    // getFromList returns null for an index past the end, so a list of three items
                    // fills entries 0 to 2 and leaves the fourth and fifth null.
                    fifthEntry = (GuideItemItem) ViewDataBinding.getFromList(list, 4);
                    thirdEntry = (GuideItemItem) ViewDataBinding.getFromList(list, 2);
                    firstEntry = (GuideItemItem) ViewDataBinding.getFromList(list, 0);
                    fourthEntry = (GuideItemItem) ViewDataBinding.getFromList(list, 3);
                    secondEntry = (GuideItemItem) ViewDataBinding.getFromList(list, 1);
                    break resolveItems;
                }
            }
            // This path runs when no item bit is set or the list or view model is null; every
            // entry is then null, with firstEntry null from its initialiser.
            fifthEntry = null;
            secondEntry = null;
            thirdEntry = null;
            fourthEntry = null;
        }
        // Rows are pushed only when bit 0x4, 0x100 or 0x200 is set. A change flagged only by bits
        // 0x1, 0x2 or 0x8 to 0x80 leaves the rows as they are.
        if (itemsDirty != 0x0L) {
            this.firstItem.setItem(firstEntry);
            this.secondItem.setItem(fifthEntry);
            this.thirdItem.setItem(fourthEntry);
            this.fourthItem.setItem(secondEntry);
            this.fifthItem.setItem(thirdEntry);
        }
        // The label comes from a fixed string resource, so it is written only on a full rebind,
        // such as the one that follows invalidateAll.
        if ((dirtyFlags & 0x200L) != 0x0L) {
            final BaseTextBinding label = this.labelItem;
            CloudBridgeSettingsLoader.setTextFromResource(getRoot(), 2131887529, label);
        }
        // Children are rebound after this parent has handed them their new items, so each child
        // shows the values set above in the same pass.
        executeBindingsOn(this.valueItem);
        executeBindingsOn(this.firstItem);
        executeBindingsOn(this.fourthItem);
        executeBindingsOn(this.fifthItem);
        executeBindingsOn(this.thirdItem);
        executeBindingsOn(this.secondItem);
        executeBindingsOn(this.labelItem);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // This binding's own flags are checked under the lock first, then each child in turn,
            // stopping at the first child that reports pending work.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.valueItem.hasPendingBindings()) {
            return true;
        }
        if (this.firstItem.hasPendingBindings()) {
            return true;
        }
        if (this.fourthItem.hasPendingBindings()) {
            return true;
        }
        if (this.fifthItem.hasPendingBindings()) {
            return true;
        }
        if (this.thirdItem.hasPendingBindings()) {
            return true;
        }
        if (this.secondItem.hasPendingBindings()) {
            return true;
        }
        if (this.labelItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The flags are assigned rather than ORed, so any pending bits are replaced by 0x200.
            // That is enough because 0x200 falls in every mask executeBindings tests.
            this.mDirtyFlags = 512L;
        }
        this.valueItem.invalidateAll();
        this.firstItem.invalidateAll();
        this.fourthItem.invalidateAll();
        this.fifthItem.invalidateAll();
        this.thirdItem.invalidateAll();
        this.secondItem.invalidateAll();
        this.labelItem.invalidateAll();
        // All children are invalidated first, and then one rebind is requested for the whole tree.
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        boolean b = true;
        // n is the local field id given when the field was registered, and n2 is the id of the
        // changed property. Only n2 == 0, meaning the whole object changed, sets a bit and returns
        // true; other property ids and unknown field ids return false.
        switch (n) {
            default: {
                return false;
            }
            case 0: {
                final BaseTextBinding labelItemBinding = (BaseTextBinding)o;
                if (n2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x1L;
                    }
                }
                else {
                    b = false;
                }
                return b;
            }
            case 1: {
                final ProgressBarBinding progressBarBinding = (ProgressBarBinding)o;
                if (n2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x2L;
                    }
                }
                else {
                    b = false;
                }
                return b;
            }
            // Field 2 is the option list registered in executeBindings. Its bit 0x4 is inside the
            // 0x304 mask, so a new list value refreshes all five rows.
            case 2: {
                final MutableLiveData mutableLiveData = (MutableLiveData)o;
                if (n2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x4L;
                    }
                }
                else {
                    b = false;
                }
                return b;
            }
            case 3: {
                final IconRowBinding iconRowBinding = (IconRowBinding)o;
                if (n2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x8L;
                    }
                }
                else {
                    b = false;
                }
                return b;
            }
            case 4: {
                final IconRowBinding iconRowBinding2 = (IconRowBinding)o;
                if (n2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x10L;
                    }
                }
                else {
                    b = false;
                }
                return b;
            }
            case 5: {
                final IconRowBinding iconRowBinding3 = (IconRowBinding)o;
                if (n2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x20L;
                    }
                }
                else {
                    b = false;
                }
                return b;
            }
            case 6: {
                final IconRowBinding iconRowBinding4 = (IconRowBinding)o;
                if (n2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x40L;
                    }
                }
                else {
                    b = false;
                }
                return b;
            }
            case 7: {
                final IconRowBinding iconRowBinding5 = (IconRowBinding)o;
                if (n2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x80L;
                    }
                }
                else {
                    b = false;
                }
                return b;
            }
        }
    }

    @Override
    public final void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
        // The owner is passed to every child so that LiveData observed inside the included layouts
        // follows the same lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        this.valueItem.setLifecycleOwner(lifecycleOwner);
        this.firstItem.setLifecycleOwner(lifecycleOwner);
        this.fourthItem.setLifecycleOwner(lifecycleOwner);
        this.fifthItem.setLifecycleOwner(lifecycleOwner);
        this.thirdItem.setLifecycleOwner(lifecycleOwner);
        this.secondItem.setLifecycleOwner(lifecycleOwner);
        this.labelItem.setLifecycleOwner(lifecycleOwner);
    }
}
