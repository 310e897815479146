/*
 * Binds a three-view layout, found entirely by tag, to a FastingInsightItem set as variable 15:
 * its iconRes goes to iconView and its labelRes to titleText. Setting the item marks bit 0x1 and
 * invalidateAll marks 0x2. executeBindings writes the views when either bit is set and does
 * nothing otherwise, because no field is observed.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.fasting.FastingInsightItem;
import valtaria.weightloss.fastingtracker.yazio.base.ViewBindingAdaptersKt;

public final class ImageTextBinding6 extends ItemHeaderBinding3  {

    public ImageTextBinding6(DataBindingComponent root, View view) {
        // Three slots, with no includes and no id map: root 0, icon 1, title 2.
        this(root, view, mapBindings(root, view, 3, null, null));
    }

    private ImageTextBinding6(DataBindingComponent root, View view, Object[] bindings) {
        // The base constructor takes the source view, icon, title, root container and then the
        // component, an order unlike the slot order.
        super(view, (AppCompatImageView) bindings[1], (AppCompatTextView) bindings[2], (ConstraintLayout) bindings[0], root);
        this.mDirtyFlags = -1L;
        this.rootContainer.setTag(null);
        this.iconView.setTag(null);
        this.titleText.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    public long mDirtyFlags;

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (15 == variableId) {
            this.mViewModel = (FastingInsightItem) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(15);
            requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FastingInsightItem ViewModel = this.mViewModel;
        int ViewModelLabelRes = 0;
        int ViewModelIconRes = 0;

        // 0x3 covers a new item (0x1) and a full invalidate (0x2).
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item, both resource ids stay 0 and are still passed to the views.
                if (ViewModel != null) {
                    // read viewModel.labelRes
                    ViewModelLabelRes = ViewModel.labelRes;
                    // read viewModel.iconRes
                    ViewModelIconRes = ViewModel.iconRes;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ViewBindingAdaptersKt.setImageResourceId(this.iconView, ViewModelIconRes);
            this.titleText.setText(ViewModelLabelRes);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // This replaces rather than adds bits, so the constructor's -1 becomes 0x2.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public ImageTextBinding6(View sourceView, AppCompatImageView iconView,
        AppCompatTextView titleText,
        ConstraintLayout topBar,
        DataBindingComponent bindingComponent) {
        super(sourceView, iconView, titleText, topBar, bindingComponent);
    }
}
