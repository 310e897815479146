/*
 * Fetches a food search page from the server. This is the one coroutine here that can suspend, and
 * it is driven by the label field as a two-state machine. The first run moves label to 1 and
 * starts the request through RequestHelper.instance, with this instance as the continuation. If
 * the request suspends, COROUTINE_SUSPENDED is returned. When the request resumes, invokeSuspend
 * is called again with label 1 and the request's outcome, and that outcome is returned as the
 * result.
 */
package app.foodmodel;

import app.http.FoundFoodListFetch;
import app.http.RequestHelper;
import app.text.StringDecoder;
import valtaria.weightloss.fastingtracker.yazio.data.vo.FoodSearchListVo;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

// invokeSuspend: searchFoodServer
@DebugMetadata(c = "valtaria.weightloss.fastingtracker.yazio.model.FoodSearchModel$searchFoodServer$1", f = "FoodSearchModel.kt", l = {24}, m = "invokeSuspend")
public final class SearchFoodServerCoroutine extends SuspendLambda implements Function1<Object, Object> {
    public final String $keyword;
    public final String $language;
    public final int $page;
    // Holds the state as 0 before the request and 1 after it. Any other value makes invokeSuspend
    // throw.
    public int label;

    // page is captured and copied by create, but the request below is built from keyword and
    // language only.
    public SearchFoodServerCoroutine(String keyword, String language, int page, Continuation continuation) {
        super(1, continuation);
        this.$keyword = keyword;
        this.$language = language;
        this.$page = page;
    }

    @Override
    public final Continuation<Unit> create(Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new SearchFoodServerCoroutine(this.$keyword, this.$language, this.$page, continuation);
    }

    @Override
    public final Object invoke(Object continuation) {
        return ((SearchFoodServerCoroutine) (Object) create((Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = this.label;
        if (state == 0) {
            ResultKt.throwOnFailure(result);
            RequestHelper requestHelper = RequestHelper.instance;
            FoundFoodListFetch foundFoodListFetch = new FoundFoodListFetch(this.$keyword, this.$language, null);
            // Set before the call, so a resumption lands in the state-1 branch and does not start
            // a second request.
            this.label = 1;
            // The request asks for a FoodSearchListVo and passes this coroutine as the
            // continuation, which is what lets it resume here.
            result = requestHelper.doRequest(FoodSearchListVo.class, 5, foundFoodListFetch, this);
            // Returning the marker tells the caller that the request is still in flight; the
            // result arrives later through another invokeSuspend call.
            if (result == coroutineSingletons) {
                return coroutineSingletons;
            }
        } else {
            if (state != 1) {
                throw new IllegalStateException(StringDecoder.decode("", ""));
            }
            // A failed request is rethrown here and does not reach the caller as a value.
            ResultKt.throwOnFailure(result);
        }
        return result;
    }
}
