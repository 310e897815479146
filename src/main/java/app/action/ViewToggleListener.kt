/*
 * Toggle handler that keeps the checked state in the static DailyHomeViewModel.showTutorial flag
 * and logs an event only when the state actually flips. It then republishes the home data with the
 * new flag. The flip checks compare against the old flag, so they must run before the flag is
 * overwritten.
 */
package app.action

import android.view.View
import androidx.lifecycle.MutableLiveData
import app.analytics3.AnalyticsLogger
import app.model.CalorieCounterData
import app.lambda.DailyHomeViewModel
import app.text.StringDecoder

class ViewToggleListener(private val owner: DailyHomeViewModel) : (Boolean, View) -> Unit {

    override fun invoke(checked: Boolean, view: View) {
        if (checked && !DailyHomeViewModel.showTutorial) {
            AnalyticsLogger.logItemEvent(StringDecoder.decode("", ""))
        }
        else if (!checked && DailyHomeViewModel.showTutorial) {
            AnalyticsLogger.logItemEvent(StringDecoder.decode("", ""))
        }
        val dailyHomeViewModel = this.owner
        DailyHomeViewModel.showTutorial = checked
        val mutableLiveData: MutableLiveData<CalorieCounterData?> = dailyHomeViewModel.homeData
        var calorieCounterData = mutableLiveData.value
        // Starts from an empty CalorieCounterData when nothing has been posted yet, so a toggle
        // always publishes a value.
        if (calorieCounterData == null) {
            calorieCounterData = CalorieCounterData()
        }
        calorieCounterData.showTutorial = checked
        DailyHomeViewModel.applyCardRadius(calorieCounterData.calculateInput, checked)
        // postValue hands the update to the main thread, so observers see it later rather than
        // inside this call.
        mutableLiveData.postValue(calorieCounterData)
    }
}
