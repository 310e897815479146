/*
 * Lazy supplier whose result depends on the kind fixed at construction. Kind 0 gives a new
 * three-element int array, kind 1 gives Unit and kind 2 gets the entry DAO from the app database
 * instance. Any other kind builds a new Paint.
 */
package app.fasting.viewmodel3;

import android.graphics.Paint;

import valtaria.weightloss.fastingtracker.yazio.base.FastingApp;
import valtaria.weightloss.fastingtracker.yazio.data.db.AppDatabase;
import valtaria.weightloss.fastingtracker.yazio.page.daily.calendar.DailyFastingCalendarView;

import app.graphics.PaintUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResourceValueSupplier implements Function0 {
    public final int kind;

    public ResourceValueSupplier(int i) {
        kind = i;
    }

    @Override
    public final Object invoke() {
        int i = kind;
        switch (i) {
            case 0:
                return new int[]{2131887000, 2131886637, 2131886189};
            case 1:
                return Unit.INSTANCE;
            case 2:
                {
                    AppDatabase.Companion holder = AppDatabase.Companion;
                    FastingApp app = FastingApp.instance;
                    // The database is looked up through the application holder on every call, so
                    // the DAO comes from whatever instance getInstance returns at that moment.
                    return holder.getInstance(FastingApp.AppHolder.getInstance()).getEntryDao();
                }
            // Every kind other than 0, 1 or 2, negative ones included, falls through to here. Each
            // call creates a separate Paint object.
            default:
                {
                    int size = DailyFastingCalendarView.DEFAULT_SIZE;
                    Paint paint = PaintUtils.create(true);
                    // With FILL_AND_STROKE, shapes drawn with this paint are both filled and
                    // outlined in the color set next.
                    paint.setStyle(Paint.Style.FILL_AND_STROKE);
                    paint.setColor(-299461);
                    return paint;
                }
        }
    }
}
