package app.flow

import androidx.appcompat.app.AppCompatActivity
import app.health.HealthPreferences
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * Daily tab (job 5): the Health Connect permission result is handed to the repository as the Mine tab's twin does;
 * at this SDK (35) a result counts as one more prompt (GoogleHealthHelper.onPermissionsGranted).
 */
@RunWith(RobolectricTestRunner::class)
class DailyPermissionResultTest {

    @Test
    fun permissionResultReachesTheRepository() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).get()
        val granted = setOf("android.permission.health.READ_STEPS")
        runBlocking { DailyCreateCoroutine(HomeDailyFragment(), granted).invoke(activity) }
        assertEquals(1, HealthPreferences.getPreferences(activity).getInt(HealthPreferences.secondaryKey, 0))
    }
}
