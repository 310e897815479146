/*
 * Declares a view model that only supplies the secondary-options screen key.
 */
package app.fasting.viewmodel3

import app.model.ScreenNames

class SecondaryOptionsViewModel : BaseItemViewModel() {
    override fun getItemKey(): String = ScreenNames.secondaryOptions.value
}
