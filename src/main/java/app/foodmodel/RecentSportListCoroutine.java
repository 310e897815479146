/*
 * Returns the most recent sport records together with a total record count, packed into an
 * ExerciseLog. The model's sports DAO is fetched once and reused for three steps: the count, the
 * fetch of the latest records up to the limit, and the attaching of sport types to those records.
 * The model and limit are captured at construction, create rebuilds the instance for each
 * continuation, and invoke runs straight through invokeSuspend.
 */
package app.foodmodel;

import java.util.ArrayList;

import app.data.ExerciseLog;
import app.fasting.db.RecordDao;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.Lazy;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

// invokeSuspend: getRecentSportList
@DebugMetadata(c = "valtaria.weightloss.fastingtracker.yazio.model.RecentSportModel$getRecentSportList$1", f = "RecentSportModel.kt", l = {}, m = "invokeSuspend")
public final class RecentSportListCoroutine extends SuspendLambda implements Function1<Object, Object> {
    public final RecentSportModel<Object> $dao;
    public final int $limit;

    public RecentSportListCoroutine(RecentSportModel recentSportModel, int limit, Continuation continuation) {
        super(1, continuation);
        this.$dao = recentSportModel;
        this.$limit = limit;
    }

    @Override
    public final Continuation<Unit> create(Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new RecentSportListCoroutine(this.$dao, this.$limit, continuation);
    }

    @Override
    public final Object invoke(Object continuation) {
        return ((RecentSportListCoroutine) (Object) create((Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // lazyOf wraps a DAO that has already been fetched, so getSportsDao runs once per run and
        // every getValue below returns that same DAO.
        Lazy sportsDao = kotlin.LazyKt.lazyOf(this.$dao.getSportsDao());
        // Counted before the latest records are read, so the count is the total and not the size
        // of the page.
        int count = ((RecordDao) sportsDao.getValue()).getCount();
        ExerciseLog exerciseLog = new ExerciseLog();
        ArrayList latest = ((RecordDao) sportsDao.getValue()).getLatest(this.$limit);
        RecordDao recordDao = (RecordDao) sportsDao.getValue();
        // Types are attached using the DAO that produced the records, before the list goes into
        // the log.
        RecentSportModel.RecentSportHelper.attachSportTypes(latest, recordDao);
        exerciseLog.records = latest;
        exerciseLog.count = count;
        return exerciseLog;
    }
}
