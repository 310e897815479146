/*
 * Looks up the latest plan record through the AppDao held lazily in the day-calorie cache's
 * deltaSource and yields its eatTime as a Long, or null when no plan exists. invoke makes a fresh
 * instance with the supplied continuation and runs it directly, with no suspension point.
 */
package app.foodmodel;

import app.fasting.db.AppDao;
import app.data.DayFoodRecord;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

@DebugMetadata(c = "valtaria.weightloss.fastingtracker.yazio.model.DayCalorieModel$hasEatFoods$1", f = "DayCalorieModel.kt", l = {}, m = "invokeSuspend")
public final class EatenFoodsCheckTask extends SuspendLambda implements Function1<Object, Object> {
    public final DayCalorieCache<Object> model;

    public EatenFoodsCheckTask(DayCalorieCache dayCalorieCache, Continuation<? super EatenFoodsCheckTask> continuation) {
        super(1, (Continuation) continuation);
        this.model = dayCalorieCache;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return ((EatenFoodsCheckTask) (Object) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new EatenFoodsCheckTask(this.model, (Continuation) completion);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Reading the Lazy value creates the DAO on first use, and every later task that reads
        // deltaSource on the same cache gets that same DAO.
        DayFoodRecord latestPlan = ((AppDao) this.model.deltaSource.getValue()).getLatestPlan();
        if (latestPlan != null) {
            return new Long(latestPlan.eatTime);
        }
        // Null rather than zero tells callers that no plan record exists, so a stored eatTime of 0
        // stays distinguishable.
        return null;
    }
}
