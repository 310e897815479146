/*
 * Binds one GuideItemItem to a card row: mapBindings finds the row's views, mDirtyFlags records
 * what changed, and executeBindings copies the item's texts, icon, font, text colour and divider
 * visibility onto the views. setViewModel and invalidateAll each set a bit and request a rebind.
 * executeBindings then takes and clears the bits under the object lock, so a change made while a
 * pass runs is picked up by the next pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.model2.GuideItemItem;
import valtaria.weightloss.fastingtracker.yazio.base.ViewBindingAdaptersKt;

public final class CardBinding2 extends SwitchCardBinding {
  
  /**
   * Maps view ids to slots in the array mapBindings fills: slots 6 to 10 are found by id, while
   * slots 1 to 5, whose tags the constructor clears, are the bound views.
   */
  public static final SparseIntArray sViewsWithIds;
  
  /**
   * Bit 1 marks a new view model and bit 2 a full invalidation; executeBindings acts when either
   * is set (mask 3). It starts at zero, so only the constructor's invalidateAll makes the first
   * pass do anything.
   */
  public long mDirtyFlags;
  
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131362452, 6);
    sViewsWithIds.put(2131363565, 7);
    sViewsWithIds.put(2131364484, 8);
    sViewsWithIds.put(2131365298, 9);
    sViewsWithIds.put(2131362558, 10);
  }
  
  public CardBinding2(DataBindingComponent bindingComponent, View root) {
    // mapBindings walks the tree under root and returns 11 slots, which the private constructor
    // casts to view types by position.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
  }

  private CardBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    this(bindingComponent, root, (ConstraintLayout) bindings[0], (ConstraintLayout) bindings[6], (CardView) bindings[10], (AppCompatImageView) bindings[1], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[4], (View) bindings[9], (View) bindings[5]);
    // The binding tags on the bound views are cleared once the views have been found, and
    // setRootTag then links root to this binding.
    this.rootLayout.setTag(null);
    this.iconView.setTag(null);
    this.titleText.setTag(null);
    this.subtitleText.setTag(null);
    this.valueText.setTag(null);
    this.bottomDividerView.setTag(null);
    setRootTag(root);
    // Sets bit 2 so the first executeBindings fills every view, even before any item is set.
    invalidateAll();
  }

  public CardBinding2(DataBindingComponent paramDataBindingComponent, View paramView, ConstraintLayout paramConstraintLayout1, ConstraintLayout paramConstraintLayout2, CardView paramCardView, AppCompatImageView paramAppCompatImageView, TextView paramTextView1, TextView paramTextView2, TextView paramTextView3, View paramView1, View paramView2) {
    super(paramDataBindingComponent, paramView, paramConstraintLayout1, paramConstraintLayout2, paramCardView, paramAppCompatImageView, paramTextView1, paramTextView2, paramTextView3, paramView1, paramView2);
  }
  
  @Override
  public final boolean setVariable(int paramInt, Object paramObject) {
    // Only variable id 13 is accepted and handed to setItem; any other id returns false to tell
    // the caller this binding did not take it.
    boolean bool = true;
    if (13 == paramInt) {
      setItem((GuideItemItem)paramObject);
    } else {
      bool = false;
    } 
    return bool;
  }
  
  @Override
  public final void setViewModel(GuideItemItem paramGuideItemItem) {
    // Stores the item, sets bit 1, reports property 13 changed, then schedules a rebind; the views
    // change only on the next executeBindings.
    this.viewModel = paramGuideItemItem;
    synchronized (this) {
      this.mDirtyFlags |= 0x1L;
    } 
    notifyPropertyChanged(13);
    super.requestRebind();
  }
  
  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      // Copying and resetting inside the lock means a concurrent setViewModel or invalidateAll
      // sets its bit again and lands in the next pass.
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    } 
    GuideItemItem item = this.viewModel;
    long itemDirty = dirtyFlags & 3L;
    String tipContent = null;
    int iconId = 0;
    String title;
    String tipTitle;
    int fontRes;
    int textColor;
    int dividerVisibility;
    if (itemDirty != 0L) {
      boolean selected;
      int icon;
      // A null item leaves the texts null, icon and font 0 and selected false, so the views are
      // cleared and the divider is hidden.
      if (item != null) {
        tipContent = item.getTipContent();
        title = item.getTitle();
        tipTitle = item.getTipTitle();
        fontRes = item.getIconRes();
        selected = item.isSelected();
        icon = item.getIcon();
      } else {
        title = null;
        tipTitle = null;
        icon = 0;
        fontRes = 0;
        selected = false;
      } 
      if (itemDirty != 0L)
        dirtyFlags |= selected ? 40L : 20L; 
      // The divider is only shown for the selected item.
      int visibility = 0;
      if (!selected)
        visibility = 8; 
      // One of two colour resources is chosen by selected and resolved against valueText's
      // context.
      textColor = ViewDataBinding.getColorFromResource(this.valueText, selected ? 2131100810 : 2131099702);
      dividerVisibility = visibility;
      iconId = icon;
    } else {
      // With neither bit set these defaults are never used, because the update block below is
      // skipped.
      title = null;
      tipTitle = null;
      dividerVisibility = 0;
      textColor = 0;
      fontRes = 0;
    } 
    // All seven view updates run together whenever bit 1 or 2 is set; there is no separate mask
    // per view.
    if ((dirtyFlags & 3L) != 0L) {
      ViewBindingAdaptersKt.setImageResourceId(this.iconView, iconId);
      TextViewBindingAdapter.setText(this.titleText, tipContent);
      TextViewBindingAdapter.setText(this.subtitleText, tipTitle);
      ViewBindingAdaptersKt.setTextFont(this.valueText, fontRes);
      TextViewBindingAdapter.setText(this.valueText, title);
      this.valueText.setTextColor(textColor);
      this.bottomDividerView.setVisibility(dividerVisibility);
    } 
  }
  
  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (this.mDirtyFlags == 0L)
        return false; 
      return true;
    } 
  }
  
  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // Assigns rather than ORs, so a pending bit 1 is replaced by bit 2; both fall under mask 3,
      // so the next pass still binds everything.
      this.mDirtyFlags = 2L;
    } 
    requestRebind();
  }
  
  @Override
  public final boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2) {
    // Returns false for every field, since this binding registers no observables; changes arrive
    // only through setVariable, setViewModel or invalidateAll.
    return false;
  }
}
