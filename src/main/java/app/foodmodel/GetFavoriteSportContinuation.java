/*
 * Coroutine body that reads one page of sport sessions from the RecordDao held lazily by the
 * captured holder. The value of getVersion becomes the log's count, and getRange with the captured
 * offset and limit supplies the sessions. The list goes through SportBean.Companion.prepareList
 * before the ExerciseLog is returned. create clones the offset, limit and holder onto a new
 * completion, and invoke runs the clone directly.
 */
package app.foodmodel;

import app.data.ExerciseLog;
import app.data.SportBean;
import app.fasting.db.RecordDao;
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
   c = "valtaria.weightloss.fastingtracker.yazio.model.FavoriteSportModel$getFavoriteSport$1",
   f = "FavoriteSportModel.kt",
   l = {},
   m = "invokeSuspend"
)
public final class GetFavoriteSportContinuation extends SuspendLambda implements Function1<Object, Object> {
   public final LazyDataSource<?> $modelHolder;
   public final int $offset;
   public final int $limit;

   public GetFavoriteSportContinuation(LazyDataSource<?> modelHolder, int offset, int limit, Continuation<? super GetFavoriteSportContinuation> continuation) {
      super(1, (Continuation) continuation);
      this.$modelHolder = modelHolder;
      this.$offset = offset;
      this.$limit = limit;
   }

   @Override
   public final Continuation<Unit> create(Continuation<?> continuation) {
      int offset = this.$offset;
      int limit = this.$limit;
      return (Continuation<Unit>) (Continuation) new GetFavoriteSportContinuation(this.$modelHolder, offset, limit, (Continuation) continuation);
   }

   @Override
   public final Object invoke(Object completion) {
      return ((GetFavoriteSportContinuation) (Object) this.create((Continuation) completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      // The Lazy is read once into a local so both DAO calls below go through the same holder.
      Lazy lazyValue = this.$modelHolder.lazyValue;
      // getVersion is read before the range query, so if rows change in between, the count and the
      // sessions describe different moments.
      int count = ((RecordDao) lazyValue.getValue()).getVersion();
      ExerciseLog log = new ExerciseLog();
      // The cast requires getRange to return an ArrayList; the same list is kept in log.sessions
      // and passed to prepareList with false, so any change it makes appears in the returned log.
      ArrayList sessions = (ArrayList) (log.sessions = ((RecordDao) lazyValue.getValue()).getRange(this.$offset, this.$limit));
      SportBean.FACTORY.getClass();
      SportBean.Companion.prepareList(sessions, false);
      log.count = count;
      return log;
   }
}
