/*
 * Coroutine body that gets the RecordDao from the captured holder's lazy value and calls
 * deleteByIdAndTag with the current time and the sport name read from the captured
 * FavoriteSportVo. It returns that call's int result boxed as an Integer. create copies both
 * captured values into a new instance tied to a completion, and invoke runs that instance's body
 * straight away with Unit as its input.
 */
package app.foodmodel;

import app.data.FavoriteSportVo;
import app.fasting.db.RecordDao;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

@DebugMetadata(
   c = "valtaria.weightloss.fastingtracker.yazio.model.FavoriteSportModel$delFavoriteSport$1",
   f = "FavoriteSportModel.kt",
   l = {},
   m = "invokeSuspend"
)
public final class DelFavoriteSportContinuation extends SuspendLambda implements Function1<Object, Object> {
   public final LazyDataSource<?> $modelHolder;
   public final FavoriteSportVo $favoriteSport;

   // Arity 1 tells the coroutine machinery that invoke takes one argument, the completion.
   public DelFavoriteSportContinuation(LazyDataSource<?> modelHolder, FavoriteSportVo favoriteSport, Continuation<? super DelFavoriteSportContinuation> continuation) {
      super(1, (Continuation) continuation);
      this.$modelHolder = modelHolder;
      this.$favoriteSport = favoriteSport;
   }

   @Override
   public final Continuation<Unit> create(Continuation<?> continuation) {
      return (Continuation<Unit>) (Continuation) new DelFavoriteSportContinuation(this.$modelHolder, this.$favoriteSport, (Continuation) continuation);
   }

   @Override
   public final Object invoke(Object completion) {
      return ((DelFavoriteSportContinuation) (Object) this.create((Continuation) completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // Rethrows if the resumed result is a failed Result; the body never suspends, so in practice
      // the input is the Unit passed by invoke.
      ResultKt.throwOnFailure(result);
      RecordDao dao = (RecordDao) this.$modelHolder.lazyValue.getValue();
      // The name is read when the body runs, so the value held at that moment is the one passed to
      // the DAO.
      String sportName = this.$favoriteSport.getSportName();
      int deleted = dao.deleteByIdAndTag(System.currentTimeMillis(), sportName);
      return Integer.valueOf(deleted);
   }
}
