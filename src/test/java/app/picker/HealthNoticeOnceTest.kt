package app.picker

import app.edge.GdprConsent
import app.fasting.prefs.FastingPrefs
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import valtaria.weightloss.fastingtracker.yazio.page.MainActivity

/**
 * Startup prompts (job 11), first stage: a Google Fit user gets the health notice once, when the main screen is up;
 * closing it lets the flow go on to its end, and the next start skips it.
 * MainActivity is created up to its binding stop (README); isReady is what its onResume sets.
 */
@RunWith(RobolectricTestRunner::class)
class HealthNoticeOnceTest {

    private lateinit var main: MainActivity

    @After
    fun reset() {
        FastingPrefs.getInstance(main).isUserEnabledGoogleFit = false
        FastingPrefs.getInstance(main).hasShowHealthMigrationDialog = false
        GdprConsent.setConsentInfoListener(null)
    }

    @Test
    fun fitUsersGetTheNoticeOnce() {
        val controller = Robolectric.buildActivity(MainActivity::class.java)
        runCatching { controller.create() }
        main = controller.get()
        main.isReady = true
        FastingPrefs.getInstance(main).isUserEnabledGoogleFit = true
        FastingPrefs.getInstance(main).hasShowHealthMigrationDialog = false
        val flow = main.launchPermissionFlow()

        flow.runStage(-1, main.intent)
        ShadowLooper.idleMainLooper()
        assertEquals(1, flow.stage)
        val notice = main.supportFragmentManager.fragments.filterIsInstance<InfoDialogFragment>().single()
        assertTrue(FastingPrefs.getInstance(main).hasShowHealthMigrationDialog)

        ActionClickListener4(notice, 0).onClick(null) // its close button
        ShadowLooper.idleMainLooper()
        assertEquals(-1, flow.stage)
        assertFalse(flow.isRunning)

        flow.runStage(-1, main.intent)
        ShadowLooper.idleMainLooper()
        assertEquals(-1, flow.stage)
        assertTrue(main.supportFragmentManager.fragments.none { it is InfoDialogFragment })
    }
}
