/*
 * Saves one MealItem through the StatsDao held lazily in the day-calorie cache's calorieSource and
 * returns Unit. The first task to read calorieSource creates the DAO, and later reads reuse it.
 * invoke creates a fresh instance with the given continuation and runs it without suspending, so
 * the save runs on whatever thread executes the coroutine.
 */
package app.foodmodel;

import app.fasting.db.StatsDao;
import app.data.MealItem;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

@DebugMetadata(c = "valtaria.weightloss.fastingtracker.yazio.model.DayCalorieModel$insertDayCalorie$1", f = "DayCalorieModel.kt", l = {}, m = "invokeSuspend")
public final class InsertDayCalorieTask extends SuspendLambda implements Function1<Object, Object> {
    public final MealItem $key;
    public final DayCalorieCache<Object> model;

    public InsertDayCalorieTask(MealItem dayCalorie, DayCalorieCache<Object> dayCalorieCache, Continuation<? super InsertDayCalorieTask> continuation) {
        super(1, (Continuation) continuation);
        this.$key = dayCalorie;
        this.model = dayCalorieCache;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return ((InsertDayCalorieTask) (Object) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new InsertDayCalorieTask(this.$key, this.model, (Continuation) completion);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown here, so nothing is saved in that case.
        ResultKt.throwOnFailure(obj);
        ((StatsDao) this.model.calorieSource.getValue()).saveStats(this.$key);
        // Unit is the only result; a failed save reaches the caller only as an exception thrown by
        // saveStats.
        return Unit.INSTANCE;
    }
}
