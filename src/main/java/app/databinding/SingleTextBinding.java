/*
 * Holds a container and one title text, plus a mutable ConfigEntry view model field. The
 * constructor sets only the two views.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.data.ConfigEntry;

public abstract class SingleTextBinding extends ViewDataBinding {
   @NonNull
   public final ConstraintLayout container;
   @NonNull
   public final AppCompatTextView title;
   /**
    * Not set by the constructor; stays null until assigned.
    */
   public ConfigEntry viewModel;

   public SingleTextBinding(DataBindingComponent bindingComponent, View root, ConstraintLayout container, AppCompatTextView textView) {
      super(bindingComponent, root, 0);
      this.container = container;
      // The textView argument is stored as title.
      this.title = textView;
   }
}
