/*
 * Exposes the views of a layout built around a FastingPlanProgressCircleView: the circle, its root
 * ConstraintLayout and four labels, alongside a DetailModel variable slot named planModel.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import valtaria.weightloss.fastingtracker.yazio.view.FastingPlanProgressCircleView;
import app.fasting.model.DetailModel;

public abstract class CircleProgressBinding extends ViewDataBinding {
   @NonNull
   public final FastingPlanProgressCircleView progressCircle;
   @NonNull
   public final ConstraintLayout rootLayout;
   @NonNull
   public final AppCompatTextView label1;
   @NonNull
   public final AppCompatTextView label2;
   @NonNull
   public final AppCompatTextView label3;
   @NonNull
   public final AppCompatTextView label4;
   /**
    * Unlike the final view fields, this is mutable and null until assigned. This class never reads
    * it and never requests a rebind when it changes.
    */
   public DetailModel planModel;

   /**
    * Passes 0 observed local fields to ViewDataBinding, then stores each view argument in its
    * same-named field.
    */
   public CircleProgressBinding(DataBindingComponent bindingComponent, View root, FastingPlanProgressCircleView progressCircle, ConstraintLayout rootLayout, AppCompatTextView label1, AppCompatTextView label2, AppCompatTextView label3, AppCompatTextView label4) {
      super(bindingComponent, root, 0);
      this.progressCircle = progressCircle;
      this.rootLayout = rootLayout;
      this.label1 = label1;
      this.label2 = label2;
      this.label3 = label3;
      this.label4 = label4;
   }
}
