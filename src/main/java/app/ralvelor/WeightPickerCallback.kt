/*
 * Saves each height reported by HeightInputFragment to AppSettings with its unit's value and false
 * as the last flag, and does nothing else.
 */
package app.ralvelor

import app.prefs.AppSettings
import app.picker.HeightInputFragment
import valtaria.weightloss.fastingtracker.yazio.page.mine.PersonalDataActivity
import app.model.WeightUnit

class WeightPickerCallback(private val activity: PersonalDataActivity) :
    HeightInputFragment.HeightListener {
    override fun onHeightChanged(height: Float, unit: WeightUnit) {
        AppSettings.getInstance(activity)
            .setHeight(height, unit.value, false)
    }
}
