/*
 * Fetches food details for the name held in model. It picks OldCommodityFoodDetailFetch when the
 * local store already counts that name, and CommodityFoodDetailFetch otherwise. invokeSuspend is a
 * resumable state machine: the label in foodId is set before each request, so when the coroutine
 * resumes, the method returns the finished request's result as a FoodDetailReqVo.
 */
package app.foodmodel;

import app.http.CommodityFoodDetailFetch;
import app.http.OldCommodityFoodDetailFetch;
import app.http.RequestHelper;

import app.text.StringDecoder;

import valtaria.weightloss.fastingtracker.yazio.data.vo.FoodDetailReqVo;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "valtaria.weightloss.fastingtracker.yazio.model.FoodModel$commodityFoodDetail$task$1", f = "FoodModel.kt", l = {143,
        145}, m = "invokeSuspend")
public final class CommodityFoodDetailTask extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function1<Object, Object> {

    // Resume label, not an id: 0 before any request, 1 while the old-style fetch runs, 2 while the
    // new-style fetch runs.
    public int foodId;
    public final String model;

    public final FoodModelHolder<Object> holor;

    public CommodityFoodDetailTask(FoodModelHolder holder, String foodName, kotlin.coroutines.Continuation<? super CommodityFoodDetailTask> completion) {
        super(1, (kotlin.coroutines.Continuation) completion);
        this.holor = holder;
        this.model = foodName;
    }

    @Override
    public final kotlin.coroutines.Continuation<Unit> create(kotlin.coroutines.Continuation<?> completion) {
        return (kotlin.coroutines.Continuation) new CommodityFoodDetailTask(this.holor, this.model, (kotlin.coroutines.Continuation) completion);
    }

    @Override
    public final Object invoke(Object completion) {
        return ((CommodityFoodDetailTask) (Object) create((kotlin.coroutines.Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // 1 and 2 mark resumption after the first or second request
        int state = this.foodId;
        if (state != 0) {
            if (state == 1) {
                // throwOnFailure rethrows if the request failed, so the cast below sees only a
                // successful result.
                kotlin.ResultKt.throwOnFailure(result);
                return (FoodDetailReqVo) result;
            }
            if (state != 2) {
                // Any label other than 0, 1 or 2 means the method was resumed in a state it never
                // sets.
                throw new IllegalStateException(StringDecoder.decode("",
                        ""));
            }
            kotlin.ResultKt.throwOnFailure(result);
        } else {
            kotlin.ResultKt.throwOnFailure(result);
            // A count above zero picks the old-style fetch. The label is set first because
            // doRequest may suspend and re-enter this method with the result.
            if (this.holor.getModel().countByName(this.model) > 0) {
                this.foodId = 1;
                result = RequestHelper.instance.doRequest(FoodDetailReqVo.class, 2, new OldCommodityFoodDetailFetch(this.model, null), this);
                // COROUTINE_SUSPENDED means the request is still running; returning it hands
                // control back, and the result arrives through a later call in state 1.
                if (result == coroutineSingletons) {
                    return coroutineSingletons;
                }
                return (FoodDetailReqVo) result;
            }
            // Otherwise the new-style fetch runs under label 2; if it completes without
            // suspending, its result falls through to the final cast.
            this.foodId = 2;
            result = RequestHelper.instance.doRequest(FoodDetailReqVo.class, 2, new CommodityFoodDetailFetch(this.model, null), this);
            if (result == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        return (FoodDetailReqVo) result;
    }
}
