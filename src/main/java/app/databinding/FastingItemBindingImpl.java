/*
 * Shows one GuideItemItem as a card row with two icons drawn from the same resource and a title.
 * The item's small-icon setting decides which icon is shown, and its selected state decides the
 * row background and the title colour. setItem stores the item and sets bit 0x1, and invalidateAll
 * sets 0x2. executeBindings reads the item only when one of those bits (mask 0x3) is set. No
 * LiveData or observable is registered, so onFieldChange has nothing to react to.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.model2.GuideItemItem;
import valtaria.weightloss.fastingtracker.yazio.base.ViewBindingAdaptersKt;
import androidx.databinding.adapters.TextViewBindingAdapter;
public final class FastingItemBindingImpl extends app.databinding.IconRowBinding {

    /**
     * The inner ConstraintLayout from slot 1 is kept as a field because executeBindings sets its
     * background. The outer CardView in slot 0 only has its tag cleared.
     */
    @androidx.annotation.NonNull
    public final ConstraintLayout mboundView0;

    public FastingItemBindingImpl(DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // No id table is passed: all five views are found through their tags, in a bindings array
        // of size 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }
    private FastingItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.iconNormal.setTag(null);
        this.iconSmall.setTag(null);
        ((CardView) bindings[0]).setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[1];
        this.mboundView0.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 13 is the item's variable id. Going through setItem keeps the flag, the notification and
        // the rebind request in one place.
        if (13 == variableId) {
            setItem((GuideItemItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setItem(GuideItemItem Item) {
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Despite its name, this local holds the bound item, not a view model.
        GuideItemItem viewModel = item;
        long itemDirtyFlags = dirtyFlags & 0x3L;
        Drawable viewModelBackground = null;
        int viewModelIcon = 0;
        String viewModelLabel;
        int normalIconVisibility;
        int viewModelIconRes;
        int smallIconVisibility;
        int viewModelTextColor;

        if (itemDirtyFlags != 0) {
                boolean viewModelIsSmall;
                boolean viewModelIsSelected;
                // A null item gives a null label, iconRes 0, not small and not selected.
                // viewModelIcon keeps its initial 0, so both icons are given resource id 0.
                if (viewModel != null) {
                    // read viewModel.isSmall
                    viewModelIsSmall = viewModel.getShowSmallIcon();
                    // read viewModel.isSelected
                    viewModelIsSelected = viewModel.isSelected();
                    // read viewModel.label
                    viewModelLabel = viewModel.getTitle();
                    // read viewModel.icon
                    viewModelIcon = viewModel.getIcon();
                    // read viewModel.iconRes
                    viewModelIconRes = viewModel.getIconRes();
                }
                else {
                    viewModelLabel = null;
                    viewModelIconRes = 0;
                    viewModelIsSmall = false;
                    viewModelIsSelected = false;
                }
                if (itemDirtyFlags != 0) {
                    dirtyFlags |= viewModelIsSmall ? 0xa0L : 0x50L;
                }
                if ((dirtyFlags & 0x3L) != 0) {
                    dirtyFlags |= viewModelIsSelected ? 0x208L : 0x104L;
                }
                // When small, the normal icon is INVISIBLE (it still takes up space) and the small
                // one is VISIBLE. Otherwise the normal icon is VISIBLE and the small one is GONE,
                // so it takes no space.
                normalIconVisibility = viewModelIsSmall ? View.INVISIBLE : View.VISIBLE;
                smallIconVisibility = viewModelIsSmall ? View.VISIBLE : View.GONE;
                // The background drawable is resolved through the row's own context, picking one
                // of two drawables by selection state.
                viewModelBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView0.getContext(), viewModelIsSelected ? 2131230959 : 2131230958);
                TextView colorView;
                int colorRes;
                if (viewModelIsSelected) {
                    colorView = titleText;
                    colorRes = 2131100810;
                }
                else {
                    colorView = titleText;
                    colorRes = 2131099702;
                }
                // The colour is resolved from the resource through the title view's context, so
                // the current theme and configuration apply.
                viewModelTextColor = ViewDataBinding.getColorFromResource(colorView, colorRes);
        }
        else {
            // These defaults exist only so every local is definitely assigned. The block below
            // runs under the same condition as the branch above, so it never reads them.
            viewModelLabel = null;
            smallIconVisibility = 0;
            normalIconVisibility = 0;
            viewModelIconRes = 0;
            viewModelTextColor = 0;
        }
        // The ORs above touch only bits above 0x3, so this test matches itemDirtyFlags != 0. Both
        // icons get the same image, and only their visibility differs.
        if ((dirtyFlags & 0x3L) != 0) {
            ViewBindingAdaptersKt.setImageResourceId(this.iconNormal, viewModelIcon);
            this.iconNormal.setVisibility(normalIconVisibility);
            ViewBindingAdaptersKt.setImageResourceId(this.iconSmall, viewModelIcon);
            this.iconSmall.setVisibility(smallIconVisibility);
            this.mboundView0.setBackground(viewModelBackground);
            // The title's font is set from the item's getIconRes() value, which is 0 for a null
            // item.
            ViewBindingAdaptersKt.setTextFont(this.titleText, viewModelIconRes);
            TextViewBindingAdapter.setText(this.titleText, viewModelLabel);
            this.titleText.setTextColor(viewModelTextColor);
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
     * 0x2 lies inside the 0x3 mask, so a full refresh re-reads the item even if setItem was never
     * called.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Nothing is registered for observation here, so no field change ever asks for a rebind.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
