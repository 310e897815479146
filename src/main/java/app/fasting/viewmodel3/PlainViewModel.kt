/*
 * Supplies the PLAIN screen key and leaves everything else to BaseItemViewModel.
 */
package app.fasting.viewmodel3

import app.model.ScreenNames

class PlainViewModel : BaseItemViewModel() {

    override fun getItemKey(): String {
        return ScreenNames.PLAIN.key
    }
}
