/*
 * Requests the detail of a found food as a resumable coroutine step. At label 0 it puts the food
 * id and an experiment flag into RequestHelper.Params, encrypts and logs them, and calls
 * fetchFoundFoodDetail with itself as the continuation. A suspended call returns
 * COROUTINE_SUSPENDED and later resumes here at label 1 with the response. Both paths hand the
 * ResponseBody to ApiServiceKt.unwrap.
 */
package app.http;

import app.text.StringDecoder;

import app.fasting.viewmodel3.OnboardingViewModel2;

import okhttp3.ResponseBody;

import app.log.LogFileKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

@DebugMetadata(c = "valtaria.weightloss.fastingtracker.yazio.http.RequestHelper$getFoundFoodDetail$2", f = "RequestHelper.kt", l = {109}, m = "invokeSuspend")
public final class FoundFoodDetailFetch extends SuspendLambda implements Function1<Object, Object> {
    public final String $foodId;
    public int label;
    public FoundFoodDetailFetch(String foodId, Continuation<? super FoundFoodDetailFetch> continuation) {
        super(1, (Continuation) continuation);
        this.$foodId = foodId;
    }

    @Override
    public final Continuation<Unit> create(Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new FoundFoodDetailFetch(this.$foodId, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        // A new instance from create runs each invoke from label 0, leaving this one unchanged.
        return ((FoundFoodDetailFetch) (Object) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object result;

        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = this.label;
        if (state != 0) {
            if (state != 1) {
                throw new IllegalStateException(StringDecoder.decode("",
                        ""));
            }
            // On resume, throwOnFailure rethrows a failed request's exception, so only a
            // successful body reaches the cast below.
            ResultKt.throwOnFailure(obj);
            result = obj;
        } else {
            ResultKt.throwOnFailure(obj);
            RequestHelper.Params params = new RequestHelper.Params();
            params.put(StringDecoder.decode("", ""), this.$foodId);
            // The value stored under this key is one of two decoded strings, picked by
            // isAltExperimentEnabled at the moment the request is built.
            String experimentKey = StringDecoder.decode("", "");
            // String tag = OnboardingViewModel2.TAG; (unused; the view model has no TAG)
            params.put(experimentKey, OnboardingViewModel2.Helper.isAltExperimentEnabled() ? StringDecoder.decode("",
                    "") : StringDecoder.decode("", ""));

            String data = params.encrypt();
            StringBuilder sb = new StringBuilder("");
            sb.append("getFoundFoodDetail,data=").append(data);
            LogFileKt.logCommon(sb.toString());

            ApiService api = RequestHelper.getApi();
            String secondArg = StringDecoder.decode("", "");
            // Must precede the call: resumption can re-enter invokeSuspend before the call
            // returns, and it needs label 1 to take the resume branch.
            this.label = 1;
            result = api.fetchFoundFoodDetail(data, secondArg, 1,
                    StringDecoder.decode("", ""), this);
            // A call that completes without suspending returns the body directly, and that body is
            // then unwrapped the same way.
            if (result == coroutineSingletons) {
                return coroutineSingletons;
            }
        }

        return ApiServiceKt.unwrap((ResponseBody) result);
    }
}
