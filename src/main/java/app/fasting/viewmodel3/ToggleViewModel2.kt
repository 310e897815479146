package app.fasting.viewmodel3

import app.model.ScreenNames

class ToggleViewModel2 : BaseItemViewModel() {

    override fun getItemKey(): String {
        return if (enabledState.value as Boolean) ScreenNames.TOGGLE_ON.value else ScreenNames.TOGGLE_OFF.value
    }

    val enabledState = lazy(ValueProvider(0))

}
