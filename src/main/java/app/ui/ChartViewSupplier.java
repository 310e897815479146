/*
 * Finds a child of the held view on demand: kind 0 returns a DayNutritionChartView and any other
 * kind a TextView; the cast throws if the view with that id has another type.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;

import valtaria.weightloss.fastingtracker.yazio.view.DayNutritionChartView;

import kotlin.jvm.functions.Function0;

public final class ChartViewSupplier implements Function0 {
    public final int kind;
    public final View view;

    public ChartViewSupplier(View view, int kind) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return (DayNutritionChartView) this.view.findViewById(2131362569);
            default:
                return (TextView) this.view.findViewById(2131361980);
        }
    }
}
