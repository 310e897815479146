/*
 * On every emitted Integer choice, starts a coroutine that runs RalveLorCardViewHolder.Loader with
 * the stored view holder and fragment.
 */
package app.action;

import androidx.lifecycle.Observer;

import app.flow.HomeDailyFragment;

public final class ChoiceObserver implements Observer {
   public final RalveLorCardViewHolder dispatcher;
   public final HomeDailyFragment viewModel;

   public ChoiceObserver(RalveLorCardViewHolder dispatcher, HomeDailyFragment viewModel) {
      this.dispatcher = dispatcher;
      this.viewModel = viewModel;
   }

   @Override
   public final void onChanged(Object value) {
      Integer choice = (Integer)value;
      // MainScope() builds a fresh scope on the main dispatcher for each emission, and
      // CoroutineStart.DEFAULT schedules the Loader right away; the returned Job is not kept here.
      kotlinx.coroutines.BuildersKt.launch(kotlinx.coroutines.CoroutineScopeKt.MainScope(), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new RalveLorCardViewHolder.Loader(this.dispatcher, this.viewModel, null));
   }
}
