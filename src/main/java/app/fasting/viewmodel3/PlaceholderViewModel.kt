package app.fasting.viewmodel3

import app.constants.ScreenNames

class PlaceholderViewModel : BaseItemViewModel() {
    override val itemKey: String
        get() = ScreenNames.PLACEHOLDER.key
}
