/*
 * Groups seven included layouts into one screen section and passes the binding lifecycle on to
 * them. Each included binding owns one dirty bit, from 0x1 to 0x40, which is set when that binding
 * reports a change to field 0. Bit 0x80 stands for a full refresh of this layout. invalidateAll,
 * hasPendingBindings, executeBindings and setLifecycleOwner each repeat their work on all seven
 * children, so a rebind of this layout also flushes theirs. The static blocks build the include
 * table and the view id map that the constructor hands to mapBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.card.MaterialCardView;

import app.text.StringDecoder;
import valtaria.weightloss.fastingtracker.yazio.view.DividerView;

public final class FastingDetailsBinding extends NutrientsBinding {
    /**
     * Lists the included layouts for a seventeen-slot bindings array; the static block below fills
     * it.
     */
    public static final IncludedLayouts BINDINGS = new IncludedLayouts(17);
    public static final SparseIntArray VIEW_IDS;
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces that with 0x80 before
     * any bind.
     */
    public long mDirtyFlags = -1;

    @Override
    public final void executeBindings() {
        // Flags are cleared first. This layout writes nothing itself, so the pass only lets each
        // included binding run its own pending work.
        synchronized (this) {
            mDirtyFlags = 0;
        }

        executeBindingsOn(nutrientOne);
        executeBindingsOn(nutrientFive);
        executeBindingsOn(nutrientSix);
        executeBindingsOn(nutrientFour);
        executeBindingsOn(nutrientThree);
        executeBindingsOn(nutrientTwo);
        executeBindingsOn(nutrientSeven);
    }

    @Override
    public final boolean hasPendingBindings() {
        // Checks its own flags first, then each child in the same order executeBindings uses. The
        // first pending one ends the check.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (nutrientOne.hasPendingBindings()) {
            return true;
        }
        if (nutrientFive.hasPendingBindings()) {
            return true;
        }
        if (nutrientSix.hasPendingBindings()) {
            return true;
        }
        if (nutrientFour.hasPendingBindings()) {
            return true;
        }
        if (nutrientThree.hasPendingBindings()) {
            return true;
        }
        if (nutrientTwo.hasPendingBindings()) {
            return true;
        }
        if (nutrientSeven.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x80 is the bit just above the seven child bits, so a full refresh never shares a
            // bit with a child's change.
            mDirtyFlags = 128;
        }
        // Children are invalidated too, so a full refresh of this layout also redraws what they
        // show.
        nutrientOne.invalidateAll();
        nutrientFive.invalidateAll();
        nutrientSix.invalidateAll();
        nutrientFour.invalidateAll();
        nutrientThree.invalidateAll();
        nutrientTwo.invalidateAll();
        nutrientSeven.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    // Marks the included binding at localFieldId as dirty when it reports field id 0.
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids do not follow the child names: ids 0 to 6 go to one, five, three, four,
        // seven, six and two. Example: a change with id 4 and field 0 sets 0x10 and returns true,
        // which tells the base class to request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeNutrientOne((app.databinding.TitleBinding4) object, fieldId);
            case 1 :
                return onChangeNutrientFive((app.databinding.PieChartBinding2) object, fieldId);
            case 2 :
                return onChangeNutrientThree((app.databinding.DialogBinding) object, fieldId);
            case 3 :
                return onChangeNutrientFour((app.databinding.NutrientBinding) object, fieldId);
            case 4 :
                return onChangeNutrientSeven((app.databinding.CardBinding9) object, fieldId);
            case 5 :
                return onChangeNutrientSix((app.databinding.SummaryCardBinding2) object, fieldId);
            case 6 :
                return onChangeNutrientTwo((app.databinding.GridBinding) object, fieldId);
        }
        // Ids outside 0 to 6 change nothing and report no change.
        return false;
    }
    private boolean onChangeNutrientOne(app.databinding.TitleBinding4 NutrientOne, int fieldId) {
        // Only field id 0 counts. Any other field id from the child returns false and leaves the
        // flags alone; the other six handlers follow the same rule.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNutrientFive(app.databinding.PieChartBinding2 NutrientFive, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNutrientThree(app.databinding.DialogBinding NutrientThree, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNutrientFour(app.databinding.NutrientBinding NutrientFour, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNutrientSeven(app.databinding.CardBinding9 NutrientSeven, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNutrientSix(app.databinding.SummaryCardBinding2 NutrientSix, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNutrientTwo(app.databinding.GridBinding NutrientTwo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    public FastingDetailsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses seventeen slots, with the includes from BINDINGS and the tagged views from
        // VIEW_IDS.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, BINDINGS, VIEW_IDS));
    }

    private FastingDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 2 to 8 hold the included bindings, matching the include table; the other slots
        // hold plain views.
        super(bindingComponent, root, (app.databinding.TitleBinding4) bindings[2],
                (app.databinding.GridBinding) bindings[7], (app.databinding.DialogBinding) bindings[6],
                (app.databinding.NutrientBinding) bindings[5], (app.databinding.PieChartBinding2) bindings[3],
                (app.databinding.SummaryCardBinding2) bindings[4], (app.databinding.CardBinding9) bindings[8],
                (AppCompatImageView) bindings[10], (DividerView) bindings[14], (View) bindings[16],
                (AppCompatImageView) bindings[13]);
        MaterialCardView card = (MaterialCardView) bindings[9];
        DividerView dividerTwo = (DividerView) bindings[15];
        Space fadeLayer = (Space) bindings[12];
        TextView fastingAction = (TextView) bindings[11];
        // Each child that was found is registered as contained by this binding, and a null slot is
        // skipped.
        if ((nutrientOne) != null) {
            setContainedBinding(nutrientOne);
        }
        if ((nutrientTwo) != null) {
            setContainedBinding(nutrientTwo);
        }
        if ((nutrientThree) != null) {
            setContainedBinding(nutrientThree);
        }
        if ((nutrientFour) != null) {
            setContainedBinding(nutrientFour);
        }
        if ((nutrientFive) != null) {
            setContainedBinding(nutrientFive);
        }
        if ((nutrientSix) != null) {
            setContainedBinding(nutrientSix);
        }
        if ((nutrientSeven) != null) {
            setContainedBinding(nutrientSeven);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        // Links the root to this binding. invalidateAll comes last, once the fields and children
        // it touches are all set.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Passes the same owner to every child, so LiveData used in the included layouts follows
        // the same lifecycle as this one.
        super.setLifecycleOwner(lifecycleOwner);
        nutrientOne.setLifecycleOwner(lifecycleOwner);
        nutrientFive.setLifecycleOwner(lifecycleOwner);
        nutrientSix.setLifecycleOwner(lifecycleOwner);
        nutrientFour.setLifecycleOwner(lifecycleOwner);
        nutrientThree.setLifecycleOwner(lifecycleOwner);
        nutrientTwo.setLifecycleOwner(lifecycleOwner);
        nutrientSeven.setLifecycleOwner(lifecycleOwner);
    }
    static {
        final IncludedLayouts result = BINDINGS;
        // Inside the view in slot 1, the seven includes fill slots 2 to 8, with one layout id per
        // slot in the same order.
        result.setIncludes(1, 
              new String[]{StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", "")},
              new int[]{2, 3, 4, 5, 6, 7, 8},
              new int[]{2131558733,
                2131558740,
                2131558748,
                2131558739,
                2131558738,
                2131558737,
                2131558749});
    }
    static {
        // Eight tagged views, mapped to slots 9 to 16 after the include slots.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(2131363820, 9);
        VIEW_IDS.put(2131363342, 10);
        VIEW_IDS.put(2131364541, 11);
        VIEW_IDS.put(2131364409, 12);
        VIEW_IDS.put(2131365298, 13);
        VIEW_IDS.put(2131365286, 14);
        VIEW_IDS.put(2131365287, 15);
        VIEW_IDS.put(2131365291, 16);
    }
}
