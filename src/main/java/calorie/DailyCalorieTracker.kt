/*
 * Gives a day's calorie goal, taken from the custom preference or estimated from the profile's
 * weights, weekly change, age, height, sex and activity level, and records it as a meal item
 * inserted in the background. The profile must be set first; params, plan, calories and
 * getTargetKcal all route to it or to computeDayCalories.
 */
package calorie

import app.fasting.prefs.FastingPrefs
import app.data.MealItem
import app.foodmodel.DayCalorieCache
import app.foodmodel.InsertDayCalIfNeed
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.util2.LogPrinter.log as logDebug
import app.util2.LogPrinter.debug as printLog
import app.prefs.AppSettings
import app.text.StringDecoder
import app.util2.FormatConfig
import valtaria.weightloss.fastingtracker.yazio.base.FastingApp
import kotlin.math.ceil
import user.Gender

class DailyCalorieTracker {
    
    /**
     * Reading it unset throws; computeDayCalories also caches the derived age on it.
     */
    lateinit var profile: CalorieProfile

    // The same profile and goal under the names other callers use
    var params: CalorieProfile
        get() = profile
        set(value) { profile = value }
    val plan: CalorieProfile
        get() = profile

    fun calories(forceRecalculate: Boolean): Double = computeDayCalories(forceRecalculate)

    fun getTargetKcal(forceRecalculate: Boolean): Float = computeDayCalories(forceRecalculate).toFloat()
    
    /**
     * Compute a day's calorie goal. The custom goal from the preferences is used
     * unless [forceRecalculate] is set or no goal is set; otherwise it is derived
     * from the user's profile. The result is recorded as the day's calorie entry.
     */
    fun computeDayCalories(forceRecalculate: Boolean): Double {
        val settings = FastingPrefs.getInstance(FastingApp.getInstance())
        val calories: Double
        // A custom goal of zero or less falls through to the estimate.
        if (!forceRecalculate && settings.isCustomCalorieGoal() && settings.customCalorieGoal() > 0) {
            calories = settings.customCalorieGoal().toDouble()
        } else {
            val current = profile
            // With weight 80000, target 70000 and weeklyChange 500 this is 140 days; a zero
            // weeklyChange yields an infinite or NaN quotient, which toInt maps to Int.MAX_VALUE
            // or 0.
            val days = ceil(
                (current.weight - current.targetWeight) / current.weeklyChange * 7.0
            ).toInt()
            val weight = current.weight
            
            // A target at or above the weight leaves no deficit; the example gives 10000 × 7 / 140
            // / 7 ≈ 71.4 per day, about 551 kcal after × 3500 / 453.59237.
            val dailyChange = (if (days <= 0) 0.0
            else (weight - current.targetWeight) * 7.0 / days) / 7.0
            
            // Days between birth and reference date over 365.25, computed once and kept on the
            // profile.
            if (current.age == null) {
                current.age = Math.round(
                    (current.referenceDate.time - current.birthDate.time) / 8.64E7f
                ) / 365.25
            }
            val age = current.age!!
            
            val tdeeLevel = current.tdeeLevel
            val app = FastingApp.instance()
            // The tdeeLevel factor survives only for installs below version code 47 with the
            // legacy preference and no migration flag.
            val keepLegacyFactor = AppSettings.get(app).installVersionCode() < 47L &&
                FastingPrefs.getInstance(app).keepLegacyActivityFactor
            val factorMigrated = FastingPrefs.getInstance(app).isActivityFactorMigrated()
            var activityFactor = tdeeLevel.factor
            
            // Activity coefficients differ between men and women
            if (!keepLegacyFactor || factorMigrated) {
                // This sex comes from preferences, not the profile's isMale used below; ordinals
                // beyond 3 keep tdeeLevel.factor.
                val male = FastingPrefs.getInstance(FastingApp.getInstance()).gender() == Gender.MALE.code
                when (tdeeLevel.ordinal) {
                    0 -> activityFactor = 1.0
                    1 -> activityFactor = if (male) 1.11 else 1.12
                    2 -> activityFactor = if (male) 1.25 else 1.27
                    3 -> activityFactor = if (male) 1.48 else 1.45
                }
            }
            
            val weightKg = weight / 1000.0
            val heightM  = current.height / 1000.0
            val ageTerm: Double
            val weightTerm: Double
            val heightFactor: Double
            if (current.isMale) {
                ageTerm = 662.0 - age * 9.53
                weightTerm = weightKg * 15.91
                heightFactor = 539.6
            } else {
                ageTerm = 354.0 - age * 6.91
                weightTerm = weightKg * 9.36
                heightFactor = 726.0
            }
            
            // Energy requirement less the daily deficit (3500 kcal per pound) needed to reach the target weight
            calories = Math.round((heightM * heightFactor + weightTerm) * activityFactor + ageTerm) -
                dailyChange * 3500.0 / 453.59237 + 0.0
        }
        
        val dayCal = DayCalorieCache.instance
        val stamped = calories.toFloat()
        val now = System.currentTimeMillis()
        val item = MealItem().apply {
            endTime = now
            amount = stamped
            updateTime = now
        }
        printLog("insertDayCalIfNeed dayCal:$stamped")
        
        // The insert is not awaited, so the goal is returned before it is stored.
        CoroutineScope(Dispatchers.IO).launch {
            InsertDayCalIfNeed(item)()
        }
        
        logDebug("", StringDecoder.decode("", "") + calories)
        
        return calories
    }
}
