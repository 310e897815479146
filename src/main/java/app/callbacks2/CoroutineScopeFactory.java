package app.callbacks2;

import app.bmi.ProgressChartAdapter2;

import Oc.O0_2;

import valtaria.weightloss.fastingtracker.yazio.base.FastingApp;
import valtaria.weightloss.fastingtracker.yazio.view.GoalWavingContentView;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;

public final class CoroutineScopeFactory implements Function0 {
    public final int kind;

    public CoroutineScopeFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                int initialPage = GoalWavingContentView.INITIAL_PAGE;
                return new ProgressChartAdapter2(0);
            default:
                FastingApp app = FastingApp.instance;
                return Oc.J_2.a(CoroutineContext.Element.a_2.c(new O0_2(), Oc.Z_2.a));
        }
    }
}
