/*
 * Saves the dialog's chosen target weight and unit through WeightRepository, resets the holder's
 * row to the default theme, then sets OnboardingViewModel2.isTracked to true.
 */
package app.bmi

import androidx.fragment.app.FragmentActivity
import app.fasting.viewmodel3.OnboardingViewModel2
import app.model.ThemeType
import app.model.WeightUnit
import app.picker.WeightInputDialog2
import app.prefs.WeightRepository

class ChartResetListener(val host: FragmentActivity, val holder: WeightViewHolder) : WeightInputDialog2.ResultCallback {
    override fun onResult(targetWeight: Float, weightUnit: WeightUnit) {
        WeightRepository.get(host).saveTargetWeight(targetWeight, weightUnit)
        holder.applyTheme(ThemeType.DEFAULT)
        OnboardingViewModel2.isTracked = true
    }
}
