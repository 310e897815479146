/*
 * Supplies only the placeholder screen key, and everything else comes from BaseItemViewModel.
 */
package app.fasting.viewmodel3

import app.model.ScreenNames

class PlaceholderViewModel : BaseItemViewModel() {
    override fun getItemKey(): String =
        ScreenNames.PLACEHOLDER.value
}
