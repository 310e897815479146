/*
 * Text watcher for the food detail screen that acts only in onTextChanged. When the activity's
 * view model exists, is not flagged for refresh and the new text is non-empty, it launches a
 * SetChangeInputNumJob with that text on the IO dispatcher in the view model's scope.
 * afterTextChanged and beforeTextChanged do nothing.
 */
package app.food.listeners;

import app.databinding.FormScreenBinding;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.TextView;

import androidx.lifecycle.ViewModelKt;

import foodsearch.FoodDetailViewModel;
import foodsearch.SetChangeInputNumJob;

import valtaria.weightloss.fastingtracker.yazio.base.BindingActivity;
import valtaria.weightloss.fastingtracker.yazio.page.food.FoodDetailActivity;

public final class FoodDetailTextWatcher implements TextWatcher {
   public final FoodDetailActivity activity;

   public FoodDetailTextWatcher(FoodDetailActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void afterTextChanged(Editable editable) {
   }

   @Override
   public final void beforeTextChanged(CharSequence text, int start, int count, int after) {
   }

   @Override
   public final void onTextChanged(CharSequence text, int start, int before, int count) {
      BindingActivity bindingActivity = this.activity;
      FoodDetailViewModel viewModel = (FoodDetailViewModel) bindingActivity.getViewModel();
      // Each change with non-empty text starts a separate job; a field emptied by deleting its
      // last character launches nothing.
      if (viewModel != null && !viewModel.getShouldRefresh() && text != null && text.length() != 0) {
         // Launched in the view model's scope, so jobs still running are cancelled when the view
         // model is cleared.
         kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new SetChangeInputNumJob(text, viewModel, null));
      }
      FoodDetailViewModel currentViewModel = (FoodDetailViewModel) bindingActivity.getViewModel();
      if (!TextUtils.isEmpty(null)) {
         FormScreenBinding binding = (FormScreenBinding) bindingActivity.getBinding();
         if (binding != null) {
            TextView infoText = binding.unitText;
            if (infoText != null) {
               infoText.setText(null);
            }
         }
      }
   }
}
