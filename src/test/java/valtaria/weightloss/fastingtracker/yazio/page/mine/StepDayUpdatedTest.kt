package valtaria.weightloss.fastingtracker.yazio.page.mine

import app.ralvelor.StepRecordUpdateRunnable
import com.jeremyliao.liveeventbus.LiveEventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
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
 * At the list's end it adds a loading row and loads the next page; the row goes once loading stops (here at once: no
 * steps permission, so the page comes back empty).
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

    @Test
    fun loadingRowGoesWhenTheNextPageIsLoaded() {
        val page = Robolectric.buildActivity(StepRecordActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper()
        StepRecordUpdateRunnable(page, true).run()
        ShadowLooper.idleMainLooper()
        assertTrue(page.adapter.items.none { it.type == -1001 })
    }
}
