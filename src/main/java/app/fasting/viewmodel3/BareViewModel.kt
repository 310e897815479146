/*
 * Supplies the BARE screen key and leaves everything else to BaseItemViewModel.
 */
package app.fasting.viewmodel3

import app.model.ScreenNames

class BareViewModel : BaseItemViewModel() {

    override fun getItemKey(): String {
        return ScreenNames.BARE.key
    }

}
