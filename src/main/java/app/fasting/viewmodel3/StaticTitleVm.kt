package app.fasting.viewmodel3

class StaticTitleVm : BaseItemViewModel() {

    override fun getItemKey(): String {
        return ScreenNames.STATIC_TITLE.key
    }
}
