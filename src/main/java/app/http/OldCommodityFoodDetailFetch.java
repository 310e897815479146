/*
 * Requests a commodity food detail from the older endpoint, fetchOldCommodityFoodDetail, as a
 * resumable coroutine step. At label 0 only the commodity id goes into RequestHelper.Params; the
 * encrypted data is logged and sent with this object as the continuation. A suspended call returns
 * COROUTINE_SUSPENDED and later re-enters at label 1 with the response, and both paths end in
 * ApiServiceKt.unwrap on the ResponseBody.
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

@DebugMetadata(c = "valtaria.weightloss.fastingtracker.yazio.http.RequestHelper$getOldCommodityFoodDetail$2", f = "RequestHelper.kt", l = {100}, m = "invokeSuspend")
public final class OldCommodityFoodDetailFetch extends SuspendLambda implements Function1<Object, Object> {
    public final String $commodityId;
    // Any value other than 0 or 1 makes invokeSuspend throw IllegalStateException.
    public int label;
    public OldCommodityFoodDetailFetch(String commodityId, Continuation<? super OldCommodityFoodDetailFetch> continuation) {
        super(1, (Continuation) continuation);
        this.$commodityId = commodityId;
    }

    @Override
    public final Continuation<Unit> create(Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new OldCommodityFoodDetailFetch(this.$commodityId, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        // Runs a fresh copy made by create with Unit as input, so every invoke starts at label 0.
        return ((OldCommodityFoodDetailFetch) (Object) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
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
            // A failed result rethrows here rather than reaching the ResponseBody cast.
            ResultKt.throwOnFailure(obj);
            response=obj;

        } else {
            ResultKt.throwOnFailure(obj);
            RequestHelper.Params params = new RequestHelper.Params();
            params.put(StringDecoder.decode("", ""), this.$commodityId);

            // Only the encrypted form of the parameters appears in the log line.
            String data = params.encrypt();
            StringBuilder sb = new StringBuilder("");
            sb.append("getOldCommodityFoodDetail,data=").append(data);
            LogFileKt.logCommon(sb.toString());

            ApiService api = RequestHelper.getApi();
            String secondArg = StringDecoder.decode("", "");
            // Assigned before the call because resumption can occur before the call returns and
            // must take the label 1 branch.
            this.label = 1;
            response=api.fetchOldCommodityFoodDetail(data, secondArg, 1,
                    StringDecoder.decode("", ""), this);
            if (response == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        return ApiServiceKt.unwrap((ResponseBody) response);
    }
}
