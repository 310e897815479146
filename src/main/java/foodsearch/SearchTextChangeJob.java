package foodsearch;

import app.http.AppLogger;
import app.text.LogTagHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import async.CoroutineScope;
import async.DelayHelper;
import continuations.DebugMetadata;
import continuations.SuspendLambda;
import core.ResultUnwrapper;
import coroutines.Continuation2;
import intrinsics.CoroutineSingletons;

/* compiled from: FoodSearchVm.kt */
@DebugMetadata(c = "valtaria.weightloss.fastingtracker.yazio.vm.FoodSearchVm$onEdtTextChange$1", f = "FoodSearchVm.kt", l = {727}, m = "invokeSuspend")
public final class SearchTextChangeJob extends SuspendLambda implements Function2<CoroutineScope, Continuation2<? super Unit>, Object> {
    public int label;
    public final FoodSearchVm viewModel;

    public SearchTextChangeJob(FoodSearchVm foodSearchVm, Continuation2<? super SearchTextChangeJob> continuation2) {
        super(2, (Continuation2) continuation2);
        this.viewModel = foodSearchVm;
    }

    @Override
    public final Continuation2<Unit> create(Object obj, Continuation2<?> continuation2) {
        return (Continuation2<Unit>) (Continuation2) new SearchTextChangeJob(this.viewModel, (Continuation2) continuation2);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation2<? super Unit> continuation2) {
        return ((SearchTextChangeJob) (Object) create(coroutineScope, continuation2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int currentLabel = this.label;
        if (currentLabel != 0) {
            if (currentLabel != 1) {
                throw new IllegalStateException(LogTagHelper.format("", ""));
            }
            ResultUnwrapper.throwOnFailure(obj);
        } else {
            ResultUnwrapper.throwOnFailure(obj);
            this.label = 1;
            if (DelayHelper.delay(2000L, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        FoodSearchVm foodSearchVm = this.viewModel;
        if (foodSearchVm.serverType != foodSearchVm.searchMode) {
            AppLogger.checkArgs("", "", "msg", "LogPrinter", "tag");
            String value = this.viewModel.searchInput.getValue();
            if (!FoodSearchVm.isBlankKey(value)) {
                this.viewModel.updateSearchMode(value, true);
                FoodSearchVm foodSearchVm2 = this.viewModel;
                if (foodSearchVm2.isSearchMode()) {
                    foodSearchVm2.searchFood(value);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
