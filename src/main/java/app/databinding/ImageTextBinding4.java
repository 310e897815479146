/*
 * Binds a row of label, value and an included badge binding to an ImageTextItem. The item's three
 * strings are copied into the views when the item is set or the whole binding is invalidated, and
 * the badge receives fixed count, icon and dimension values only on a full rebind. The badge
 * binding shares this binding's lifecycle owner, is invalidated with it and is executed at the end
 * of each pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.text.StringDecoder;
import items.ImageTextItem;

public final class ImageTextBinding4 extends IconTextBinding4 {

    /**
     * Root slot 0 includes one layout, placed in view slot 3 and passed on as includeBadge.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps one id-only view to slot 4, which becomes iconView.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bits: 1 badge binding changed, 2 new item, 4 full rebind.
     */
    public long dirtyFlags;

    /**
     * Passes already mapped views straight to the super class; the private constructor calls this
     * after mapping and then sets flags and tags itself.
     */
    public ImageTextBinding4(androidx.databinding.DataBindingComponent viewDataBindingComponent, View view, ImageView iconView, TextView labelView, ImageValueBinding includeBadge, TextView valueText) {
        super(viewDataBindingComponent, view, iconView, labelView, includeBadge, valueText);
    }

    public ImageTextBinding4(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // mapBindings fills a 5-slot array from the inflated view.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    private ImageTextBinding4(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        this(bindingComponent, view, (ImageView) bindings[4], (TextView) bindings[1], (ImageValueBinding) bindings[3], (TextView) bindings[2]);
        // Replaced right away by invalidateAll below.
        this.dirtyFlags = -1L;
        ((View) bindings[0]).setTag(null);
        this.labelView.setTag(null);
        this.valueText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.includeBadge.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        this.includeBadge.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object obj) {
        boolean variableSet = true;
        // Only id 15 is accepted; it sets bit 2 so the next pass copies the new item's strings.
        if (15 == variableId) {
            this.itemModel = (ImageTextItem) obj;
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            notifyPropertyChanged(15);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int index, Object obj, int fieldId) {
        // Slot 0, the included badge binding, is the only observed object, and only its
        // whole-object change id 0 sets bit 1.
        if (index != 0) {
            return false;
        }
        ImageValueBinding imageValueBinding = (ImageValueBinding) obj;
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        long flags;
        String labelText;
        String valueText;
        String badgeText;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ImageTextItem item = this.itemModel;
        // Mask 6 is the item bit plus the full-rebind bit; a null item yields null for all three
        // texts, which clears label, value and badge text.
        if ((flags & 6L) == 0L || item == null) {
            labelText = null;
            valueText = null;
            badgeText = null;
        } else {
            labelText = item.label;
            valueText = item.value;
            badgeText = item.badge;
        }
        if ((flags & 6L) != 0L) {
            TextViewBindingAdapter.setText(this.labelView, labelText);
            this.includeBadge.setText(badgeText);
            TextViewBindingAdapter.setText(this.valueText, valueText);
        }
        // Bit 4 comes only from invalidateAll, so these constant resource lookups are not repeated
        // on ordinary item changes.
        if ((flags & 4L) != 0L) {
            this.includeBadge.setCount(2131231243);
            this.includeBadge.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), 2131232321));
            this.includeBadge.setProgress(getRoot().getResources().getDimension(2131165888));
        }
        // The badge binding's own pending work runs after the setters above, within the same pass.
        executeBindingsOn(this.includeBadge);
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        this.includeBadge.setLifecycleOwner(owner);
    }

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[]{StringDecoder.decode("", "")}, new int[]{3}, new int[]{2131558592});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362930, 4);
    }
}
