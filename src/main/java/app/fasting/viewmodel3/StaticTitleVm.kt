/*
 * Overrides only the item key, which is STATIC_TITLE from ScreenNames.
 */
package app.fasting.viewmodel3

import app.model.ScreenNames

class StaticTitleVm : BaseItemViewModel() {

    override fun getItemKey(): String {
        return ScreenNames.STATIC_TITLE.key
    }
}
