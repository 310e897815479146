/*
 * Finds a child of the held view on demand: kind 0 returns a BMIView and any other kind a
 * RecordFastingBgView; findViewById returns null when the id is absent, and casting null succeeds.
 */
package app.ui;

import android.view.View;

import valtaria.weightloss.fastingtracker.yazio.view.bmi.BMIView;
import valtaria.weightloss.fastingtracker.yazio.view.fasts.RecordFastingBgView;

import kotlin.jvm.functions.Function0;

public final class ChartViewSupplierL implements Function0 {
    public final int kind;
    public final View view;

    public ChartViewSupplierL(View view, int kind) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return (BMIView) this.view.findViewById(2131361962);
            default:
                return (RecordFastingBgView) this.view.findViewById(2131365235);
        }
    }
}
