package app.callbacks

import androidx.test.core.app.ApplicationProvider
import app.fasting.prefs.FastingPrefs
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The body-data restore puts the backed-up goal weight (4th value of BackupUtils.saveLocalBodyData) back. */
@RunWith(RobolectricTestRunner::class)
class BodyRestoreGoalWeightTest {

    @Test
    fun restoreWritesTheGoalWeight() {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        RemoteConfigSync.applyAccountSettings(context, "{\"\":\"70\"}")
        assertEquals(70f, FastingPrefs.getInstance(context).userTargetWeightInput, 0f)
    }
}
