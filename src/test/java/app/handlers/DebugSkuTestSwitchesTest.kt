package app.handlers

import android.view.View
import app.fasting.prefs.FastingPrefs
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import valtaria.weightloss.fastingtracker.yazio.R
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

    /** The hub's save button (under the id the page looks up in its layout) closes the page. */
    @Test
    fun saveClosesThePage() {
        val controller = Robolectric.buildActivity(DebugActivity::class.java)
        runCatching { controller.create() } // stops at the binding mapper (README)
        val debug = controller.get()
        prefs = FastingPrefs.getInstance(debug)
        runCatching { debug.onViewBound() } // what the page's start runs once its binding exists, up to the step values' hidden separator
        debug.findViewById<View>(R.id.sd_save_btn).performClick()
        assertTrue(debug.isFinishing)
    }
}
