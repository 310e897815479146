/*
 * Screen item with no data of its own, keyed as HelpTitle.
 */
package app.fasting.viewmodel3

import app.model.ScreenNames

class HelpTitleViewModel : BaseItemViewModel() {

    override fun getItemKey() = ScreenNames.HelpTitle.value
}
