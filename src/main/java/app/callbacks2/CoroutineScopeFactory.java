/*
 * Lazily creates one of two values chosen by kind: a ProgressChartAdapter2 for kind 0, or
 * otherwise a fresh coroutine scope.
 */
package app.callbacks2;

import app.bmi.ProgressChartAdapter2;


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
                // Each call builds a new scope on Dispatchers.Default with a SupervisorJob, so a
                // failing child coroutine does not cancel its siblings or the scope.
                return kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.SupervisorKt.SupervisorJob(null).plus(kotlinx.coroutines.Dispatchers.getDefault()));
        }
    }
}
