package app.foodmodel;

import app.text.StringDecoder;

import com.jeremyliao.liveeventbus.LiveEventBus;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

@yc.e_2(c = "valtaria.weightloss.fastingtracker.yazio.model.WeightPlanModel$delEatFood$1", f = "WeightPlanModel.kt", l = {}, m = "invokeSuspend")
public final class DeleteEatFoodCoroutine extends yc.i_2 implements Function1 {

    public final long eatFoodId;

    public final WeightPlanModelHolder<Object> model;

    public DeleteEatFoodCoroutine(WeightPlanModelHolder<Object> holder, long eatFoodId, wc.c_2<? super DeleteEatFoodCoroutine> completion) {
        super(1, (wc.c_2) completion);
        this.model = holder;
        this.eatFoodId = eatFoodId;
    }

    @Override
    public final wc.c_2<Unit> create(wc.c_2<?> completion) {
        return (wc.c_2) new DeleteEatFoodCoroutine(this.model, this.eatFoodId, (wc.c_2) completion);
    }

    @Override
    public final Object invoke(Object completion) {
        return ((DeleteEatFoodCoroutine) (Object) create((wc.c_2) completion)).invokeSuspend(Unit.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        xc.a_2 coroutineSingletons = xc.a_2.COROUTINE_SUSPENDED;
        rc.l_2.b(result);
        int countBetween = this.model.getModel().countBetween(this.eatFoodId, System.currentTimeMillis());
        LiveEventBus.get(StringDecoder.decode("", "")).post(StringDecoder.decode("", ""));
        return new Integer(countBetween);
    }
}
