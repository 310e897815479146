/*
 * Holds a bar made of a start view, an icon and eight plain segment views, with no variables and
 * no observed fields.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class SegmentBarBinding extends ViewDataBinding {
   @NonNull
   public final View barStart;
   @NonNull
   public final AppCompatImageView barIcon;
   @NonNull
   public final View segment1;
   @NonNull
   public final View segment2;
   @NonNull
   public final View segment3;
   @NonNull
   public final View segment4;
   @NonNull
   public final View segment5;
   @NonNull
   public final View segment6;
   @NonNull
   public final View segment7;
   @NonNull
   public final View segment8;

   /**
    * Arguments follow the field order: barStart, barIcon, then segment1 through segment8. Passing
    * segments out of order would silently swap which view each field names, because all eight
    * share the View type and nothing checks them.
    */
   public SegmentBarBinding(DataBindingComponent bindingComponent, View root, View barStart, AppCompatImageView barIcon, View segment1, View segment2, View segment3, View segment4, View segment5, View segment6, View segment7, View segment8) {
      super(bindingComponent, root, 0);
      this.barStart = barStart;
      this.barIcon = barIcon;
      this.segment1 = segment1;
      this.segment2 = segment2;
      this.segment3 = segment3;
      this.segment4 = segment4;
      this.segment5 = segment5;
      this.segment6 = segment6;
      this.segment7 = segment7;
      this.segment8 = segment8;
   }
}
