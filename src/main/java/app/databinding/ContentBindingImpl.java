package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

public final class ContentBindingImpl extends ConstraintBinding2  {
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(app.R.id.fragment_social_feed, 1);
    }
    
    public long dirtyFlags;
    
    public ContentBindingImpl(DataBindingComponent bindingComponent, View root, ConstraintLayout rootLayout) {
        super(bindingComponent, root, rootLayout);
    }
    
    @Override
    public boolean k() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
    
    @Override
    public void l() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        s();
    }
    
    @Override
    public boolean q(int localFieldId, int fieldId, Object object) {
        switch (localFieldId) {
            default:
                return false;
        }
    }
    
    @Override
    public boolean B(int variableId, Object variable) {
        return true;
    }
    
    @Override
    public void e() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
