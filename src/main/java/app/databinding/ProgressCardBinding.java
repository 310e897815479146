/*
 * Binds a chart model to a card with a pie chart, several text views, an icon and an included
 * legend binding. setVariable stores the model and sets bit 2, and invalidateAll sets bit 4.
 * executeBindings snapshots and clears the flags under lock. When either bit is set it copies the
 * model's texts, slices and line limit into the views, and it applies fixed legend settings only
 * on bit 4. The legend runs its own pending work at the end of each pass.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import app.callbacks2.CircleItem;
import app.text.StringDecoder;
import valtaria.weightloss.fastingtracker.yazio.view.PieViewWithCorner;

import androidx.databinding.adapters.TextViewBindingAdapter;
import item.ChartModel;

import java.util.ArrayList;

public final class ProgressCardBinding extends PieChartBinding {
   public static final IncludedLayouts includedLayouts = new IncludedLayouts(20);
   public static final SparseIntArray viewIdMap;
   public long dirtyFlags = -1L;

   static {
      // The one include sits in slot 0 and is bound into slot 8, which becomes the legend binding.
      includedLayouts.setIncludes(0, new String[]{StringDecoder.decode("", "")}, new int[]{8}, new int[]{2131558592});
      viewIdMap = new SparseIntArray();
      // Slots 9 to 19 are views found by id rather than by binding tag.
      viewIdMap.put(2131362817, 9);
      viewIdMap.put(2131362812, 10);
      viewIdMap.put(2131362109, 11);
      viewIdMap.put(2131362805, 12);
      viewIdMap.put(2131362807, 13);
      viewIdMap.put(2131363890, 14);
      viewIdMap.put(2131362832, 15);
      viewIdMap.put(2131362834, 16);
      viewIdMap.put(2131362789, 17);
      viewIdMap.put(2131362813, 18);
      viewIdMap.put(2131362815, 19);
   }

   public ProgressCardBinding(DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 20, includedLayouts, viewIdMap));
   }

   private ProgressCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, (View) bindings[12], (TextView) bindings[5], (AppCompatTextView) bindings[4], (View) bindings[18], (TextView) bindings[7], (ImageView) bindings[1], (ImageValueBinding) bindings[8], (AppCompatTextView) bindings[2], (PieViewWithCorner) bindings[3], (View) bindings[15], (TextView) bindings[6]);
      // Each view that receives bound values carries a mapping tag, so its tag is cleared here;
      // the legend is made a contained binding so it rebinds under this one.
      this.valueText.setTag(null);
      this.labelText.setTag(null);
      this.percentText.setTag(null);
      this.iconImage.setTag(null);
      if (this.legend != null) {
         setContainedBinding(this.legend);
      }

      this.captionText.setTag(null);
      this.pieChart.setTag(null);
      this.subtitleText.setTag(null);
      ((ConstraintLayout) bindings[0]).setTag(null);
      this.setRootTag(root);
      this.invalidateAll();
   }

   @Override
   public final boolean setVariable(int variableId, Object value) {
      boolean variableSet;
      if (15 == variableId) {
         this.chartModel = (ChartModel) value;
         synchronized (this) {
            dirtyFlags |= 2L;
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

      ChartModel model = this.chartModel;
      // Mask 6 is bits 2 and 4, so a new model or invalidateAll rewrites every bound view; a
      // legend change (bit 1) alone does not.
      long modelChanged = flags & 6L;
      boolean highlighted = false;
      int maxLines = 0;
      String value = null;
      String caption;
      String percent;
      ArrayList<CircleItem> items;
      String label;
      String subtitle;
      String legendLabel;
      Drawable iconDrawable;
      if (modelChanged != 0L) {
         // With a null model, all texts and slices stay null, edited stays false and maxLines
         // stays 0, so the views are cleared and the caption gets a line limit of 0.
         if (model != null) {
            value = model.energyText;
            legendLabel = model.fatPercentText;
            highlighted = model.edited;
            caption = model.description;
            percent = model.proteinPercentText;
            items = model.slices;
            maxLines = model.maxLines;
            label = model.foodName;
            subtitle = model.carbPercentText;
         } else {
            legendLabel = null;
            label = null;
            subtitle = null;
            caption = null;
            percent = null;
            items = null;
         }

         if (modelChanged != 0L) {
            flags |= highlighted ? 16L : 8L;
         }

         // The icon is one of two drawables, picked by the model's edited flag; a null model gets
         // the non-edited one.
         iconDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.iconImage.getContext(), highlighted ? 2131231386 : 2131231387);
      } else {
         legendLabel = null;
         label = null;
         subtitle = null;
         iconDrawable = null;
         caption = null;
         percent = null;
         items = null;
      }

      // This uses the same mask as above, so the null defaults from the unchanged branch are never
      // written to the views.
      if ((flags & 6L) != 0L) {
         TextViewBindingAdapter.setText(this.valueText, value);
         TextViewBindingAdapter.setText(this.labelText, label);
         TextViewBindingAdapter.setText(this.percentText, percent);
         this.iconImage.setImageDrawable(iconDrawable);
         this.legend.setText(legendLabel);
         this.captionText.setMaxLines(maxLines);
         TextViewBindingAdapter.setText(this.captionText, caption);
         this.pieChart.setViewData(items);
         TextViewBindingAdapter.setText(this.subtitleText, subtitle);
      }

      // Bit 4 is set only by invalidateAll, so these fixed legend values are applied on a full
      // rebind and not on each model change.
      if ((flags & 4L) != 0L) {
         this.legend.setChecked(Boolean.FALSE);
         this.legend.setProgress(getRoot().getResources().getDimension(2131165960));
         this.legend.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), 2131231118));
         this.legend.setCount(2131231243);
      }

      // Runs after the legend values are set, so the legend binds them in this same pass.
      executeBindingsOn(this.legend);
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         if (dirtyFlags != 0L) {
            return true;
         }
      }

      // Pending work in the legend counts as pending here too.
      return this.legend.hasPendingBindings();
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         // Bit 4 alone marks a full rebind; the legend is invalidated too so it rebuilds its own
         // views.
         this.dirtyFlags = 4L;
      }

      this.legend.invalidateAll();
      this.requestRebind();
   }

   // Only local field 0, the included legend layout, is observed.
   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      boolean changed = false;
      if (localFieldId != 0) {
         return false;
      }

      // Only fieldId 0 marks bit 1; other notifications return false.
      if (fieldId == 0) {
         synchronized (this) {
            this.dirtyFlags |= 1L;
            changed = true;
         }
      }

      return changed;
   }

   @Override
   public final void setLifecycleOwner(LifecycleOwner owner) {
      super.setLifecycleOwner(owner);
      // The legend gets the same owner for any LiveData it observes.
      this.legend.setLifecycleOwner(owner);
   }
}
