/*
 * Click handler for the positive answer, calling FastingTimer.handleChoice with the fragment, the
 * step card view model, true and false.
 */
package app.action;

import android.view.View;

import app.flow.HomeDailyFragment;
import app.lambda.StepCardViewModel;

public final class PositiveClickListener implements View.OnClickListener {
   public final StepCardViewModel viewModel;
   public final HomeDailyFragment controller;

   public PositiveClickListener(StepCardViewModel viewModel, HomeDailyFragment controller, FastingTimer timer) {
      this.controller = controller;
      this.viewModel = viewModel;
   }

   @Override
   public final void onClick(View view) {
      // Differs from NegativeClickListener only in the third argument, true here, and in sending
      // no analytics event.
      FastingTimer.handleChoice(this.controller, this.viewModel, true, false);
   }
}
