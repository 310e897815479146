/*
 * Coroutine body that, when run, gets the AppDao from the holder's lazy repository and calls
 * updateNameById with the current time and the captured food name. It returns that call's int
 * result as a boxed Integer. invoke first builds a fresh instance bound to the completion and then
 * runs its body at once, without ever suspending.
 */
package app.foodmodel;

import app.fasting.db.AppDao;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

@DebugMetadata(
   c = "valtaria.weightloss.fastingtracker.yazio.model.FavoriteFoodModel$delFavoriteFood$1",
   f = "FavoriteFoodModel.kt",
   l = {},
   m = "invokeSuspend"
)
public final class DelFavoriteFoodContinuation extends SuspendLambda implements Function1<Object, Object> {
   // Holds the lazy DAO; getValue is called only when the body runs, not at construction.
   public final FoodRecordRepository<?> $modelHolder;
   public final String $foodName;

   public DelFavoriteFoodContinuation(FoodRecordRepository<?> modelHolder, String foodName, Continuation<? super DelFavoriteFoodContinuation> continuation) {
      super(1, (Continuation) continuation);
      this.$modelHolder = modelHolder;
      this.$foodName = foodName;
   }

   @Override
   public final Continuation<Unit> create(Continuation<?> continuation) {
      return (Continuation<Unit>) (Continuation) new DelFavoriteFoodContinuation(this.$modelHolder, this.$foodName, (Continuation) continuation);
   }

   @Override
   public final Object invoke(Object completion) {
      return ((DelFavoriteFoodContinuation) (Object) this.create((Continuation) completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      // The timestamp is read at run time, so each run of the body passes its own current time.
      int updated = ((AppDao) this.$modelHolder.lazyRepository.getValue()).updateNameById(System.currentTimeMillis(), this.$foodName);
      return Integer.valueOf(updated);
   }
}
