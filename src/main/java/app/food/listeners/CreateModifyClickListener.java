/*
 * Click handler that marks the activity as being edited and switches its view model to mode 2. The
 * editClicked flag is set even when the view model is null, in which case no mode change happens.
 */
package app.food.listeners;

import android.view.View;

import foodsearch.FastingLogViewModel;

import valtaria.weightloss.fastingtracker.yazio.page.food.CreateModifyFoodActivity;

public final class CreateModifyClickListener implements View.OnClickListener {
   public final CreateModifyFoodActivity activity;

   public CreateModifyClickListener(CreateModifyFoodActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      CreateModifyFoodActivity foodActivity = this.activity;
      foodActivity.editClicked = true;
      FastingLogViewModel viewModel = foodActivity.viewModel;
      if (viewModel != null) {
         viewModel.setMode(2);
      }
   }
}
