/*
 * Supplies only the SIMPLE screen key, and everything else comes from BaseItemViewModel.
 */
package app.fasting.viewmodel3

import app.model.ScreenNames

class SimpleViewModel2 : BaseItemViewModel() {
    override fun getItemKey(): String =
        ScreenNames.SIMPLE.value
}
