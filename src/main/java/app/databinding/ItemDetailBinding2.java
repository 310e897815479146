/*
 * Abstract binding for a detail layout that holds seven non-null views passed to its constructor
 * and a FastingTimerViewModel field that subclasses are expected to take in through setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.fasting.viewmodel3.FastingTimerViewModel;

public abstract class ItemDetailBinding2 extends ViewDataBinding {
   @NonNull
   public final TextView firstTextView;
   @NonNull
   public final ConstraintLayout layout;
   @NonNull
   public final View view;
   @NonNull
   public final TextView secondTextView;
   @NonNull
   public final TextView thirdTextView;
   @NonNull
   public final AppCompatTextView firstAppCompatTextView;
   @NonNull
   public final AppCompatTextView secondAppCompatTextView;
   /**
    * Nothing in this class assigns it, so it stays null until set elsewhere.
    */
   public FastingTimerViewModel viewModel;

   public ItemDetailBinding2(DataBindingComponent bindingComponent, View root, TextView firstTextView, ConstraintLayout layout, View view, TextView secondTextView, TextView thirdTextView, AppCompatTextView firstAppCompatTextView, AppCompatTextView secondAppCompatTextView) {
      // Reserves one observable local field for a subclass to track.
      super(bindingComponent, root, 1);
      this.firstTextView = firstTextView;
      this.layout = layout;
      this.view = view;
      this.secondTextView = secondTextView;
      this.thirdTextView = thirdTextView;
      this.firstAppCompatTextView = firstAppCompatTextView;
      this.secondAppCompatTextView = secondAppCompatTextView;
   }

   /**
    * Each concrete subclass decides how a new view model is stored and what it refreshes.
    */
   public abstract void setViewModel(FastingTimerViewModel viewModel);
}
