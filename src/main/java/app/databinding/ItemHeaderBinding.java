/*
 * Binds a header row from five setter values: an icon, a title, a subtitle that may be hidden, and
 * an end arrow. Each setter stores its value, ORs one bit into mDirtyFlags under the object lock,
 * announces the change and requests a rebind. executeBindings() then takes the flags, works out
 * the icon resource, the arrow visibility and image, and the subtitle visibility, and writes only
 * the views whose masks overlap the set flags. The views come from the SummaryItemBinding base,
 * which this class also reads through its own alias fields.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import valtaria.weightloss.fastingtracker.yazio.R;
import android.widget.LinearLayout;

public final class ItemHeaderBinding extends app.databinding.SummaryItemBinding  {

    // The base class holds these views under other names.
    private final AppCompatImageView endIconView = arrowView;
    /**
     * These initializers run right after the base constructor returns, so they refer to the very
     * view objects the base already holds, not copies.
     */
    private final TextView subtitleText = valueText;
    private final AppCompatTextView titleText = labelText;
    // The values the setters store.
    private Integer color;
    private String title;
    private String subtitle;
    private Integer count;
    private Boolean enabled;

    public ItemHeaderBinding(DataBindingComponent component, View view) {
        // Eight slots: mapBindings fills them using the id table below, and the private
        // constructor reads slots 0 to 5.
        this(component, view, mapBindings(component, view, 8, null, sViewsWithIds));
    }

    private ItemHeaderBinding(DataBindingComponent component, View view, Object[] mapped) {
        // Slot order differs from parameter order: slot 1 is the icon, 5 the footer divider, 3 the
        // arrow, 4 the value text and 2 the label.
        this(component, view, (AppCompatImageView) mapped[1], (View) mapped[5], (AppCompatImageView) mapped[3], (TextView) mapped[4], (AppCompatTextView) mapped[2]);
        // This value is overwritten by invalidateAll() a few lines below.
        this.mDirtyFlags = -1L;
        ((LinearLayout) mapped[0]).setTag(null);
        this.iconView.setTag(null);
        this.endIconView.setTag(null);
        this.subtitleText.setTag(null);
        this.titleText.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    /**
     * Assigns slots 5, 6 and 7 by view id. The private constructor reads slot 5 as the footer
     * divider.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at 0 and the constructor does not call invalidateAll(). Nothing is pending until invalidateAll() or a setter
     * runs.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.footer_divider, 5);
        sViewsWithIds.put(2131364719, 6);
        sViewsWithIds.put(R.id.value_text, 7);
    }

    /**
     * Used by the private constructor and also callable directly. On this path alone, no tags are
     * cleared, the root is not tagged and invalidateAll() is not called.
     */
    public ItemHeaderBinding(DataBindingComponent bindingComponent, View root, AppCompatImageView iconView,
            View footerDivider, AppCompatImageView arrowView, TextView valueText, AppCompatTextView labelText) {
        super(bindingComponent, root, iconView, footerDivider, arrowView, valueText, labelText);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-rebind bit. Every mask tested in executeBindings() includes it.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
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
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // The ids match the ones the setters pass to notifyPropertyChanged(). A value of the wrong
        // type throws ClassCastException at the cast.
        if (14 == variableId) {
            setCount((java.lang.Integer) variable);
        }
        else if (26 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (30 == variableId) {
            setSubtitle((java.lang.String) variable);
        }
        else if (29 == variableId) {
            setColor((java.lang.Integer) variable);
        }
        else if (33 == variableId) {
            setEnabled((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setCount(java.lang.Integer Count) {
        // The value is kept in color, and executeBindings() reads color for the icon under mask
        // 0x21.
        this.color = Count;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public final void setTitle(java.lang.String Title) {
        // Bit 0x2 matches only the title mask 0x22.
        this.title = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    @Override
    public final void setSubtitle(java.lang.String Subtitle) {
        // Bit 0x4 drives both the subtitle text (mask 0x24) and its visibility (mask 0x34).
        this.subtitle = Subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    @Override
    public final void setColor(java.lang.Integer Color) {
        // The value is kept in count, and executeBindings() sets count as the arrow image under
        // mask 0x28.
        this.count = Color;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    @Override
    public final void setEnabled(java.lang.Boolean Enabled) {
        // Bit 0x10 affects the arrow visibility (mask 0x30) and the subtitle visibility (mask
        // 0x34).
        this.enabled = Enabled;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared under the same lock the setters use, so a change made
        // during this pass shows up in the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer color = this.color;
        java.lang.String title = this.title;
        java.lang.String subtitle = this.subtitle;
        java.lang.Integer count = this.count;
        java.lang.Boolean enabled = this.enabled;
        int valueTextVisibility = 0;
        int iconResource = 0;
        boolean iconMissing = false;
        int countResource = 0;
        boolean enabledUnboxed = false;
        int arrowViewVisibility = 0;
        boolean hasSubtitle = false;

        // Example: color null or 0 unboxes to 0, so iconMissing is true and the default drawable
        // is chosen further down. Any other value is used as the drawable resource unchanged.
        if ((dirtyFlags & 0x21L) != 0) {
                iconResource = safeUnbox(color);
                iconMissing = iconResource == 0;
            if ((dirtyFlags & 0x21L) != 0) {
                if (iconMissing) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
        }
        if ((dirtyFlags & 0x28L) != 0) {
                // A null count unboxes to 0, and that 0 is passed to setImageResource() as the
                // resource id.
                countResource = safeUnbox(count);
        }
        // Runs when the subtitle, the enabled flag or a full pass is dirty, because the subtitle's
        // visibility depends on both values. safeUnbox turns a null enabled into false.
        if ((dirtyFlags & 0x34L) != 0) {
                enabledUnboxed = safeUnbox(enabled);
            if ((dirtyFlags & 0x30L) != 0) {
                if (enabledUnboxed) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                if (enabledUnboxed) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
                // The arrow goes INVISIBLE only when enabled is false and the 0x30 mask is dirty.
                // Otherwise this works out to VISIBLE.
                arrowViewVisibility = ((dirtyFlags & 0x30L) != 0 && !enabledUnboxed) ? View.INVISIBLE : View.VISIBLE;
        }
        // 0x2000 is raised above only when enabled is true, so the empty-subtitle check runs only
        // for enabled rows.
        if ((dirtyFlags & 0x2000L) != 0) {
                hasSubtitle = !TextUtils.isEmpty(subtitle);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            // default icon when no icon resource is set
            if (iconMissing) {
                iconResource = 2131231173;
            }
        }
        // Example: enabled true with subtitle "Hi" gives hasSubtitle true, and the visibility
        // stays 0 (VISIBLE). Enabled true with an empty or null subtitle gives GONE. Enabled false
        // or null gives GONE whatever the subtitle is.
        if ((dirtyFlags & 0x34L) != 0) {
            if (!enabledUnboxed) {
                hasSubtitle = false;
            }
            if ((dirtyFlags & 0x34L) != 0) {
                if (hasSubtitle) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if (!hasSubtitle) {
                valueTextVisibility = View.GONE;
            }
        }
        // Each write checks its own mask, so a single setter touches only the views that depend on
        // it. All six masks include 0x20, so a full pass writes every view.
        if ((dirtyFlags & 0x21L) != 0) {
            this.iconView.setImageResource(iconResource);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            this.arrowView.setVisibility(arrowViewVisibility);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            this.arrowView.setImageResource(countResource);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            TextViewBindingAdapter.setText(this.valueText, subtitle);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            this.valueText.setVisibility(valueTextVisibility);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            TextViewBindingAdapter.setText(this.labelText, title);
        }
    }
}
