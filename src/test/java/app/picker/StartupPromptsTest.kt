package app.picker

import android.content.ComponentName
import android.content.Intent
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.test.core.app.ApplicationProvider
import app.dialog.ActiveInfoDialog
import app.dialog.ForceStopDialog
import app.edge.GdprConsent
import app.fasting.prefs.FastingPrefs
import app.fasting.state.FastingState
import app.permission.ProtectPermissionUtil
import app.prefs.FastingPlanManager
import app.text.StringDecoder
import app.util2.RateManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBuild
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import valtaria.weightloss.fastingtracker.yazio.R
import valtaria.weightloss.fastingtracker.yazio.page.MainActivity
import valtaria.weightloss.fastingtracker.yazio.service.FastingProcessingService
import java.util.concurrent.TimeUnit

/**
 * Startup prompts (job 11) on the main shell (job 4): the flow MainActivity runs once it is up (created up to its binding
 * stop, README), stage by stage.
 */
@RunWith(RobolectricTestRunner::class)
class StartupPromptsTest {

    private lateinit var main: MainActivity
    private val prefs get() = FastingPrefs.getInstance(ApplicationProvider.getApplicationContext())
    private val keptAutoStart = ProtectPermissionUtil.getInstance().autoStartInfo

    @After
    fun reset() {
        prefs.isUserEnabledGoogleFit = false
        prefs.hasShowHealthMigrationDialog = false
        GdprConsent.setConsentInfoListener(null)
        prefs.googleFitLastSyncTimestamp = 0L
        ProtectPermissionUtil.getInstance().autoStartInfo = keptAutoStart
        prefs.mainShowFirstPerDialogCount = 0
        prefs.showForceStopDialogCount = 0
        FastingProcessingService.isRunning = false
        FastingProcessingService.serviceForceStop = false
        FastingPlanManager.instance = null
    }

    /**
     * The fasting introduction (stage 1 below Android 9): its continue button hands the flow on once and closes the
     * dialog, without the dismiss listener handing it on a second time.
     */
    @Test
    fun continueGoesOnOnceAndCloses() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        var confirmed = 0
        var dismissed = 0
        val dialog = FastingInfoFragment()
        dialog.useFullScreenTheme()
        dialog.setPageState { confirmed++ }
        dialog.setOnDismissListener { dismissed++ }
        dialog.show(host.supportFragmentManager)
        ShadowLooper.idleMainLooper()

        dialog.requireView().findViewById<View>(R.id.fasting_info_continue).performClick()
        ShadowLooper.idleMainLooper()

