package app.fasting.viewmodel3

import common.ScreenNames

class EmptyViewModel : BaseItemViewModel() {

    override fun getItemKey(): String {
        return ScreenNames.EMPTY.key
    }

}
