/*
 * Turns a chosen target weight into a daily calorie tracker. It picks a fasting speed, signs it by
 * comparing the target with the goal weight, writes both values into the given parameters, caches
 * the tracker in DataCache and then hands it to the callback.
 */
package app.foodmodel

import app.datacache.DataCache
import app.model.FastingSpeed
import app.prefs.AppSettings
import calorie.CalorieParams
import calorie.DailyCalorieTracker
import java.math.BigDecimal

/**
 * 热量计算后续回调，指定体重并且计算卡路里后再执行
 */
class CalorieCalculatorCallback(
    private val profile: FastingSpeed?,
    private val profileProvider: AppSettings,
    private val goalWeight: Float,
    private val originalParams: CalorieParams,
    private val heightInput: Float,
    private val recentWeight: BigDecimal?,
    private val isMale: Boolean,
    private val callback: (DailyCalorieTracker) -> Unit
) : (Float) -> Unit {
    override fun invoke(targetWeight: Float) {
        var speed: FastingSpeed?
        if (this.profile != null) {
            speed = this.profile
        } else {
            val fastingSpeed = this.profileProvider.fastingSpeed
            speed = fastingSpeed
        }
        var speedMultiplier = 1
        // A target above the goal weight flips the sign, so target 80 with goal 70 gives -1, while
        // an equal or lower target keeps +1.
        if (targetWeight > this.goalWeight) {
            speedMultiplier = -1
        }
        // Throws if both the given profile and the settings speed are null; a rate of 0.5 with
        // multiplier -1 gives -500.
        val weightChange = speed!!.rate * speedMultiplier * 1000.0f
        // This is the constructor's own params object, so the caller's instance sees both writes.
        val params = this.originalParams
        params.weightChange = weightChange
        params.targetWeight = targetWeight * 1000.0f
        val tracker = DailyCalorieTracker()
        tracker.params = params
        DataCache.calCalculator = tracker
        callback(tracker)
    }
}
