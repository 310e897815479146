/*
 * Concrete binding for a weight chart card driven by a SlotIndexState view model. setVariable
 * stores the model and sets bit 0, and invalidateAll sets bit 1. executeBindings then copies the
 * model's title, subtitle and value into texts and picks a value color and an icon from its
 * highlighted flag. It also toggles three Groups from hasData and from whether value is empty. A
 * null model leaves the texts null, picks the non-highlighted color and icon, shows the hint
 * group, removes the data group and hides the empty group.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.lambda.SlotIndexState;
import valtaria.weightloss.fastingtracker.yazio.view.weight_chart.WeightLineChart;
public final class WeightChartBinding2 extends StatusBinding {
   /**
    * 11 entries mapping view ids to slots 8 to 18. Slots 0 to 7 are views tagged in the layout.
    */
   public static final SparseIntArray viewIdToIndex;
   @NonNull
   public final Group dataGroup;
   @NonNull
   public final Group emptyGroup;
   // Bit 0: view model changed, bit 1: full invalidation.
   public long dirtyFlags = -1L;
   @NonNull
   public final Group hintGroup;

   static {
      SparseIntArray ids = new SparseIntArray();
      viewIdToIndex = ids;
      ids.put(2131362660, 8);
      viewIdToIndex.put(2131362656, 9);
      viewIdToIndex.put(2131362655, 10);
      viewIdToIndex.put(2131362661, 11);
      viewIdToIndex.put(2131363479, 12);
      viewIdToIndex.put(2131362659, 13);
      viewIdToIndex.put(2131362650, 14);
      viewIdToIndex.put(2131362648, 15);
      viewIdToIndex.put(2131362649, 16);
      viewIdToIndex.put(2131362651, 17);
      viewIdToIndex.put(2131362653, 18);
   }

   public WeightChartBinding2(DataBindingComponent bindingComponent, @NonNull View root) {
       // 19 slots: eight tagged views plus the 11 table entries.
       this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, null, viewIdToIndex));
   }

   private WeightChartBinding2(DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
       // The superclass receives slots 1, 8, 11, 3, 4 and 2 in its own parameter order. The title,
       // icon and value views are tagged, while slots 8 and 11 come from the id table.
       super(bindingComponent, root, (AppCompatTextView)bindings[1], (View)bindings[8], (FrameLayout)bindings[11], (AppCompatImageView)bindings[3], (AppCompatTextView)bindings[4], (AppCompatTextView)bindings[2]);
      
      // Views without a field of their own are still type-checked.
      ImageView imageView = (ImageView)bindings[15];
      TextView textView = (TextView)bindings[16];
      Space space = (Space)bindings[14];
      TextView secondTextView = (TextView)bindings[17];
      Space secondSpace = (Space)bindings[18];
      AppCompatImageView secondImageView = (AppCompatImageView)bindings[10];
      TextView thirdTextView = (TextView)bindings[9];
      TextView fourthTextView = (TextView)bindings[13];
      WeightLineChart chart = (WeightLineChart)bindings[12];
      this.titleText.setTag(null);
      this.iconView.setTag(null);
      this.valueText.setTag(null);
      ((ConstraintLayout)bindings[0]).setTag(null);
      // The Groups in slots 5 to 7 have no superclass parameter, so they are assigned here. Being
      // final, each must be set exactly once in this constructor.
      this.hintGroup = (Group)bindings[5];
      this.hintGroup.setTag(null);
      this.emptyGroup = (Group)bindings[6];
      this.emptyGroup.setTag(null);
      this.dataGroup = (Group)bindings[7];
      this.dataGroup.setTag(null);
      this.subtitleText.setTag(null);
      this.setRootTag(root);
      // Runs last, so the scheduled first pass finds every field assigned and every tag cleared.
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      long dirty;
      synchronized(this) {
         // The snapshot and clear happen under the lock. A setVariable or invalidateAll that lands
         // afterwards sets its bit again and triggers another pass.
         dirty = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      // Read after the lock is released. A model set meanwhile has already re-marked bit 0.
      SlotIndexState state = this.viewModel;
      // Bits 0 and 1, model changed or full invalidation. Either one rewrites every view below.
      long changed = dirty & 3L;
      String title = null;
      String value = null;
      String subtitle = null;
      Drawable icon = null;
      int textColor = 0;
      int hintVisibility = 0;
      int emptyVisibility = 0;
      int dataVisibility = 0;
      if (changed != 0L) {
         boolean highlighted = false;
         boolean hasData = false;
         // With a null model every text stays null and both flags stay false.
         if (state != null) {
            title = state.title;
            highlighted = state.highlighted;
            hasData = state.hasData;
            subtitle = state.subtitle;
            value = state.value;
         }

         // Records which branch each bound expression took.
         if (changed != 0L) {
            // highlighted adds 640 (bits 7 and 9); otherwise 320 (bits 6 and 8) is added. Only
            // bits 0 and 1 are tested later.
            dirty |= highlighted ? 640L : 320L;
         }

         if ((dirty & 3L) != 0L) {
            // hasData adds 40 (bits 3 and 5); otherwise 20 (bits 2 and 4) is added.
            dirty |= hasData ? 40L : 20L;
         }

         // One of two color resources is chosen by highlighted and resolved against valueText's
         // context.
         textColor = ViewDataBinding.getColorFromResource(this.valueText, highlighted ? 2131100781 : 2131100055);
         if (highlighted) {
            // The icon is one of two drawable resources, also chosen by highlighted and loaded
            // through AppCompatResources against iconView's context.
            icon = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.iconView.getContext(), 2131231471);
         } else {
            icon = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.iconView.getContext(), 2131231470);
         }

         // 8 is View.GONE and 0 is View.VISIBLE. With data the hint group is removed and the data
         // group shown; without data it is the reverse.
         hintVisibility = hasData ? 8 : 0;
         dataVisibility = hasData ? 0 : 8;
         // TextUtils.isEmpty is true for null and for zero-length text, so a null model counts as
         // an empty value.
         boolean emptyValue = TextUtils.isEmpty(value);
         if ((dirty & 3L) != 0L) {
            // An empty value adds 2048 (bit 11); otherwise 1024 (bit 10) is added.
            dirty |= emptyValue ? 2048L : 1024L;
         }

         // 4 is View.INVISIBLE. With an empty or null value, emptyGroup is hidden but keeps its
         // space; otherwise it is shown.
         emptyVisibility = emptyValue ? 4 : 0;
      }

      // This is the same low-bit test as above, so views are written only in a pass that computed
      // their values. Without it they would receive the defaults, null and 0.
      if ((dirty & 3L) != 0L) {
         TextViewBindingAdapter.setText(this.titleText, title);
         this.iconView.setImageDrawable(icon);
         TextViewBindingAdapter.setText(this.valueText, value);
         this.valueText.setTextColor(textColor);
         this.hintGroup.setVisibility(hintVisibility);
         this.emptyGroup.setVisibility(emptyVisibility);
         this.dataGroup.setVisibility(dataVisibility);
         TextViewBindingAdapter.setText(this.subtitleText, subtitle);
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         // Any nonzero flag counts as pending, including a lone bit 1.
         if (this.dirtyFlags == 0L) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         // Bit 1 alone marks a full invalidation, separate from bit 0, which setVariable sets.
         // Both pass the 3L mask in executeBindings.
         this.dirtyFlags = 2L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // No observable fields are registered, so no change is reported.
      return false;
   }

   @Override
   public final boolean setVariable(int variableId, Object variable) {
      // Only variable id 15 is accepted. Any other id returns false and changes nothing.
      if (15 == variableId) {
         // The cast throws ClassCastException for any other type. null is accepted and renders the
         // empty state described above.
         this.viewModel = (SlotIndexState)variable;
         synchronized(this) {
            this.dirtyFlags |= 1L;
         }

         // Notifies property listeners for id 15, then schedules the pass that reads the new
         // model.
         this.notifyPropertyChanged(15);
         this.requestRebind();
         return true;
      } else {
         return false;
      }
   }
}
