package app.util2;

import app.text.StringDecoder;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/* compiled from: CoroutineExtension.kt */
@yc.e_2(c = "valtaria.weightloss.fastingtracker.yazio.utils.CoroutineExtensionKt$launchOnDefault$1", f = "CoroutineExtension.kt", l = 33, m = "invokeSuspend")
public final class DefaultLaunchCoroutine extends yc.i_2 implements Function2 {
    public int label;
    public Object scope;
    public final yc.i_2 block;

    public DefaultLaunchCoroutine(Function2<? super Oc.I_2, ? super wc.c_2<? super Unit>, ? extends Object> function2, wc.c_2<? super DefaultLaunchCoroutine> continuation) {
        super(2, (wc.c_2) continuation);
        this.block = (yc.i_2) function2;
    }

    @Override
    public final wc.c_2<Unit> create(Object obj, wc.c_2<?> continuation) {
        DefaultLaunchCoroutine defaultLaunchCoroutine = new DefaultLaunchCoroutine((Function2) this.block, (wc.c_2) continuation);
        defaultLaunchCoroutine.scope = obj;
        return (wc.c_2<Unit>) (wc.c_2) defaultLaunchCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((DefaultLaunchCoroutine) (Object) create((Oc.I_2) obj, (wc.c_2) continuation)).invokeSuspend(Unit.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Function2 function2;
        xc.a_2 coroutineSingletons = xc.a_2.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            rc.l_2.b(obj);
            Oc.I_2 coroutineScope = (Oc.I_2) this.scope;
            function2 = (Function2) this.block;
            this.label = 1;
            if (function2.invoke(coroutineScope, this) == coroutineSingletons) {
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
