/*
 * Builds an object whose kind depends on the type given at construction. Type 0 gives the record
 * DAO from the AppDatabase singleton, and type 1 a new IapTracker. Type 2 gives a filled and
 * stroked Paint in color -9140277 from PaintUtils.create(true). Any other type, negatives
 * included, gives a new StepRecordRepository built with null. Every type except 0 creates a new
 * object on each invoke.
 */
package app.upload;

import android.graphics.Paint;

import app.foodmodel.StepRecordRepository;
import app.graphics.PaintUtils;

import valtaria.weightloss.fastingtracker.yazio.base.FastingApp;
import valtaria.weightloss.fastingtracker.yazio.data.db.AppDatabase;
import valtaria.weightloss.fastingtracker.yazio.iap.IapTracker;
import valtaria.weightloss.fastingtracker.yazio.page.daily.calendar.DailyWaterWeightCalendarView;

import kotlin.jvm.functions.Function0;

public final class ProviderFactory implements Function0 {
	public final int type;

	public ProviderFactory(int type) {
		this.type = type;
	}

	@Override
	public final Object invoke() {
		int type = this.type;
		switch (type) {
			case 0:
				return AppDatabase.Companion.getInstance(FastingApp.getInstance()).getRecordDao();
			case 1:
				return new IapTracker();
			case 2:
				int margin = DailyWaterWeightCalendarView.MONTH_VIEW_MARGIN;
				Paint paint = PaintUtils.create(true);
				paint.setStyle(Paint.Style.FILL_AND_STROKE);
				// Style and color are applied to the paint from PaintUtils.create(true) before it
				// is returned.
				paint.setColor(-9140277);
				return paint;
			default:
				return new StepRecordRepository<>(null);
		}
	}
}
