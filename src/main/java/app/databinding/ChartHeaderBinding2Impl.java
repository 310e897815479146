/*
 * Binds a GuideItemItem to an icon and a title. setModel marks the model bit dirty and asks for a
 * rebind, and executeBindings later copies the model's icon and title into the views. dirtyFlags
 * is the shared state: bit 1 means the model changed and bit 2 means everything must be redone.
 * Both bits are cleared under the lock before the views are written.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.model2.GuideItemItem;
import valtaria.weightloss.fastingtracker.yazio.base.ViewBindingAdaptersKt;

/**
 * The icon-and-title choice of layout_7f0d018d, which the sources hold only as the abstract ChartHeaderBinding2:
 * it shows its GuideItemItem's icon and title.
 */
public final class ChartHeaderBinding2Impl extends ChartHeaderBinding2 {

    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll narrows it to 2.
     */
    public long dirtyFlags = -1;

    public ChartHeaderBinding2Impl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private ChartHeaderBinding2Impl(DataBindingComponent bindingComponent, View root, Object[] views) {
        // mapBindings filled slot 0 with the root, slot 1 with the icon and slot 2 with the title.
        super(bindingComponent, root, (AppCompatImageView) views[1], (TextView) views[2]);
        ((ConstraintLayout) views[0]).setTag(null);
        this.iconView.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Any other id returns false, which tells the caller that this binding has no such
        // variable.
        if (13 != variableId) {
            return false;
        }
        setModel((GuideItemItem) variable);
        return true;
    }

    @Override
    public final void setModel(GuideItemItem model) {
        this.model = model;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(13);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        GuideItemItem model = this.model;
        // Runs after a model change (1) or invalidateAll (2); a null model clears the title and
        // passes icon 0.
        if ((flags & 3) != 0) {
            ViewBindingAdaptersKt.setImageResourceId(this.iconView, model != null ? model.getIcon() : 0);
            TextViewBindingAdapter.setText(this.titleView, model != null ? model.getTitle() : null);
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
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
