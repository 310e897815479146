/*
 * Coroutine body that answers a yes-or-no question about a food name. It runs the captured name
 * through DecodeCacheKt.decodeCached and passes the result to deleteByName on the lazily obtained
 * AppDao. It returns whether the count that call gives back is positive. create rebuilds the
 * lambda with the same holder and name, and invoke runs the rebuilt body immediately.
 */
package app.foodmodel;

import android.util.LruCache;
import app.fasting.db.AppDao;
import app.util2.DecodeCacheKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

@DebugMetadata(
   c = "valtaria.weightloss.fastingtracker.yazio.model.FavoriteFoodModel$isFavoriteFood$1",
   f = "FavoriteFoodModel.kt",
   l = {},
   m = "invokeSuspend"
)
public final class IsFavoriteFoodContinuation extends SuspendLambda implements Function1<Object, Object> {
   public final FoodRecordRepository<?> $modelHolder;
   public final String $foodName;

   public IsFavoriteFoodContinuation(FoodRecordRepository<?> modelHolder, String foodName, Continuation<? super IsFavoriteFoodContinuation> continuation) {
      super(1, (Continuation) continuation);
      this.$modelHolder = modelHolder;
      this.$foodName = foodName;
   }

   @Override
   public final Continuation<Unit> create(Continuation<?> continuation) {
      return (Continuation<Unit>) (Continuation) new IsFavoriteFoodContinuation(this.$modelHolder, this.$foodName, (Continuation) continuation);
   }

   @Override
   public final Object invoke(Object completion) {
      return ((IsFavoriteFoodContinuation) (Object) this.create((Continuation) completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      // The DAO is fetched from the lazy repository only when the body runs.
      AppDao dao = (AppDao) this.$modelHolder.lazyRepository.getValue();
      LruCache cache = DecodeCacheKt.cache;
      // any stored match means the food is a favorite
      return dao.deleteByName(DecodeCacheKt.decodeCached(this.$foodName)) > 0;
   }
}
