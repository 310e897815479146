/*
 * Runs a caller-supplied two-argument suspend block as a coroutine body. invoke first calls
 * create, which builds a new wrapper around the same block and stores the scope in it, then starts
 * that copy's invokeSuspend with Unit. invokeSuspend is a two-state machine: label 0 calls the
 * block once with the stored scope, and label 1 is the resume after the block suspended. Both
 * states end by returning Unit.
 */
package app.util2;

import app.text.StringDecoder;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/* compiled from: CoroutineExtension.kt */
@kotlin.coroutines.jvm.internal.DebugMetadata(c = "valtaria.weightloss.fastingtracker.yazio.utils.CoroutineExtensionKt$launchOnDefault$1", f = "CoroutineExtension.kt", l = 33, m = "invokeSuspend")
public final class DefaultLaunchCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * This is 0 before the block is called and 1 afterwards; invokeSuspend throws
     * IllegalStateException for any other value.
     */
    public int label;
    public Object scope;
    public final kotlin.coroutines.jvm.internal.SuspendLambda block;

    public DefaultLaunchCoroutine(Function2<? super kotlinx.coroutines.CoroutineScope, ? super kotlin.coroutines.Continuation<? super Unit>, ? extends Object> function2, kotlin.coroutines.Continuation<? super DefaultLaunchCoroutine> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.block = (kotlin.coroutines.jvm.internal.SuspendLambda) function2;
    }

    @Override
    public final kotlin.coroutines.Continuation<Unit> create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        DefaultLaunchCoroutine defaultLaunchCoroutine = new DefaultLaunchCoroutine((Function2) this.block, (kotlin.coroutines.Continuation) continuation);
        defaultLaunchCoroutine.scope = obj;
        return (kotlin.coroutines.Continuation<Unit>) (kotlin.coroutines.Continuation) defaultLaunchCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((DefaultLaunchCoroutine) (Object) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Function2 function2;
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            kotlin.ResultKt.throwOnFailure(obj);
            kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) this.scope;
            function2 = (Function2) this.block;
            // The label is advanced before the call so that, if the block suspends, the later
            // resume takes the label 1 branch instead of calling the block a second time.
            this.label = 1;
            // COROUTINE_SUSPENDED is passed straight up so the caller waits; any other value means
            // the block finished without suspending, and control falls through to Unit.
            if (function2.invoke(coroutineScope, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        } else if (i != 1) {
            throw new IllegalStateException(StringDecoder.decode("", ""));
        } else {
            kotlin.ResultKt.throwOnFailure(obj);
        }
        return Unit.INSTANCE;
    }
}
