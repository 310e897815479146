package app.fasting.viewmodel3

import onboarding.ScreenNames

class HelpTitleViewModel : BaseItemViewModel() {

    override fun getItemKey() = ScreenNames.HelpTitle.value
}
