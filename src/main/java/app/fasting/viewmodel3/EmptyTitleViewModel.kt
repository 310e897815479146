package app.fasting.viewmodel3

import onboarding.ScreenNames

class EmptyTitleViewModel : BaseItemViewModel() {

    val text: String = ""
    override fun getItemKey() = ScreenNames.EmptyTitle.value
}
