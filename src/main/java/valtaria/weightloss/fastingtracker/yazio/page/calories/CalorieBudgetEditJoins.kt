package valtaria.weightloss.fastingtracker.yazio.page.calories

import androidx.lifecycle.MutableLiveData
import app.fasting.prefs.FastingPrefs
import app.model.TimeFormat
import app.prefs.WeightRepository
import app.selnozo.WeightViewModel
import valtaria.weightloss.fastingtracker.yazio.base.FastingApp

// What the calorie budget page (CalorieBudgetEditActivity) reads under its own names.

/** The time row's choices: the clock names the preferences keep (no text is given for them). */
fun TimeFormat.Companion.options(): List<String> = TimeFormat.values().map { it.name }

/** The clock the user has now, under the name the time row lists it. */
val WeightViewModel.timeFormat: MutableLiveData<String>
    get() = MutableLiveData(FastingPrefs.getInstance(FastingApp.getInstance()).getUserTimeFormat2().name)

/**
 * The body-data row: the latest weight is read again (getRecentWeight(useDefault, toPounds)); [done] then hears whether
 * one was found (ActionDispatcher 2 works the page's figures out again).
 */
fun WeightRepository.requestAuthorization(useDefault: Boolean, toPounds: Boolean, done: (Any?) -> Any?) =
    getRecentWeight(useDefault, toPounds) { done(it != null) }
