/*
 * Concrete binding for a card that shows a plan item's two images, description and type name. The
 * constructor maps seven slots, two of them found by view id, passes five views to the base class
 * and invalidates. setVariable forwards to setModel, which stores the item and marks bit 1;
 * invalidateAll marks bit 2; executeBindings reads the item's getters and writes the two images
 * and two texts in one step.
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

import app.model2.GuideGenePlanItem;
import androidx.databinding.adapters.TextViewBindingAdapter;
import valtaria.weightloss.fastingtracker.yazio.base.ViewBindingAdaptersKt;

public final class ProgressCardBinding4 extends CardBinding6 {

    public static final SparseIntArray VIEW_IDS;
    public long dirtyFlags = -1;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_IDS = sparseIntArray;
        // Views with these ids go into slots 5 and 6; only slot 5, the card view, reaches the base
        // class.
        sparseIntArray.put(2131362557, 5);
        sparseIntArray.put(2131364326, 6);
    }

    public ProgressCardBinding4(DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 is the root layout, 1 to 4 are tagged views and 5 to 6 come from
        // VIEW_IDS.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, VIEW_IDS));
    }

    private ProgressCardBinding4(DataBindingComponent bindingComponent, View root, Object[] objects) {
        // Slot order is card 5, then images 1 and 4, then texts 3 and 2, matching the base
        // constructor's parameters.
        super(bindingComponent, root, (CardView) objects[5], (AppCompatImageView) objects[1], (AppCompatImageView) objects[4], (AppCompatTextView) objects[3], (AppCompatTextView) objects[2]);
        this.icon.setTag(null);
        this.iconImage.setTag(null);
        ((ConstraintLayout) objects[0]).setTag(null);
        this.descriptionText.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        if (13 != i) {
            return false;
        }
        // Routing through setModel keeps one place that sets the dirty bit and notifies.
        setModel((GuideGenePlanItem) obj);
        return true;
    }

    @Override
    public final void setModel(GuideGenePlanItem item) {
        this.model = item;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(13);
        // The rebind runs later, so several setModel calls before the next frame bind only the
        // latest item.
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long j;
        int i;
        int i2;
        String str;
        String str2;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        GuideGenePlanItem item = this.model;
        // A null item with a dirty bit still reaches the block below, so the images get 0 and both
        // texts get null instead of keeping old values.
        if ((3 & j) == 0 || item == null) {
            str = null;
            str2 = null;
            i2 = 0;
            i = 0;
        } else {
            str = item.getDes();
            i2 = item.getIcon();
            i = item.getTypeSelectedBg();
            str2 = item.getTypeName();
        }
        if ((j & 3) != 0) {
            // The icon view shows the item's selected-type background while the image view shows
            // its icon.
            ViewBindingAdaptersKt.setImageResource(this.icon, i);
            ViewBindingAdaptersKt.setImageResource(this.iconImage, i2);
            TextViewBindingAdapter.setText(this.descriptionText, str);
            TextViewBindingAdapter.setText(this.nameText, str2);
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
            // Bit 2 alone still satisfies the 3 mask, so a full invalidation rebinds from whatever
            // item is stored.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i1) {
        return false;
    }
}
