/*
 * Guide item view model that starts a BMI calculation each time its view is bound, with results
 * going to a FloatPairListener tied to this model.
 */
package app.fasting.viewmodel3

import app.bmi.BmiCalculator
import app.model.ScreenNames
import valtaria.weightloss.fastingtracker.yazio.base.FastingApp

class ToggleViewModel : BaseItemViewModel() {
    override fun onViewBound() {
        BmiCalculator.calculate(FastingApp.getInstance(), true, FloatPairListener(this))
    }

    override fun getItemKey(): String = ScreenNames.TOGGLE.key
}
