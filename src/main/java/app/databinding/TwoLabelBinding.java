/*
 * Holds two text views stored as title and subtitle, plus a mutable DisplayItem view model field
 * that the constructor leaves unset.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import item.DisplayItem;

public abstract class TwoLabelBinding extends ViewDataBinding {
   @NonNull
   public final AppCompatTextView title;
   @NonNull
   public final AppCompatTextView subtitle;
   public DisplayItem viewModel;

   public TwoLabelBinding(DataBindingComponent bindingComponent, View root, AppCompatTextView firstText, AppCompatTextView secondText) {
      // Zero observable local field slots are reserved.
      super(bindingComponent, root, 0);
      this.title = firstText;
      this.subtitle = secondText;
   }
}
