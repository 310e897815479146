package app.fasting.viewmodel3

import screen.ScreenNames

class SummaryViewModel : BaseItemViewModel() {
    override fun getItemKey(): String {
        return ScreenNames.summaryScreen.value
    }
}
