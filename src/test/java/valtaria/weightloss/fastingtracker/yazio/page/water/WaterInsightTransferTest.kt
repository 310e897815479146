package valtaria.weightloss.fastingtracker.yazio.page.water

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The water-to-insight page (job 41): it binds its layout, closes itself when no insight is handed over, and its
 * container's tap is wired to close it.
 */
@RunWith(RobolectricTestRunner::class)
class WaterInsightTransferTest {
    @Test
    fun pageBindsItsContainerAndCloses() {
        val page = Robolectric.buildActivity(WaterInsightTransferActivity::class.java).setup().get()
        assertTrue(page.binding!!.container.hasOnClickListeners())
        assertTrue(page.isFinishing)
    }
}
