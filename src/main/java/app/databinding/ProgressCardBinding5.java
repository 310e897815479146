/*
 * Maps the root and sixteen id-bearing views into slots but binds nothing. The constructor maps
 * seventeen slots, clears the root's tag and invalidates. executeBindings only clears the single
 * dirty bit, so each rebind request does nothing beyond that.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

public final class ProgressCardBinding5 extends BaseViewBinding3 {
    public static final SparseIntArray VIEWS_WITH_IDS;
    /**
     * Starts at -1; the constructor's invalidateAll replaces it with 1, and the first
     * executeBindings sets it to 0, after which hasPendingBindings reports false.
     */
    public long dirtyFlags = -1;

    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(2131364589, 1);
        VIEWS_WITH_IDS.put(2131363568, 2);
        VIEWS_WITH_IDS.put(2131363241, 3);
        VIEWS_WITH_IDS.put(2131362395, 4);
        VIEWS_WITH_IDS.put(2131364512, 5);
        VIEWS_WITH_IDS.put(2131363351, 6);
        VIEWS_WITH_IDS.put(2131361914, 7);
        VIEWS_WITH_IDS.put(2131364881, 8);
        VIEWS_WITH_IDS.put(2131364880, 9);
        VIEWS_WITH_IDS.put(2131364879, 10);
        VIEWS_WITH_IDS.put(2131364806, 11);
        VIEWS_WITH_IDS.put(2131363583, 12);
        VIEWS_WITH_IDS.put(2131363860, 13);
        VIEWS_WITH_IDS.put(2131364541, 14);
        VIEWS_WITH_IDS.put(2131365163, 15);
        VIEWS_WITH_IDS.put(2131364511, 16);
    }

    public ProgressCardBinding5(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, (IncludedLayouts) null, VIEWS_WITH_IDS));
    }

    private ProgressCardBinding5(DataBindingComponent bindingComponent, View root, Object[] objArr) {
        // None of the mapped slots is passed to the base and no observable fields are registered,
        // so onFieldChange below returns false for every call.
        super(bindingComponent, root, 0);
        ((ConstraintLayout) objArr[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, Object variable) {
        // Accepts every variable id and ignores the value, so callers see success without any data
        // being stored.
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
