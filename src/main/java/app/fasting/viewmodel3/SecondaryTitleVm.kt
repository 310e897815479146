/*
 * Overrides only the item key, returning SECONDARY_TITLE from ScreenNames.
 */
package app.fasting.viewmodel3

import app.model.ScreenNames

class SecondaryTitleVm : BaseItemViewModel() {

    override fun getItemKey(): String {
        return ScreenNames.SECONDARY_TITLE.key
    }
}
