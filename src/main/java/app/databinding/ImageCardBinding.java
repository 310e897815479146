/*
 * Binds a card layout that embeds one included CardBinding7 and has no expressions of its own. The
 * public constructor maps six slots using the include table and the view-id table. The private
 * constructor passes the include and three views to the base class. Every other operation clears
 * its own dirty word and then forwards to the include, so keeping the include in step is all a
 * rebind does here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;
import androidx.lifecycle.LifecycleOwner;

import app.text.StringDecoder;

public final class ImageCardBinding extends HeaderRowBinding {
    // The base class holds these views under other names.
    private final CardBinding7 headerBlock = headerRowsCard;

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;

    static {
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(6);
        sIncludes = includedLayouts;
        // The root holds one include bound into slot 1; the int array entry is its layout resource
        // id.
        includedLayouts.setIncludes(0, new String[]{StringDecoder.decode("", "")}, new int[]{1}, new int[]{2131558800});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131365243, 2);
        sparseIntArray.put(2131363605, 3);
        sparseIntArray.put(2131364446, 4);
        sparseIntArray.put(2131365102, 5);
    }

    public ImageCardBinding(DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 6, sIncludes, sViewsWithIds));
    }

    private ImageCardBinding(DataBindingComponent dataBindingComponent, @NonNull View view, Object[] mapBindings) {
        super(dataBindingComponent, view, (CardBinding7) mapBindings[1], (AppCompatImageView) mapBindings[3], (AppCompatTextView) mapBindings[5], (View) mapBindings[2]);
        
        // Slot 4 is cast to check its type but not kept.
        Space space = (Space) mapBindings[4];
        this.dirtyFlags = -1L;
        ViewDataBinding viewDataBinding = this.headerBlock;
        if (viewDataBinding != null) {
            setContainedBinding(viewDataBinding);
        }
        ((ConstraintLayout) mapBindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.headerBlock.setLifecycleOwner(lifecycleOwner);
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        // Only the include has bindings to run.
        executeBindingsOn(this.headerBlock);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Pending if this binding or the include still has dirty state.
        return this.headerBlock.hasPendingBindings();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 marks a full invalidate; the include is invalidated too so both rebind in one
            // pass.
            this.dirtyFlags = 2L;
        }
        this.headerBlock.invalidateAll();
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Local field 0 is the include; only property id 0 from it sets bit 1.
        if (localFieldId != 0) {
            return false;
        }
        CardBinding7 headerBinding = (CardBinding7) object;
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
                changed = true;
            }
        }
        return changed;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        // Claims every variable id as handled and stores nothing.
        return true;
    }
}
