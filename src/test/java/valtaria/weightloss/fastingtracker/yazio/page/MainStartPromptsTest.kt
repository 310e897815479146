package valtaria.weightloss.fastingtracker.yazio.page

import app.edge.GdprConsent
import app.fasting.prefs.FastingPrefs
import app.picker.InfoDialogFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/**
 * Main screen (job 4): the start-up prompts (LaunchPermissionFlow, which waits for isReady) run once the screen is
 * up, here the Google Fit user's health notice. MainActivity is created up to its binding stop (README).
 */
@RunWith(RobolectricTestRunner::class)
class MainStartPromptsTest {

    private lateinit var main: MainActivity

    @After
    fun reset() {
        FastingPrefs.getInstance(main).isUserEnabledGoogleFit = false
        FastingPrefs.getInstance(main).hasShowHealthMigrationDialog = false
        GdprConsent.setConsentInfoListener(null)
    }

    @Test
    fun promptsRunWhenTheScreenIsUp() {
        val controller = Robolectric.buildActivity(MainActivity::class.java)
        main = controller.get()
        FastingPrefs.getInstance(main).isUserEnabledGoogleFit = true
        FastingPrefs.getInstance(main).hasShowHealthMigrationDialog = false
        runCatching { controller.create() }
        runCatching { controller.start().resume() }
        ShadowLooper.idleMainLooper()
        assertEquals(1, main.supportFragmentManager.fragments.filterIsInstance<InfoDialogFragment>().size)
    }
}
