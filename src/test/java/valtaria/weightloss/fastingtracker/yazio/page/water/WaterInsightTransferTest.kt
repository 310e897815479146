package valtaria.weightloss.fastingtracker.yazio.page.water

import android.view.View
import app.ui.listeners2.ExploreActionHandler
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The water-to-insight page (job 41): its binding has no implementation (README), so it stops before it reads the
 * insight; its container's tap closes it.
 */
@RunWith(RobolectricTestRunner::class)
class WaterInsightTransferTest {
    @Test
    fun containerTapClosesThePage() {
        val controller = Robolectric.buildActivity(WaterInsightTransferActivity::class.java)
        val stop = runCatching { controller.create() }.exceptionOrNull() // the mapper gives no binding
        assertTrue(stop is NullPointerException)
        val page = controller.get()
        ExploreActionHandler(page, 5).invoke(View(page))
        assertTrue(page.isFinishing)
    }
}
