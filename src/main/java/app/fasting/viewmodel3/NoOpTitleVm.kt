/*
 * Binding does nothing here; the class only supplies the NO_OP_TITLE item key.
 */
package app.fasting.viewmodel3

import app.model.ScreenNames

class NoOpTitleVm : BaseItemViewModel() {

    override fun onViewBound() {
    }

    override fun getItemKey(): String {
        return ScreenNames.NO_OP_TITLE.key
    }
}
