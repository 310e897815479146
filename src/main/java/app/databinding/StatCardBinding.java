/*
 * Binds one card view to a DayEntry, turning the entry's fields into visibility, size, padding,
 * background, text and arrow rotation. setVariable stores the entry and sets bit 1, and
 * invalidateAll sets bit 2. executeBindings clears both under lock and, if either was set,
 * recomputes every value from the entry and applies all of them together. A null entry is allowed
 * and yields no texts, a hidden icon and indicator, and the fallback sizes. There are no child
 * bindings or observed fields, so onFieldChange always returns false.
 */
package app.databinding;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;

import app.model.DayEntry;
import androidx.databinding.adapters.ViewBindingAdapter;
import valtaria.weightloss.fastingtracker.yazio.base.ViewBindingAdaptersKt;
import androidx.databinding.adapters.TextViewBindingAdapter;
import valtaria.weightloss.fastingtracker.yazio.base.ViewBindingAdaptersKt;

public final class StatCardBinding extends IconBinding4 {
    /**
     * Only slot 7 is located by id; mapBindings fills slots 0 to 6 from the layout's bound views.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bit 1 means a new entry and bit 2 a full rebuild; starts with all bits set until the
     * constructor's invalidateAll sets it to 2.
     */
    public long mDirtyFlags = -1L;

