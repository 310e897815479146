/*
 * Runs a coroutine that waits 100 ms and then scrolls the activity's minute picker into view
 * within its scroll view. The body has two states: with label 0 it starts the delay and returns
 * the suspended marker, and the coroutine machinery later calls invokeSuspend again with label 1
 * to finish. create makes a fresh instance bound to the same activity, and invoke runs that
 * instance from the start.
 */
package app.sports.ui;

import app.text.StringDecoder;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.DelayKt;

import valtaria.weightloss.fastingtracker.yazio.page.sports.CreateSportActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

@DebugMetadata(c = "valtaria.weightloss.fastingtracker.yazio.page.sports.CreateSportActivity$setListener$4$1", f = "CreateSportActivity.kt", l = {208}, m = "invokeSuspend")
public final class CreateSportDelayCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CreateSportActivity activity;
    // Resume point: 0 before the delay and 1 after it. Any other value is rejected with
    // IllegalStateException.
    public int label;

    public CreateSportDelayCoroutine(CreateSportActivity createSportActivity, Continuation<? super CreateSportDelayCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.activity = createSportActivity;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new CreateSportDelayCoroutine(this.activity, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((CreateSportDelayCoroutine) (Object) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            ResultKt.throwOnFailure(obj);
            this.label = 1;
            // When the delay actually suspends, control returns to the caller here, and the scroll
            // runs only on the resumption with label 1.
            if (DelayKt.delay(100L, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        } else if (i != 1) {
            throw new IllegalStateException(StringDecoder.decode("",
                    ""));
        } else {
            // A failed or cancelled delay is rethrown here, so the scroll is skipped.
            ResultKt.throwOnFailure(obj);
        }
        DurationPickerController durationPickerController = this.activity.pickerController;
        // If the activity has no picker controller, there is nothing to scroll, and the coroutine
        // still completes normally.
        if (durationPickerController != null) {
            durationPickerController.scrollIntoView(durationPickerController.minutePicker, durationPickerController.scrollView);
        }
        return Unit.INSTANCE;
    }
}
