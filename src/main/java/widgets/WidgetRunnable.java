/*
 * Holds a context, a widget manager and widget ids for a later run. Each run passes each id, in
 * array order, to WaterAppWidget.updateWidget.
 */
package widgets;

import android.appwidget.AppWidgetManager;
import android.content.Context;

import valtaria.weightloss.fastingtracker.yazio.page.water.WaterAppWidget;

// Updates each of the given water widgets from the current widget state.
public final class WidgetRunnable implements Runnable {
    public final Context context;
    public final AppWidgetManager appWidgetManager;
    public final int[] widgetIds;

    public WidgetRunnable(Context context, AppWidgetManager appWidgetManager, int[] widgetIds) {
        this.context = context;
        this.appWidgetManager = appWidgetManager;
        this.widgetIds = widgetIds;
    }

    @Override
    public final void run() {
        // A null id array updates nothing; an empty array does the same through the loop.
        if (widgetIds == null) {
            return;
        }
        for (int widgetId : widgetIds) {
            WaterAppWidget.updateWidget(context, appWidgetManager, widgetId);
        }
    }
}
