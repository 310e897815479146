/*
 * Binds one swipeable list row to a DataItem: title, subtitle, a calorie text, several dividers,
 * an action area and an included ImageValueBinding that shows the item's tag. setVariable stores
 * the item and marks bit 2, invalidateAll marks bit 4 and also invalidates the included binding,
 * and a change reported by the included binding marks bit 1. executeBindings clears those bits
 * under the lock, derives visibilities from the item's default and last flags and writes them to
 * the views. It then runs the included binding's own pending work, and gives that binding fixed
 * size, drawable and icon values only on a bit-4 pass.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.daimajia.swipe.SwipeLayout;

import app.model.DataItem;
import app.text.StringDecoder;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.util2.AppUtils;

public final class SwipeItemBinding4 extends SwipeItemBinding3 {
    // The base class holds these views under other names.
    private final ImageValueBinding valueBinding = swipeContent;

   /**
    * Slot 5, the ConstraintLayout, holds one included layout whose binding goes to slot 10; 17 is
    * the total slot count.
    */
   public static final ViewDataBinding.IncludedLayouts includedLayouts;
   /**
    * Maps id-only views to slots 11 to 16; only the frame in slot 14 is kept, by passing it to the
    * base class.
    */
   public static final SparseIntArray indexByViewId;
   /**
    * All bits are set initially, so the first pass counts as both a new item and a full bind.
    */
   public long dirtyFlags = -1L;
   @NonNull
   public final View separatorView;

   static {
      includedLayouts = new ViewDataBinding.IncludedLayouts(17);
      includedLayouts.setIncludes(5, new String[]{StringDecoder.decode("", "")}, new int[]{10},
            new int[]{2131558592});
      indexByViewId = new SparseIntArray();
      indexByViewId.put(2131364580, 11);
      indexByViewId.put(2131362710, 12);
      indexByViewId.put(2131364560, 13);
      indexByViewId.put(2131361996, 14);
      indexByViewId.put(2131362916, 15);
      indexByViewId.put(2131362935, 16);
   }

   public SwipeItemBinding4(DataBindingComponent dataBindingComponent, @NonNull View v) {
      this(dataBindingComponent, v, ViewDataBinding.mapBindings(dataBindingComponent, v, 17, includedLayouts, indexByViewId));
   }

   private SwipeItemBinding4(DataBindingComponent dataBindingComponent, View v, Object[] bindings) {
      super(dataBindingComponent, v, (FrameLayout) bindings[14], (View) bindings[3], (View) bindings[2], (TextView) bindings[4], (View) bindings[1], (TextView) bindings[7], (TextView) bindings[6], (ConstraintLayout) bindings[5], (ImageValueBinding) bindings[10], (SwipeLayout) bindings[13], (LinearLayout) bindings[9]);
      Space space = (Space) bindings[12];
      ImageView imageView = (ImageView) bindings[15];
      TextView textView = (TextView) bindings[16];
      Space space1 = (Space) bindings[11];
      this.leftDivider.setTag(null);
      this.rightDivider.setTag(null);
      this.titleText.setTag(null);
      this.middleDivider.setTag(null);
      this.subtitleText.setTag(null);
      this.valueText.setTag(null);
      this.rootLayout.setTag(null);
      ((ConstraintLayout) bindings[0]).setTag(null);
      this.separatorView = (View) bindings[8];
      this.separatorView.setTag(null);
      // Registers the included binding as contained in this one, skipped when the base class holds
      // none.
      ViewDataBinding binding = this.valueBinding;
      if (binding != null) {
         setContainedBinding(binding);
      }

      this.swipeActions.setTag(null);
      this.setRootTag(v);
      this.invalidateAll();
   }

   private boolean onChangeValueBinding(ImageValueBinding binding, int fieldId) {
      boolean changed = false;
      // field id 0 means any property of the included binding changed
      if (fieldId == 0) {
         // Bit 1 only marks pending work; executeBindings does not test it, but the pass it causes
         // ends by running the included binding's own bindings.
         synchronized (this) {
            this.dirtyFlags |= 1L;
            changed = true;
         }
      }

      return changed;
   }

   @Override
   public final boolean setVariable(int variableId, Object value) {
      boolean handled;
      // Variable id 15 is the only one accepted; other ids return false and leave the item
      // unchanged.
      if (15 == variableId) {
         this.swipeItem = (DataItem) value;
         synchronized (this) {
            this.dirtyFlags |= 2L;
         }
         this.notifyPropertyChanged(15);
         this.requestRebind();
         handled = true;
      } else {
         handled = false;
      }

      return handled;
   }

   @Override
   public final void executeBindings() {
      long flags;
      synchronized (this) {
         // Snapshot and clear happen together under the lock, so a change marked while the views
         // are written below queues a new pass.
         flags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      // bit 1: included value binding, bit 2: swipe item, bit 4: first bind
      DataItem item = this.swipeItem;
      // Only a new item or a full bind recomputes the row; a pass caused by bit 1 alone skips
      // straight to the included binding.
      long itemFlags = flags & 6L;
      SpannableString valueSpan;
      String imageValue;
      boolean current;
      boolean completed;
      String subtitle;
      CharSequence title;
      int middleVisibility;
      int showCount;
      boolean hasImageValue;
      int separatorVisibility;
      int titleVisibility;
      if (itemFlags != 0L) {
         if (item != null) {
            // isDefault becomes the current flag and isLast the completed flag, and the tag
            // becomes the included binding's value.
            valueSpan = new SpannableString(item.getCaloriesText());
            imageValue = item.getTag();
            current = item.isDefault();
            completed = item.isLast();
            subtitle = item.getLabel();
            title = item.title;
         } else {
            title = null;
            subtitle = null;
            imageValue = null;
            current = false;
            completed = false;
            valueSpan = null;
         }
         if (itemFlags != 0L) {
            // The high bits ORed here live only in this local copy and record which branch was
            // taken; bit 8, set when the item is not current, later decides whether the state
            // drawable is loaded, and bit 0x40000, set just below when the item is completed,
            // gates the count check.
            flags |= current ? 1114128L : 557064L;
         }
         if ((flags & 6L) != 0L) {
            flags |= completed ? 262208L : 131104L;
         }
         if ((flags & 8L) != 0L) {
            flags |= completed ? 4194304L : 2097152L;
         }
         AppUtils.helper.getClass();
         boolean emptyImageValue = android.text.TextUtils.isEmpty(imageValue);
         // 0 is View.VISIBLE and 8 is View.GONE: the middle divider shows only for the current
         // item, and the separator hides for a completed one.
         middleVisibility = current ? 0 : 8;
         separatorVisibility = completed ? 8 : 0;
         int titleLength;
         if (title != null) {
            titleLength = title.length();
            showCount = 1;
         } else {
            showCount = 1;
            titleLength = 0;
         }
         hasImageValue = !emptyImageValue;
         int hasTitle;
         // A null or empty title gives length 0, which hides the title view.
         if (titleLength > 0) {
            hasTitle = 1;
         } else {
            hasTitle = 0;
         }
         if ((flags & 6L) != 0L) {
            flags |= hasTitle != 0 ? 16384L : 8192L;
         }
         titleVisibility = hasTitle != 0 ? 0 : 8;
      } else {
         showCount = 1;
         hasImageValue = false;
         title = null;
         middleVisibility = 0;
         subtitle = null;
         imageValue = null;
         current = false;
         completed = false;
         valueSpan = null;
         separatorVisibility = 0;
         titleVisibility = 0;
      }
      // The action area can stay visible only if the item is completed on this pass and its count
      // is above zero; with a null item the count is read as 0.
      if ((flags & 0x40000L) == 0L || (item != null ? item.count : 0) <= 0) {
         showCount = 0;
      }
      long dividerFlags = flags & 6L;
      int rightVisibility;
      int leftVisibility;
      if (dividerFlags != 0L) {
         boolean currentAndCompleted;
         // Example: current and completed both true hides the right divider and shows the left
         // one, and any other combination does the reverse.
         if (current) {
            currentAndCompleted = completed;
         } else {
            currentAndCompleted = false;
         }
         if (dividerFlags != 0L) {
            flags |= currentAndCompleted ? 5120L : 2560L;
         }
         rightVisibility = currentAndCompleted ? 8 : 0;
         leftVisibility = currentAndCompleted ? 0 : 8;
      } else {
         rightVisibility = 0;
         leftVisibility = 0;
      }
      // Loaded only when the item is not current, with completed choosing between the two
      // resources; for a current item this stays null and the item gets its own background below.
      Drawable stateDrawable = (flags & 8L) != 0L
            ? androidx.appcompat.content.res.AppCompatResources.getDrawable(this.rightDivider.getContext(), completed ? 2131232328 : 2131232322)
            : null;
      long backgroundFlags = flags & 6L;
      Drawable background;
      int countVisibility;
      if (backgroundFlags != 0L) {
         background = current ? androidx.appcompat.content.res.AppCompatResources.getDrawable(this.rightDivider.getContext(), 2131232329) : stateDrawable;
         // Example: current false, completed true and count 3 keep showCount at 1, so swipeActions
         // is VISIBLE and the right divider gets the completed-state drawable; with count 0 the
         // actions are GONE.
         if (!completed) {
            showCount = 0;
         }
         if (backgroundFlags != 0L) {
            flags |= showCount != 0 ? 256L : 128L;
         }
         countVisibility = showCount != 0 ? 0 : 8;
      } else {
         background = null;
         countVisibility = 0;
      }
      // View writes happen only on item or full-bind passes, so a pass caused only by the included
      // binding leaves these views unchanged.
      if ((flags & 6L) != 0L) {
         this.leftDivider.setVisibility(leftVisibility);
         this.rightDivider.setBackground(background);
         this.rightDivider.setVisibility(rightVisibility);
         TextViewBindingAdapter.setText(this.titleText, title);
         this.titleText.setVisibility(titleVisibility);
         this.middleDivider.setVisibility(middleVisibility);
         TextViewBindingAdapter.setText(this.subtitleText, subtitle);
         TextViewBindingAdapter.setText(this.valueText, valueSpan);
         this.separatorView.setVisibility(separatorVisibility);
         // A null or empty tag sets hasValue to false on the included binding.
         this.valueBinding.setHasValue(hasImageValue);
         this.valueBinding.setValue(imageValue);
         this.swipeActions.setVisibility(countVisibility);
      }
      if ((flags & 4L) != 0L) {
         // The constant size, drawable and icon are set only on full binds, because they never
         // depend on the item.
         this.valueBinding.setSize(getRoot().getResources().getDimension(2131165872));
         this.valueBinding.getClass();
         this.valueBinding.setDrawable(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), 2131231120));
         this.valueBinding.setIconRes(2131231518);
      }
      // Runs on every pass, so values just handed to the included binding, or its own changes,
      // reach its views in the same pass.
      executeBindingsOn(this.valueBinding);
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         if (this.dirtyFlags != 0L) {
            return true;
         }
      }

      // Pending if either this binding or the included one has work, so waiting on this row also
      // covers the included views.
      if (this.valueBinding.hasPendingBindings()) {
         return true;
      }
      return false;
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         // Assigns bit 4 alone, which executeBindings treats like a new item by recomputing every
         // view, and which also applies the constant values for the included binding.
         this.dirtyFlags = 4L;
      }

      // Invalidates the included binding too, so its next pass, run from executeBindings here,
      // rewrites all its views.
      this.valueBinding.invalidateAll();
      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // Only local field 0 is handled, with its object treated as the included ImageValueBinding;
      // any other id reports no change.
      if (localFieldId != 0) {
         return false;
      }
      return this.onChangeValueBinding((ImageValueBinding) object, fieldId);
   }

   @Override
   public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
      super.setLifecycleOwner(lifecycleOwner);
      // Passes the owner on so the included binding uses the same lifecycle owner as this row.
      this.valueBinding.setLifecycleOwner(lifecycleOwner);
   }
}
