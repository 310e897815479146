package foodsearch;

import app.text.LogTagHelper;

import valtaria.weightloss.fastingtracker.yazio.base.ActivityStack;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import async.CoroutineScope;
import async.DelayHelper;
import continuations.DebugMetadata;
import continuations.SuspendLambda;
import core.ResultUnwrapper;
import coroutines.Continuation2;
import intrinsics.CoroutineSingletons;

/* compiled from: SportsSearchVm.kt */
@DebugMetadata(c = "valtaria.weightloss.fastingtracker.yazio.vm.SportsSearchVm$toSelnoZo$1", f = "SportsSearchVm.kt", l = {776}, m = "invokeSuspend")
public final class SportsToSelnoZoJob extends SuspendLambda implements Function2<CoroutineScope, Continuation2<? super Unit>, Object> {
    public int label;

    public SportsToSelnoZoJob() {
        super(0);
        // This constructor never yields an instance
        throw null;
    }

    @Override
    public final Continuation2<Unit> create(Object obj, Continuation2<?> continuation2) {
        return (Continuation2<Unit>) (Continuation2) new SportsToSelnoZoJob(2, continuation2);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation2<? super Unit> continuation2) {
        return ((SportsToSelnoZoJob) (Object) create(coroutineScope, continuation2)).invokeSuspend(Unit.INSTANCE);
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
            if (DelayHelper.delay(200L, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        // Lazily creates the shared instance (double-checked locking)
        ActivityStack activityStack = ActivityStack.instance;
        if (activityStack == null) {
            synchronized (ActivityStack.class) {
                if (ActivityStack.instance == null) {
                    ActivityStack.instance = new ActivityStack();
                }
                activityStack = ActivityStack.instance;
            }
        }
        if (activityStack != null) {
            ActivityStack.finishAllAboveCaloriesDetail();
        }
        return Unit.INSTANCE;
    }

    public SportsToSelnoZoJob(int arity, Continuation2 continuation2) {
        super(arity, continuation2);
    }
}
