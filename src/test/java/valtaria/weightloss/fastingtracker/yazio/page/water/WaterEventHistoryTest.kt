package valtaria.weightloss.fastingtracker.yazio.page.water

import app.text.StringDecoder
import com.jeremyliao.liveeventbus.LiveEventBus
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/**
 * The water page listens for the water event (WaterObserver 1, on a hidden bus key): the event clears the highlighted
 * record and reloads the history (the water task it started once exists nowhere).
 */
@RunWith(RobolectricTestRunner::class)
class WaterEventHistoryTest {
    @Test
    fun waterEventClearsTheHighlightedRecord() {
        val page = Robolectric.buildActivity(WaterActivity::class.java).setup().get()
        page.selectedRecordId = 7L

        LiveEventBus.get<Any>(StringDecoder.decode("", "")).post("")
        ShadowLooper.idleMainLooper()

        assertEquals(-1L, page.selectedRecordId)
    }
}
