/*
 * Binds a placeholder layout with no variables. The public constructor maps 9 views by id and then
 * delegates to a constructor that passes 0 local fields to PlaceholderBinding. After that it
 * clears the root's tag, tags the root with this binding and schedules a pass. A pass only clears
 * the dirty bit and writes no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

public final class ProgressBinding4 extends PlaceholderBinding {

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public long dirtyFlags;

    static {
        // Ids fill slots 1 to 8, matching the count 9 given to mapBindings.
        VIEW_IDS.put(2131362395, 1);
        VIEW_IDS.put(2131363295, 2);
        VIEW_IDS.put(2131364459, 3);
        VIEW_IDS.put(2131365126, 4);
        VIEW_IDS.put(2131364326, 5);
        VIEW_IDS.put(2131365125, 6);
        VIEW_IDS.put(2131364324, 7);
        VIEW_IDS.put(2131364426, 8);
    }

    /**
     * Takes any Object as the component and forwards the local field count. It does no mapping,
     * tagging or invalidation itself.
     */
    public ProgressBinding4(Object bindingComponent, View view, int localFieldCount) {
        super(bindingComponent, view, localFieldCount);
    }

    public ProgressBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, VIEW_IDS));
    }

    private ProgressBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 1 is the only value this class ever sets, and executeBindings is the only place that
            // clears it.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
