package app.handlers

import android.view.View
import android.widget.CheckBox
import app.fasting.prefs.FastingPrefs
import app.prefs.AppSettings
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import valtaria.weightloss.fastingtracker.yazio.base.test.DebugActivity
import valtaria.weightloss.fastingtracker.yazio.base.test.ExperimentActivity

/**
 * A/B experiment switches (job 116): the debug hub's button opens the experiment page; the page's switches (the
 * shared listeners' experiment branch) store the flags it shows again, and the rating guide reads its flag.
 * (The page binds through the app's mapper, which stops at hidden tags: its listeners are driven as it sets them.)
 */
@RunWith(RobolectricTestRunner::class)
class ExperimentSwitchesTest {

    private lateinit var prefs: FastingPrefs

    @After
    fun off() {
        prefs.debugLuckyDrawTypeForceB = false
        prefs.switchButton3Checked = false
        prefs.switchButton5Checked = false
        prefs.switchButton16Checked = false
        prefs.isAlreadyRateUsFive = false
    }

    @Test
    fun theHubOpensThePageWhoseSwitchesStoreTheirFlags() {
        val debug = Robolectric.buildActivity(DebugActivity::class.java).get()
        ActionFunction1(debug, 0)(View(debug))
        assertEquals(ExperimentActivity::class.java.name, shadowOf(debug).nextStartedActivity.component!!.className)

        prefs = FastingPrefs.getInstance(debug)
        val index = ExperimentActivity.DEFAULT_INDEX
        ExperimentSwitchListener(prefs, index).onCheckedChanged(null, true)
        ReminderSwitchListener(prefs, index).onCheckedChanged(null, true)
        ChipDelegatingListener(prefs, index).onCheckedChanged(null, true)
        CheckedChangeHandler(prefs, index).onCheckedChanged(CheckBox(debug), true)
        assertTrue(AppSettings.getInstance(debug).isRateGuideEnabled())
        RateUsFiveToggleListener(prefs).onCheckedChanged(null, true)

        assertTrue(prefs.isDebugLuckyDrawTypeForceB)
        assertTrue(prefs.switchButton3Checked)
        assertTrue(prefs.switchButton5Checked)
        assertTrue(prefs.switchButton16Checked)
        assertFalse(AppSettings.getInstance(debug).isRateGuideEnabled())

        ExperimentSwitchListener(prefs, index).onCheckedChanged(null, false)
        assertFalse(prefs.isDebugLuckyDrawTypeForceB)
    }
}
