package valtaria.weightloss.fastingtracker.yazio.repository.water

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.ezhealth.R
import app.fasting.prefs.FastingPrefs
import app.model.WeightUnit
import app.prefs.AppSettings
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The water unit follows the weight-unit setting (kg: ml, lb: fl oz), and amounts are shown in it; a day's records kept
 *  in the other unit (0 ml, 1 fl oz) are converted into the shown one, the same unit is not. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WaterUnitSettingTest {

    @Test
    fun waterUnitFollowsTheWeightUnit() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        AppSettings.getInstance(context).weightUnit = WeightUnit.IMPERIAL
        WaterRepository.syncCapacityUnit(context)
        assertEquals(1, FastingPrefs.getInstance(context).capacityUnit)
        assertEquals("8 " + context.getString(R.string.unit_fl_oz), WaterRepository.formatAmount(context, "8"))

        AppSettings.getInstance(context).weightUnit = WeightUnit.METRIC
        WaterRepository.syncCapacityUnit(context)
        assertEquals(0, FastingPrefs.getInstance(context).capacityUnit)
        assertEquals("250 " + context.getString(R.string.unit_ml), WaterRepository.formatAmount(context, "250"))
    }

    @Test
    fun recordsConvertIntoTheShownUnit() {
        assertEquals(8, WaterRepository.convertToUnit(1, 237, 0))
        assertEquals(237, WaterRepository.convertToUnit(0, 8, 1))
        assertEquals(237, WaterRepository.convertToUnit(0, 237, 0))
    }
}
