/*
 * Binds a header row whose two includes, a progress layout and a text layout, sit inside the root
 * ConstraintLayout. Construction maps eleven slots, registers both includes as contained bindings
 * and marks the binding dirty. executeBindings handles the header text only on a full
 * invalidation, then lets both includes run their pending bindings. No variable is stored:
 * setVariable accepts any id.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.analytics.facebook.CloudBridgeSettingsLoader;
import app.text.StringDecoder;

public final class HeaderBinding2 extends BaseRowBinding {
    // The base class holds these views under other names.
    private final BaseTextBinding headerInclude = bottomView;
    private final ProgressBarBinding progressInclude = serviceView;

	/**
	 * Slots 1 and 2 are the included layouts under slot 0; the id map fills slots 3 to 10.
	 */
	public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(11);
	public static final SparseIntArray sViewsWithIds = new SparseIntArray();

	static {
		sIncludes.setIncludes(0, new String[]{StringDecoder.decode("", ""),
				StringDecoder.decode("", "")}, new int[]{1, 2},
				new int[]{2131558770, 2131558769});
		sViewsWithIds.put(2131362455, 4);
		sViewsWithIds.put(2131363412, 5);
		sViewsWithIds.put(2131363421, 6);
		sViewsWithIds.put(2131364589, 3);
		sViewsWithIds.put(2131364497, 10);
		sViewsWithIds.put(2131364498, 7);
		sViewsWithIds.put(2131364541, 8);
		sViewsWithIds.put(2131364862, 9);
	}

	/**
	 * Bit 4 comes from invalidateAll; bits 1 and 2 come from onFieldChange for local fields 0 and
	 * 1.
	 */
	public long mDirtyFlags = -1L;

	public HeaderBinding2(DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
	}

	private HeaderBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, (BaseTextBinding) bindings[2], (AppCompatImageView) bindings[5],
				(AppCompatImageView) bindings[6], (LinearLayout) bindings[3], (ProgressBarBinding) bindings[1],
				(AppCompatTextView) bindings[9], (AppCompatTextView) bindings[8]);
		if (this.headerInclude != null) {
			setContainedBinding(this.headerInclude);
		}
		((ConstraintLayout) bindings[0]).setTag(null);
		if (this.progressInclude != null) {
			setContainedBinding(this.progressInclude);
		}
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			// Bit 4 is the only bit executeBindings tests. The header text is therefore set after
			// construction and after each later invalidateAll, but never on a field change alone.
			this.mDirtyFlags = 4L;
		}
		this.progressInclude.invalidateAll();
		this.headerInclude.invalidateAll();
		requestRebind();
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			if (this.mDirtyFlags != 0) {
				return true;
			}
		}
		if (this.progressInclude.hasPendingBindings()) {
			return true;
		}
		if (this.headerInclude.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public final boolean setVariable(int variableId, Object variable) {
		// Every variable id is reported as handled, while nothing is kept or marked dirty.
		return true;
	}

	@Override
	public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		boolean z = false;
		switch (localFieldId) {
			case 0:
				// Only fieldId 0 sets a bit and returns true; any other field id, or a local id
				// above 1, returns false.
				if (fieldId == 0) {
					synchronized (this) {
						this.mDirtyFlags |= 1L;
						z = true;
					}
				}
				return z;
			case 1:
				if (fieldId == 0) {
					synchronized (this) {
						this.mDirtyFlags |= 2L;
						z = true;
					}
				}
				return z;
			default:
				return false;
		}
	}

	@Override
	public final void executeBindings() {
		long dirtyFlags;
		// The flags are copied and cleared under the lock, so changes arriving during the pass set
		// fresh bits for the next one.
		synchronized (this) {
			dirtyFlags = this.mDirtyFlags;
			this.mDirtyFlags = 0L;
		}
		if ((dirtyFlags & 4L) != 0L) {
			BaseTextBinding header = this.headerInclude;
			// Passes the root view, a fixed resource id and the header include to
			// CloudBridgeSettingsLoader.setTextFromResource.
			CloudBridgeSettingsLoader.setTextFromResource(getRoot(), 2131887044, header);
		}
		// The includes bind after the header step, so they see whatever it set before running
		// their own pending work.
		executeBindingsOn(this.progressInclude);
		executeBindingsOn(this.headerInclude);
	}

	@Override
	public final void setLifecycleOwner(LifecycleOwner owner) {
		super.setLifecycleOwner(owner);
		this.progressInclude.setLifecycleOwner(owner);
		this.headerInclude.setLifecycleOwner(owner);
	}
}
