/*
 * Binds a layout of twelve id-mapped views but passes none of them to the superclass and has no
 * variables, so each binding pass only resets the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class CardItemBinding extends BaseViewBinding {
    /**
     * Starts at -1, so every bit reads as dirty until the constructor's invalidateAll narrows it
     * to 1. executeBindings then resets it to 0.
     */
    public long mDirtyFlags = -1L;
    public static final SparseIntArray VIEWS = new SparseIntArray();
    static {
        VIEWS.put(2131365390, 1);
        VIEWS.put(2131363857, 2);
        VIEWS.put(2131362864, 3);
        VIEWS.put(2131363530, 4);
        VIEWS.put(2131362863, 5);
        VIEWS.put(2131364160, 6);
        VIEWS.put(2131363552, 7);
        VIEWS.put(2131364159, 8);
        VIEWS.put(2131364677, 9);
        VIEWS.put(2131363564, 10);
        VIEWS.put(2131364676, 11);
        VIEWS.put(2131363856, 12);
    }

    public CardItemBinding(DataBindingComponent executableType, @NonNull View root) {
        // Walks root and collects up to 13 views into slots chosen by VIEWS. Slot 0 holds the root
        // ConstraintLayout, whose binding tag the private constructor clears.
        this(executableType, root, ViewDataBinding.mapBindings(executableType, root, 13, null, VIEWS));
    }

    private CardItemBinding(DataBindingComponent executableType, View root, Object[] bindings) {
        super(executableType, root, 0);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableID, Object variable) {
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return 0L != this.mDirtyFlags;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldID, Object object, int fieldID) {
        return false;
    }
}
