/*
 * Checks that the vendor permission helper maps a Redmi phone to the "xiaomi" brand and reports
 * auto-start support only after the package manager can resolve that maker's auto-start activity.
 */
package app.permission

import android.app.Application
import android.content.ComponentName
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowBuild

/** The start-up's vendor permission config: the phone maker's auto-start page, when the phone has it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ProtectPermissionUtilTest {

    @Test
    fun findsTheAutoStartPageOfTheMaker() {
        ShadowBuild.setManufacturer("Redmi")
        val context = ApplicationProvider.getApplicationContext<Context>()
        val util = ProtectPermissionUtil()
        assertEquals("xiaomi", util.brand)

        // No such activity is registered yet, so this first init finds no auto-start page and
        // support stays false.
        util.init(context, null)
        assertFalse(util.isSupportAutoStartPermission())

        val page = ComponentName("com.miui.securitycenter", "com.miui.permcenter.autostart.AutoStartManagementActivity")
        shadowOf(context.packageManager).addActivityIfNotPresent(page)
        // init runs a second time so its lookup sees the activity just added to the shadow package
        // manager; the asserts then check the stored intent targets exactly that component.
        util.init(context, null)
        assertTrue(util.isSupportAutoStartPermission())
        assertEquals(page, util.autoStartInfo!!.intent!!.component)
        assertEquals(2, util.autoStartInfo!!.permissionType)
    }
}
