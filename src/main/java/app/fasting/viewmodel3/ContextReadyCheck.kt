/*
 * Supplies a check that reads the application context, then returns true.
 */
package app.fasting.viewmodel3

import valtaria.weightloss.fastingtracker.yazio.base.FastingApp

class ContextReadyCheck : () -> Boolean {
    override fun invoke() = FastingApp.getInstance().applicationContext.let { true }
}
