/*
 * Supplies the premium screen's key and holds one process-wide shown flag shared by all instances.
 */
package app.fasting.viewmodel

import app.model.ScreenNames

import app.fasting.viewmodel3.BaseItemViewModel

class PremiumViewModel : BaseItemViewModel() {
    override fun getItemKey(): String = ScreenNames.premiumScreen.key

    companion object {
        var hasShownOnce = false
    }
}
