package util

import androidx.core.content.ContextCompat
import valtaria.weightloss.fastingtracker.yazio.base.BaseViewModel
import valtaria.weightloss.fastingtracker.yazio.base.FastingApp

/** Strings and colours of the app's resources, for view models that have no context at hand. */
object ResUtils {
    @JvmStatic
    fun getString(id: Int): String = BaseViewModel.getString(id)

    @JvmStatic
    fun getColor(id: Int): Int = ContextCompat.getColor(FastingApp.instance(), id)
}
