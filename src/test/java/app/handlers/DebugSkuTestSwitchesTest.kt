package app.handlers

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import app.fasting.prefs.FastingPrefs
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import valtaria.weightloss.fastingtracker.yazio.R
import valtaria.weightloss.fastingtracker.yazio.base.test.DebugActivity
import valtaria.weightloss.fastingtracker.yazio.pastTheMapperStops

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

    /**
     * With the step debug switch on, a step field the user cleared (or filled with no number) is stored as its
     * default, so the stored step values stay numbers that the page parses when it opens again.
     */
    @Test
    fun aClearedStepFieldIsStoredAsItsDefault() {
        val controller = Robolectric.buildActivity(DebugActivity::class.java)
        pastTheMapperStops { runCatching { controller.create() } } // the page's start stops at the step values' hidden separator
        val debug = controller.get()
        prefs = FastingPrefs.getInstance(debug)
        prefs.genStepSwitchDebug = true
        debug.binding!!.editText2.setText("")
        debug.binding!!.editText1.setText("9000")
        debug.binding!!.editText4.setText("12")
        debug.binding!!.editText3.setText("abc")
        (debug.lifecycle as LifecycleRegistry).currentState = Lifecycle.State.CREATED // created, its start behind the hidden separator
        controller.destroy()
        val goal = prefs.genStepGoalDebug
        val value = prefs.genStepValueDebug
        prefs.genStepSwitchDebug = false; prefs.genStepGoalDebug = "7500_8000"; prefs.genStepValueDebug = "0_8500"
        assertEquals("7500_9000", goal)
        assertEquals("12_8500", value)
    }
}
