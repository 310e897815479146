package app.picker;

import app.prefs.FastingPlanManager;
import app.text.StringDecoder;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

@yc.e_2(c = "valtaria.weightloss.fastingtracker.yazio.dialog.HomeFreeTipsDialog$Companion$checkShowByFasting$1", f = "HomeFreeTipsDialog.kt", l = {211}, m = "invokeSuspend")
public final class HomeFreeTipsCheckCoroutine extends yc.i_2 implements Function2 {
    public final androidx.fragment.app.FragmentActivity $activity;
    public int label;

    public HomeFreeTipsCheckCoroutine(androidx.fragment.app.FragmentActivity activity, wc.c_2<? super HomeFreeTipsCheckCoroutine> continuation) {
        super(2, (wc.c_2) continuation);
        $activity = activity;
    }

    @Override
    public final wc.c_2<Unit> create(Object obj, wc.c_2<?> continuation) {
        return (wc.c_2) new HomeFreeTipsCheckCoroutine($activity, (wc.c_2) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((HomeFreeTipsCheckCoroutine) create((Oc.I_2) obj, (wc.c_2) obj2))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object obj = xc.a_2.COROUTINE_SUSPENDED;
        int i = label;
        if (i == 0) {
            rc.l_2.b(result);
            this.label = 1;
            // count the recorded fasts on the IO dispatcher
            result = Oc.h.e(Oc.Z_2.b, (Function2) new FastingCountCoroutine($activity, null),
                    this);
            if (result == obj) {
                return obj;
            }
        } else if (i != 1) {
            throw new IllegalStateException(StringDecoder.a("",
                    ""));
        } else {
            rc.l_2.b(result);
        }
        int intValue = ((Number) result).intValue();
        if (intValue <= 0 && !FastingPlanManager.companion.getInstance($activity).isActive()) {
            return Unit.INSTANCE;
        }
        HomeFreeTipsDialog.Companion.getClass();
        HomeFreeTipsDialog.Companion.showFreeTipsDialog($activity, true);
        return Unit.INSTANCE;
    }
}
