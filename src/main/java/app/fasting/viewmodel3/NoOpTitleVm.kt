package app.fasting.viewmodel3

class NoOpTitleVm : BaseItemViewModel() {

    override fun onViewBound() {
    }

    override fun getItemKey(): String {
        return ScreenNames.NO_OP_TITLE.key
    }
}
