package app.util2

import androidx.appcompat.app.AppCompatActivity
import app.fasting.prefs.FastingPrefs
import app.picker.HomeFreeTipsDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/**
 * The post-onboarding promotion (job 106): after a log on a page, TrialGate offers an unpaid user who has reached
 * the home page the free period once (recording it); a user who bought before is offered nothing.
 */
@RunWith(RobolectricTestRunner::class)
class TrialGatePromoTest {
    private lateinit var page: AppCompatActivity
    private val prefs get() = FastingPrefs.getInstance(page)

    @After
    fun reset() {
        prefs.freeAppInfo = ""; prefs.hasPurchaseRecord = false; prefs.hasEnterMainFlag = false
        prefs.googleFitLastSyncTimestamp = 0L; prefs.isShowGuidePermissionDot = true
    }

    private fun promote(): Int {
        TrialGate.showPromoForActivity(false, page)
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS)
        return page.supportFragmentManager.fragments.count { it is HomeFreeTipsDialog }
    }

    @Test
    fun offersTheFreePeriodOnceAndNotToABuyer() {
        page = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        prefs.freeAppInfo = ""
        prefs.isShowGuidePermissionDot = false
        prefs.googleFitLastSyncTimestamp = System.currentTimeMillis() - 3_600_000L
        prefs.hasEnterMainFlag = true

        prefs.hasPurchaseRecord = true
        assertEquals(0, promote())
        assertTrue(prefs.freeAppInfo.isEmpty())

        prefs.hasPurchaseRecord = false
        assertEquals(1, promote())
        assertTrue(prefs.freeAppInfo.isNotEmpty())
        assertEquals(1, promote()) // once
    }
}
