package app.fasting.viewmodel3

import screen.ScreenNames

class ProgressStepViewModel : BaseItemViewModel() {
    override fun getItemKey(): String {
        return ScreenNames.progressStepScreen.value
    }
}
