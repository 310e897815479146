/*
 * Builds the broadcast the widget's add button sends and hands it straight to a new receiver's
 * onReceive, with no broadcast dispatch in between. It then reads the activity start recorded on
 * the application context.
 */
package valtaria.weightloss.fastingtracker.yazio.page.water

import android.app.Application
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import valtaria.weightloss.fastingtracker.yazio.page.MainActivity

/** The water widget's "+" tap (the broadcast its button sends back to it) opens the app's main page to log a drink (103). */
@RunWith(RobolectricTestRunner::class)
class WaterAppWidgetTest {

    @Test
    fun addTapOpensTheMainPageToLogADrink() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        val tap = Intent(context, WaterAppWidget::class.java).setAction(WaterAppWidget.actionTap)
            .putExtra(WaterAppWidget.searchKey, WaterAppWidget.actionAddWater)
        WaterAppWidget().onReceive(context, tap)

        val started = shadowOf(context).nextStartedActivity
        assertEquals(MainActivity::class.java.name, started.component!!.className)
        // The flags are masked, so other flags may also be set. NEW_TASK is needed to start an
        // activity from a non-activity context.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, started.flags and Intent.FLAG_ACTIVITY_NEW_TASK)
        // single() fails on zero or several extras, so the one extra, whatever its key, must be
        // 103.
        assertEquals(103, started.extras!!.keySet().map { started.extras!!.getInt(it) }.single())
    }
}
