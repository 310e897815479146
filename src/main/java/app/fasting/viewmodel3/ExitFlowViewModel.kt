package app.fasting.viewmodel3

import onboarding.ScreenNames

class ExitFlowViewModel : BaseItemViewModel() {

    override fun getItemKey() = ScreenNames.ExitFlow.value
}
