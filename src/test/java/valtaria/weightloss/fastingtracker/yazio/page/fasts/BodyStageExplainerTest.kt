package valtaria.weightloss.fastingtracker.yazio.page.fasts

import androidx.appcompat.app.AppCompatActivity
import app.fasting.viewmodel2.FastingStatusViewModel
import app.model.FastingStatus
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import valtaria.weightloss.fastingtracker.yazio.R

/**
 * Body-stage explainer (job 25): the page opens from its launcher and stops at its binding (README); behind it the
 * view model names a stage's hours ("from - to", the open-ended last stage only "from") and its pictures.
 */
@RunWith(RobolectricTestRunner::class)
class BodyStageExplainerTest {

    @Test
    fun aStageShowsItsHoursAndPictures() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        FastingStatusActivity.start(host)
        val intent = shadowOf(host).nextStartedActivity
        assertEquals(FastingStatusActivity::class.java.name, intent.component?.className)

        val page = Robolectric.buildActivity(FastingStatusActivity::class.java, intent).get()
        val stages = FastingStatusViewModel()
        stages.loadStatus(page, FastingStatus.HOURS_12_18)
        assertEquals(page.getString(R.string.s90, "12") + " - " + page.getString(R.string.s90, "18"), stages.statusText.value)
        assertEquals(Pair(R.drawable.fasting_status_3_1, R.drawable.fasting_status_3), stages.statusIcon.value)

        stages.loadStatus(page, FastingStatus.OPEN_ENDED)
        assertEquals(page.getString(R.string.s90, "72"), stages.statusText.value)
    }
}
