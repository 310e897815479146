/*
 * Re-queries the given day's steps unless the activity is finishing; a null argument throws, and
 * the exception is caught and printed.
 */
package app.flow

import valtaria.weightloss.fastingtracker.yazio.page.StepDetailActivity

fun StepDetailActivity.updateSteps(steps: Long?) {
    try {
        if (!isFinishing) {
            stepsHelper?.queryDay(steps!!)
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
