/*
 * Returns true for index 0 and Unit for any other index; only index 0 fetches the application
 * context.
 */
package app.fasting.viewmodel3

import valtaria.weightloss.fastingtracker.yazio.base.FastingApp

class IndexedAction(val index: Int) : Function0<Any> {
    override fun invoke(): Any {
        when (index) {
            0 -> {
                FastingApp.getInstance().applicationContext
                return true
            }
            else -> {
                return Unit
            }
        }
    }
}
