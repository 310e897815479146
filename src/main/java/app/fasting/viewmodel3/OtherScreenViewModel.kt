/*
 * Stateless guide item view model identified only by ScreenNames.OTHER_SCREEN.
 */
package app.fasting.viewmodel3

import app.model.ScreenNames

class OtherScreenViewModel : BaseItemViewModel() {
    override fun getItemKey(): String = ScreenNames.OTHER_SCREEN.key
}
