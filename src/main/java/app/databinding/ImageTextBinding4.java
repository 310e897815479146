package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import adapters.TextBindingAdapter;
import app.text.StringDecoder;
import drawables.DrawableLoader;
import items.ImageTextItem;

public final class ImageTextBinding4 extends IconTextBinding4 {

    public static final ViewDataBinding.e_2 sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;

    public ImageTextBinding4(androidx.databinding.f_2 viewDataBindingComponent, View view, ImageView iconView, TextView labelView, ImageValueBinding includeBadge, TextView valueText) {
        super(viewDataBindingComponent, view, iconView, labelView, includeBadge, valueText);
    }

    @Override
    public final boolean k() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.includeBadge.k()) {
            return true;
        }
        return false;
    }

    @Override
    public final void l() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        this.includeBadge.l();
        s();
    }

    @Override
    public final boolean B(int variableId, Object obj) {
        boolean variableSet = true;
        if (15 == variableId) {
            this.itemModel = (ImageTextItem) obj;
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            d(15);
            s();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean q(int index, int fieldId, Object obj) {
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
    public final void e() {
        long flags;
        String labelText;
        String valueText;
        String badgeText;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ImageTextItem item = this.itemModel;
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
            TextBindingAdapter.setText(this.labelView, labelText);
            this.includeBadge.setText(badgeText);
            TextBindingAdapter.setText(this.valueText, valueText);
        }
        if ((flags & 4L) != 0L) {
            this.includeBadge.setCount(2131231243);
            this.includeBadge.setIcon(DrawableLoader.getDrawable(this.e.getContext(), 2131232321));
            this.includeBadge.setProgress(this.e.getResources().getDimension(2131165888));
        }
        this.includeBadge.f();
    }

    @Override
    public final void y(LifecycleOwner owner) {
        super.y(owner);
        this.includeBadge.y(owner);
    }

    static {
        sIncludes = new ViewDataBinding.e_2(5);
        sIncludes.a(0, new String[]{StringDecoder.decode("", "")}, new int[]{3}, new int[]{2131558592});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362930, 4);
    }
}
