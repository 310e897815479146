package app.picker

import android.content.ComponentName
import android.content.Intent
import app.dialog.ActiveInfoDialog
import app.dialog.ForceStopDialog
import app.fasting.prefs.FastingPrefs
import app.permission.ProtectPermissionUtil
import app.prefs.FastingPlanManager
import app.text.StringDecoder
import app.fasting.state.FastingState
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBuild
import org.robolectric.shadows.ShadowLooper
import valtaria.weightloss.fastingtracker.yazio.page.MainActivity
import valtaria.weightloss.fastingtracker.yazio.service.FastingProcessingService

/**
 * Startup prompts (job 11), last stage, on a phone with an auto-start page not yet granted: a fasting service that
 * runs normally gets the first-start permission prompt, not the "the app was force-stopped" one; that one comes
 * first once the start found the service force-stopped.
 */
@RunWith(RobolectricTestRunner::class)
class PermissionPromptOrderTest {

    private lateinit var main: MainActivity
    private val keptAutoStart = ProtectPermissionUtil.getInstance().autoStartInfo

    @After
    fun reset() {
        ProtectPermissionUtil.getInstance().autoStartInfo = keptAutoStart
        FastingPrefs.getInstance(main).mainShowFirstPerDialogCount = 0
        FastingPrefs.getInstance(main).showForceStopDialogCount = 0
        FastingProcessingService.isRunning = false
        FastingProcessingService.serviceForceStop = false
        FastingPlanManager.instance = null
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
     * ends the start-up flow after its stage 5 instead of opening the quick-add menu. The prompt's view stops before
     * its buttons (nothing fills DialogStateLiveData), so the test calls goToMainScreen on the prompt the flow showed.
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
}
