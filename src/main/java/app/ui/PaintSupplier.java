/*
 * Builds or finds one lazily needed value per kind: a child under the holder's root, a shadowed
 * fill-and-stroke paint, a new FoodSearchModel wrapping the view model, or a view found in the
 * activity.
 */
package app.ui;

import android.graphics.Paint;

import app.foodmodel.FoodSearchModel;
import app.graphics.PaintUtils;
import foodsearch.FoodSearchVm;
import valtaria.weightloss.fastingtracker.yazio.page.mine.RalveLorActivity;
import valtaria.weightloss.fastingtracker.yazio.view.fasts.FastingProgressAfterView;

import kotlin.jvm.functions.Function0;

/**
 * The receiver depends on kind: 0 a CalorieIntakeViewHolder, 1 a FastingProgressAfterView, 2 a
 * FoodSearchVm, anything else a RalveLorActivity.
 */
public final class PaintSupplier implements Function0 {
    public final int kind;
    public final Object rcv;

    public PaintSupplier(Object rcv, int kind) {
        this.kind = kind;
        this.rcv = rcv;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        if (i == 0) {
            // The search starts from the holder's root view, so it can reach any view in that
            // tree.
            return ((CalorieIntakeViewHolder) this.rcv).getRootView().findViewById(2131365340);
        }
        if (i == 1) {
            // The shared paint helper sets the base, then fill-and-stroke style is applied, with a
            // shadow whose radius is a resource dimension and whose x and y offsets are 0, so the
            // shadow spreads evenly around the shape.
            Paint paint = PaintUtils.createPaint(true);
            paint.setStyle(Paint.Style.FILL_AND_STROKE);
            paint.setColor(-1);
            paint.setShadowLayer(((FastingProgressAfterView) this.rcv).getResources().getDimension(2131165871), 0.0F, 0.0F, 285212672);
            return paint;
        } else if (i == 2) {
            // Each invocation wraps the same view model in a new model object.
            return new FoodSearchModel((FoodSearchVm) this.rcv);
        } else {
            return ((RalveLorActivity) this.rcv).findViewById(2131362544);
        }
    }
}
