package app.callbacks

import androidx.test.core.app.ApplicationProvider
import app.fasting.DietPlan
import app.fasting.prefs.FastingPrefs
import app.prefs.AppSettings
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject

/** The body-data restore puts the backed-up goal weight (4th value of BackupUtils.saveLocalBodyData) back. */
@RunWith(RobolectricTestRunner::class)
class BodyRestoreGoalWeightTest {

    @Test
    fun restoreWritesTheGoalWeight() {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        RemoteConfigSync.applyAccountSettings(context, "{\"\":\"70\"}")
        assertEquals(70f, FastingPrefs.getInstance(context).userTargetWeightInput, 0f)
    }

    /** The settings restore hands the preference store (RemoteConfigSync.applyAppSettings) to PlanValueHandler 0, which
     *  puts the backed-up water unit back into it. */
    @Test
    fun restoreWritesTheWaterUnit() {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        FastingPrefs.getInstance(context).capacityUnit = 0
        RemoteConfigSync.applyAppSettings(context, "{\"\":\"1\"}")
        assertEquals(1, FastingPrefs.getInstance(context).capacityUnit)
    }

    /** The guide-data backup's sixth value (its keys are hidden, so the values are recorded as they are put) is the
     *  diet the guide restore's sixth step (DebugWaterAction 0) reads back by name. */
    @Test
    @Config(shadows = [RecordedPuts::class])
    fun guideBackupKeepsTheDietItsRestoreReads() {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        val settings = AppSettings.getInstance(context)
        settings.saveDietType(DietPlan.SIXTH_CHOICE)
        RecordedPuts.values.clear()
        BackupUtils.saveLocalGuideData(context, null)
        settings.saveDietType(DietPlan.DEFAULT)
        DebugWaterAction(context, 0).invoke(RecordedPuts.values[5].toString())
        assertEquals(DietPlan.SIXTH_CHOICE, settings.dietPlan())
    }

    @Implements(JSONObject::class)
    class RecordedPuts {
        @RealObject @JvmField var real: JSONObject? = null

        @Implementation
        fun put(name: String, value: Any?): JSONObject = real!!.also { values.add(value) }

        companion object {
            @JvmField val values = ArrayList<Any?>()
        }
    }
}
