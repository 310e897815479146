/*
 * Returns the step goal stored for the calendar day that contains a timestamp. The timestamp
 * becomes that day's start and end through DateUtils.CalendarHelper, and the GoalDao obtained from
 * the repository's getNutritionCache is asked for the goal between those bounds. invoke creates a
 * fresh instance and runs it straight through, with no suspension point.
 */
package app.foodmodel;

import app.fasting.db.GoalDao;
import app.util2.DateUtils;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

@DebugMetadata(c = "valtaria.weightloss.fastingtracker.yazio.model.StepModel$getStepGoalByDay$task$1", f = "StepModel.kt", l = {}, m = "invokeSuspend")
public final class GetStepGoalByDayTask extends SuspendLambda implements Function1<Object, Object> {
    public final long timestamp;
    public final StepRecordRepository<Object> stepModel;

    public GetStepGoalByDayTask(long j, StepRecordRepository<Object> stepRecordRepository, Continuation<? super GetStepGoalByDayTask> continuation) {
        super(1, (Continuation) continuation);
        this.timestamp = j;
        this.stepModel = stepRecordRepository;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return ((GetStepGoalByDayTask) (Object) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new GetStepGoalByDayTask(this.timestamp, this.stepModel, (Continuation) completion);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Any two timestamps on the same day map to the same start and end, so they query the same
        // range and get the same goal.
        long startOfDay = DateUtils.CalendarHelper.startOfDay(this.timestamp);
        // The cast requires getNutritionCache to return a GoalDao; whether the bounds are
        // inclusive and what comes back when no goal matches are both decided by getGoalBetween.
        return ((GoalDao) this.stepModel.getNutritionCache()).getGoalBetween(startOfDay, DateUtils.CalendarHelper.endOfDay(this.timestamp));
    }
}
