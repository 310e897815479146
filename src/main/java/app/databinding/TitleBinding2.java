/*
 * Binds a title row whose label text depends only on whether a TitleModel has been set.
 * setVariable stores the model and sets bit 1, invalidateAll sets bit 2, and executeBindings
 * writes the label only when one of those bits is set.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.model.TitleModel;

public final class TitleBinding2 extends BaseLabelBinding {
	public static final SparseIntArray sViewsWithIds = new SparseIntArray();

	static {
		sViewsWithIds.put(2131362809, 2);
	}

	public long mDirtyFlags = -1L;

	public TitleBinding2(DataBindingComponent component, @NonNull View view) {
		// There are three slots: 0 is the root, 1 is the label found by its tag, and 2 is a view
		// from the id map.
		this(component, view, mapBindings(component, view, 3, null, sViewsWithIds));
	}

	private TitleBinding2(DataBindingComponent component, View view, Object[] bindings) {
		super(component, view, (View) bindings[2], (TextView) bindings[1]);
		((ConstraintLayout) bindings[0]).setTag(null);
		this.label.setTag(null);
		setRootTag(view);
		invalidateAll();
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
		// Only id 15 is accepted; other ids return false and leave the flags alone.
		if (15 == variableId) {
			this.viewModel = (TitleModel) variable;
			synchronized (this) {
				this.mDirtyFlags |= 1L;
			}
			notifyPropertyChanged(15);
			requestRebind();
		} else {
			z = false;
		}
		return z;
	}

	@Override
	public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	public final void executeBindings() {
		long dirtyFlags;
		synchronized (this) {
			dirtyFlags = this.mDirtyFlags;
			this.mDirtyFlags = 0L;
		}
		TitleModel titleModel = this.viewModel;
		long modelChanged = dirtyFlags & 3L;
		// No model field is read: a present model gives the empty string and a null model gives
		// null. For example, setVariable(15, null) followed by a pass sets the label to null.
		String str = modelChanged != 0L && titleModel != null ? "" : null;
		if (modelChanged != 0L) {
			TextViewBindingAdapter.setText(this.label, str);
		}
	}
}
