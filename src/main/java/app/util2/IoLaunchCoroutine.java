/*
 * Launches the sync coroutine held in block as a coroutine body. invoke calls create to get a
 * fresh copy bound to the scope, then runs that copy's invokeSuspend with Unit. invokeSuspend
 * calls the block once in state 0, and in state 1 only checks the resumed result. Both paths
 * complete with Unit.
 */
package app.util2;

import app.text.StringDecoder;

import valtaria.weightloss.fastingtracker.yazio.base.FastingApp$SyncLauncher$StartedSyncCoroutine;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/* compiled from: CoroutineExtension.kt */
@kotlin.coroutines.jvm.internal.DebugMetadata(c = "valtaria.weightloss.fastingtracker.yazio.utils.CoroutineExtensionKt$launchOnIO$1", f = "CoroutineExtension.kt", l = 45, m = "invokeSuspend")
public final class IoLaunchCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public Object scope;
    /**
     * The field has the concrete coroutine type, so invokeSuspend calls its invoke directly with
     * no cast.
     */
    public final FastingApp$SyncLauncher$StartedSyncCoroutine block;

    public IoLaunchCoroutine(FastingApp$SyncLauncher$StartedSyncCoroutine startedSyncCoroutine, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.block = startedSyncCoroutine;
    }

    @Override
    public final kotlin.coroutines.Continuation<Unit> create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        // Each launch gets its own instance, so label and scope are never shared between runs.
        IoLaunchCoroutine ioLaunchCoroutine = new IoLaunchCoroutine(this.block, continuation);
        ioLaunchCoroutine.scope = obj;
        return (kotlin.coroutines.Continuation<Unit>) (kotlin.coroutines.Continuation) ioLaunchCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((IoLaunchCoroutine) (Object) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            kotlin.ResultKt.throwOnFailure(obj);
            kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) this.scope;
            // Setting label to 1 before the call means a resume after suspension is handled by the
            // else branch rather than starting the block again.
            this.label = 1;
            if (this.block.invoke(coroutineScope, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        } else if (i != 1) {
            // Labels other than 0 and 1 cannot arise from this state machine and are rejected.
            throw new IllegalStateException(StringDecoder.decode("", ""));
        } else {
            kotlin.ResultKt.throwOnFailure(obj);
        }
        return Unit.INSTANCE;
    }
}
