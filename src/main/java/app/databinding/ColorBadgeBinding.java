/*
 * Binds a badge row (an icon, a label, the root background and an included layout) to two
 * variables: an EmptyState item and a BadgeModel selection. The icon, label and color come from
 * the item, or from the selection's EmptyState when the item is null. The included layout is shown
 * only when the selection's EmptyState has showAction set. Setters OR bits into mDirtyFlags and
 * request a rebind; executeBindings clears the flags, adds branch bits for the item-null choice,
 * then writes only the affected views, and the included binding shares invalidation, lifecycle
 * owner and execution with this one.
 */
package app.databinding;

import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.model.BadgeModel;
import app.model.EmptyState;
import app.text.StringDecoder;

public final class ColorBadgeBinding extends ItemSelectorBinding {
    // The base class holds these views under other names.
    private final FourLayoutBinding includedLayout = contentBinding;

  /**
   * Six slots: root at 0, icon at 1, label at 2, the included layout at 3, and two id-mapped views
   * at 4 and 5.
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(6);

  public static final SparseIntArray sViewsWithIds;

  /**
   * Bits: 0x1 included layout changed, 0x2 item, 0x4 selection, 0x8 full bind; higher bits are set
   * inside executeBindings to record which branch a value takes.
   */
  public long mDirtyFlags = -1L;

  @NonNull
  public final ConstraintLayout root;

  static {
    sIncludes.setIncludes(0, new String[]{ StringDecoder.decode("", "") }, new int[]{ 3 }, new int[]{ 2131558915 });
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131364460, 4);
    sViewsWithIds.put(2131364276, 5);
  }

  public ColorBadgeBinding(DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ColorBadgeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (AppCompatImageView) bindings[1], (AppCompatTextView) bindings[2], (FourLayoutBinding) bindings[3]);
    this.iconView.setTag(null);
    this.labelView.setTag(null);
    setContainedBinding(this.includedLayout);
    this.root = (ConstraintLayout) bindings[0];
    this.root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
        mDirtyFlags = 0x8L;
    }
    this.includedLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
        if (mDirtyFlags != 0) {
          return true;
        }
    }
    if (this.includedLayout.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    if (8 == variableId) {
      // Variable 8 goes through setItem, so both paths mark the same bit.
      setItem((EmptyState) variable);
    }
    else if (15 == variableId) {
      this.selection = (BadgeModel) variable;
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      notifyPropertyChanged(15);
      requestRebind();
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public final void setItem(EmptyState Item) {
    this.item = Item;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(8);
    requestRebind();
  }

  // Marks the included layout dirty; fieldId 0 stands for the whole object.
  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    boolean changed = false;
    if (localFieldId != 0) {
      return false;
    }
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
        changed = true;
      }
    }
    return changed;
  }

  @Override
  public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    this.includedLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    EmptyState item = this.item;
    BadgeModel selection = this.selection;
    // 0xe covers item (0x2), selection (0x4) and full bind (0x8); any of them means icon, label
    // and color are recomputed.
    long itemDirty = dirtyFlags & 0xeL;
    boolean itemIsNull;
    if (itemDirty != 0) {
        itemIsNull = item == null;
        if (itemDirty != 0) {
            // A null item marks 0x80, 0x200 and 0x800 so icon, label and color are read from the
            // selection; a present item marks 0x40, 0x100 and 0x400 so they are read from the
            // item.
            if (itemIsNull) {
                    dirtyFlags |= 0xa80L;
            }
            else {
                    dirtyFlags |= 0x540L;
            }
        }
    }
    else {
        itemIsNull = false;
    }
    // Only a selection change or a full bind (mask 0xc) affects the included layout's visibility.
    long selectionDirty = dirtyFlags & 0xcL;
    EmptyState selectionItem;
    int includedLayoutVisibility;
    if (selectionDirty != 0) {
        if (selection != null) {
                // read selection.item
                selectionItem = selection.getEmptyState();
        }
        else {
                selectionItem = null;
        }
        boolean showIncluded;
        if (selectionItem != null) {
                // Example: a selection whose EmptyState has showAction true gives VISIBLE; a null
                // selection, a null EmptyState or false gives GONE.
                showIncluded = selectionItem.showAction;
        }
        else {
                showIncluded = false;
        }
        if (selectionDirty != 0) {
            if (showIncluded) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }
        includedLayoutVisibility = showIncluded ? View.VISIBLE : View.GONE;
    }
    else {
        selectionItem = null;
        // Only applied under the same 0xc mask, so this value never reaches the view.
        includedLayoutVisibility = 0;
    }
    // without an item of its own the badge falls back to the selection's item
    int fallbackColor;
    String fallbackLabel;
    int fallbackIcon;
    // Re-reads the selection's EmptyState because it is still null when the selection did not
    // change; example: only setItem(null) was called, flags are 0x2, and the 0xc block above was
    // skipped.
    if ((dirtyFlags & 0xa80L) != 0) {
        if (selection != null) {
                selectionItem = selection.getEmptyState();
        }
        fallbackColor = (dirtyFlags & 0x800L) != 0 && selectionItem != null ? selectionItem.backgroundColor : 0;
        fallbackLabel = (dirtyFlags & 0x200L) != 0 && selectionItem != null ? selectionItem.getMessage() : null;
        if ((dirtyFlags & 0x80L) != 0 && selectionItem != null) {
                fallbackIcon = selectionItem.iconRes;
        }
        else {
                fallbackIcon = 0;
        }
    }
    else {
        fallbackLabel = null;
        fallbackColor = 0;
        fallbackIcon = 0;
    }
    // These item reads happen only when the item is present, as guarded by the bits set above.
    int icon = (dirtyFlags & 0x40L) != 0 && item != null ? item.iconRes : 0;
    String itemLabel = (dirtyFlags & 0x100L) != 0 && item != null ? item.getMessage() : null;
    int backgroundColor = (dirtyFlags & 0x400L) != 0 && item != null ? item.backgroundColor : 0;
    long bindDirty = dirtyFlags & 0xeL;
    String label;
    if (bindDirty != 0) {
        // Example: with a null item and a selection whose EmptyState has iconRes R, the icon is R;
        // with no selection either, the icon is 0 and the label null.
        if (itemIsNull) {
                icon = fallbackIcon;
        }
        label = itemIsNull ? fallbackLabel : itemLabel;
        if (itemIsNull) {
                backgroundColor = fallbackColor;
        }
    }
    else {
        label = null;
        backgroundColor = 0;
        icon = 0;
    }
    if (bindDirty != 0) {
        this.iconView.setImageResource(icon);
        TextViewBindingAdapter.setText(this.labelView, label);
        // A new ColorDrawable is built on each bind; a color of 0 paints a fully transparent
        // background.
        this.root.setBackground(new ColorDrawable(backgroundColor));
    }
    if ((dirtyFlags & 0xcL) != 0) {
        this.includedLayout.getRoot().setVisibility(includedLayoutVisibility);
    }
    // The included layout's own pending work runs in the same pass.
    executeBindingsOn(this.includedLayout);
  }
}
