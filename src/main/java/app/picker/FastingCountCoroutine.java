package app.picker;

import app.prefs.FastingHistoryRepository;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

@yc.e_2(c = "valtaria.weightloss.fastingtracker.yazio.dialog.HomeFreeTipsDialog$Companion$checkShowByFasting$1$fastingNum$1", f = "HomeFreeTipsDialog.kt", l = {}, m = "invokeSuspend")
public final class FastingCountCoroutine extends yc.i_2 implements Function2 {
    public final androidx.fragment.app.FragmentActivity $activity;

    public FastingCountCoroutine(androidx.fragment.app.FragmentActivity activity, wc.c_2<? super FastingCountCoroutine> continuation) {
        super(2, (wc.c_2) continuation);
        $activity = activity;
    }

    @Override
    public final wc.c_2<Unit> create(Object obj, wc.c_2<?> continuation) {
        return (wc.c_2) new FastingCountCoroutine($activity, (wc.c_2) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FastingCountCoroutine) create((Oc.I_2) obj, (wc.c_2) obj2))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object obj = xc.a_2.COROUTINE_SUSPENDED;
        rc.l_2.b(result);
        return new Integer(FastingHistoryRepository.Companion.getInstance($activity).getDayStartTimes().size());
    }
}
