package app.foodmodel;

import app.http.CommodityFoodDetailFetch;
import app.http.OldCommodityFoodDetailFetch;
import app.http.RequestHelper;

import app.text.StringDecoder;

import valtaria.weightloss.fastingtracker.yazio.data.vo.FoodDetailReqVo;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

@yc.e_2(c = "valtaria.weightloss.fastingtracker.yazio.model.FoodModel$commodityFoodDetail$task$1", f = "FoodModel.kt", l = {143,
        145}, m = "invokeSuspend")
public final class CommodityFoodDetailTask extends yc.i_2 implements Function1 {

    public int foodId;
    public final String model;

    public final FoodModelHolder<Object> holor;

    public CommodityFoodDetailTask(FoodModelHolder<Object> holder, String foodName, wc.c_2<? super CommodityFoodDetailTask> completion) {
        super(1, (wc.c_2) completion);
        this.holor = holder;
        this.model = foodName;
    }

    @Override
    public final wc.c_2<Unit> create(wc.c_2<?> completion) {
        return (wc.c_2) new CommodityFoodDetailTask(this.holor, this.model, (wc.c_2) completion);
    }

    @Override
    public final Object invoke(Object completion) {
        return ((CommodityFoodDetailTask) (Object) create((wc.c_2) completion)).invokeSuspend(Unit.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        xc.a_2 coroutineSingletons = xc.a_2.COROUTINE_SUSPENDED;
        // 1 and 2 mark resumption after the first or second request
        int state = this.foodId;
        if (state != 0) {
            if (state == 1) {
                rc.l_2.b(result);
                return (FoodDetailReqVo) result;
            }
            if (state != 2) {
                throw new IllegalStateException(StringDecoder.decode("",
                        ""));
            }
            rc.l_2.b(result);
        } else {
            rc.l_2.b(result);
            if (this.holor.getModel().countByName(this.model) > 0) {
                this.foodId = 1;
                result = RequestHelper.instance.doRequest(FoodDetailReqVo.class, 2, new OldCommodityFoodDetailFetch(this.model, null), this);
                if (result == coroutineSingletons) {
                    return coroutineSingletons;
                }
                return (FoodDetailReqVo) result;
            }
            this.foodId = 2;
            result = RequestHelper.instance.doRequest(FoodDetailReqVo.class, 2, new CommodityFoodDetailFetch(this.model, null), this);
            if (result == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        return (FoodDetailReqVo) result;
    }
}
