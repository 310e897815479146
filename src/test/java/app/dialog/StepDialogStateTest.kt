package app.dialog

import android.content.ComponentName
import android.view.View
import app.permission.ProtectPermissionUtil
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
import org.robolectric.shadows.ShadowLooper
import valtaria.weightloss.fastingtracker.yazio.page.MainActivity
import java.util.concurrent.TimeUnit

/** The start-up step dialog (job 12) as the main screen's first resume shows it (LaunchPermissionFlow stage 5). */
@RunWith(RobolectricTestRunner::class)
class StepDialogStateTest {

    private val keptProtect = ProtectPermissionUtil.getInstance().protectInfo

    @After
    fun reset() {
        ProtectPermissionUtil.getInstance().protectInfo = keptProtect
        DialogStateLiveData.instance = null
    }

    /**
     * On a Samsung phone (its maker has a battery page) the dialog stays and lists the battery step; its row opens the
     * maker's page, and once the user is back the row is marked done and, no step being left, the dialog leads on.
     */
    @Test
    fun listsThePhonesStepAndMarksItDoneOnReturn() {
        val controller = Robolectric.buildActivity(MainActivity::class.java)
        val main = controller.get()
        ShadowBuild.setManufacturer("samsung")
        val page = ComponentName("com.samsung.android.lool", "com.samsung.android.sm.battery.ui.BatteryActivity")
        shadowOf(main.packageManager).addActivityIfNotPresent(page)
        ProtectPermissionUtil.getInstance().protectInfo = ProtectPermissionUtil().apply { init(main, null) }.protectInfo
        runCatching { controller.create() }
        runCatching { controller.start().resume() }
        ShadowLooper.idleMainLooper()

        val dialog = main.supportFragmentManager.findFragmentByTag("ActiveInfoDialog") as ActiveInfoDialog
        assertTrue(dialog.isResumed)
        assertEquals(View.VISIBLE, dialog.firstRow.visibility)
        assertTrue(dialog.firstRow.isEnabled)

        dialog.firstRow.performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(page, shadowOf(main).nextStartedActivityForResult.intent.component)

        runCatching { controller.pause().stop().restart().start().resume() } // back from the maker's page
        ShadowLooper.idleMainLooper(800, TimeUnit.MILLISECONDS)
        assertTrue(dialog.isResumed)
        assertFalse(dialog.firstRow.isEnabled)
        assertTrue(dialog.firstRowIcon!!.isSelected)

        // no step left: the dialog leads on to the main screen, ending the start-up flow
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        assertNull(main.supportFragmentManager.findFragmentByTag("ActiveInfoDialog"))
        assertFalse(main.launchPermissionFlow().isRunning)
    }
}
