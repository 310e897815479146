/*
 * Binds a DataItem, stored as content, to an icon and a text view. setVariable with id 15 stores
 * it, sets bit 1 and requests a rebind, and executeBindings sets the icon from getIcon() and the
 * text from its text field. The public two-argument constructor maps three tagged views, then the
 * private one sets up flags and tags and schedules the first bind.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.model.DataItem;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ImageTextBinding2 extends IconTextBinding3 {
    // The base class holds these views under other names.
    private final androidx.appcompat.widget.AppCompatTextView labelText = text;
    /**
     * These initializers run right after super() in the four-argument constructor, so both fields
     * alias the base views passed there.
     */
    private final androidx.appcompat.widget.AppCompatImageView icon = iconView;

    public ImageTextBinding2(DataBindingComponent component, View view) {
        // No id map or includes are given, so only the root and the two tagged views are found,
        // giving 3 slots.
        this(component, view, mapBindings(component, view, 3, null, null));
    }

    private ImageTextBinding2(DataBindingComponent component, View view, Object[] mapped) {
        this(component, view, (AppCompatImageView) mapped[1], (AppCompatTextView) mapped[2]);
        // dirtyFlags has no initializer, so it is set here after the chained constructor returns.
        this.dirtyFlags = -1L;
        this.iconView.setTag(null);
        this.labelText.setTag(null);
        ((ConstraintLayout) mapped[0]).setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }
    public long dirtyFlags;

    @Override
    public final boolean setVariable(int variableId, Object value) {
        boolean z;
        if (15 == variableId) {
            content = (DataItem) value;
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            notifyPropertyChanged(15);
            requestRebind();
            z = true;
        } else {
            z = false;
        }
        return z;
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        DataItem contentValue = this.content;
        // 3 is content | invalidate. When a bit is set and content is null, the icon id becomes 0
        // and the text null.
        long l_contentValue = flags & 3;
        int iconRes;
        String str;
        if (l_contentValue != 0 && contentValue != null) {
            iconRes = contentValue.getIcon();
            str = contentValue.text;
        } else {
            iconRes = 0;
            str = null;
        }
        if (l_contentValue != 0) {
            this.icon.setImageResource(iconRes);
            TextViewBindingAdapter.setText(this.text, str);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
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

    /**
     * Only stores the views; flags, tags and the first bind are handled by the private
     * constructor.
     */
    public ImageTextBinding2(DataBindingComponent bindingComponent, View root, AppCompatImageView icon, AppCompatTextView text) {
        super(bindingComponent, root, icon, text);
    }
}
