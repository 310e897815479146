/*
 * Saves a weight and unit entered in the dialog under a date code built by DateUtils, passing a
 * callback that resets the holder to the default theme through DeferredLookup mode 0, and sets
 * hasShownIntro.
 */
package app.bmi

import androidx.fragment.app.FragmentActivity
import app.fasting.viewmodel3.OnboardingViewModel2
import app.model.WeightUnit
import app.picker.WeightInputDialog2
import app.prefs.WeightRepository
import app.util2.DateUtils

class ChartSaveListener(val host: FragmentActivity, val holder: WeightViewHolder) : WeightInputDialog2.ResultCallback {
    override fun onResult(weight: Float, unit: WeightUnit) {
        val n = DateUtils.toDateCode(DateUtils.createCalendarDefault(null, 3))
        val repository = WeightRepository.get(host)
        repository.addOrUpdateUserWeight(host, n, weight, unit, true, { DeferredLookup(holder, 0)() })
        OnboardingViewModel2.hasShownIntro = true
    }
}
