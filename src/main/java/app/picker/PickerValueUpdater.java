/*
 * Suspend lambda that waits 50 milliseconds and then sets a fixed value on a number picker. For
 * each launch, create makes a fresh copy holding the same picker and value, and invoke builds that
 * copy and starts it. invokeSuspend then runs as a state machine driven by label.
 */
package app.picker;

import valtaria.weightloss.fastingtracker.yazio.view.npv.NumberPickerView;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.DelayKt;
import app.text.StringDecoder;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "valtaria.weightloss.fastingtracker.yazio.dialog.ThreeWheelDialog$setPickContent$1", f = "ThreeWheelDialog.kt", l = {148}, m = "invokeSuspend")
public final class PickerValueUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    // Resume point: 0 before the delay and 1 after it. It is set to 1 before delay is called, so a
    // resumed call goes straight to the value write.
    public int label;
    public final NumberPickerView view;
    public final int value;

    public PickerValueUpdater(NumberPickerView numberPickerView, int i, Continuation<? super PickerValueUpdater> continuation) {
        super(2, (Continuation) continuation);
        this.view = numberPickerView;
        this.value = i;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation) new PickerValueUpdater(this.view, this.value, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((PickerValueUpdater) (Object) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(obj);
                this.label = 1;
                // When delay suspends, the marker is returned and the coroutine later re-enters
                // with label 1. There, throwOnFailure rethrows a failed or cancelled delay, so the
                // value is not set.
                if (DelayKt.delay((long) 50, (Continuation) this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(obj);
                break;
            default:
                // Any other label is an invalid state and throws.
                throw new IllegalStateException(StringDecoder.decode("", ""));
        }
        this.view.setValue(this.value);
        return Unit.INSTANCE;
    }
}
