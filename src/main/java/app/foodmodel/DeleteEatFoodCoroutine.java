/*
 * Passes eatFoodId and the current time to the model's countBetween, posts to a LiveEventBus
 * channel, and returns the count as an Integer, all without suspending.
 */
package app.foodmodel;

import app.text.StringDecoder;

import com.jeremyliao.liveeventbus.LiveEventBus;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "valtaria.weightloss.fastingtracker.yazio.model.WeightPlanModel$delEatFood$1", f = "WeightPlanModel.kt", l = {}, m = "invokeSuspend")
public final class DeleteEatFoodCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function1<Object, Object> {

    public final long eatFoodId;

    public final WeightPlanModelHolder<Object> model;

    public DeleteEatFoodCoroutine(WeightPlanModelHolder holder, long eatFoodId, kotlin.coroutines.Continuation<? super DeleteEatFoodCoroutine> completion) {
        super(1, (kotlin.coroutines.Continuation) completion);
        this.model = holder;
        this.eatFoodId = eatFoodId;
    }

    @Override
    public final kotlin.coroutines.Continuation<Unit> create(kotlin.coroutines.Continuation<?> completion) {
        return (kotlin.coroutines.Continuation) new DeleteEatFoodCoroutine(this.model, this.eatFoodId, (kotlin.coroutines.Continuation) completion);
    }

    @Override
    public final Object invoke(Object completion) {
        return ((DeleteEatFoodCoroutine) (Object) create((kotlin.coroutines.Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        // The bus post comes after this call returns, so subscribers are told only once the model
        // call has finished; an exception here skips the post.
        int countBetween = this.model.getModel().countBetween(this.eatFoodId, System.currentTimeMillis());
        // Both the channel key and the payload come from StringDecoder, and the post goes out
        // whatever count was returned, including 0.
        LiveEventBus.get(StringDecoder.decode("", "")).post(StringDecoder.decode("", ""));
        // Boxed because invokeSuspend returns Object.
        return new Integer(countBetween);
    }
}
