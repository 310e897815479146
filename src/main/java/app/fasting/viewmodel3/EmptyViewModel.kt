/*
 * Supplies the EMPTY screen key and leaves everything else to BaseItemViewModel.
 */
package app.fasting.viewmodel3

import app.model.ScreenNames

class EmptyViewModel : BaseItemViewModel() {

    override fun getItemKey(): String {
        return ScreenNames.EMPTY.key
    }

}
