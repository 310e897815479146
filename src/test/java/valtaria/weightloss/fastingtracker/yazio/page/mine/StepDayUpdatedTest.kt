package valtaria.weightloss.fastingtracker.yazio.page.mine

import com.jeremyliao.liveeventbus.LiveEventBus
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import valtaria.weightloss.fastingtracker.yazio.R

/**
 * Step records (job 50): when a day's steps are written to Health Connect (GoogleHealthHelper posts the day on
 * "STEP_DAY_UPDATED"), the open step history tells the user (a toast where the page has no binding) and reloads the day.
 */
@RunWith(RobolectricTestRunner::class)
class StepDayUpdatedTest {

    @Test
    fun writtenDayIsReported() {
        val page = Robolectric.buildActivity(StepRecordActivity::class.java).setup().get()
        LiveEventBus.get<Any>("STEP_DAY_UPDATED").post(System.currentTimeMillis())
        ShadowLooper.idleMainLooper()
        assertEquals(page.getString(R.string.step_update_main_body), ShadowToast.getTextOfLatestToast())
    }
}
