package app.util2;

import app.text.StringDecoder;

import valtaria.weightloss.fastingtracker.yazio.base.FastingApp$SyncLauncher$StartedSyncCoroutine;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/* compiled from: CoroutineExtension.kt */
@yc.e_2(c = "valtaria.weightloss.fastingtracker.yazio.utils.CoroutineExtensionKt$launchOnIO$1", f = "CoroutineExtension.kt", l = 45, m = "invokeSuspend")
public final class IoLaunchCoroutine extends yc.i_2 implements Function2 {
    public int label;
    public Object scope;
    public final FastingApp$SyncLauncher$StartedSyncCoroutine block;

    public IoLaunchCoroutine(FastingApp$SyncLauncher$StartedSyncCoroutine startedSyncCoroutine, wc.c_2 continuation) {
        super(2, continuation);
        this.block = startedSyncCoroutine;
    }

    @Override
    public final wc.c_2<Unit> create(Object obj, wc.c_2<?> continuation) {
        IoLaunchCoroutine ioLaunchCoroutine = new IoLaunchCoroutine(this.block, continuation);
        ioLaunchCoroutine.scope = obj;
        return (wc.c_2<Unit>) (wc.c_2) ioLaunchCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((IoLaunchCoroutine) (Object) create((Oc.I_2) obj, (wc.c_2) continuation)).invokeSuspend(Unit.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        xc.a_2 coroutineSingletons = xc.a_2.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            rc.l_2.b(obj);
            Oc.I_2 coroutineScope = (Oc.I_2) this.scope;
            this.label = 1;
            if (this.block.invoke(coroutineScope, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        } else if (i != 1) {
            throw new IllegalStateException(StringDecoder.decode("", ""));
        } else {
            rc.l_2.b(obj);
        }
        return Unit.a;
    }
}