        assertEquals(1, confirmed)
        assertEquals(0, dismissed)
        assertTrue(host.supportFragmentManager.fragments.none { it is FastingInfoFragment })
    }

    /**
     * First stage: a Google Fit user gets the health notice once, when the main screen is up (its first onResume runs
     * the flow); closing it lets the flow go on to its end, and the next start skips it.
     */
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

    /**
     * The recommended-fasting dialog offered after the guide (entry 104): once it has been shown, the next start after
     * the guide goes on past it (the dialog notes its first showing where the start flow looks).
     */
    @Test
    fun offeredOnceAfterTheGuide() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        FastingPrefs.getInstance(host).googleFitLastSyncTimestamp = 0L
        val start = Intent().putExtra(StringDecoder.decode("", ""), 104)
        val flow = LaunchPermissionFlow(Robolectric.buildActivity(MainActivity::class.java, start).get())
        flow.runStage(2, start)
        assertEquals(3, flow.stage)

        host.lifecycleScope.launch(block = GuideRecommendShowDialogCoroutine(host, null) as suspend CoroutineScope.() -> Unit)
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS)
        assertEquals(1, host.supportFragmentManager.fragments.filterIsInstance<FastingPlanFragment>().size)

        flow.runStage(2, start)
        assertEquals(-1, flow.stage)
    }

    /**
     * The main screen reopened with entry 105 (free tips taken) goes on to the rate prompt and waits there; closing the
     * prompt without stars lets the flow go on to its end.
     */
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

    /** The main page of a phone with an auto-start page, the flow run on from stage 4 (the rate prompt's "go on"). */
    private fun flowAfterTheRatePrompt(): LaunchPermissionFlow {
        val controller = Robolectric.buildActivity(MainActivity::class.java)
        runCatching { controller.create() }
        main = controller.get()
        ShadowBuild.setManufacturer("Redmi")
        shadowOf(main.packageManager).addActivityIfNotPresent(
            ComponentName("com.miui.securitycenter", "com.miui.permcenter.autostart.AutoStartManagementActivity"))
        ProtectPermissionUtil.getInstance().autoStartInfo = ProtectPermissionUtil().apply { init(main, null) }.autoStartInfo
        FastingPlanManager.instance = FastingPlanManager(main).apply { state = FastingState.IDLE }
        Robolectric.buildService(FastingProcessingService::class.java).create()
        val flow = main.launchPermissionFlow()
        flow.runStage(4, Intent().putExtra(StringDecoder.decode("", ""), 106))
        ShadowLooper.idleMainLooper()
        return flow
    }

    /**
     * Last stage, on a phone with an auto-start page not yet granted: a fasting service that runs normally gets the
     * first-start permission prompt, not the "the app was force-stopped" one; that one comes first once the start found
     * the service force-stopped.
     */
    @Test
    fun forceStopPromptOnlyAfterAForceStop() {
        val flow = flowAfterTheRatePrompt()

        val fm = main.supportFragmentManager
        assertEquals(5, flow.stage)
        assertEquals(ActiveInfoDialog::class.java, fm.findFragmentByTag("ActiveInfoDialog")?.javaClass)
        assertNull(fm.findFragmentByTag("ForceStopDialog"))
        assertEquals(1, FastingPrefs.getInstance(main).mainShowFirstPerDialogCount)

        FastingProcessingService.serviceForceStop = true // as SplashActivity.checkServiceStop finds it
        flow.runStage(4, Intent().putExtra(StringDecoder.decode("", ""), 106))
        ShadowLooper.idleMainLooper()
        assertEquals(ForceStopDialog::class.java, fm.findFragmentByTag("ForceStopDialog")?.javaClass)
        assertEquals(1, FastingPrefs.getInstance(main).showForceStopDialogCount)
    }

    /**
     * Closing the permission prompt (its close, clear and last "next" buttons call BaseStepDialogFragment.goToMainScreen)
     * ends the start-up flow after its stage 5 instead of opening the quick-add menu. The main screen here is only
     * created (not resumed), so the test calls goToMainScreen on the prompt the flow showed.
     */
    @Test
    fun closingThePermissionPromptEndsTheFlow() {
        val flow = flowAfterTheRatePrompt()
        val prompt = main.supportFragmentManager.findFragmentByTag("ActiveInfoDialog") as ActiveInfoDialog
        assertEquals(5, flow.stage)

        prompt.goToMainScreen()
        ShadowLooper.idleMainLooper()
        assertEquals(-1, flow.stage)
        assertFalse(flow.isRunning)
        assertNull(main.supportFragmentManager.findFragmentByTag("ActiveInfoDialog"))
    }

    /**
     * The main screen started with entry 105 (free tips taken) on a start that shows no consent form: when it is up, the
     * flow goes on past the consent step with that entry and waits at the rate prompt.
     */
    @Test
    fun startedWithEntry105TheFlowWaitsAtTheRatePrompt() {
        val controller = Robolectric.buildActivity(MainActivity::class.java, Intent().putExtra(StringDecoder.decode("", ""), 105))
        runCatching { controller.create() }
        RateManager.sStarCount = 0
        runCatching { controller.start().resume() }
        val flow = controller.get().launchPermissionFlow()
        assertEquals(4, flow.stage)
        assertTrue(flow.isRunning)
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
    }
}
