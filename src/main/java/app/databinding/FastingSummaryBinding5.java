/*
 * Concrete summary-card binding that binds no data and only wires views into MacroSummaryBinding.
 * The two-argument constructor has mapBindings fill 25 slots, and the private one unpacks slots 1
 * to 10 and 17 to 24 into the full constructor. It then clears the root's tag, tags the root with
 * this binding and marks everything pending. Slots 11 to 16 are located but never held, and the
 * dirty-flag methods only track whether a rebind is due, since there are no variables or observed
 * fields.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import valtaria.weightloss.fastingtracker.yazio.R;

public final class FastingSummaryBinding5 extends MacroSummaryBinding
{
    /**
     * Maps each layout view id to a slot; entries 17 to 24 use the named R ids and are exactly the
     * slots passed as the trailing constructor arguments.
     */
    public static final SparseIntArray VIEWS_WITH_IDS;
    /**
     * Has no initializer, so it is 0 until invalidateAll sets it to 1.
     */
    public long dirtyFlags;
    
    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        FastingSummaryBinding5.VIEWS_WITH_IDS.put(2131365252, 1);
        FastingSummaryBinding5.VIEWS_WITH_IDS.put(2131365329, 2);
        FastingSummaryBinding5.VIEWS_WITH_IDS.put(2131363241, 3);
        FastingSummaryBinding5.VIEWS_WITH_IDS.put(2131364541, 4);
        FastingSummaryBinding5.VIEWS_WITH_IDS.put(2131363397, 5);
        FastingSummaryBinding5.VIEWS_WITH_IDS.put(2131364837, 6);
        FastingSummaryBinding5.VIEWS_WITH_IDS.put(2131363355, 7);
        FastingSummaryBinding5.VIEWS_WITH_IDS.put(2131364838, 8);
        FastingSummaryBinding5.VIEWS_WITH_IDS.put(2131363352, 9);
        FastingSummaryBinding5.VIEWS_WITH_IDS.put(2131364839, 10);
        FastingSummaryBinding5.VIEWS_WITH_IDS.put(2131363395, 11);
        FastingSummaryBinding5.VIEWS_WITH_IDS.put(2131364979, 12);
        FastingSummaryBinding5.VIEWS_WITH_IDS.put(2131364980, 13);
        FastingSummaryBinding5.VIEWS_WITH_IDS.put(2131362027, 14);
        FastingSummaryBinding5.VIEWS_WITH_IDS.put(2131365212, 15);
        FastingSummaryBinding5.VIEWS_WITH_IDS.put(2131365249, 16);
        FastingSummaryBinding5.VIEWS_WITH_IDS.put(R.id.iconView, 17);
        FastingSummaryBinding5.VIEWS_WITH_IDS.put(R.id.titleText, 18);
        FastingSummaryBinding5.VIEWS_WITH_IDS.put(R.id.dividerOne, 19);
        FastingSummaryBinding5.VIEWS_WITH_IDS.put(R.id.labelThree, 20);
        FastingSummaryBinding5.VIEWS_WITH_IDS.put(R.id.labelFour, 21);
        FastingSummaryBinding5.VIEWS_WITH_IDS.put(R.id.labelFive, 22);
        FastingSummaryBinding5.VIEWS_WITH_IDS.put(R.id.labelSix, 23);
        FastingSummaryBinding5.VIEWS_WITH_IDS.put(R.id.labelSeven, 24);
    }
    
    /**
     * Only forwards the views; used alone it sets no root tag and never calls invalidateAll, so
     * hasPendingBindings stays false until something does.
     */
    public FastingSummaryBinding5(final DataBindingComponent bindingComponent, final View view, final AppCompatTextView summaryCardTitle, final AppCompatImageView summaryCardIcon, final AppCompatTextView macroTop, final AppCompatTextView macroMiddle, final AppCompatTextView macroBottom, final AppCompatTextView calAvailable, final AppCompatTextView calTarget, final AppCompatTextView calGoal, final View topDivider, final View leftDivider, final AppCompatImageView iconView, final AppCompatTextView titleText, final AppCompatTextView dividerOne, final AppCompatTextView labelThree, final AppCompatTextView labelFour, final AppCompatTextView labelFive, final AppCompatTextView labelSix, final AppCompatTextView labelSeven) {
        super(bindingComponent, view, summaryCardTitle, summaryCardIcon, macroTop, macroMiddle, macroBottom, calAvailable, calTarget, calGoal, topDivider, leftDivider, iconView, titleText, dividerOne, labelThree, labelFour, labelFive, labelSix, labelSeven);
    }

    public FastingSummaryBinding5(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Slot 0 is the root view, so 25 slots cover the root plus the 24 table entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, null, VIEWS_WITH_IDS));
    }

    private FastingSummaryBinding5(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order of these arguments must match the base constructor's parameter order, and a
        // layout view of another type makes its cast throw ClassCastException.
        this(bindingComponent, root, (AppCompatTextView) bindings[1], (AppCompatImageView) bindings[2], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[8], (View) bindings[9], (View) bindings[10], (AppCompatImageView) bindings[17], (AppCompatTextView) bindings[18], (AppCompatTextView) bindings[19], (AppCompatTextView) bindings[20], (AppCompatTextView) bindings[21], (AppCompatTextView) bindings[22], (AppCompatTextView) bindings[23], (AppCompatTextView) bindings[24]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets dirtyFlags to 1 and requests a rebind, so the first pass runs even though it
        // updates nothing.
        invalidateAll();
    }

    
    @Override
    public final boolean setVariable(final int n, final Object o) {
        // Returns true for any id without storing the value.
        return true;
    }
    
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Reads under the same lock the writers use, so a concurrent invalidateAll is seen
            // consistently.
            return this.dirtyFlags != 0L;
        }
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }
    
    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        switch (n) {
            default: {
                return false;
            }
        }
    }
}
