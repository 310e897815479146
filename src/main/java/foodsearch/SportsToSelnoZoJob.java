/*
 * Waits 200 ms, makes sure the shared ActivityStack exists, and then calls its static
 * finishAllAboveCaloriesDetail. The label field steps from 0 to 1 across the delay, just as in
 * other suspend bodies. create builds each run through the two-argument constructor, because the
 * no-arg one throws.
 */
package foodsearch;

import app.text.StringDecoder;

import valtaria.weightloss.fastingtracker.yazio.base.ActivityStack;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.DelayKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/* compiled from: SportsSearchVm.kt */
@DebugMetadata(c = "valtaria.weightloss.fastingtracker.yazio.vm.SportsSearchVm$toSelnoZo$1", f = "SportsSearchVm.kt", l = {776}, m = "invokeSuspend")
public final class SportsToSelnoZoJob extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    // This is 0 on first entry and 1 on resume after the delay; any other value makes
    // invokeSuspend throw.
    public int label;

    public SportsToSelnoZoJob() {
        super(0);
        // This constructor never yields an instance
        throw null;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation2) {
        // Arity 2 matches Function2. Neither the scope nor any other argument is stored, since the
        // body needs no input.
        return (Continuation<Unit>) (Continuation) new SportsToSelnoZoJob(2, continuation2);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation2) {
        return ((SportsToSelnoZoJob) (Object) create(coroutineScope, continuation2)).invokeSuspend(Unit.INSTANCE);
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
            // A suspended delay returns the marker, and a later call with label 1 continues below.
            if (DelayKt.delay(200L, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        // Lazily creates the shared instance (double-checked locking)
        ActivityStack activityStack = ActivityStack.instance;
        // The outer read skips locking once the instance exists. The inner recheck under the class
        // lock stops two threads from each creating an instance.
        if (activityStack == null) {
            synchronized (ActivityStack.class) {
                if (ActivityStack.instance == null) {
                    ActivityStack.instance = new ActivityStack();
                }
                activityStack = ActivityStack.instance;
            }
        }
        // After the block above, this is non-null unless another thread clears
        // ActivityStack.instance in between.
        if (activityStack != null) {
            ActivityStack.finishAllAboveCaloriesDetail();
        }
        return Unit.INSTANCE;
    }

    public SportsToSelnoZoJob(int arity, Continuation continuation2) {
        super(arity, continuation2);
    }
}
