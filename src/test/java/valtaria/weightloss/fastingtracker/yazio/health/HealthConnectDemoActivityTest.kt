package valtaria.weightloss.fastingtracker.yazio.health

import android.os.Looper
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import valtaria.weightloss.fastingtracker.yazio.R

/** The Health Connect debug screen (job 56): "read steps" logs today's count (0 with no Health Connect here) and stops the spinner. */
@RunWith(RobolectricTestRunner::class)
class HealthConnectDemoActivityTest {

    @Test
    fun readStepsLogsTodaysCount() {
        val activity = Robolectric.buildActivity(HealthConnectDemoActivity::class.java).setup().get()
        activity.findViewById<View>(R.id.readStepsButton).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("今日步数: 0 步", activity.logBuilder.lines().first())
        assertEquals(activity.logBuilder.toString(), activity.actionButton.text.toString())
        assertEquals(View.GONE, activity.progressBar.visibility)
    }
}
