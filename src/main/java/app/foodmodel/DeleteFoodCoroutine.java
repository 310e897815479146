package app.foodmodel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

@yc.e_2(c = "valtaria.weightloss.fastingtracker.yazio.model.FoodModel$delFood$1", f = "FoodModel.kt", l = {}, m = "invokeSuspend")
public final class DeleteFoodCoroutine extends yc.i_2 implements Function1 {

    public final String model;

    public final FoodModelHolder<Object> holor;

    public DeleteFoodCoroutine(FoodModelHolder<Object> holder, String foodName, wc.c_2<? super DeleteFoodCoroutine> completion) {
        super(1, (wc.c_2) completion);
        this.holor = holder;
        this.model = foodName;
    }

    @Override
    public final wc.c_2<Unit> create(wc.c_2<?> completion) {
        return (wc.c_2) new DeleteFoodCoroutine(this.holor, this.model, (wc.c_2) completion);
    }

    @Override
    public final Object invoke(Object completion) {
        return ((DeleteFoodCoroutine) (Object) create((wc.c_2) completion)).invokeSuspend(Unit.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        xc.a_2 coroutineSingletons = xc.a_2.COROUTINE_SUSPENDED;
        rc.l_2.b(result);
        this.holor.getModel().updateNameById(System.currentTimeMillis(), this.model);
        int updateByName = this.holor.getModel().updateByName(System.currentTimeMillis(), this.model);
        return new Integer(updateByName);
    }
}
