/*
 * Supplies a Paint built from PaintUtils.create(true), with stroke style, round caps and color
 * -4118; each invoke returns a new instance.
 */
package app.callbacks2;

import android.graphics.Paint;

import app.graphics.PaintUtils;

import valtaria.weightloss.fastingtracker.yazio.view.GuideCircleProgress;

import kotlin.jvm.functions.Function0;

public final class GuideCirclePaintFactory implements Function0 {
	@Override
	public final Object invoke() {
		int zero = GuideCircleProgress.ZERO;
		// The style, color and cap are set on the paint that PaintUtils returns.
		Paint paint = PaintUtils.create(true);
		paint.setStyle(Paint.Style.STROKE);
		paint.setColor(-4118);
		paint.setStrokeCap(Paint.Cap.ROUND);
		return paint;
	}
}
