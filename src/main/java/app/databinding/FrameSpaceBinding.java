/*
 * Binds a layout holding a FrameLayout and a Space to the base class without pushing any data into
 * them. The constructors map the view tree, clear the root's tag and mark the binding dirty.
 * executeBindings only clears that mark, so no view is ever written.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Space;

import androidx.databinding.DataBindingComponent;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class FrameSpaceBinding extends SpaceFrameBinding {

    public FrameSpaceBinding(DataBindingComponent component, View view) {
        // There are three slots: 0 is the root ConstraintLayout, and 1 and 2 come from the id map
        // below.
        this(component, view, mapBindings(component, view, 3, null, sViewsWithIds));
    }

    private FrameSpaceBinding(DataBindingComponent component, View view, Object[] bindings) {
        this(component, view, (FrameLayout) bindings[2], (android.widget.Space) bindings[1]);
        // The field is 0 when this(...) returns. It is set to -1 here, and invalidateAll at once
        // replaces that with 2.
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }
	public static final SparseIntArray sViewsWithIds = new SparseIntArray();

	static {
		sViewsWithIds.put(2131364589, 1);
		sViewsWithIds.put(2131362881, 2);
	}

	public long mDirtyFlags;

	public FrameSpaceBinding(DataBindingComponent component, View view, FrameLayout frameLayout, Space space) {
		super(component, view, frameLayout, space);
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			this.mDirtyFlags = 2L;
		}
		requestRebind();
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			if (this.mDirtyFlags != 0) {
				return true;
			}
			return false;
		}
	}

	@Override
	public final boolean setVariable(int variableId, Object variable) {
		boolean z = true;
		// Id 37 is reported as handled, but nothing is stored or marked dirty, so it causes no
		// rebind.
		if (37 != variableId) {
			return false;
		}
		return z;
	}

	@Override
	public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	public final void executeBindings() {
		synchronized (this) {
			this.mDirtyFlags = 0L;
		}
	}
}
