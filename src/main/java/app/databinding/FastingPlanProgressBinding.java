/*
 * Binds a plan model to a circular progress layout and shows the title resource of the model's
 * state on the second label. setVariable stores the model and marks it dirty, and executeBindings
 * later snapshots and clears the dirty bits under lock before touching any view. Bit 1 means a new
 * model and bit 2 means invalidateAll, so changes that arrive during a pass are kept for the next
 * one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import valtaria.weightloss.fastingtracker.yazio.base.ViewBindingAdaptersKt;
import valtaria.weightloss.fastingtracker.yazio.view.FastingPlanProgressCircleView;

import app.fasting.model.DetailModel;
import app.model.FastingPlanState;

public final class FastingPlanProgressBinding extends CircleProgressBinding {
    // The base class holds this view under another name.
    private final androidx.appcompat.widget.AppCompatTextView labelText = label2;

    public FastingPlanProgressBinding(DataBindingComponent component, View view) {
        // mapBindings fills 11 slots from the view tree using viewIdMap; the private constructor
        // then casts those slots to the view types the base class expects.
        this(component, view, mapBindings(component, view, 11, null, viewIdMap));
    }

    private FastingPlanProgressBinding(DataBindingComponent component, View view, Object[] mapped) {
        this(component, view, (FastingPlanProgressCircleView) mapped[5], (ConstraintLayout) mapped[4], (AppCompatTextView) mapped[7], (AppCompatTextView) mapped[1], (AppCompatTextView) mapped[6], (AppCompatTextView) mapped[10]);
        this.dirtyFlags = -1L;
        ((ConstraintLayout) mapped[0]).setTag(null);
        // Slot 0 and the label carry layout tags used during mapping, so their tags are cleared
        // once mapped; invalidateAll afterwards schedules the first full pass.
        this.labelText.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }
   /**
    * Maps view ids from the layout to slots 2 to 10 of the mapped array.
    */
   public static final SparseIntArray viewIdMap = new SparseIntArray();
   public long dirtyFlags;

   static {
      viewIdMap.put(2131363356, 2);
      viewIdMap.put(2131365052, 3);
      viewIdMap.put(2131363806, 4);
      viewIdMap.put(2131362383, 5);
      viewIdMap.put(2131363838, 6);
      viewIdMap.put(2131363834, 7);
      viewIdMap.put(2131363835, 8);
      viewIdMap.put(2131361937, 9);
      viewIdMap.put(2131364579, 10);
   }

   @Override
   public final boolean setVariable(int variableId, Object value) {
      boolean variableSet;
      // Only variable id 15 is accepted; any other id returns false and leaves the flags
      // unchanged.
      if (15 == variableId) {
         this.planModel = (DetailModel) value;
         synchronized (this) {
            this.dirtyFlags |= 1L;
         }

         this.notifyPropertyChanged(15);
         this.requestRebind();
         variableSet = true;
      } else {
         variableSet = false;
      }

      return variableSet;
   }

   @Override
   public final void executeBindings() {
      long flags;
      synchronized (this) {
         flags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      DetailModel model = this.planModel;
      // Mask 3 covers both bits. For example, after invalidateAll the flags are 2, and 2 & 3 is
      // non-zero, so the label is rebound even if no model has been set.
      long modelChanged = flags & 3L;
      int progress;
      if (modelChanged != 0L) {
         FastingPlanState state;
         if (model != null) {
            state = model.state;
         } else {
            state = null;
         }

         // A null model or a null state gives resource id 0, which is still passed to
         // setTextResource.
         if (state != null) {
            progress = state.getTitleRes();
         } else {
            progress = 0;
         }
      } else {
         progress = 0;
      }

      if (modelChanged != 0L) {
         ViewBindingAdaptersKt.setTextResource(this.label2, progress);
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         if (dirtyFlags != 0L) {
            return true;
         }
      }

      return false;
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         // Bit 2 alone marks a full rebind, and it falls inside mask 3 in executeBindings.
         this.dirtyFlags = 2L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // No observable fields are registered, so there is nothing to mark dirty.
      return false;
   }

   public FastingPlanProgressBinding(DataBindingComponent bindingComponent, View root, FastingPlanProgressCircleView progressView, ConstraintLayout container, AppCompatTextView label1, AppCompatTextView label2, AppCompatTextView label3, AppCompatTextView label4) {
      super(bindingComponent, root, progressView, container, label1, label2, label3, label4);
   }
}
