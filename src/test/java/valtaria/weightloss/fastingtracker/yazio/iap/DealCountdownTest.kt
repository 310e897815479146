package valtaria.weightloss.fastingtracker.yazio.iap

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.callbacks4.AnimationAction
import app.fasting.prefs.FastingPrefs
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/**
 * Main paywall's deal timer (jobs 96/104): for 30 minutes after the deal is shown an unpaid user's price card ticks
 * every second; a purchase on record, or the end of the window, stops it.
 */
@RunWith(RobolectricTestRunner::class)
class DealCountdownTest {

    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val prefs = FastingPrefs.getInstance(context)

    @After
    fun reset() {
        PriceRefreshScheduler.getInstance().removeListener()
        prefs.hasPurchaseRecord = false
        prefs.alertShowTime = 0L
    }

    @Test
    fun ticksDuringTheDealWhileUnpaid() {
        prefs.hasPurchaseRecord = false
        prefs.alertShowTime = System.currentTimeMillis() - 10 * 60_000L

        var ticks = 0
        val scheduler = PriceRefreshScheduler.getInstance()
        scheduler.addListener(AnimationAction { ticks++ })
        scheduler.startRefreshIfNeeded(context)
        ShadowLooper.idleMainLooper()
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS)
        assertEquals(5, ticks) // on adding, at once, then each second

        prefs.hasPurchaseRecord = true
        scheduler.startRefreshIfNeeded(context)
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS)
        assertEquals(5, ticks)

        prefs.hasPurchaseRecord = false
        prefs.alertShowTime = System.currentTimeMillis() - 31 * 60_000L
        scheduler.startRefreshIfNeeded(context)
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS)
        assertEquals(5, ticks)
    }
}
