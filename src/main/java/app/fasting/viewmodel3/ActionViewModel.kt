/*
 * Screen model for the ACTION key; each time its view binds it runs BmiCalculator with the app
 * instance and an ActionCallback holding this model.
 */
package app.fasting.viewmodel3

import valtaria.weightloss.fastingtracker.yazio.base.FastingApp
import app.bmi.BmiCalculator
import app.model.ScreenNames

class ActionViewModel : BaseItemViewModel() {

    override fun getItemKey(): String {
        return ScreenNames.ACTION.key
    }

    override fun onViewBound() {
        BmiCalculator.calculate(FastingApp.instance, true, ActionCallback(this))
    }
}
