/*
 * Holds a summary layout with three text views and spacers; it binds no values. The constructor
 * maps 7 slots by view id and passes slots 2, 3 and 5 to the base class. The single dirty flag is
 * set by invalidateAll and cleared by executeBindings without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.legacy.widget.Space;

public final class SummaryTextBinding extends TripleTextBinding {

    /**
     * View id to slot; slot 0 is the root and slots 1 to 6 come from this table.
     */
    public static final SparseIntArray viewIdIndex;

    public long dirtyFlags = -1L;

    static {
        viewIdIndex = new SparseIntArray();
        viewIdIndex.put((int) 2131364460, (int) 1);
        viewIdIndex.put((int) 2131364988, (int) 2);
        viewIdIndex.put((int) 2131364991, (int) 3);
        viewIdIndex.put((int) 2131364395, (int) 4);
        viewIdIndex.put((int) 2131365039, (int) 5);
        viewIdIndex.put((int) 2131364276, (int) 6);
    }

    public SummaryTextBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root plus the 6 ids in viewIdIndex.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewIdIndex));
    }

    private SummaryTextBinding(DataBindingComponent bindingComponent, View root, Object[] data) {
        // The argument order decides which base text field gets slot 2, 3 or 5.
        super(bindingComponent, root, (AppCompatTextView) data[2], (AppCompatTextView) data[3], (AppCompatTextView) data[5]);
        Space space = (Space) data[6];
        Space space2 = (Space) data[4];
        Space space3 = (Space) data[1];
        ((ConstraintLayout) data[0]).setTag(null);
        setRootTag(root);
        // Leaves one pending bit, so the first frame runs a pass.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No expressions are bound, so a pass only clears the flag.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so this never requests a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Any variable id is accepted and ignored.
        return true;
    }
}
