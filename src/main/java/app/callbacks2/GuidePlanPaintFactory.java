/*
 * Supplies a new anti-aliased Paint that is both filled and stroked in color -1118482, built
 * afresh on every invoke.
 */
package app.callbacks2;

import android.graphics.Paint;

import valtaria.weightloss.fastingtracker.yazio.view.GuidePlanProgressView;

import kotlin.jvm.functions.Function0;

public final class GuidePlanPaintFactory implements Function0 {
	@Override
	public final Object invoke() {
		int zero = GuidePlanProgressView.ZERO;
		Paint paint = new Paint();
		paint.setColor(-1118482);
		paint.setStyle(Paint.Style.FILL_AND_STROKE);
		paint.setAntiAlias(true);
		return paint;
	}
}
