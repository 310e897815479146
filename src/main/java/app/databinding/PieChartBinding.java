/*
 * Holds the views of a layout built around a PieViewWithCorner (several texts, an icon, a divider,
 * an indicator and an included ImageValueBinding) plus a ChartModel variable slot.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import item.ChartModel;
import valtaria.weightloss.fastingtracker.yazio.view.PieViewWithCorner;

public abstract class PieChartBinding extends ViewDataBinding {
   @NonNull
   public final View background;
   @NonNull
   public final TextView valueText;
   @NonNull
   public final AppCompatTextView labelText;
   @NonNull
   public final View divider;
   @NonNull
   public final TextView percentText;
   @NonNull
   public final ImageView iconImage;
   @NonNull
   public final ImageValueBinding legend;
   @NonNull
   public final AppCompatTextView captionText;
   @NonNull
   public final PieViewWithCorner pieChart;
   @NonNull
   public final View indicator;
   @NonNull
   public final TextView subtitleText;
   /**
    * Mutable and null until assigned. This class never reads it, so assigning it alone changes no
    * view.
    */
   public ChartModel chartModel;

   /**
    * Passes 1 to ViewDataBinding, which reserves one observed local field slot. The unitText
    * argument is stored in subtitleText, so the parameter and field names differ; the remaining
    * arguments go to same-named fields in order.
    */
   public PieChartBinding(DataBindingComponent bindingComponent, View root, View background, TextView valueText, AppCompatTextView labelText, View divider, TextView percentText, ImageView iconImage, ImageValueBinding legend, AppCompatTextView captionText, PieViewWithCorner pieChart, View indicator, TextView unitText) {
      super(bindingComponent, root, 1);
      this.background = background;
      this.valueText = valueText;
      this.labelText = labelText;
      this.divider = divider;
      this.percentText = percentText;
      this.iconImage = iconImage;
      this.legend = legend;
      this.captionText = captionText;
      this.pieChart = pieChart;
      this.indicator = indicator;
      this.subtitleText = unitText;
   }
}
