/*
 * Suspend lambda that waits two seconds and then calls releaseHandler on the spacer fragment it
 * was given. Each launch goes through create, which copies the fragment reference into a fresh
 * instance, and invoke, which starts that instance's invokeSuspend state machine.
 */
package app.picker;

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

@DebugMetadata(c = "valtaria.weightloss.fastingtracker.yazio.dialog.SyncSuccessDialog$onViewCreated$2", f = "SyncSuccessDialog.kt", l = {51}, m = "invokeSuspend")
public final class SyncSuccessDelayedAction extends SuspendLambda implements Function2<Object, Object, Object> {
    // Step to run on entry; it is set to 1 before the delay so that resumption lands in case 1.
    public int label;
    public final SpacerFragment dialog;

    public SyncSuccessDelayedAction(SpacerFragment dialog, Continuation<? super SyncSuccessDelayedAction> continuation) {
        super(2, (Continuation) continuation);
        this.dialog = dialog;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation) new SyncSuccessDelayedAction(this.dialog, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((SyncSuccessDelayedAction) (Object) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(obj);
                this.label = 1;
                // 2000 ms is two seconds. If the coroutine is cancelled during the wait,
                // throwOnFailure in case 1 rethrows and releaseHandler is skipped.
                if (DelayKt.delay((long) 2000, (Continuation) this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(obj);
                break;
            default:
                throw new IllegalStateException(StringDecoder.decode("", ""));
        }
        // Reached only after the full delay completes, whether delay suspended or returned at
        // once.
        this.dialog.releaseHandler();
        return Unit.INSTANCE;
    }
}
