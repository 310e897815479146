/*
 * Binds a layout with a ConstraintLayout root and one title text that has no variables, so binding
 * only clears a dirty flag. The public constructor maps the root's two tagged views into an array.
 * The private one passes the title to the base, clears both views' binding tags and ends with
 * invalidateAll to schedule the first pass.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The title of layout_7f0d014d, the first card FastingDetailsBinding includes, which the sources hold only as the
 * abstract TitleBinding4: a title view and no variables.
 */
public final class TitleBinding4Impl extends TitleBinding4 {

    /**
     * Non-zero means a bind is pending. It starts at -1 and is set to 1 by the constructor's
     * invalidateAll.
     */
    public long dirtyFlags = -1;

    public TitleBinding4Impl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private TitleBinding4Impl(DataBindingComponent bindingComponent, View root, Object[] objects) {
        // Index 1 is the title text. Index 0 is the root, which only has its tag cleared and is
        // kept in no field.
        super(bindingComponent, root, (AppCompatTextView) objects[1]);
        ((ConstraintLayout) objects[0]).setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every id is reported as not handled.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so clearing the flag makes hasPendingBindings false until the next
            // invalidateAll.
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
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
