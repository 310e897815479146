/*
 * Shows a framed icon with an optional badge, driven by one ContentHolder variable. setVariable
 * stores the holder and sets bit 1, and invalidateAll sets bit 2. executeBindings turns the
 * holder's badgeVisible, iconHidden and imageUrl into view visibilities, an image load and a
 * background drawable, and applies them only when bit 1 or bit 2 is set.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import valtaria.weightloss.fastingtracker.yazio.base.ViewBindingAdaptersKt;
import model.ContentHolder;
public final class IconBadgeBinding extends FrameContentBinding {
    public long dirtyFlags;
    @NonNull
    public final AppCompatImageView iconView;
    @NonNull
    public final AppCompatImageView badgeView;

    public IconBadgeBinding(DataBindingComponent dataBindingComponent, @NonNull View view) {
        // Three slots with no id table: 0 the frame, 1 the icon, 2 the badge.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, null, null));
    }

    private IconBadgeBinding(DataBindingComponent dataBindingComponent, @NonNull View view, Object[] mapBindings) {
        super(dataBindingComponent, view, (FrameLayout) mapBindings[0]);
        this.dirtyFlags = -1L;
        this.frameContainer.setTag(null);
        AppCompatImageView icon = (AppCompatImageView) mapBindings[1];
        this.iconView = icon;
        icon.setTag(null);
        AppCompatImageView badge = (AppCompatImageView) mapBindings[2];
        this.badgeView = badge;
        badge.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ContentHolder contentHolder = this.contentHolder;
        // Mask 3 covers a new holder (bit 1) and a full invalidate (bit 2).
        long contentDirty = flags & 3;
        Drawable drawable = null;
        boolean highlighted = false;
        boolean badgeVisible;
        String imageUrl;
        int badgeVisibility;
        boolean iconShown;
        int iconVisibility;
        if (contentDirty != 0) {
            boolean iconHidden;
            if (contentHolder != null) {
                badgeVisible = contentHolder.badgeVisible;
                imageUrl = contentHolder.imageUrl;
                iconHidden = contentHolder.iconHidden;
            } else {
                // A null holder means no image url, the icon shown and the badge hidden.
                imageUrl = null;
                iconHidden = false;
                badgeVisible = false;
            }
            if (contentDirty != 0) {
                if (badgeVisible) {
                    flags |= 512;
                } else {
                    flags |= 256;
                }
            }
            if ((flags & 3) != 0) {
                if (iconHidden) {
                    flags |= 128;
                } else {
                    flags |= 64;
                }
            }
            // The badge uses View.GONE (8) so it gives up its space. A hidden icon uses
            // View.INVISIBLE (4), which keeps its place in the frame.
            badgeVisibility = badgeVisible ? 0 : 8;
            iconShown = !iconHidden;
            iconVisibility = iconHidden ? 4 : 0;
            if ((flags & 3) != 0) {
                if (iconShown) {
                    flags |= 32;
                } else {
                    flags |= 16;
                }
            }
        } else {
            imageUrl = null;
            badgeVisibility = 0;
            badgeVisible = false;
            iconShown = false;
            iconVisibility = 0;
        }
        long backgroundDirty = flags & 3;
        if (backgroundDirty != 0) {
            // Highlighted background only while the icon is shown and the badge is visible
            if (iconShown) {
                // For example, badgeVisible true with iconHidden false gives highlighted true and
                // the first drawable id. If iconHidden is true, highlighted stays false whatever
                // the badge.
                highlighted = badgeVisible;
            }
            if (backgroundDirty != 0) {
                if (highlighted) {
                    flags |= 8;
                } else {
                    flags |= 4;
                }
            }
            drawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.frameContainer.getContext(), highlighted ? 2131231049 : 2131231058);
        }
        if ((flags & 3) != 0) {
            this.frameContainer.setBackground(drawable);
            this.iconView.setVisibility(iconVisibility);
            // The url is passed with a drawable id to the image adapter, so a null url from an
            // empty holder still reaches it.
            ViewBindingAdaptersKt.loadImageUrl(this.iconView, imageUrl, 2131231295);
            this.badgeView.setVisibility(badgeVisibility);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 falls inside mask 3, so a full invalidate reapplies every view.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        boolean handled = true;
        // Only variable id 15 is handled; others return false so the caller can report them
        // unknown.
        if (15 != variableId) {
            handled = false;
        } else {
            this.contentHolder = (ContentHolder) variable;
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            notifyPropertyChanged(15);
            requestRebind();
        }
        return handled;
    }
}
