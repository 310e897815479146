package app.picker;

import app.coroutines.continuation.Continuation2;
import app.coroutines.intrinsics.CoroutineSingletons;
import app.coroutines.jvm.DebugMetadata;
import app.coroutines.jvm.SuspendLambda;
import app.coroutines.result.ResultUnwrapper;
import app.coroutines.scope.CoroutineScope;
import app.coroutines.scope.DelayHelper;
import app.text.StringDecoder;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "valtaria.weightloss.fastingtracker.yazio.dialog.SyncSuccessDialog$onViewCreated$2", f = "SyncSuccessDialog.kt", l = {51}, m = "invokeSuspend")
public final class SyncSuccessDelayedAction extends SuspendLambda implements Function2 {
    public int label;
    public final SpacerFragment dialog;

    public SyncSuccessDelayedAction(SpacerFragment dialog, Continuation2<? super SyncSuccessDelayedAction> continuation) {
        super(2, (Continuation2) continuation);
        this.dialog = dialog;
    }

    @Override
    public final Continuation2<Unit> create(Object obj, Continuation2<?> continuation) {
        return (Continuation2) new SyncSuccessDelayedAction(this.dialog, (Continuation2) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((SyncSuccessDelayedAction) (Object) create((CoroutineScope) obj, (Continuation2) continuation)).invokeSuspend(Unit.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                ResultUnwrapper.unwrap(obj);
                this.label = 1;
                if (DelayHelper.delay((long) 2000, (Continuation2) this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultUnwrapper.unwrap(obj);
                break;
            default:
                throw new IllegalStateException(StringDecoder.decode("", ""));
        }
        this.dialog.e0();
        return Unit.a;
    }
}
