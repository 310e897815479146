/*
 * Sends one request for a commodity food detail as a resumable coroutine step. On first entry it
 * packs the commodity id into RequestHelper.Params, encrypts and logs it, and calls
 * fetchCommodityFoodDetail with itself as the continuation. If that call suspends, the method
 * returns COROUTINE_SUSPENDED and is later re-entered with label 1 and the response in obj. Either
 * way, the ResponseBody ends up in ApiServiceKt.unwrap.
 */
package app.http;

import app.text.StringDecoder;

import okhttp3.ResponseBody;

import app.log.LogFileKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

@DebugMetadata(c = "valtaria.weightloss.fastingtracker.yazio.http.RequestHelper$getCommodityFoodDetail$2", f = "RequestHelper.kt", l = {92}, m = "invokeSuspend")
public final class CommodityFoodDetailFetch extends SuspendLambda implements Function1<Object, Object> {
    public final String $commodityId;
    // 0 means the request has not been sent and 1 means the step is resuming after it; any other
    // value throws.
    public int label;
    public CommodityFoodDetailFetch(String commodityId, Continuation<? super CommodityFoodDetailFetch> continuation) {
        super(1, (Continuation) continuation);
        this.$commodityId = commodityId;
    }

    @Override
    public final Continuation<Unit> create(Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new CommodityFoodDetailFetch(this.$commodityId, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        // Builds a fresh instance through create and starts it with Unit, so each invoke runs from
        // label 0.
        return ((CommodityFoodDetailFetch) (Object) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object response;

        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = this.label;
        if (state != 0) {
            if (state != 1) {
                throw new IllegalStateException(StringDecoder.decode("",
                        ""));
            }
            // On resume, obj is the call's result, and throwOnFailure rethrows a failed request
            // instead of passing it on as a body.
            ResultKt.throwOnFailure(obj);
            response = obj;

        } else {
            ResultKt.throwOnFailure(obj);
            RequestHelper.Params params = new RequestHelper.Params();
            params.put(StringDecoder.decode("", ""), this.$commodityId);

            String data = params.encrypt();
            StringBuilder sb = new StringBuilder("");
            sb.append("getCommodityFoodDetail,data=").append(data);
            LogFileKt.logCommon(sb.toString());

            ApiService api = RequestHelper.getApi();
            String secondArg = StringDecoder.decode("", "");
            // Set before the call, since the suspended call may resume this continuation, and so
            // re-enter at state 1, before the call returns.
            this.label = 1;
            response = api.fetchCommodityFoodDetail(data, secondArg, 1, StringDecoder.decode("", ""),
                    this);
            if (response == coroutineSingletons) {
                return coroutineSingletons;
            }
        }

        return ApiServiceKt.unwrap((ResponseBody) response);
    }
}
