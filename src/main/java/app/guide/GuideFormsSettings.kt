package app.guide

import android.content.Context
import app.fasting.prefs.FastingPrefs
import app.model.DayType
import app.model.MealTimeType
import app.prefs.AppSettings
import valtaria.weightloss.fastingtracker.yazio.base.FastingApp

// ActivityLevelFragment opened without arguments: once the main onboarding is done, the page is opened from the app
// (the other mode: no progress, no onboarding step tracking). JUDGEMENT.
val AppSettings.useAltMode: Boolean
    get() = isGuideMain

// CalorieGuideFragment's answer: the calorie-counting work position its view model (SingleChoiceViewModel2) restores;
// stored and its change time noted for the cloud restore (IntSettingSaver 1; the restore writes setCalCountWorkPosition)
var AppSettings.guideSavedPosition: Int
    get() = FastingPrefs.getInstance(FastingApp.instance).guideCalCountWorkPosition
    set(value) { app.prefs.IntSettingSaver(1, this).invoke(value) }

// GuideCategoryFragment's settings mode: the theme as its number (AppSettings.currentMode). JUDGEMENT.
fun AppSettings.getMode(): Int = currentMode()

// FirstMealFragment: the meal time stored for a day.
fun AppSettings.setMealTime(context: Context?, dayType: DayType?, type: MealTimeType, millis: Long) =
    saveMealTime(context!!, dayType!!, type, millis)

// FastingTimeFragment's plan fallback asks the meal-plan setup state (both branches read the plan from the meal times,
// as FastingPlanFragment does with getSetupState).
val AppSettings.fastingState: Int
    get() = mealPlanState

// GuideFragment2: the stored screen height.
fun FastingPrefs.getScreenHeight(): Int = screenHeight

// DietSelectionFragment opened from the settings stores the guide step it reached.
fun AppSettings.saveGuideStep(step: Int) = setGuideStep(step)
