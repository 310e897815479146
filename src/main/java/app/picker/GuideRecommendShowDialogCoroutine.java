package app.picker;

import app.text.StringDecoder;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

@yc.e_2(c = "valtaria.weightloss.fastingtracker.yazio.dialog.GuideRecommendFastingDialog$Companion$showDialog$1", f = "GuideRecommendFastingDialog.kt", l = {432}, m = "invokeSuspend")
public final class GuideRecommendShowDialogCoroutine extends yc.i_2 implements Function2 {
    public final androidx.fragment.app.FragmentActivity $activity;
    public int label;

    public GuideRecommendShowDialogCoroutine(androidx.fragment.app.FragmentActivity activity, wc.c_2<? super GuideRecommendShowDialogCoroutine> continuation) {
        super(2, (wc.c_2) continuation);
        $activity = activity;
    }

    @Override
    public final wc.c_2<Unit> create(Object obj, wc.c_2<?> continuation) {
        return (wc.c_2) new GuideRecommendShowDialogCoroutine($activity, (wc.c_2) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((GuideRecommendShowDialogCoroutine) create((Oc.I_2) obj, (wc.c_2) obj2))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object obj = xc.a_2.COROUTINE_SUSPENDED;
        int i = label;
        if (i == 0) {
            rc.l_2.b(result);
            this.label = 1;
            // short delay before showing the dialog
            if (Oc.T_2.a(200L, this) == obj) {
                return obj;
            }
        } else if (i != 1) {
            throw new IllegalStateException(StringDecoder.a("",
                    ""));
        } else {
            rc.l_2.b(result);
        }
        try {
            GuideRecommendFastingDialog.Companion.getClass();
            GuideRecommendFastingDialog bestTimeFragment = new GuideRecommendFastingDialog();
            bestTimeFragment.useFullScreenTheme();
            bestTimeFragment.d0($activity.getSupportFragmentManager(), StringDecoder.a("", ""));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return Unit.INSTANCE;
    }
}
