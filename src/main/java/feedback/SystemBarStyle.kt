package feedback

import android.content.res.Resources

/** A system bar's scrim [color], and whether the bar counts as dark for the given resources. */
internal class SystemBarStyle(val color: Int, private val detectDarkMode: (Resources) -> Boolean) {
    fun isDarkMode(resources: Resources): Boolean = detectDarkMode(resources)
}
