package app.fasting.viewmodel3

import screen.ScreenNames

class TipViewModel : BaseItemViewModel() {
    override fun getItemKey(): String {
        return ScreenNames.tipScreen.value
    }
}
