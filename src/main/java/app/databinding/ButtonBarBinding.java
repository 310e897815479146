/*
 * Holds references to five buttons and a title text view from an inflated layout so that
 * subclasses can reach them as fields.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonBarBinding extends ViewDataBinding {
   @NonNull
   public final Button firstButton;
   @NonNull
   public final Button fifthButton;
   @NonNull
   public final Button fourthButton;
   @NonNull
   public final Button secondButton;
   @NonNull
   public final Button thirdButton;
   @NonNull
   public final TextView titleView;

   /**
    * The parameters run first to fifth button and then the title, which is not the order the
    * fields are declared in, so callers must pass views in this signature's order.
    */
   public ButtonBarBinding(DataBindingComponent bindingComponent, View root, Button firstButton, Button secondButton, Button thirdButton, Button fourthButton, Button fifthButton, TextView titleView) {
      // Passing 0 reserves no observable slots at this level.
      super(bindingComponent, root, 0);
      this.firstButton = firstButton;
      this.secondButton = secondButton;
      this.thirdButton = thirdButton;
      this.fourthButton = fourthButton;
      this.fifthButton = fifthButton;
      this.titleView = titleView;
   }
}
