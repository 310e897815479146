/*
 * A two-argument callback that unboxes its first argument as a default step goal and launches
 * StepGoalWithDefaultTask in GlobalScope on the IO dispatcher, passing the repository, the stored
 * timestamp, that default and the updater. It returns Unit at once; work in GlobalScope is not
 * cancelled along with any caller's scope.
 */
package app.foodmodel;

import app.bmi.CountTextUpdater;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.GlobalScope;

public final class StepGoalLaunchHandler implements Function2 {
    public final StepRecordRepository stepModel;
    public final long $timestamp;
    public final CountTextUpdater $value;

    public StepGoalLaunchHandler(StepRecordRepository stepRecordRepository, long j, CountTextUpdater countTextUpdater) {
        this.stepModel = stepRecordRepository;
        this.$timestamp = j;
        this.$value = countTextUpdater;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = (Integer) obj;
        kotlinx.coroutines.BuildersKt.launch(GlobalScope.INSTANCE, kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new StepGoalWithDefaultTask(this.stepModel, this.$timestamp, i, this.$value, null));
        return Unit.INSTANCE;
    }
}
