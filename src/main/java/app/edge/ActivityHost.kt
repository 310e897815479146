package app.edge

import android.content.res.Resources

/**
 * One system bar's style for [applyEdgeToEdge]: the colour it keeps when light, and how to tell from
 * the resources whether the bar is light.
 */
class ActivityHost(
    val color: Int,
    private val detectDarkMode: (Resources) -> Boolean,
) {
    fun isLight(resources: Resources): Boolean = !detectDarkMode(resources)
}
