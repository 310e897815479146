/*
 * Suspending block that waits 50 ms and then sets a NumberPickerView to a value; both the picker
 * and the value are captured at construction. create builds a fresh copy bound to a new
 * continuation and invoke runs it, so each launch has its own state. invokeSuspend is a resumable
 * state machine keyed on state: 0 means not started, and 1 means resumed after the delay.
 */
package app.guide;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlinx.coroutines.DelayKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import app.text.StringDecoder;
import valtaria.weightloss.fastingtracker.yazio.view.npv.NumberPickerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "valtaria.weightloss.fastingtracker.yazio.page.guides.GuideBirthdayFragment$setPickContent$1", f = "GuideBirthdayFragment.kt", l = {242}, m = "invokeSuspend")
public final class NumberPickerBirthdayCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // Holds 0 before the delay starts and 1 after it; any other value makes invokeSuspend throw
    // IllegalStateException.
    public int state;
    public final  NumberPickerView picker;
    public final  int value;

    public NumberPickerBirthdayCoroutine(NumberPickerView picker, int i, Continuation<? super NumberPickerBirthdayCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.picker = picker;
        this.value = i;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new NumberPickerBirthdayCoroutine(this.picker, this.value, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((NumberPickerBirthdayCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.state;
        if (i != 0) {
            if (i != 1) {
                throw new IllegalStateException(StringDecoder.decode("", ""));
            }
            // When resumed after the delay, a failed result, for example from cancellation, is
            // rethrown before the picker is touched.
            ResultKt.throwOnFailure(obj);
        } else {
            ResultKt.throwOnFailure(obj);
            // state is set before suspending so that the resumed call takes the state-1 branch
            // instead of starting another delay.
            this.state = 1;
            // If delay suspends, the marker is returned and setValue waits for resumption; if
            // delay finishes at once, execution falls straight through to setValue.
            if (DelayKt.delay(50L, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        NumberPickerView numberPickerView = this.picker;
        numberPickerView.setValue(this.value);
        return Unit.INSTANCE;
    }
}
