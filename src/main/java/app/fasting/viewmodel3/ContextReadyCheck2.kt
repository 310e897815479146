/*
 * Touches the app holder on each call and always returns true.
 */
package app.fasting.viewmodel3

import valtaria.weightloss.fastingtracker.yazio.base.FastingApp

class ContextReadyCheck2 : () -> Any {
    override fun invoke(): Any {
        FastingApp.getAppHolder()
        return true
    }
}
