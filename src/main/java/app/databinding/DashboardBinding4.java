/*
 * Binds a dashboard section layout that embeds one included ProgressBarBinding and has no
 * expressions of its own. The public constructor has the library walk the inflated view tree into
 * a 23-slot array, using sIncludes and sViewsWithIds to decide which view or included binding
 * fills each slot. The private constructor then hands those slots to the base class. Rebinding,
 * pending checks, invalidation and the lifecycle owner are forwarded to the included binding,
 * while this class keeps only its own dirtyFlags word.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;
import androidx.lifecycle.LifecycleOwner;

import app.fasting.viewmodel2.FastingStatusViewModel;
import app.text.StringDecoder;
import valtaria.weightloss.fastingtracker.yazio.view.DividerView;
import valtaria.weightloss.fastingtracker.yazio.view.GuideDailyCalVerLine;

public final class DashboardBinding4 extends DividerSectionBinding {
    // The base class holds these views under other names.
    private final ProgressBarBinding rowBlock = fastingFoodInfoCard;

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;

    static {
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(23);
        sIncludes = includedLayouts;
        // The root (index 0) holds one included layout whose binding fills slot 1; the int array
        // entry is that layout's resource id.
        includedLayouts.setIncludes(0, new String[]{StringDecoder.decode("", "")}, new int[]{1}, new int[]{2131558770});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Each entry maps a view id to its slot in the bindings array, filling slots 2 to 22. Slot
        // 0 is the root and slot 1 the include.
        sparseIntArray.put(2131363044, 2);
        sparseIntArray.put(2131363567, 3);
        sparseIntArray.put(2131364541, 4);
        sparseIntArray.put(2131363516, 5);
        sparseIntArray.put(2131364862, 6);
        sparseIntArray.put(2131362464, 7);
        sparseIntArray.put(2131365341, 8);
        sparseIntArray.put(2131364297, 9);
        sparseIntArray.put(2131364846, 10);
        sparseIntArray.put(2131364474, 11);
        sparseIntArray.put(2131362417, 12);
        sparseIntArray.put(2131365342, 13);
        sparseIntArray.put(2131364848, 14);
        sparseIntArray.put(2131362441, 15);
        sparseIntArray.put(2131365339, 16);
        sparseIntArray.put(2131364818, 17);
        sparseIntArray.put(2131363481, 18);
        sparseIntArray.put(2131363478, 19);
        sparseIntArray.put(2131365336, 20);
        sparseIntArray.put(2131364282, 21);
        sparseIntArray.put(2131362060, 22);
    }

    public DashboardBinding4(DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 23, sIncludes, sViewsWithIds));
    }

    private DashboardBinding4(DataBindingComponent dataBindingComponent, @NonNull View view, Object[] mapBindings) {
        // Slot numbers must match the table above. For example, view id 2131362060 is registered
        // at slot 22 and arrives as the first view argument; a wrong slot fails the cast at
        // runtime.
        super(dataBindingComponent, view, (AppCompatTextView) mapBindings[22], (ConstraintLayout) mapBindings[15], (ConstraintLayout) mapBindings[7], (DividerView) mapBindings[19], (DividerView) mapBindings[18], (LinearLayout) mapBindings[3], (View) mapBindings[21], (ProgressBarBinding) mapBindings[1], (AppCompatTextView) mapBindings[17], (AppCompatTextView) mapBindings[6], (AppCompatTextView) mapBindings[4], (GuideDailyCalVerLine) mapBindings[20], (View) mapBindings[16], (View) mapBindings[8], (View) mapBindings[13]);
        
        // These slots are cast to check their types but kept only in locals.
        ConstraintLayout sectionLayout = (ConstraintLayout) mapBindings[12];
        Guideline guideline = (Guideline) mapBindings[2];
        LinearLayout rowLayout = (LinearLayout) mapBindings[5];
        Space topSpace = (Space) mapBindings[9];
        Space bottomSpace = (Space) mapBindings[11];
        AppCompatTextView labelText = (AppCompatTextView) mapBindings[10];
        AppCompatTextView hintText = (AppCompatTextView) mapBindings[14];
        // invalidateAll below replaces this with bit 4 and schedules the first bind.
        this.dirtyFlags = -1L;
        ((ConstraintLayout) mapBindings[0]).setTag(null);
        ViewDataBinding viewDataBinding = this.rowBlock;
        if (viewDataBinding != null) {
            // Registers the include as a child binding of this one.
            setContainedBinding(viewDataBinding);
        }
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include must share the owner so that whatever it observes follows the same
        // lifecycle.
        this.rowBlock.setLifecycleOwner(lifecycleOwner);
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            // With no expressions to evaluate, a bind only clears the dirty word and then runs the
            // include's pending bindings.
            this.dirtyFlags = 0L;
        }
        executeBindingsOn(this.rowBlock);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Work is still pending if the include has any, even when this binding's own flags are
        // clear.
        return this.rowBlock.hasPendingBindings();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 marks a full invalidate; the include is invalidated as well so both rebind
            // together.
            this.dirtyFlags = 4L;
        }
        this.rowBlock.invalidateAll();
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Local field 0 is the included binding. Only property id 0 from it sets bit 1; anything
        // else returns false and asks for no rebind.
        if (localFieldId != 0) {
            return false;
        }
        ProgressBarBinding progressBarBinding = (ProgressBarBinding) object;
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
                changed = true;
            }
        }
        return changed;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        // Accepts only variable 37. The value is cast, so a value of another type throws, but it
        // is not stored and no rebind is scheduled. Other ids return false.
        if (37 != variableId) {
            return false;
        }
        FastingStatusViewModel fastingStatusViewModel = (FastingStatusViewModel) variable;
        return true;
    }
}