    @NonNull
    public final ConstraintLayout mboundView0;
    @NonNull
    public final TextView mboundView3;
    @NonNull
    public final TextView mboundView4;

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        DayEntry viewModel = this.viewModel;
        // 3 is 1 | 2: any pending bit rewrites every view, because nothing is recomputed field by
        // field.
        long entryFlags = dirtyFlags & 3L;
        Drawable background = null;
        String subtitle;
        String title;
        int iconRes;
        float expandedDimension;
        float spacerDimension;
        int arrowRotation;
        float horizontalPadding;
        int iconVisibility;
        int indicatorVisibility;
        if (entryFlags != 0L) {
            boolean showIndicator;
            boolean expanded;
            boolean selected;
            boolean hasEntry;
            boolean hasEntryForSpacer;
            if (viewModel != null) {
                showIndicator = viewModel.showIndicator;
                subtitle = viewModel.subtitle;
                expanded = viewModel.expanded;
                title = viewModel.title;
                iconRes = viewModel.iconRes;
                selected = viewModel.selected;
                // Both flags only record that an entry is present; they choose the padding and the
                // spacer height below.
                hasEntry = true;
                hasEntryForSpacer = true;
            } else {
                subtitle = null;
                title = null;
                selected = false;
                showIndicator = false;
                expanded = false;
                iconRes = 0;
                hasEntry = false;
                hasEntryForSpacer = false;
            }
            if (entryFlags != 0L) {
                dirtyFlags |= showIndicator ? 8L : 4L;
            }
            if ((dirtyFlags & 3L) != 0L) {
                dirtyFlags |= hasEntry ? 2048L : 1024L;
            }
            if ((dirtyFlags & 3L) != 0L) {
                dirtyFlags |= expanded ? 32800L : 16400L;
            }
            if ((dirtyFlags & 3L) != 0L) {
                dirtyFlags |= hasEntryForSpacer ? 128L : 64L;
            }
            if ((dirtyFlags & 3L) != 0L) {
                dirtyFlags |= selected ? 8192L : 4096L;
            }
            // 0 and 8 are View.VISIBLE and View.GONE, so a hidden indicator takes up no space.
            indicatorVisibility = showIndicator ? 0 : 8;
            Resources resources = this.mboundView0.getResources();
            // Start and end padding share one value, taken from one dimension resource when an
            // entry is bound and another when it is null.
            horizontalPadding = hasEntry ? resources.getDimension(2131165786) : resources.getDimension(2131165753);
            Resources resources1 = this.mboundView0.getResources();
            // The card root's height depends on expanded, and the arrow turns 180 degrees when
            // expanded and 0 when not.
            expandedDimension = expanded ? resources1.getDimension(2131165786) : resources1.getDimension(2131165948);
            arrowRotation = expanded ? 180 : 0;
            // A zero resource id means there is no icon, and the icon view is then set to GONE.
            boolean noIcon = iconRes == 0;
            // Read through the spacer's own resources, unlike the other sizes, which are read
            // through the root.
            spacerDimension = this.spacer.getResources().getDimension(hasEntryForSpacer ? 2131165786 : 2131165720);
            Context context;
            int backgroundRes;
            // The root's background is one of two drawables chosen by selected, loaded through
            // AppCompatResources with the root's context.
            if (selected) {
                context = this.mboundView0.getContext();
                backgroundRes = 2131232328;
            } else {
                context = this.mboundView0.getContext();
                backgroundRes = 2131232322;
            }
            background = androidx.appcompat.content.res.AppCompatResources.getDrawable(context, backgroundRes);
            if ((dirtyFlags & 3L) != 0L) {
                dirtyFlags |= noIcon ? 512L : 256L;
            }
            iconVisibility = noIcon ? 8 : 0;
        } else {
            subtitle = null;
            title = null;
            horizontalPadding = 0.0F;
            spacerDimension = 0.0F;
            expandedDimension = 0.0F;
            indicatorVisibility = 0;
            arrowRotation = 0;
            iconVisibility = 0;
            iconRes = 0;
        }
        // Example: an entry with showIndicator false, expanded true, iconRes 0 and selected false
        // hides the indicator and the icon, uses the expanded height, turns the arrow by 180 and
        // shows the unselected background.
        if ((dirtyFlags & 3L) != 0L) {
            this.icon.setVisibility(iconVisibility);
            this.icon.setImageResource(iconRes);
            this.indicator.setVisibility(indicatorVisibility);
            this.mboundView0.setBackground(background);
            View container = this.mboundView0;
            ViewBindingAdapter.setPaddingStart(container, horizontalPadding);
            View container1 = this.mboundView0;
            ViewBindingAdapter.setPaddingEnd(container1, horizontalPadding);
            ViewBindingAdaptersKt.setViewHeight(this.mboundView0, expandedDimension);
            TextViewBindingAdapter.setText(this.mboundView3, title);
            TextViewBindingAdapter.setText(this.mboundView4, subtitle);
            ViewBindingAdaptersKt.setViewHeight(this.spacer, spacerDimension);
            // View.setRotation needs API level 11 or later, so on older builds the arrow stays
            // unrotated.
            if (getBuildSdkInt() >= 11) {
                this.arrow.setRotation(arrowRotation);
            }
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // With no child bindings, only this binding's own bits decide the result.
            if (this.mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 2 lies in mask 3, so the next pass rewrites every view even if the entry is
            // unchanged.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // Nothing is registered for observation, so no field change is ever recorded.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean handled;
        // Variable 15 is the DayEntry; any other id returns false and changes nothing.
        if (15 == variableId) {
            this.viewModel = (DayEntry) variable;
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            notifyPropertyChanged(15);
            requestRebind();
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }

    static {
        sViewsWithIds.put(2131362070, 7);
    }

    public StatCardBinding(DataBindingComponent bindingComponent, @NonNull View view) {
        // Eight slots and no include layouts, hence null for the includes argument.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, null, sViewsWithIds));
    }

    private StatCardBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // Four slots go to the base class; the root and the two text views (slots 0, 3 and 4) are
        // kept as fields of this class.
        super(bindingComponent, view, (AppCompatImageView) objArr[2], (View) objArr[6], (AppCompatImageView) objArr[5], (Space) objArr[1]);
        this.icon.setTag(null);
        this.indicator.setTag(null);
        this.arrow.setTag(null);
        this.mboundView0 = (ConstraintLayout) objArr[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (TextView) objArr[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) objArr[4];
        this.mboundView4.setTag(null);
        this.spacer.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
