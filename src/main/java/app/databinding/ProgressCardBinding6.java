/*
 * Binds one selectable item card to a GuideItemItem model: icon image and visibility, background,
 * title text, title font and title color. setModel stores the item and sets bit 1, invalidateAll
 * sets bit 2, and executeBindings applies every view property whenever either bit is set. No
 * fields are observed, so changes inside the item only appear after setModel or invalidateAll.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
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

public final class ProgressCardBinding6 extends RowIncludeBinding {
  /**
   * No included layouts; slots 4 and 5 are views found by id, next to the tagged card (0), layout
   * (1), icon (2) and title (3).
   */
  public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
  
  public long dirtyFlags = -1L;
  
  @NonNull
  public final ConstraintLayout rootLayout;
  
  static {
    VIEWS_WITH_IDS.put(2131364460, 4);
    VIEWS_WITH_IDS.put(2131364276, 5);
  }
  
  public ProgressCardBinding6(DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, (ViewDataBinding.IncludedLayouts)null, VIEWS_WITH_IDS));
  }
  
  private ProgressCardBinding6(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (AppCompatImageView)bindings[2], (TextView)bindings[3]);
    this.iconImage.setTag(null);
    ((CardView)bindings[0]).setTag(null);
    this.rootLayout = (ConstraintLayout)bindings[1];
    this.rootLayout.setTag(null);
    this.titleText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  
  @Override
  public final boolean setVariable(int variableId, Object value) {
    // Variable id 13 goes through setModel; any other id is refused.
    if (13 == variableId) {
      setModel((GuideItemItem)value);
      return true;
    } 
    return false;
  }
  
  @Override
  public final void setModel(GuideItemItem item) {
    this.model = item;
    // Bit 1 marks a new model; notifyPropertyChanged then tells observers of this binding that
    // variable 13 changed.
    synchronized (this) {
      this.dirtyFlags |= 0x1L;
    } 
    notifyPropertyChanged(13);
    requestRebind();
  }
  
  @Override
  public final void executeBindings() {
    long flags;
    synchronized (this) {
      flags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    GuideItemItem item = this.model;
    // Bits 1 and 2 both mean the model must be read, so a single test covers both a new model and
    // a full invalidate.
    long modelChanged = flags & 3L;
    Drawable background = null;
    // holds the icon visibility first, then the icon resource
    int iconValue = 0;
    String title;
    int textColor;
    int font;
    int iconVisibility;
    if (modelChanged != 0L) {
      boolean showSmallIcon;
      boolean selected;
      int icon;
      // A null item binds as unselected with no title, icon 0, font 0 and a visible icon.
      if (item != null) {
        showSmallIcon = item.getShowSmallIcon();
        selected = item.isSelected();
        title = item.getTitle();
        icon = item.getIcon();
        font = item.getIconRes();
      } else {
        title = null;
        font = 0;
        showSmallIcon = false;
        selected = false;
        icon = 0;
      }
      if (modelChanged != 0L) {
        flags |= showSmallIcon ? 32L : 16L;
      }
      if ((flags & 3L) != 0L) {
        flags |= selected ? 136L : 68L;
      }
      // 4 is View.INVISIBLE, so showSmallIcon true hides the icon while keeping its space;
      // otherwise the value stays 0, View.VISIBLE.
      if (showSmallIcon) {
        iconValue = 4;
      }
      // selected true picks the first resource of each pair here and below, false the second.
      background = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.rootLayout.getContext(), selected ? 2131230959 : 2131230958);
      textColor = ViewDataBinding.getColorFromResource(this.titleText, selected ? 2131100810 : 2131099699);
      iconVisibility = iconValue;
      iconValue = icon;
    } else {
      title = null;
      iconVisibility = 0;
      font = 0;
      textColor = 0;
    }
    // When neither bit is set nothing is applied, so the zero defaults in the else branch never
    // reach the views.
    if ((flags & 3L) != 0L) {
      ViewBindingAdaptersKt.setImageResourceId(this.iconImage, iconValue);
      this.iconImage.setVisibility(iconVisibility);
      this.rootLayout.setBackground(background);
      // The value from getIconRes() is applied as the title font, while getIcon() went to the
      // image above.
      ViewBindingAdaptersKt.setTextFont(this.titleText, font);
      TextViewBindingAdapter.setText(this.titleText, title);
      this.titleText.setTextColor(textColor);
    }
  }
  
  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      return (this.dirtyFlags == 0L) ? false : true;
    } 
  }
  
  @Override
  public final void invalidateAll() {
    synchronized (this) {
      this.dirtyFlags = 2L;
    }
    requestRebind();
  }
  
  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No LiveData or observable fields are registered, so nothing can arrive here.
    return false;
  }
}
