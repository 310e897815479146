/*
 * Reads the application context from the FastingApp singleton, then returns true to whoever
 * invokes it.
 */
package app.fasting.viewmodel3

import valtaria.weightloss.fastingtracker.yazio.base.FastingApp

class ContextAvailableCheck : () -> Any? {
    override fun invoke(): Any? {
        val application = FastingApp.instance.applicationContext
        return true
    }
}
