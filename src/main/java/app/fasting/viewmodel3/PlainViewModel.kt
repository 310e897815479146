package app.fasting.viewmodel3

import common.ScreenNames

class PlainViewModel : BaseItemViewModel() {

    override fun getItemKey(): String {
        return ScreenNames.PLAIN.key
    }
}
