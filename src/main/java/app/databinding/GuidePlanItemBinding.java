/*
 * Binds a list row's title and subtitle text views to a SimpleModel. bindModel stores the model
 * and sets bit 1, and invalidateAll sets bit 2. executeBindings copies both strings to the views
 * when either bit is set. No LiveData or include is observed, so onFieldChange never reports a
 * change.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.model.SimpleModel;

public final class GuidePlanItemBinding extends SimpleItemBinding {
    public long mDirtyFlags;

    public GuidePlanItemBinding(DataBindingComponent dataBindingComponent, View view, ConstraintLayout constraintLayout, TextView textView, TextView textView2) {
        super(dataBindingComponent, view, constraintLayout, textView, textView2);
    }

    public GuidePlanItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Four slots and no include or id tables: every bound view is reached by its binding slot
        // alone.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, (ViewDataBinding.IncludedLayouts) null, (android.util.SparseIntArray) null));
    }

    private GuidePlanItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 to 3 become the base-class views; clearing the tags on all four afterwards
        // removes the binding markers that mapBindings used to find them.
        this(bindingComponent, root, (ConstraintLayout) bindings[1], (TextView) bindings[2], (TextView) bindings[3]);
        ((View) bindings[0]).setTag(null);
        ((View) bindings[1]).setTag(null);
        ((View) bindings[2]).setTag(null);
        ((View) bindings[3]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int i, Object obj) {
        // Variable id 15 is routed through bindModel, so both entry points share the same flag,
        // notify and rebind steps.
        if (15 != i) {
            return false;
        }
        bindModel((SimpleModel) obj);
        return true;
    }

    @Override
    public final void bindModel(SimpleModel simpleModel) {
        this.viewModel = simpleModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(15);
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        SimpleModel simpleModel = this.viewModel;
        // Mask 3 covers bit 1 (new model) and bit 2 (full invalidation). Example: after bindModel
        // with a null model, j is 1 and j2 is 1, so both texts are set to null, clearing any
        // earlier text.
        long j2 = j & 3;
        String str;
        String str2;
        if (j2 != 0 && simpleModel != null) {
            str = simpleModel.subtitle;
            str2 = simpleModel.title;
        } else {
            str = null;
            str2 = null;
        }
        if (j2 != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, str);
            TextViewBindingAdapter.setText(this.titleText, str2);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 alone triggers the text update, so a full invalidation re-applies whatever
            // model is currently stored.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }
}
