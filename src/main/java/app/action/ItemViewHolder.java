/*
 * Date-bound view holder for a calorie counter binding, whose timestamp field tells the observers
 * in this package which day to load.
 */
package app.action;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.selnozo.BmrTimeCounter;
import app.databinding.CalorieCounterBinding;
import app.flow.HomeDailyFragment;
import app.lambda.DailyHomeViewModel;

import app.action.FastingCardAdapter.FastingCardItem;

public final class ItemViewHolder extends BaseDateViewHolder<DailyHomeViewModel, CalorieCounterBinding> {
   /**
    * Day the holder currently shows; ForwardingObserver, LoggingObserver and ValueObserver pass it
    * to DailyHomeViewModel.loadDay each time they fire.
    */
   public long timestamp;
   public BmrTimeCounter renderer;

   public static void logMessage(String message) {
      ClickUtils.validateArguments("AW8EZ1tlLml0", "9bfk7hxA", message, "msg", "tag");
   }

   /**
    * All four arguments go straight to BaseDateViewHolder; timestamp keeps its default of 0 until
    * assigned.
    */
   public ItemViewHolder(View view, HomeDailyFragment fragment, DailyHomeViewModel item, CalorieCounterBinding binding) {
      super(view, fragment, item, binding);
   }
}
