package app.common

import valtaria.weightloss.fastingtracker.yazio.base.FastingApp

/** Merged lazy initialisers; each [kind] is the one its caller constructs. Kind 1: the application context (FirstMealFragment). */
class BgPaintFactory(private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        1 -> FastingApp.instance.applicationContext
        else -> null
    }
}
