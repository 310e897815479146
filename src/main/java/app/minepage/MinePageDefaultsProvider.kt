/*
 * A zero-argument function whose result depends on kind: kind 0 returns a string array from the
 * app resources, and any other kind returns true.
 */
package app.minepage

import valtaria.weightloss.fastingtracker.yazio.base.FastingApp

class MinePageDefaultsProvider(val kind: Int) : () -> Any {
    override fun invoke(): Any = when (kind) {
        0 -> FastingApp.instance().resources.getStringArray(2130903048)
        else -> {
            FastingApp.instance().applicationContext
            true
        }
    }
}
