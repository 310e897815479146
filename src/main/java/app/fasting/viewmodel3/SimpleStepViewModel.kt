package app.fasting.viewmodel3

import screen.ScreenNames

class SimpleStepViewModel : BaseItemViewModel() {
    override fun getItemKey(): String {
        return ScreenNames.simpleStepScreen.value
    }
}
