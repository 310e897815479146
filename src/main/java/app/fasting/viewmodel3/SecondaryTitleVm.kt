package app.fasting.viewmodel3

class SecondaryTitleVm : BaseItemViewModel() {

    override fun getItemKey(): String {
        return ScreenNames.SECONDARY_TITLE.key
    }
}
