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
 * Startup prompts (job 11) on the main screen (job 4), first stage: a Google Fit user gets the health notice once,
 * when the main screen is up (its first onResume runs the flow); closing it lets the flow go on to its end, and the
 * next start skips it. MainActivity is created up to its binding stop (README).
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
        main = controller.get()
        FastingPrefs.getInstance(main).isUserEnabledGoogleFit = true
        FastingPrefs.getInstance(main).hasShowHealthMigrationDialog = false
        runCatching { controller.create() }
        runCatching { controller.start().resume() }
        ShadowLooper.idleMainLooper()
        val flow = main.launchPermissionFlow()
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
