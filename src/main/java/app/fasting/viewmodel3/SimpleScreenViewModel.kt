/*
 * Stateless guide item view model whose only behavior is returning ScreenNames.SIMPLE_SCREEN as
 * its key.
 */
package app.fasting.viewmodel3

import app.model.ScreenNames

class SimpleScreenViewModel : BaseItemViewModel() {
    override fun getItemKey(): String = ScreenNames.SIMPLE_SCREEN.key
}
