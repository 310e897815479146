/*
 * Shows the free-tips dialog on a bare FragmentActivity after clearing the stored free-app info,
 * lets the looper run so it appears, then checks that the info was stored, the button label, and
 * that continue starts MainActivity with an extra of 105 and removes the dialog. The @After hook
 * clears the info again for later tests.
 */
package app.picker

import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.fasting.prefs.FastingPrefs
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import valtaria.weightloss.fastingtracker.R
import valtaria.weightloss.fastingtracker.yazio.page.MainActivity
import java.util.concurrent.TimeUnit

/**
 * Free-trial tips (job 103): showing the tips records a free period and opens the dialog; "continue" closes it and
 * opens the main screen with entry 105.
 */
@RunWith(RobolectricTestRunner::class)
class FreeTipsDialogTest {

    private lateinit var host: FragmentActivity

    @After
    fun noTrial() {
        // Runs after the test, using the host it assigned.
        FastingPrefs.getInstance(host).freeAppInfo = ""
    }

    @Test
    fun recordsTheTrialAndContinuesToMain() {
        host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        FastingPrefs.getInstance(host).freeAppInfo = ""

        HomeFreeTipsDialog.showFreeTipsDialog(host, true)
        // Runs main-looper tasks due within the next 300 ms, then the following idle runs whatever
        // those queued, so the dialog is added before the checks.
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS)
        ShadowLooper.idleMainLooper()

        assertTrue(FastingPrefs.getInstance(host).freeAppInfo.isNotEmpty())
        // single() fails if the dialog was added zero times or more than once.
        val dialog = host.supportFragmentManager.fragments.filterIsInstance<HomeFreeTipsDialog>().single()
        val view = dialog.requireView()
        assertEquals(host.getString(R.string.asp_start_my_journey), view.findViewById<TextView>(R.id.tv_go).text)

        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS) // a device's clock is well past the click debounce
        view.findViewById<View>(R.id.tv_continue).performClick()
        ShadowLooper.idleMainLooper()
        // Reads the intent started from the host; the !! calls fail the test if no component or
        // extras were set.
        val main = shadowOf(host).nextStartedActivity
        assertEquals(MainActivity::class.java.name, main.component!!.className)
        // Matches the value 105 under any extra key instead of naming the key.
        assertTrue(main.extras!!.keySet().any { main.extras!!.get(it) == 105 })
        // The click must also have removed the dialog fragment from the host.
        assertTrue(host.supportFragmentManager.fragments.none { it is HomeFreeTipsDialog })
    }
}
