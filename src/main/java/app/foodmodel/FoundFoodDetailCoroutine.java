package app.foodmodel;

import app.http.FoundFoodDetailFetch;
import app.http.RequestHelper;

import app.text.StringDecoder;

import valtaria.weightloss.fastingtracker.yazio.data.vo.FoodDetailReqVo;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

@yc.e_2(c = "valtaria.weightloss.fastingtracker.yazio.model.FoodModel$foundFoodDetail$1", f = "FoodModel.kt", l = 157, m = "invokeSuspend")
public final class FoundFoodDetailCoroutine extends yc.i_2 implements Function1 {

    public int add;
    public final String model;

    public FoundFoodDetailCoroutine(String foodName, wc.c_2<? super FoundFoodDetailCoroutine> completion) {
        super(1, (wc.c_2) completion);
        this.model = foodName;
    }

    @Override
    public final wc.c_2<Unit> create(wc.c_2<?> completion) {
        return (wc.c_2) new FoundFoodDetailCoroutine(this.model, (wc.c_2) completion);
    }

    @Override
    public final Object invoke(Object completion) {
        return ((FoundFoodDetailCoroutine) (Object) create((wc.c_2) completion)).invokeSuspend(Unit.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        xc.a_2 coroutineSingletons = xc.a_2.COROUTINE_SUSPENDED;
        int state = this.add;
        if (state != 0) {
            if (state != 1) {
                throw new IllegalStateException(StringDecoder.decode("",
                        ""));
            }
            rc.l_2.b(result);
        } else {
            rc.l_2.b(result);
            this.add = 1;
            result = RequestHelper.instance.doRequest(FoodDetailReqVo.class, 5, new FoundFoodDetailFetch(this.model, null), this);
            if (result == coroutineSingletons) {
                return coroutineSingletons;
            }
        }

        return result;
    }
}
