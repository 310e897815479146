/*
 * Coroutine body that stores a favorite food record and then announces it. It calls insertRecord
 * on the lazily obtained AppDao with the result of copy() on the captured UserVo. It then posts a
 * message on a LiveEventBus channel, with the channel key and the message both produced by
 * StringDecoder.decode. A run that completes yields Boolean.TRUE.
 */
package app.foodmodel;

import app.data.UserVo;
import app.fasting.db.AppDao;
import app.text.StringDecoder;
import com.jeremyliao.liveeventbus.LiveEventBus;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

@DebugMetadata(
   c = "valtaria.weightloss.fastingtracker.yazio.model.FavoriteFoodModel$insertFavoriteFood$1",
   f = "FavoriteFoodModel.kt",
   l = {},
   m = "invokeSuspend"
)
public final class InsertFavoriteFoodContinuation extends SuspendLambda implements Function1<Object, Object> {
   public final FoodRecordRepository<?> $modelHolder;
   public final UserVo $favoriteFood;

   public InsertFavoriteFoodContinuation(FoodRecordRepository<?> modelHolder, UserVo favoriteFood, Continuation<? super InsertFavoriteFoodContinuation> continuation) {
      super(1, (Continuation) continuation);
      this.$modelHolder = modelHolder;
      this.$favoriteFood = favoriteFood;
   }

   @Override
   public final Continuation<Unit> create(Continuation<?> continuation) {
      return (Continuation<Unit>) (Continuation) new InsertFavoriteFoodContinuation(this.$modelHolder, this.$favoriteFood, (Continuation) continuation);
   }

   @Override
   public final Object invoke(Object completion) {
      ((InsertFavoriteFoodContinuation) (Object) this.create((Continuation) completion)).invokeSuspend(Unit.INSTANCE);
      // invoke discards the body's return value and answers TRUE itself; an exception thrown by
      // the body still propagates instead.
      return Boolean.TRUE;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      ((AppDao) this.$modelHolder.lazyRepository.getValue()).insertRecord(this.$favoriteFood.copy());
      LiveEventBus.get(StringDecoder.decode("", "")).post(StringDecoder.decode("", ""));
      return Boolean.TRUE;
   }
}
