/*
 * Constant Resources-to-Boolean function, like DarkModeFlag, used here for the navigation bar.
 */
package ui.dialog

import android.content.res.Resources

class DarkModeFlagAlt(private val value : Boolean) : (Resources) -> Boolean {
    override fun invoke(resources: Resources) = value
}
