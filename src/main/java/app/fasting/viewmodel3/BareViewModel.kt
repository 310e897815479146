package app.fasting.viewmodel3

import common.ScreenNames

class BareViewModel : BaseItemViewModel() {

    override fun getItemKey(): String {
        return ScreenNames.BARE.key
    }

}
