package app.picker

import android.content.Intent
import app.text.StringDecoder
import app.util2.RateManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import valtaria.weightloss.fastingtracker.yazio.page.MainActivity
import java.util.concurrent.TimeUnit

/**
 * Startup prompts (job 11) on the main shell (job 4): the main screen reopened with entry 105 (free tips taken)
 * goes on to the rate prompt and waits there; closing the prompt without stars lets the flow go on to its end.
 * MainActivity is created up to its binding stop (README).
 */
@RunWith(RobolectricTestRunner::class)
class FreeTipsRatePromptTest {

    @Test
    fun entry105ShowsTheRatePromptThenTheFlowEnds() {
        val controller = Robolectric.buildActivity(MainActivity::class.java)
        runCatching { controller.create() }
        val flow = controller.get().launchPermissionFlow()
        RateManager.sStarCount = 0

        controller.newIntent(Intent().putExtra(StringDecoder.decode("", ""), 105))
        assertEquals(4, flow.stage)
        assertTrue(flow.isRunning)
        val prompt = ShadowDialog.getLatestDialog()
        assertTrue(prompt.isShowing)

        prompt.dismiss()
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS)
        assertEquals(-1, flow.stage)
        assertFalse(flow.isRunning)
    }
}
