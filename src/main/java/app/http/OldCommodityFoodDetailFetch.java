package app.http;

import app.text.StringDecoder;

import ad.D_2;

import app.log.LogFileKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import rc.l_2;

import wc.c_2;
import xc.a_2;
import yc.e_2;
import yc.i_2;

@e_2(c = "valtaria.weightloss.fastingtracker.yazio.http.RequestHelper$getOldCommodityFoodDetail$2", f = "RequestHelper.kt", l = {100}, m = "invokeSuspend")
public final class OldCommodityFoodDetailFetch extends i_2 implements Function1 {
    public final String $commodityId;
    public int label;
    public OldCommodityFoodDetailFetch(String commodityId, c_2<? super OldCommodityFoodDetailFetch> continuation) {
        super(1, (c_2) continuation);
        this.$commodityId = commodityId;
    }

    @Override
    public final c_2<Unit> create(c_2<?> continuation) {
        return (c_2<Unit>) (c_2) new OldCommodityFoodDetailFetch(this.$commodityId, (c_2) continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        return ((OldCommodityFoodDetailFetch) (Object) create((c_2) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object response;

        a_2 coroutineSingletons = a_2.COROUTINE_SUSPENDED;
        int state = this.label;
        if (state != 0) {
            if (state != 1) {
                throw new IllegalStateException(StringDecoder.decode("",
                        ""));
            }
            l_2.b(obj);
            response=obj;

        } else {
            l_2.b(obj);
            RequestHelper.Params params = new RequestHelper.Params();
            params.put(StringDecoder.decode("", ""), this.$commodityId);

            String data = params.encrypt();
            StringBuilder sb = new StringBuilder("");
            sb.append("getOldCommodityFoodDetail,data=").append(data);
            LogFileKt.logCommon(sb.toString());

            ApiService api = RequestHelper.getApi();
            String secondArg = StringDecoder.decode("", "");
            this.label = 1;
            response=api.fetchOldCommodityFoodDetail(data, secondArg, 1,
                    StringDecoder.decode("", ""), this);
            if (response == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        return ((D_2) response).g();
    }
}
