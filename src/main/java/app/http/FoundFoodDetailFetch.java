package app.http;

import app.text.StringDecoder;

import app.fasting.viewmodel3.OnboardingViewModel2;

import ad.D_2;

import app.log.LogFileKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import rc.l_2;

import wc.c_2;
import xc.a_2;
import yc.e_2;
import yc.i_2;

@e_2(c = "valtaria.weightloss.fastingtracker.yazio.http.RequestHelper$getFoundFoodDetail$2", f = "RequestHelper.kt", l = {109}, m = "invokeSuspend")
public final class FoundFoodDetailFetch extends i_2 implements Function1 {
    public final String $foodId;
    public int label;
    public FoundFoodDetailFetch(String foodId, c_2<? super FoundFoodDetailFetch> continuation) {
        super(1, (c_2) continuation);
        this.$foodId = foodId;
    }

    @Override
    public final c_2<Unit> create(c_2<?> continuation) {
        return (c_2<Unit>) (c_2) new FoundFoodDetailFetch(this.$foodId, (c_2) continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        return ((FoundFoodDetailFetch) (Object) create((c_2) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object result;

        a_2 coroutineSingletons = a_2.COROUTINE_SUSPENDED;
        int state = this.label;
        if (state != 0) {
            if (state != 1) {
                throw new IllegalStateException(StringDecoder.decode("",
                        ""));
            }
            l_2.b(obj);
            result = obj;
        } else {
            l_2.b(obj);
            RequestHelper.Params params = new RequestHelper.Params();
            params.put(StringDecoder.decode("", ""), this.$foodId);
            String experimentKey = StringDecoder.decode("", "");
            String tag = OnboardingViewModel2.TAG;
            params.put(experimentKey, OnboardingViewModel2.Helper.isAltExperimentEnabled() ? StringDecoder.decode("",
                    "") : StringDecoder.decode("", ""));

            String data = params.encrypt();
            StringBuilder sb = new StringBuilder("");
            sb.append("getFoundFoodDetail,data=").append(data);
            LogFileKt.logCommon(sb.toString());

            ApiService api = RequestHelper.getApi();
            String secondArg = StringDecoder.decode("", "");
            this.label = 1;
            result = api.fetchFoundFoodDetail(data, secondArg, 1,
                    StringDecoder.decode("", ""), this);
            if (result == coroutineSingletons) {
                return coroutineSingletons;
            }
        }

        return ((D_2) result).g();
    }
}
