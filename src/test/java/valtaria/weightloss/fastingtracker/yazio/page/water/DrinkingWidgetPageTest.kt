/*
 * Calls the settings screen's handler for the water-widget row and takes the intent it started. It
 * then launches the how-to page from that same intent and taps its back arrow. The settings
 * activity is only built and never taken through onCreate, so the handler runs without its layout.
 */
package valtaria.weightloss.fastingtracker.yazio.page.water

import android.view.View
import app.callbacks.ViewActionHandler2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import valtaria.weightloss.fastingtracker.yazio.R
import valtaria.weightloss.fastingtracker.yazio.page.mine.SettingActivity

/** The settings' water-widget row opens the widget how-to page (a plain intent); its back arrow closes it. */
@RunWith(RobolectricTestRunner::class)
class DrinkingWidgetPageTest {

    @Test
    fun settingsRowOpensTheHowToPageAndBackClosesIt() {
        val settings = Robolectric.buildActivity(SettingActivity::class.java).get()
        ViewActionHandler2(settings, 6).invoke(View(settings))
        val opened = shadowOf(settings).nextStartedActivity
        assertEquals(DrinkingWidgetActivity::class.java.name, opened.component!!.className)
        // With no extras, the how-to page has nothing to read from its intent.
        assertTrue(opened.extras == null)

        val page = Robolectric.buildActivity(DrinkingWidgetActivity::class.java, opened).setup().get()
        page.findViewById<View>(R.id.iv_back).performClick()
        assertTrue(page.isFinishing)
    }
}
