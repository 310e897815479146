/*
 * Binds a layout with a ConstraintLayout root and two mapped slots, slot 1 holding the
 * fragment_social_feed view, and makes no view updates. Its only state is dirtyFlags:
 * invalidateAll sets it to 1 and executeBindings clears it, both under a lock on this.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

public final class ContentBindingImpl extends ConstraintBinding2  {

    public ContentBindingImpl(DataBindingComponent root, View view) {
        // mapBindings returns two slots, and slot 0, the root, is passed up as rootLayout.
        this(root, view, mapBindings(root, view, 2, null, viewIdMap));
    }

    private ContentBindingImpl(DataBindingComponent root, View view, Object[] bindings) {
        this(root, view, (ConstraintLayout) bindings[0]);
        // Assigned after the chained constructor runs; -1 marks the binding pending until
        // invalidateAll sets 1.
        this.dirtyFlags = -1L;
        this.rootLayout.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(app.R.id.fragment_social_feed, 1);
    }
    
    public long dirtyFlags;
    
    public ContentBindingImpl(DataBindingComponent bindingComponent, View root, ConstraintLayout rootLayout) {
        super(bindingComponent, root, rootLayout);
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero mask means a rebind is pending.
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }
    
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // No local fields are observed, so no change ever triggers a rebind.
            default:
                return false;
        }
    }
    
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is reported as handled, though nothing is stored.
        return true;
    }
    
    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
