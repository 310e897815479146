/*
 * A two-argument callback that unboxes its first argument as a goal and starts a
 * SetStepRecordGoalValueContinuation through the repository's launchTask, passing $range, the
 * shared results list and that goal. The second argument is ignored, and Unit is returned at once.
 */
package app.foodmodel;

import java.util.ArrayList;

import app.minepage.SkuDetailsCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StepGoalCallback implements Function2 {
    public final StepRecordRepository stepModel;
    public final SkuDetailsCallback $range;
    public final ArrayList $results;

    public StepGoalCallback(StepRecordRepository stepRecordRepository, SkuDetailsCallback skuDetailsCallback, ArrayList arrayList) {
        this.stepModel = stepRecordRepository;
        this.$range = skuDetailsCallback;
        this.$results = arrayList;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Unboxing throws NullPointerException for a null argument and ClassCastException for a
        // non-Integer one.
        int i = (Integer) obj;
        StepRecordRepository stepRecordRepository = this.stepModel;
        ArrayList results = this.$results;
        SetStepRecordGoalValueContinuation goalTask = new SetStepRecordGoalValueContinuation(results, stepRecordRepository, i, null);
        stepRecordRepository.launchTask(this.$range, goalTask);
        return Unit.INSTANCE;
    }
}
