/*
 * Abstract binding for a card layout that keeps eight non-null view references handed in by a
 * subclass constructor and exposes the first of them under a footer name.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class CardLayoutBinding extends ViewDataBinding {
   @NonNull
   public final View firstView;
   @NonNull
   public final ImageView imageView;
   @NonNull
   public final View secondView;
   @NonNull
   public final View thirdView;
   @NonNull
   public final ConstraintLayout layout;
   @NonNull
   public final FrameLayout frameLayout;
   @NonNull
   public final View fourthView;
   @NonNull
   public final View fifthView;

   public CardLayoutBinding(DataBindingComponent bindingComponent, View root, View firstView, ImageView imageView, View secondView, View thirdView, ConstraintLayout layout, FrameLayout frameLayout, View fourthView, View fifthView) {
      // A local field count of zero means this binding tracks no observable fields of its own.
      super(bindingComponent, root, 0);
      this.firstView = firstView;
      this.imageView = imageView;
      this.secondView = secondView;
      this.thirdView = thirdView;
      this.layout = layout;
      this.frameLayout = frameLayout;
      this.fourthView = fourthView;
      this.fifthView = fifthView;
   }

    // The names the screens read these views by.
    public View getFooterView() {
        // Returns the same object as firstView, so a change made through either name affects one
        // view.
        return firstView;
    }
}
