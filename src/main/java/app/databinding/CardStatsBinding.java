/*
 * Holds five label views found in an inflated layout and binds no data to them. The constructors
 * map the tagged views into an eleven-slot array and keep slots 4, 5, 7, 9 and 10 as the labels.
 * They then request a first bind, whose executeBindings only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

public final class CardStatsBinding extends app.databinding.LabelsBinding  {

    /**
     * Maps tagged view ids to slots 1 to 10; slot 0 holds the root view.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362386, 1);
        sViewsWithIds.put(2131362395, 2);
        sViewsWithIds.put(2131364460, 3);
        sViewsWithIds.put(2131364988, 4);
        sViewsWithIds.put(2131364991, 5);
        sViewsWithIds.put(2131364395, 6);
        sViewsWithIds.put(2131365039, 7);
        sViewsWithIds.put(2131364276, 8);
        sViewsWithIds.put(2131365066, 9);
        sViewsWithIds.put(2131365139, 10);
    }

    public CardStatsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, AppCompatTextView labelOne, AppCompatTextView labelTwo, AppCompatTextView labelThree, AppCompatTextView labelFour, AppCompatTextView labelFive) {
        super(bindingComponent, root, labelOne, labelTwo, labelThree, labelFour, labelFive);
    }

    public CardStatsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private CardStatsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only five of the ten mapped slots become fields, and the argument order fixes which slot
        // each label field gets.
        this(bindingComponent, root, (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[9], (AppCompatTextView) bindings[10]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag used; hasPendingBindings reports it until
                // executeBindings runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Nothing is read or written to a view, so a bind only resets the flag to zero.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    public long mDirtyFlags;
}
