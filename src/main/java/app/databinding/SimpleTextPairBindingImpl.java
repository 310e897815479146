/*
 * Binds a layout holding two AppCompatTextViews under a LabelPairBinding base, with no variables
 * and no bound values. Its work is finding the two text views through the id table and keeping the
 * dirty flag.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

public final class SimpleTextPairBindingImpl extends app.databinding.LabelPairBinding {

    /**
     * The two text view ids take slots 1 and 2. The root is slot 0.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131362826, 1);
        sViewsWithIds.put(2131362827, 2);
    }

    /**
     * This constructor takes the views directly and skips root tagging and the initial
     * invalidateAll. Those happen only on the path through mapBindings.
     */
    public SimpleTextPairBindingImpl(DataBindingComponent bindingComponent, View root, AppCompatTextView firstText, AppCompatTextView secondText) {
        super(bindingComponent, root, firstText, secondText);
    }

    public SimpleTextPairBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, (ViewDataBinding.IncludedLayouts) null, sViewsWithIds));
    }

    private SimpleTextPairBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Delegates to the view-taking constructor first, then clears the tags of the root and
        // both text views.
        this(bindingComponent, root, (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[2]);
        ((View) bindings[0]).setTag(null);
        ((View) bindings[1]).setTag(null);
        ((View) bindings[2]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    @Override
    public final boolean setVariable(int variableId, Object variable)  {
            return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    /**
     * mDirtyFlags has no initializer here and starts at 0. The constructor's call to this method
     * sets it to 0x1, so a first pass is still pending.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    // dirty flag
    public long mDirtyFlags;
}
