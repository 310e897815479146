/*
 * Holds the views of a card header: a container, two icons, a title, a separator and an included
 * progress binding, each stored once in a final field. Getters return the same instances under the
 * names screens use, and a mutable view model field sits beside them.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.fasting.viewmodel3.EmptyTitleViewModel;

public abstract class CardHeaderBinding3 extends ViewDataBinding {
   /**
    * Mutable and not set by the constructor, unlike the view fields.
    */
   public EmptyTitleViewModel viewModel;
   @NonNull
   public final ConstraintLayout container;
   @NonNull
   public final AppCompatImageView firstIcon;
   @NonNull
   public final AppCompatImageView secondIcon;
   @NonNull
   public final ProgressBarBinding header;
   @NonNull
   public final AppCompatTextView titleText;
   @NonNull
   public final View separator;

   public CardHeaderBinding3(DataBindingComponent bindingComponent, View root, ConstraintLayout container, AppCompatImageView firstIcon, AppCompatImageView secondIcon, ProgressBarBinding progress, AppCompatTextView titleText, View separator) {
      // Reserves one observable local field slot.
      super(bindingComponent, root, 1);
      this.container = container;
      this.firstIcon = firstIcon;
      this.secondIcon = secondIcon;
      // The progress argument is stored under the name header.
      this.header = progress;
      this.titleText = titleText;
      this.separator = separator;
   }

    // The names the screens read these views by.
    public AppCompatImageView getArrow() {
        // getArrow returns the second icon, while getIcon below returns the first.
        return secondIcon;
    }

    public View getDivider() {
        return separator;
    }

    public AppCompatImageView getIcon() {
        return firstIcon;
    }

    /**
     * Returns the container field; this class has no field named contentLayout.
     */
    public ConstraintLayout getContentLayout() {
        return container;
    }
}
