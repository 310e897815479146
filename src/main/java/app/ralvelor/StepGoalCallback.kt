/*
 * Takes a weight entered in the dialog and records it with its unit under the date code of a
 * calendar built by CalendarHelper. It also saves the same value as the activity's target weight.
 */
package app.ralvelor

import app.fasting.viewmodel3.IndexedAction
import app.prefs.WeightRepository
import app.picker.WeightInputDialog2
import valtaria.weightloss.fastingtracker.yazio.page.mine.PersonalDataActivity
import app.model.WeightUnit
import app.util2.DateUtils.CalendarHelper

class StepGoalCallback(private val activity: PersonalDataActivity)  : WeightInputDialog2.ResultCallback {
    override fun onResult(value: Float, unit: WeightUnit) {
           val dateCode =  CalendarHelper.toDateCode(CalendarHelper.createCalendarDefault(null, 3))
            // The repository call is made before saveTargetWeight, and its completion lambda runs
            // IndexedAction(1).
            WeightRepository.getInstance(activity.applicationContext).addOrUpdateUserWeight(activity,dateCode ,value, unit,
                true, { IndexedAction(1)() }
            )

        activity.saveTargetWeight(value)
    }
}
