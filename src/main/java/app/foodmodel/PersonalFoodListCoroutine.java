/*
 * Returns one page of stored foods together with a total count, packed into a DayLog. The holder's
 * AppDao supplies both. The count comes first from countAll, then the page from getRecentPlans.
 * The page is decoded with Food.FoodUtils.decodeFoodList and placed in entries. create copies the
 * holder, page and page size for each continuation, and invoke runs straight through
 * invokeSuspend.
 */
package app.foodmodel;

import java.util.ArrayList;

import app.data.DayLog;
import app.data.Food;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

// invokeSuspend: getPersonalFoodList
@DebugMetadata(c = "valtaria.weightloss.fastingtracker.yazio.model.FoodModel$getPersonalFoodList$1", f = "FoodModel.kt", l = {}, m = "invokeSuspend")
public final class PersonalFoodListCoroutine extends SuspendLambda implements Function1<Object, Object> {
    public final int $page;
    public final int $pageSize;
    public final FoodModelHolder<Object> model;

    public PersonalFoodListCoroutine(FoodModelHolder foodModelHolder, int page, int pageSize, Continuation<? super PersonalFoodListCoroutine> continuation) {
        super(1, (Continuation) continuation);
        this.model = foodModelHolder;
        this.$page = page;
        this.$pageSize = pageSize;
    }

    @Override
    public final Continuation<Unit> create(Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new PersonalFoodListCoroutine(model, this.$page, this.$pageSize, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object continuation) {
        return ((PersonalFoodListCoroutine) (Object) create((Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        FoodModelHolder<Object> foodModelHolder = this.model;
        // The total is taken before the page is read, so the two can differ if rows change in
        // between.
        int count = foodModelHolder.getModel().countAll();
        DayLog dayLog = new DayLog();
        // page and pageSize are passed unchanged. For example, 0 and 20 become getRecentPlans(0,
        // 20).
        ArrayList foodList = foodModelHolder.getModel().getRecentPlans(this.$page, this.$pageSize);
        // The return value of decodeFoodList is not kept. entries gets the list the DAO returned,
        // carrying whatever changes the decode made to it in place.
        Food.FoodUtils.decodeFoodList(Food.EMPTY_HELPER, foodList, false);
        // Unlike the day-record coroutines, the list is stored without copying.
        dayLog.entries = foodList;
        dayLog.count = count;
        return dayLog;
    }
}
