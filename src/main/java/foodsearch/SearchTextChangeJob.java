/*
 * Waits two seconds after a search-text change. It then checks whether the view model's server
 * type differs from its search mode. If so, it reads the current search input and, when that is
 * not blank, updates the search mode and runs a food search. The label field carries the state
 * across the suspension: 0 is the first entry and 1 is the resume after the delay. Because the
 * input is read after the delay, the search uses the text present at that moment, not the text at
 * launch.
 */
package foodsearch;

import app.http.AppLogger;
import app.text.StringDecoder;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.DelayKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/* compiled from: FoodSearchVm.kt */
@DebugMetadata(c = "valtaria.weightloss.fastingtracker.yazio.vm.FoodSearchVm$onEdtTextChange$1", f = "FoodSearchVm.kt", l = {727}, m = "invokeSuspend")
public final class SearchTextChangeJob extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    // This is 0 before the delay and 1 once the delay has been started; any other value makes
    // invokeSuspend throw.
    public int label;
    public final FoodSearchVm viewModel;

    public SearchTextChangeJob(FoodSearchVm foodSearchVm, Continuation<? super SearchTextChangeJob> continuation2) {
        super(2, (Continuation) continuation2);
        this.viewModel = foodSearchVm;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation2) {
        return (Continuation<Unit>) (Continuation) new SearchTextChangeJob(this.viewModel, (Continuation) continuation2);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation2) {
        return ((SearchTextChangeJob) (Object) create(coroutineScope, continuation2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int currentLabel = this.label;
        if (currentLabel != 0) {
            if (currentLabel != 1) {
                throw new IllegalStateException(StringDecoder.decode("", ""));
            }
            ResultKt.throwOnFailure(obj);
        } else {
            ResultKt.throwOnFailure(obj);
            this.label = 1;
            // If delay suspends, the marker is returned. The coroutine machinery later calls
            // invokeSuspend again with label 1, which passes the failure check and falls through
            // to the work below.
            if (DelayKt.delay(2000L, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        FoodSearchVm foodSearchVm = this.viewModel;
        // All work is skipped when the two values are equal.
        if (foodSearchVm.serverType != foodSearchVm.searchMode) {
            AppLogger.checkArgs("", "", "msg", "LogPrinter", "tag");
            String value = this.viewModel.searchInput.getValue();
            // A blank input ends the job without changing the search mode.
            if (!FoodSearchVm.isBlankKey(value)) {
                this.viewModel.updateSearchMode(value, true);
                FoodSearchVm foodSearchVm2 = this.viewModel;
                // This is checked after updateSearchMode, so the search follows the mode as just
                // updated.
                if (foodSearchVm2.isSearchMode()) {
                    foodSearchVm2.searchFood(value);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
