/*
 * Reads stats records from the StatsDao in calorieSource for a time derived from the stored
 * timestamp, then reduces them with DayCalorieCache.latestPerDay and returns that result. invoke
 * creates a fresh instance per call and runs it straight through, with no suspension point.
 */
package app.foodmodel;

import app.fasting.db.StatsDao;
import app.util2.DateUtils;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

@DebugMetadata(c = "valtaria.weightloss.fastingtracker.yazio.model.DayCalorieModel$queryDayIntakes$1", f = "DayCalorieModel.kt", l = {}, m = "invokeSuspend")
public final class QueryDayIntakesTask extends SuspendLambda implements Function1<Object, Object> {
    public final DayCalorieCache<Object> model;
    // The timestamp is never queried directly; it only feeds addOffset below.
    public final long timestamp;

    public QueryDayIntakesTask(DayCalorieCache dayCalorieCache, long j, Continuation<? super QueryDayIntakesTask> continuation) {
        super(1, (Continuation) continuation);
        this.model = dayCalorieCache;
        this.timestamp = j;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return ((QueryDayIntakesTask) (Object) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new QueryDayIntakesTask(this.model, this.timestamp, (Continuation) completion);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // getStatsFor receives DateUtils.CalendarHelper.addOffset(1, timestamp, 0) rather than the
        // raw timestamp, and latestPerDay is given the model itself along with the fetched list.
        return DayCalorieCache.latestPerDay((DayCalorieCache) this.model, ((StatsDao) this.model.calorieSource.getValue()).getStatsFor(DateUtils.CalendarHelper.addOffset(1, this.timestamp, 0)));
    }
}
