/*
 * Publishes the stored calorie budget as badge text when the view binds, and on start clears the
 * budget-set flag if a custom calorie goal is on but the budget is zero or below.
 */
package app.fasting.viewmodel

import androidx.lifecycle.MutableLiveData

import app.prefs.AppSettings
import app.fasting.prefs.FastingPrefs

import valtaria.weightloss.fastingtracker.yazio.base.BaseViewModel
import valtaria.weightloss.fastingtracker.yazio.base.FastingApp

class CounterViewModel : BaseViewModel() {
    val settings = AppSettings.getInstance(FastingApp.getInstance())
    @JvmField val badgeText = MutableLiveData<String>("")
    val isActive = MutableLiveData<Boolean>(false)

    override fun onViewBound() {
        // A zero or negative budget leaves the badge at its empty initial text.
        if (settings.calorieBudget > 0) {
            badgeText.value = settings.calorieBudget.toString()
        }
    }

    override fun onStart2() {
        // Clear the pending flag once nothing is left to count
        if (FastingPrefs.getInstance(FastingApp.getInstance()).isCustomCalorieGoal() && settings.calorieBudget <= 0) {
            settings.setBudgetSet(false)
        }
    }
}
