/*
 * Binds one GuideGenePlanItem to two images and two texts. setItem, or setVariable with id 13,
 * stores the item, sets dirty bit 1 and asks for a rebind. executeBindings then copies the item's
 * values into the views when bit 1 or the invalidateAll bit 2 is set. The views come from
 * mapBindings over seven slots, five found by binding tag and two by view id.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.model2.GuideGenePlanItem;
import valtaria.weightloss.fastingtracker.yazio.base.ViewBindingAdaptersKt;

/**
 * The plan card of layout_7f0d018a, which the sources hold only as the abstract ItemCardBinding3: laid out and bound
 * as its twin ProgressCardBinding4 binds the same card (layout_7f0d0189).
 */
public final class ItemCardBinding3Impl extends ItemCardBinding3 {

    public static final SparseIntArray VIEW_IDS;
    public long dirtyFlags = -1;

    static {
        VIEW_IDS = new SparseIntArray();
        // These two view ids land in slots 5 and 6; such views carry no binding tag, so the
        // constructor leaves their tags alone.
        VIEW_IDS.put(2131362557, 5);
        VIEW_IDS.put(2131364326, 6);
    }

    public ItemCardBinding3Impl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, VIEW_IDS));
    }

    private ItemCardBinding3Impl(DataBindingComponent bindingComponent, View root, Object[] objects) {
        // Slot 5, found by id, becomes the card; slots 1 to 4 are the tagged icons and texts.
        super(bindingComponent, root, (CardView) objects[5], (AppCompatImageView) objects[1], (AppCompatImageView) objects[4], (AppCompatTextView) objects[3], (AppCompatTextView) objects[2]);
        this.iconLeft.setTag(null);
        this.iconRight.setTag(null);
        ((ConstraintLayout) objects[0]).setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only id 13 is accepted; false tells the caller that this binding has no such variable.
        if (13 != variableId) {
            return false;
        }
        setItem((GuideGenePlanItem) variable);
        return true;
    }

    @Override
    public final void setItem(GuideGenePlanItem item) {
        this.item = item;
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
        GuideGenePlanItem item = this.item;
        // Example: after setItem the flags are 1, and 1 & 3 is nonzero, so all four views refresh;
        // a null item gives resource 0 and null texts.
        if ((flags & 3) != 0) {
            ViewBindingAdaptersKt.setImageResource(this.iconLeft, item != null ? item.getTypeSelectedBg() : 0);
            ViewBindingAdaptersKt.setImageResource(this.iconRight, item != null ? item.getIcon() : 0);
            TextViewBindingAdapter.setText(this.titleText, item != null ? item.getDes() : null);
            TextViewBindingAdapter.setText(this.subtitleText, item != null ? item.getTypeName() : null);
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
        // 2 is the full-refresh bit, kept apart from bit 1, which setItem ORs in.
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
