package valtaria.weightloss.fastingtracker.yazio.base

/** The app's string resources, read through the application (as BaseViewModel.getString2 does). */
object AppStrings {
    @JvmStatic
    fun get(id: Int): String = BaseViewModel.getString2(id)

    @JvmStatic
    fun getString(id: Int): String = get(id)
}
