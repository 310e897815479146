/*
 * Concrete binding for a form layout with a button, two edit texts and a RecyclerView, which it
 * hands to InputListBinding. It binds no data: any variable is accepted and dropped, no field
 * change is observed, and executeBindings only clears the dirty flag, so the flag merely tells
 * hasPendingBindings whether a rebind is still due.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class EditFormBinding extends InputListBinding {

    /**
     * mapBindings scans the view tree into 8 slots: slot 0 is the root and slots 1 to 7 come from
     * the id table, but only slots 2, 4, 6 and 7 end up in fields.
     */
    public EditFormBinding(DataBindingComponent component, View view) {
        this(component, view, mapBindings(component, view, 8, null, sViewsWithIds));
    }

    private EditFormBinding(DataBindingComponent component, View view, Object[] bindings) {
        this(component, view, (Button) bindings[2], (AppCompatEditText) bindings[4], (AppCompatEditText) bindings[6], (RecyclerView) bindings[7]);
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

	public static final SparseIntArray sViewsWithIds = new SparseIntArray();

	public long mDirtyFlags;

	static {
		sViewsWithIds.put(2131364970, 1);
		sViewsWithIds.put(2131362019, 2);
		sViewsWithIds.put(2131364968, 3);
		sViewsWithIds.put(2131362725, 4);
		sViewsWithIds.put(2131364975, 5);
		sViewsWithIds.put(2131362726, 6);
		sViewsWithIds.put(2131363938, 7);
	}

	@Override
	public final boolean setVariable(int variableId, Object variable) {
		return true;
	}

	@Override
	public final void executeBindings() {
		synchronized(this) {
			mDirtyFlags = 0L;
			return;
		}
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized(this) {
			if (mDirtyFlags == 0L) {
				return false;
			}
		}
		return true;
	}

	@Override
	public final void invalidateAll() {
		synchronized(this) {
			mDirtyFlags = 0x1L;
		}
		requestRebind();
	}

	@Override
	public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	/**
	 * Called directly, this skips view mapping, leaves mDirtyFlags at its default zero and never
	 * calls invalidateAll, so hasPendingBindings reports false until something invalidates the
	 * binding.
	 */
	public EditFormBinding(DataBindingComponent bindingComponent, View root, Button button,
			AppCompatEditText inputOne, AppCompatEditText inputTwo, RecyclerView itemList) {
		super(bindingComponent, root, button, inputOne, inputTwo, itemList);
	}
}
