package app.util2

import android.app.Activity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import valtaria.weightloss.fastingtracker.yazio.base.test.DebugActivity

/** Settings hub's hidden entry (jobs 85/115): more than 50 quick taps open the debug screen; a pause starts over. */
@RunWith(RobolectricTestRunner::class)
class DebugTapCounterTest {

    @Before
    fun fresh() {
        DebugTapCounter.attemptCount = 0
        DebugTapCounter.lastTapTime = 0L
    }

    @Test
    fun fiftyOneQuickTapsOpenTheDebugScreen() {
        val settings = Robolectric.buildActivity(Activity::class.java).get()
        repeat(50) { DebugTapCounter.handleDebugTap(settings) }
        assertNull(shadowOf(settings).nextStartedActivity)

        Thread.sleep(600) // too slow (the counter reads the wall clock): the count starts over
        DebugTapCounter.handleDebugTap(settings)
        repeat(50) { DebugTapCounter.handleDebugTap(settings) }
        assertNull(shadowOf(settings).nextStartedActivity)

        DebugTapCounter.handleDebugTap(settings)
        assertEquals(DebugActivity::class.java.name, shadowOf(settings).nextStartedActivity.component!!.className)
    }
}
