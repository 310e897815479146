package app.fasting.viewmodel3

import app.constants.ScreenNames

class SimpleViewModel2 : BaseItemViewModel() {
    override val itemKey: String
        get() = ScreenNames.SIMPLE.key
}
