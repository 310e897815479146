/*
 * Requests food details for the name in model through FoundFoodDetailFetch and returns whatever
 * RequestHelper yields, using the add field as its resume label.
 */
package app.foodmodel;

import app.http.FoundFoodDetailFetch;
import app.http.RequestHelper;

import app.text.StringDecoder;

import valtaria.weightloss.fastingtracker.yazio.data.vo.FoodDetailReqVo;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "valtaria.weightloss.fastingtracker.yazio.model.FoodModel$foundFoodDetail$1", f = "FoodModel.kt", l = 157, m = "invokeSuspend")
public final class FoundFoodDetailCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function1<Object, Object> {

    /**
     * Resume label: 0 before the request, 1 once it has been issued.
     */
    public int add;
    public final String model;

    public FoundFoodDetailCoroutine(String foodName, kotlin.coroutines.Continuation<? super FoundFoodDetailCoroutine> completion) {
        super(1, (kotlin.coroutines.Continuation) completion);
        this.model = foodName;
    }

    @Override
    public final kotlin.coroutines.Continuation<Unit> create(kotlin.coroutines.Continuation<?> completion) {
        return (kotlin.coroutines.Continuation) new FoundFoodDetailCoroutine(this.model, (kotlin.coroutines.Continuation) completion);
    }

    @Override
    public final Object invoke(Object completion) {
        return ((FoundFoodDetailCoroutine) (Object) create((kotlin.coroutines.Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = this.add;
        if (state != 0) {
            if (state != 1) {
                // Any label other than 0 or 1 is a resume in a state this method never sets.
                throw new IllegalStateException(StringDecoder.decode("",
                        ""));
            }
            kotlin.ResultKt.throwOnFailure(result);
        } else {
            kotlin.ResultKt.throwOnFailure(result);
            // The label is set before the call because doRequest may suspend and later re-enter
            // this method with the result in state 1.
            this.add = 1;
            result = RequestHelper.instance.doRequest(FoodDetailReqVo.class, 5, new FoundFoodDetailFetch(this.model, null), this);
            // A suspended request returns COROUTINE_SUSPENDED to the caller, while a direct result
            // falls through unchanged.
            if (result == coroutineSingletons) {
                return coroutineSingletons;
            }
        }

        // The result is returned as an Object without a cast to FoodDetailReqVo, so a wrong type
        // surfaces only at the caller.
        return result;
    }
}
