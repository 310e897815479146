package app.handlers

import app.fasting.prefs.FastingPrefs
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import valtaria.weightloss.fastingtracker.yazio.base.test.DebugActivity

/** Debug hub (job 115): the paywall price-test switches A and O are stored and exclude each other. */
@RunWith(RobolectricTestRunner::class)
class DebugSkuTestSwitchesTest {

    private lateinit var prefs: FastingPrefs

    @After
    fun off() {
        prefs.isDebugIap2SkuTestA = false
        prefs.isDebugIap2SkuTestO = false
        settle()
    }

    /** These switches are stored in the background (non-persistent stores): give the writes time to land. */
    private fun settle() = Thread.sleep(300)

    @Test
    fun switchingOneOnSwitchesTheOtherOff() {
        val debug = Robolectric.buildActivity(DebugActivity::class.java).get()
        prefs = FastingPrefs.getInstance(debug)
        val switchA = DebugExclusiveToggleListener(debug)
        val switchO = DebugModeGroupBListener(debug)

        switchO.onCheckedChanged(null, true)
        settle()
        switchA.onCheckedChanged(null, true)
        settle()
        assertTrue(prefs.debugIap2SkuTestA)
        assertFalse(prefs.debugIap2SkuTestO)

        switchO.onCheckedChanged(null, true)
        settle()
        assertTrue(prefs.debugIap2SkuTestO)
        assertFalse(prefs.debugIap2SkuTestA)

        switchO.onCheckedChanged(null, false)
        settle()
        assertFalse(prefs.debugIap2SkuTestO)
        assertFalse(prefs.debugIap2SkuTestA)
    }
}
