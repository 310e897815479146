/*
 * Reports the key of ScreenNames.keyScreen as this view model's item key.
 */
package app.fasting.viewmodel

import app.model.ScreenNames

import app.fasting.viewmodel3.BaseItemViewModel

class ScreenKeyViewModel : BaseItemViewModel() {
    override fun getItemKey(): String = ScreenNames.keyScreen.key
}
