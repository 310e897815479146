/*
 * Returns the screen key that the base class prefixes with show_ or next_.
 */
package app.fasting.viewmodel3

import app.model.ScreenNames

class TipViewModel : BaseItemViewModel() {
    override fun getItemKey(): String {
        return ScreenNames.tipScreen.value
    }
}
