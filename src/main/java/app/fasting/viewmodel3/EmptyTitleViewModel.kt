/*
 * Screen item whose text is always empty, keyed as EmptyTitle.
 */
package app.fasting.viewmodel3

import app.model.ScreenNames

class EmptyTitleViewModel : BaseItemViewModel() {

    val text: String = ""
    override fun getItemKey() = ScreenNames.EmptyTitle.value
}
