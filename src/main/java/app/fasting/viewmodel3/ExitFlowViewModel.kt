/*
 * Screen item with no data of its own, keyed as ExitFlow.
 */
package app.fasting.viewmodel3

import app.model.ScreenNames

class ExitFlowViewModel : BaseItemViewModel() {

    override fun getItemKey() = ScreenNames.ExitFlow.value
}
