/*
 * Turns loaded water data into a widget state, publishes it in WaterAppWidget's static field, and
 * then runs the given runnable.
 */
package widgets;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import valtaria.weightloss.fastingtracker.yazio.page.water.WaterAppWidget;
import valtaria.weightloss.fastingtracker.yazio.repository.water.WaterRepository;

// Keeps the loaded water data as the widgets' state, then updates the widgets.
public final class WidgetCallback implements Function1<WaterRepository.WaterDataVo, Unit> {
    public final Context context;
    public final Runnable runnable;

    public WidgetCallback(Context context, Runnable runnable) {
        this.context = context;
        this.runnable = runnable;
    }

    @Override
    public final Unit invoke(WaterRepository.WaterDataVo data) {
        WaterAppWidget.WidgetState state = new WaterAppWidget.WidgetState();
        state.count = data.getTotalIntake();
        state.goal = data.getDailyGoal();
        // Progress is a percentage of the daily goal: 1500 of 2000 gives 75. A goal of 0 or below
        // gives 0 instead of dividing by zero.
        state.progress = state.goal > 0 ? state.count * 100 / state.goal : 0;
        // The state is stored before the runnable runs, so whatever it triggers reads the new
        // values.
        WaterAppWidget.state = state;
        runnable.run();
        return Unit.INSTANCE;
    }
}
