/*
 * Coroutine body that builds one page of entries from the AppDao. It reads a total from
 * countPending and fetches rows with getPlansPage using the captured offset and limit. It then
 * hands that list to Food.FoodUtils.decodeFoodList and returns the list and the total together in
 * a new DayLog. create copies the holder, offset and limit into a new instance bound to a
 * completion, and invoke runs it at once.
 */
package app.foodmodel;

import app.data.DayLog;
import app.data.Food;
import app.fasting.db.AppDao;
import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.Lazy;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

@DebugMetadata(
   c = "valtaria.weightloss.fastingtracker.yazio.model.FavoriteFoodModel$getFavoriteFood$1",
   f = "FavoriteFoodModel.kt",
   l = {},
   m = "invokeSuspend"
)
public final class GetFavoriteFoodContinuation extends SuspendLambda implements Function1<Object, Object> {
   public final FoodRecordRepository<?> $modelHolder;
   public final int $offset;
   public final int $limit;

   public GetFavoriteFoodContinuation(FoodRecordRepository<?> modelHolder, int offset, int limit, Continuation<? super GetFavoriteFoodContinuation> continuation) {
      super(1, (Continuation) continuation);
      this.$modelHolder = modelHolder;
      this.$offset = offset;
      this.$limit = limit;
   }

   @Override
   public final Continuation<Unit> create(Continuation<?> continuation) {
      int offset = this.$offset;
      int limit = this.$limit;
      return (Continuation<Unit>) (Continuation) new GetFavoriteFoodContinuation(this.$modelHolder, offset, limit, (Continuation) continuation);
   }

   @Override
   public final Object invoke(Object completion) {
      return ((GetFavoriteFoodContinuation) (Object) this.create((Continuation) completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      Lazy repository = this.$modelHolder.lazyRepository;
      // The count and the page come from two separate DAO calls, so nothing here ties them to one
      // snapshot of the stored rows.
      int count = ((AppDao) repository.getValue()).countPending();
      DayLog dayLog = new DayLog();
      // The page is stored in the DayLog and the same list is cast for the decode step; the cast
      // requires the DAO to return an ArrayList, or a ClassCastException ends the body.
      ArrayList entries = (ArrayList) (dayLog.entries = ((AppDao) repository.getValue()).getPlansPage(this.$offset, this.$limit));
      // Since the decoder gets the very list held by dayLog.entries, any change it makes to the
      // entries shows in the returned log.
      Food.FoodUtils.decodeFoodList(Food.EMPTY_HELPER, entries, false);
      dayLog.count = count;
      return dayLog;
   }
}
