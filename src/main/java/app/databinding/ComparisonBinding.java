/*
 * Groups a title, a footer, two included IconTextBinding items and an included ProgressBarBinding
 * under a SelectionViewModel variable.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.fasting.viewmodel3.SelectionViewModel;

public abstract class ComparisonBinding extends ViewDataBinding {
   @NonNull
   public final IconTextBinding leftItem;
   @NonNull
   public final IconTextBinding rightItem;
   @NonNull
   public final ProgressBarBinding progressBar;
   @NonNull
   public final AppCompatTextView titleText;
   @NonNull
   public final AppCompatTextView footerText;
   public SelectionViewModel viewModel;

   /**
    * The 4 passed to ViewDataBinding reserves four slots for observed local fields. The argument
    * order is title, left, right, footer, then progress bar, which differs from the field order,
    * so check positions when calling.
    */
   public ComparisonBinding(DataBindingComponent bindingComponent, View root, AppCompatTextView titleText, IconTextBinding leftItem, IconTextBinding rightItem, AppCompatTextView footerText, ProgressBarBinding progressBar) {
      super(bindingComponent, root, 4);
      this.titleText = titleText;
      this.leftItem = leftItem;
      this.rightItem = rightItem;
      this.footerText = footerText;
      this.progressBar = progressBar;
   }
}
