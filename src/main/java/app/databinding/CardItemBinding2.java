/*
 * Concrete binding for a selectable guide card that maps five views from the inflated layout. Each
 * time a GuideItemItem is set, or everything is invalidated, it copies the item's title, content,
 * icon and font onto those views and switches the background and text colours by the selected
 * flag. setItem and invalidateAll set bits in dirtyFlags and ask for a rebind. executeBindings
 * takes and clears those bits under the lock, then updates the views in one pass only when bit 1
 * or bit 2 is set.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.model2.GuideItemItem;
import valtaria.weightloss.fastingtracker.yazio.base.ViewBindingAdaptersKt;

public final class CardItemBinding2 extends IconTextBinding2 {
  // The base class holds these views under other names.
  private final TextView textView = subtitleText;
  private final TextView titleView = titleText;


  /**
   * Bit 1 marks a new item and bit 2 a full invalidate. The constructor's invalidateAll replaces
   * the starting -1 with 2, so the first executeBindings fills every view.
   */
  public long dirtyFlags = -1L;
  @NonNull
  public final ConstraintLayout placeholder;

  public CardItemBinding2(DataBindingComponent bindings, @NonNull View root) {
    // mapBindings finds five views with no include table and no id map. Index 0 is a CardView, 1
    // the placeholder, 2 the icon, and 3 and 4 the two texts handed to the base class.
    this(bindings, root, ViewDataBinding.mapBindings(bindings, root, 5, null, null));
  }

  private CardItemBinding2(DataBindingComponent bindings, View root, Object[] views) {
    super(root, (TextView) views[4], (TextView) views[3], (AppCompatImageView) views[2], bindings);
    // Each mapped view has its tag cleared once it is found, and setRootTag ties the root view
    // back to this binding.
    iconView.setTag(null);
    ((CardView) views[0]).setTag(null);
    placeholder = (ConstraintLayout) views[1];
    placeholder.setTag(null);
    textView.setTag(null);
    titleView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    boolean variableSet;
    // Only id 13 is accepted; a value of another type under that id throws ClassCastException, and
    // any other id returns false and leaves the item unchanged.
    if (13 == variableId) {
      setItem((GuideItemItem) variable);
      variableSet = true;
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setItem(GuideItemItem item) {
    this.item = item;
    synchronized (this) {
      dirtyFlags |= 1L;
    }
    // notifyPropertyChanged reports id 13 to observers of this binding, and requestRebind
    // schedules executeBindings.
    notifyPropertyChanged(13);
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    GuideItemItem item = this.item;
    // Bits 1 and 2 both mean the item must be reapplied. For example, after setItem alone
    // dirtyFlags is 1, so itemChanged is 1.
    long itemChanged = dirtyFlags & 3L;
    Drawable placeholderBackground = null;
    int iconResId = 0;
    int iconVisibility = 0;
    String itemTitle;
    String itemText;
    int titleTextColor;
    int textTextColor;
    int itemFont;
    if (itemChanged != 0L) {
      boolean itemHideIcon;
      boolean itemSelected;
      int itemIconResId;
      // A null item falls back to null texts, font 0, icon 0, a visible icon and the unselected
      // look.
      if (item != null) {
        itemHideIcon = item.hideIcon;
        itemSelected = item.isSelected();
        itemTitle = item.getTitle();
        itemIconResId = item.getIcon();
        itemText = item.getContent();
        itemFont = item.getIconRes();
      } else {
        itemTitle = null;
        itemText = null;
        itemFont = 0;
        itemHideIcon = false;
        itemSelected = false;
        itemIconResId = 0;
      }
      if (itemChanged != 0L) {
        // The bits ORed in here and just below (16 or 32, 324 or 648) lie outside bits 1 and 2, so
        // the update check further down still depends only on those two.
        dirtyFlags |= itemHideIcon ? 32L : 16L;
      }
      if ((dirtyFlags & 3L) != 0L) {
        dirtyFlags |= itemSelected ? 648L : 324L;
      }
      // A hidden icon gets INVISIBLE (4), which keeps its space in the layout; otherwise it stays
      // VISIBLE (0).
      if (itemHideIcon) {
        iconVisibility = 4;
      }
      // Selection picks one of two drawable resources for the placeholder background. When the
      // item is selected, title and text share one colour resource; when it is not, each gets its
      // own.
      placeholderBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(placeholder.getContext(),
              itemSelected ? 2131230959 : 2131230958);
      titleTextColor = itemSelected
              ? ViewDataBinding.getColorFromResource(titleView, 2131100810)
              : ViewDataBinding.getColorFromResource(titleView, 2131099699);
      textTextColor = itemSelected
              ? ViewDataBinding.getColorFromResource(textView, 2131100810)
              : ViewDataBinding.getColorFromResource(textView, 2131099722);
      iconResId = itemIconResId;
    } else {
      itemTitle = null;
      itemText = null;
      textTextColor = 0;
      itemFont = 0;
      titleTextColor = 0;
    }
    // All eight view updates run together, so any item change rewrites every view rather than only
    // the property that changed.
    if ((dirtyFlags & 3L) != 0L) {
      ViewBindingAdaptersKt.setImageResourceId(iconView, iconResId);
      iconView.setVisibility(iconVisibility);
      placeholder.setBackground(placeholderBackground);
      TextViewBindingAdapter.setText(textView, itemText);
      textView.setTextColor(textTextColor);
      ViewBindingAdaptersKt.setTextFont(titleView, itemFont);
      TextViewBindingAdapter.setText(titleView, itemTitle);
      titleView.setTextColor(titleTextColor);
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags == 0L) {
        return false;
      }
    }
    return true;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so field changes never cause a rebind.
    return false;
  }
}
