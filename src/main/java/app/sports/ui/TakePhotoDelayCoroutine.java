/*
 * Suspends for 500 ms and then finishes with no other effect, giving the caller a fixed pause. It
 * holds no captured state, so create only builds a new instance with arity 2 around the given
 * continuation. invoke runs that instance from the start with Unit as its resume value.
 */
package app.sports.ui;

import app.text.StringDecoder;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.DelayKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

@DebugMetadata(c = "valtaria.weightloss.fastingtracker.yazio.page.sports.CreateSportActivity$goTakePhotoWithCheckPermission$1$onGranted$2", f = "CreateSportActivity.kt", l = {122}, m = "invokeSuspend")
public final class TakePhotoDelayCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // Resume point: 0 before the delay and 1 after it. Any other value throws
    // IllegalStateException.
    public int label;

    // Always throws; instances are made through the (arity, continuation) constructor.
    public TakePhotoDelayCoroutine() {
        super(0);
        throw null;
    }

    public TakePhotoDelayCoroutine(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new TakePhotoDelayCoroutine(2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((TakePhotoDelayCoroutine) (Object) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            ResultKt.throwOnFailure(obj);
            this.label = 1;
            // If the delay suspends, the suspended marker is returned, and completion happens on
            // the later call with label 1.
            if (DelayKt.delay(500L, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        } else if (i != 1) {
            throw new IllegalStateException(StringDecoder.decode("",
                    ""));
        } else {
            // A failure carried in the resume value, such as cancellation, is rethrown here
            // instead of completing.
            ResultKt.throwOnFailure(obj);
        }
        return Unit.INSTANCE;
    }
}
