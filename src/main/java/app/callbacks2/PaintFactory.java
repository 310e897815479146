/*
 * Builds an object whose kind depends on the type fixed at construction. Type 0 gives an
 * anti-aliased, filled and stroked Paint in color -165815, and type 1 gives a fill Paint from
 * PaintUtils.create(true). Any other type gives the application context. Types 0 and 1 build a new
 * Paint on each invoke.
 */
package app.callbacks2;

import android.graphics.Paint;

import app.graphics.PaintUtils;

import valtaria.weightloss.fastingtracker.yazio.base.FastingApp;
import valtaria.weightloss.fastingtracker.yazio.view.GuidePlanProgressView;
import valtaria.weightloss.fastingtracker.yazio.view.fasts.FastingCustomProgressView;

import kotlin.jvm.functions.Function0;

public final class PaintFactory implements Function0 {
	public final int type;

	public PaintFactory(int type) {
		this.type = type;
	}

	@Override
	public final Object invoke() {
		int value = this.type;
		Paint paint;
		switch (value) {
			case 0:
				value = GuidePlanProgressView.ZERO;
				paint = new Paint();
				paint.setColor(-165815);
				paint.setStyle(Paint.Style.FILL_AND_STROKE);
				paint.setAntiAlias(true);
				return paint;
			case 1:
				// value = FastingCustomProgressView.DEFAULT_PROGRESS; (a class-load touch; the view has no such constant)
				paint = PaintUtils.create(true);
				paint.setStyle(Paint.Style.FILL);
				return paint;
			default:
				// A caller passing any type other than 0 or 1 gets back a Context, not a Paint.
				return FastingApp.AppHolder.getInstance().getApplicationContext();
		}
	}
}
