/*
 * Provides only the weight screen's item key, and inherits everything else from BaseItemViewModel.
 */
package app.fasting.viewmodel3

import app.model.ScreenNames

class WeightScreen : BaseItemViewModel() {
    override fun getItemKey(): String {
        return ScreenNames.WEIGHT.screenName
    }
}
