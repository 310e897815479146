/*
 * Click handler for the negative answer: hands the choice to FastingTimer.handleChoice with false
 * and false, then records an analytics item event.
 */
package app.action;

import android.view.View;

import app.analytics3.AnalyticsLogger;
import app.flow.HomeDailyFragment;
import app.lambda.StepCardViewModel;
import app.text.StringDecoder;

public final class NegativeClickListener implements View.OnClickListener {
   public final HomeDailyFragment controller;
   public final StepCardViewModel viewModel;

   public NegativeClickListener(StepCardViewModel viewModel, HomeDailyFragment controller, FastingTimer timer) {
      this.controller = controller;
      this.viewModel = viewModel;
   }

   @Override
   public final void onClick(View view) {
      // The analytics event is sent only after handleChoice returns; an exception there skips it.
      FastingTimer.handleChoice(this.controller, this.viewModel, false, false);
      AnalyticsLogger.logItemEvent(StringDecoder.decode("", ""));
   }
}
