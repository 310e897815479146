/*
 * Concrete binding for a card that shows one GuideItemItem. setViewModel stores the item, sets
 * dirty bit 0x1 and requests a rebind. executeBindings later reads the item's completed flag,
 * selection, title, icon and font value and applies them to three icons, the card background and
 * the label. Bit 0x2 marks a full rebind and is set by invalidateAll at construction. The flags
 * are read and cleared under the object's lock, while the views are updated outside it.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.model2.GuideItemItem;
import valtaria.weightloss.fastingtracker.yazio.base.ViewBindingAdaptersKt;
import androidx.databinding.adapters.TextViewBindingAdapter;
public final class FastingCardBinding2 extends ProfileBinding2 {
  @NonNull
  public final CardView cardView;
  
  public long dirtyFlags;
  
  public FastingCardBinding2(DataBindingComponent paramDataBindingComponent, @NonNull View paramView) {
    // Five views are collected: slot 0 is the root CardView, and slots 1 to 4 go to the
    // superclass.
    this(paramDataBindingComponent, paramView, ViewDataBinding.mapBindings(paramDataBindingComponent, paramView, 5, null, null));
  }
  
  private FastingCardBinding2(DataBindingComponent paramDataBindingComponent, View paramView, Object[] objects) {
    // The superclass receives slots 4, 1 and 2 as images and slot 3 as the text view, in that
    // order.
    super(paramDataBindingComponent, paramView, (AppCompatImageView)objects[4], (AppCompatImageView)objects[1], (AppCompatImageView)objects[2], (TextView)objects[3]);
    // -1 marks every bit dirty until invalidateAll below replaces it with 2.
    this.dirtyFlags = -1L;
    this.iconOne.setTag(null);
    this.iconTwo.setTag(null);
    this.iconThree.setTag(null);
    CardView cardView = (CardView)objects[0];
    this.cardView = cardView;
    cardView.setTag(null);
    this.textLabel.setTag(null);
    setRootTag(paramView);
    invalidateAll();
  }
  
  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (this.dirtyFlags == 0L)
        return false; 
    } 
    return true;
  }
  
  @Override
  public final void invalidateAll() {
    synchronized (this) {
      this.dirtyFlags = 2L;
    } 
    requestRebind();
  }
  
  @Override
  public final boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2) {
    return false;
  }
  
  @Override
  public final boolean setVariable(int paramInt, Object paramObject) {
    // Only id 13 is accepted; any other id returns false. For 13 the value is cast, so an object
    // of another type throws ClassCastException.
    if (13 != paramInt)
      return false; 
    setViewModel((GuideItemItem)paramObject);
    return true;
  }
  
  @Override
  public final void setViewModel(GuideItemItem paramGuideItemItem) {
    // The reference is stored before the dirty bit is set, so the rebind requested below reads the
    // new item.
    this.mViewModel = paramGuideItemItem;
    synchronized (this) {
      this.dirtyFlags |= 0x1L;
    } 
    notifyPropertyChanged(13);
    requestRebind();
  }
  
  @Override
  public final void executeBindings() {
    long dirty;
    synchronized (this) {
      // Copying and clearing under the lock means a change made while the views are being updated
      // sets fresh bits for the next pass instead of being lost.
      dirty = this.dirtyFlags;
      this.dirtyFlags = 0L;
    } 
    GuideItemItem item = this.mViewModel;
    // Bits 0x1 (view model) and 0x2 (invalidate all) both require a rebind of the item.
    long itemDirty = dirty & 0x3L;
    Drawable background = null;
    int selectedVisibility = 0;
    String title;
    int iconRes;
    int completedVisibility;
    int textColor;
    int fontStyle;
    int pendingVisibility;
    if (itemDirty != 0L) {
      boolean completed;
      boolean selected;
      if (item != null) {
        completed = item.completed;
        selected = item.isSelected();
        title = item.getTitle();
        iconRes = item.getIcon();
        // The getIconRes value is used below as the label's font argument, not as an image.
        fontStyle = item.getIconRes();
      } else {
        // A null item gives no title, zeros, and both flags false. As a result iconOne is GONE,
        // iconTwo is VISIBLE and iconThree is GONE.
        title = null;
        fontStyle = 0;
        completed = false;
        selected = false;
        iconRes = 0;
      } 
      if (itemDirty != 0L)
        dirty |= completed ? 136L : 68L; 
      if ((dirty & 0x3L) != 0L)
        dirty |= selected ? 2592L : 1296L; 
      // Example: completed true gives 4 (INVISIBLE) for iconTwo and 0 (VISIBLE) for iconThree.
      // Completed false gives VISIBLE for iconTwo and 8 (GONE) for iconThree.
      completedVisibility = completed ? 4 : 0;
      pendingVisibility = completed ? 0 : 8;
      // iconOne stays VISIBLE only when the item is selected; otherwise it is GONE.
      if (!selected)
        selectedVisibility = 8; 
      // Selected cards take the first drawable id and unselected cards the second. The lookup uses
      // the card's context.
      background = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.cardView.getContext(), selected ? 2131230959 : 2131230958);
      TextView textView;
      int colorRes;
      if (selected) {
        textView = this.textLabel;
        colorRes = 2131100810;
      } else {
        textView = this.textLabel;
        colorRes = 2131099702;
      } 
      // The color is resolved against the label's context, with one color id for selected cards
      // and another for unselected ones.
      textColor = ViewDataBinding.getColorFromResource(textView, colorRes);
    } else {
      // These assignments only satisfy Java's definite-assignment rule; with neither bit set, the
      // block below does not run.
      title = null;
      pendingVisibility = 0;
      completedVisibility = 0;
      textColor = 0;
      iconRes = 0;
      fontStyle = 0;
    } 
    // Views are touched only when bit 0x1 or 0x2 was set, so a pass with no changes leaves them as
    // they are.
    if ((dirty & 0x3L) != 0L) {
      this.iconOne.setVisibility(selectedVisibility);
      // iconTwo and iconThree get the same image resource; only their visibility differs.
      ViewBindingAdaptersKt.setImageResourceId(this.iconTwo, iconRes);
      this.iconTwo.setVisibility(completedVisibility);
      ViewBindingAdaptersKt.setImageResourceId(this.iconThree, iconRes);
      this.iconThree.setVisibility(pendingVisibility);
      this.cardView.setBackground(background);
      TextViewBindingAdapter.setText(this.textLabel, title);
      this.textLabel.setTextColor(textColor);
      ViewBindingAdaptersKt.setTextFont(this.textLabel, fontStyle);
    } 
  }
}
