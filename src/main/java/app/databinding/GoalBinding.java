/*
 * Binds a layout handled by ProgressItemBinding3 whose only dynamic content is labelText, set from
 * the weight_goal_larger string formatted with the fixed argument 150. There are no stored
 * variables or observed fields: setVariable keeps nothing and onFieldChange ignores every change.
 * The only trigger is therefore invalidateAll, which the constructor calls to set bit 0x1 and
 * schedule the rebind. The views come in ready-made through the constructor and are passed to
 * ProgressItemBinding3.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.TextViewBindingAdapter;
public final class GoalBinding extends ProgressItemBinding3 {

  /**
   * Maps layout resource ids to binding slots 2 to 60; one entry uses a raw numeric id instead of
   * an R.id constant.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(app.fasting.R.id.max_weight_value, 2);
    sViewsWithIds.put(app.fasting.R.id.max_weight_spacer_start, 3);
    sViewsWithIds.put(app.fasting.R.id.max_weight_icon_high, 4);
    sViewsWithIds.put(app.fasting.R.id.suggest, 5);
    sViewsWithIds.put(app.fasting.R.id.max_weight_label_high_block, 6);
    sViewsWithIds.put(app.fasting.R.id.weight_difference_high, 7);
    sViewsWithIds.put(app.fasting.R.id.max_weight_high_icon_static, 8);
    sViewsWithIds.put(app.fasting.R.id.max_weight_high_value_static, 9);
    sViewsWithIds.put(app.fasting.R.id.max_weight_spacer_high, 10);
    sViewsWithIds.put(app.fasting.R.id.weight_difference_center, 11);
    sViewsWithIds.put(app.fasting.R.id.weight_difference_icon_center, 12);
    sViewsWithIds.put(app.fasting.R.id.weight_difference_value_center, 13);
    sViewsWithIds.put(app.fasting.R.id.goal_spacer, 14);
    sViewsWithIds.put(app.fasting.R.id.min_high, 15);
    sViewsWithIds.put(app.fasting.R.id.min_left_spacer, 16);
    sViewsWithIds.put(app.fasting.R.id.min_high_to_static_barrier_spacer, 17);
    sViewsWithIds.put(app.fasting.R.id.min_right_spacer, 18);
    sViewsWithIds.put(app.fasting.R.id.min_high_counter, 19);
    sViewsWithIds.put(app.fasting.R.id.min_high_icon_static, 20);
    sViewsWithIds.put(app.fasting.R.id.min_high_value_static, 21);
    sViewsWithIds.put(app.fasting.R.id.min_spacer, 22);
    sViewsWithIds.put(app.fasting.R.id.space_weight_2, 23);
    sViewsWithIds.put(app.fasting.R.id.space_weight_2Barrier, 24);
    sViewsWithIds.put(app.fasting.R.id.weightInfoBarrier, 25);
    sViewsWithIds.put(2131364378, 26);
    sViewsWithIds.put(app.fasting.R.id.weight_value, 27);
    sViewsWithIds.put(app.fasting.R.id.weight_units, 28);
    sViewsWithIds.put(app.fasting.R.id.weight_spacer_start, 29);
    sViewsWithIds.put(app.fasting.R.id.weight_high, 30);
    sViewsWithIds.put(app.fasting.R.id.weight_leading_text, 31);
    sViewsWithIds.put(app.fasting.R.id.weight_difference_high_icon, 32);
    sViewsWithIds.put(app.fasting.R.id.weight_difference_high_value, 33);
    sViewsWithIds.put(app.fasting.R.id.weight_trailing_text, 34);
    sViewsWithIds.put(app.fasting.R.id.weight_spacer_end, 35);
    sViewsWithIds.put(app.fasting.R.id.weight_center, 36);
    sViewsWithIds.put(app.fasting.R.id.weight_center_icon_static, 37);
    sViewsWithIds.put(app.fasting.R.id.weight_center_counter, 38);
    sViewsWithIds.put(app.fasting.R.id.weight_spacer_center, 39);
    sViewsWithIds.put(app.fasting.R.id.weight_bottom_static, 40);
    sViewsWithIds.put(app.fasting.R.id.weight_bottom_static_icon_square_high, 41);
    sViewsWithIds.put(app.fasting.R.id.weight_bottom_static_icon_square_text_high, 42);
    sViewsWithIds.put(app.fasting.R.id.weight_bottom_static_value_high, 43);
    sViewsWithIds.put(app.fasting.R.id.weight_spacer_bottom_start, 44);
    sViewsWithIds.put(app.fasting.R.id.weight_bottom_difference, 45);
    sViewsWithIds.put(app.fasting.R.id.weight_spacer_bottom_value_difference, 46);
    sViewsWithIds.put(app.fasting.R.id.weight_bottom_difference_icon_square_high, 47);
    sViewsWithIds.put(app.fasting.R.id.weight_bottom_difference_icon_square_text_high, 48);
    sViewsWithIds.put(app.fasting.R.id.weight_bottom_difference_value_high, 49);
    sViewsWithIds.put(app.fasting.R.id.min_weight_value, 50);
    sViewsWithIds.put(app.fasting.R.id.min_weight_spacer_start, 51);
    sViewsWithIds.put(app.fasting.R.id.min_weight_icon_low, 52);
    sViewsWithIds.put(app.fasting.R.id.min_weight_label_low, 53);
    sViewsWithIds.put(app.fasting.R.id.min_weight_label_low_block, 54);
    sViewsWithIds.put(app.fasting.R.id.weight_difference_low, 55);
    sViewsWithIds.put(app.fasting.R.id.min_weight_low_icon_static, 56);
    sViewsWithIds.put(app.fasting.R.id.min_weight_low_value_static, 57);
    sViewsWithIds.put(app.fasting.R.id.min_weight_spacer_low, 58);
    sViewsWithIds.put(app.fasting.R.id.weight_bottom_static_low, 59);
    sViewsWithIds.put(app.fasting.R.id.weight_bottom_difference_low, 60);
  }

  /**
   * It has no initializer, so it starts at 0, and only invalidateAll sets a bit in it (0x1).
   */
  public long mDirtyFlags;

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    // Returns true for any variable id and value and changes no state.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public final void executeBindings() {
    // Flags are copied and cleared under the lock before any view is touched, so a later
    // invalidateAll sets a fresh bit for the next pass.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String R_stringWeightGoal_larger = null;

    // 0x1 is the only bit in use, so this runs after each invalidateAll and at no other time.
    if ((dirtyFlags & 0x1L) != 0) {


            // read R.string.weight_goal_larger
            R_stringWeightGoal_larger = this.labelText.getResources().getString(app.fasting.R.string.weight_goal_larger, 150);
    }
    // The read and the write sit under the same test; when the bit is clear, labelText keeps its
    // current text.
    if ((dirtyFlags & 0x1L) != 0) {
        TextViewBindingAdapter.setText(this.labelText, R_stringWeightGoal_larger);
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so every field change is reported as needing no rebind.
    return false;
  }

  public GoalBinding(DataBindingComponent bindingComponent, View sourceView, ConstraintLayout rootContainer,
        AppCompatImageView progressIcon,
        AppCompatTextView labelText,
        View dividerTop,
        View dividerBottom) {
        // invalidateAll after super sets bit 0x1, so the label is filled on the first binding
        // pass.
        super(bindingComponent, sourceView, rootContainer, progressIcon, labelText, dividerTop, dividerBottom);
        invalidateAll();
  }
}
