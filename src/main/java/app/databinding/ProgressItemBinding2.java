/*
 * Wraps a small progress-row layout. Of its views, only the title text in slot 4 is handed to the
 * superclass. It binds no variables, and its bind pass only clears the dirty flag set by
 * invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.R;

public final class ProgressItemBinding2 extends NutrientOneBinding {

    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        // Fills slots 1 to 4 of a five-slot array, with the root at 0. Slot 4 must stay an
        // AppCompatTextView to match the cast in the private constructor.
        VIEWS_WITH_IDS.put(R.id.icon_one, 1);
        VIEWS_WITH_IDS.put(R.id.ll_all_progress, 2);
        VIEWS_WITH_IDS.put(R.id.icon_two, 3);
        VIEWS_WITH_IDS.put(R.id.title, 4);
    }
    /**
     * Starts at -1, is reset to 0x1 by the constructor's invalidateAll, then to 0 by
     * executeBindings.
     */
    public long dirtyFlags = -1L;

    public ProgressItemBinding2(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, VIEWS_WITH_IDS));
    }
    private ProgressItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (AppCompatTextView) bindings[4]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Any id is accepted and its value ignored, as the layout has no variables.
     */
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
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
