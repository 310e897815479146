package app.ralvelor

import app.fasting.prefs.FastingPrefs
import app.model.WeightUnit
import app.prefs.AppSettings
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import valtaria.weightloss.fastingtracker.yazio.page.mine.RalveLorSettingActivity

/** The weight settings page's weight dialog opens on the start weight (StartWeightLoader); its result is the start weight. */
@RunWith(RobolectricTestRunner::class)
class StartWeightDialogTest {

    @Test
    fun dialogResultIsTheStartWeight() {
        val activity = Robolectric.buildActivity(RalveLorSettingActivity::class.java).get()
        val settings = AppSettings.getInstance(activity)
        FastingPrefs.getInstance(activity).userTargetWeightInput = 60f
        RalveLorListener(settings, activity).onResult(82f, WeightUnit.KG)
        assertEquals(82f, settings.getStartWeight(), 0f)
        assertEquals(60f, FastingPrefs.getInstance(activity).userTargetWeightInput, 0f)
    }
}
