/*
 * Builds a FastingPlan holding one FASTING period from a plan type and a start time in epoch
 * milliseconds. createPlan dispatches on the type. The circadian case derives its window from the
 * day range cached by LocationRequester. Each fixed-ratio type adds a CalendarHelper.toMillis
 * duration to the start, and the custom type and any other type fall to createCustomPlan. Every
 * branch then copies the period's start and end onto the plan, so the plan's span always equals
 * its only period.
 */
package app.datacache

import android.content.Context
import app.data.FastingPeriod
import app.data.FastingPlan
import app.util2.DateUtils.CalendarHelper
import valtaria.weightloss.fastingtracker.yazio.data.enums.FastingPlanType
import java.util.Calendar
import app.fasting.location.LocationRequester
import app.fasting.FastingPhase

object PlanFactory {
    fun createPlan(context: Context, fastingPlanType: FastingPlanType, startMillis: Long): FastingPlan {
        return when (fastingPlanType) {
            FastingPlanType.QUICK_FAST_CIRCADIAN -> {
                FastingPlan(FastingPlanType.QUICK_FAST_CIRCADIAN).apply {
                    periods = ArrayList(1)
                    val range = LocationRequester.getCachedTimeRange()
                    val firstPeriod = FastingPeriod(FastingPhase.FASTING).apply {
                        // Fasting cannot begin before the cached dayEnd, so the later of
                        // startMillis and dayEnd is used. For example, with dayStart 06:00, dayEnd
                        // 20:00 and a start of 21:00, the period starts at 21:00.
                        startTimestamp = if (startMillis > range.dayEnd) startMillis else range.dayEnd
                        // The end is dayStart plus one calendar day through Calendar in the
                        // default time zone, so a daylight-saving change gives a 23 or 25 hour gap
                        // rather than a fixed 24. With the numbers above, the end is 06:00
                        // tomorrow.
                        endTimestamp = Calendar.getInstance().also { it.timeInMillis = range.dayStart }
                            .also { it.add(Calendar.DAY_OF_YEAR, 1) }.timeInMillis
                        // If the caller's start is already past that end, for example 07:00
                        // tomorrow, the whole window moves on one day: it starts at tomorrow's
                        // 20:00 and ends at 06:00 the day after. The test compares against
                        // startMillis, not against the start chosen above.
                        if (endTimestamp < startMillis) {
                            startTimestamp = Calendar.getInstance().also { it.timeInMillis = range.dayEnd }
                                .also { it.add(Calendar.DAY_OF_YEAR, 1) }.timeInMillis
                            endTimestamp = Calendar.getInstance().also { it.timeInMillis = range.dayStart }
                                .also { it.add(Calendar.DAY_OF_YEAR, 2) }.timeInMillis
                        }
                    }
                    // The plan bounds are read from the period after any shift, so they match the
                    // final window.
                    this.periods.add(firstPeriod)
                    this.startTimestamp = firstPeriod.startTimestamp
                    this.endTimestamp = firstPeriod.endTimestamp
                }
            }
            // Each fixed type passes the fasting hours from its type name as the first argument to
            // CalendarHelper.toMillis and adds the result to startMillis. The start is kept
            // exactly as given, with no clamping to the cached day range.
            FastingPlanType.QUICK_FAST_12_12 -> FastingPlan(FastingPlanType.QUICK_FAST_12_12).apply {
                periods = ArrayList(1)
                val firstPeriod = FastingPeriod(FastingPhase.FASTING).apply {
                    startTimestamp = startMillis
                    endTimestamp = startMillis + CalendarHelper.toMillis(12, 0, 5)
                }
                periods.add(firstPeriod)
                this.startTimestamp = startMillis
                this.endTimestamp = firstPeriod.endTimestamp
            }
            FastingPlanType.QUICK_FAST_14_10 -> FastingPlan(FastingPlanType.QUICK_FAST_14_10).apply {
                periods = ArrayList(1)
                val firstPeriod = FastingPeriod(FastingPhase.FASTING).apply {
                    startTimestamp = startMillis
                    endTimestamp = startMillis + CalendarHelper.toMillis(14, 0, 5)
                }
                periods.add(firstPeriod)
                this.startTimestamp = startMillis
                this.endTimestamp = firstPeriod.endTimestamp
            }
            FastingPlanType.QUICK_FAST_16_8 -> FastingPlan(FastingPlanType.QUICK_FAST_16_8).apply {
                periods = ArrayList(1)
                val firstPeriod = FastingPeriod(FastingPhase.FASTING).apply {
                    startTimestamp = startMillis
                    endTimestamp = startMillis + CalendarHelper.toMillis(16, 0, 5)
                }
                periods.add(firstPeriod)
                this.startTimestamp = startMillis
                this.endTimestamp = firstPeriod.endTimestamp
            }
            FastingPlanType.QUICK_FAST_18_6 -> FastingPlan(FastingPlanType.QUICK_FAST_18_6).apply {
                periods = ArrayList(1)
                val firstPeriod = FastingPeriod(FastingPhase.FASTING).apply {
                    startTimestamp = startMillis
                    endTimestamp = startMillis + CalendarHelper.toMillis(18, 0, 5)
                }
                periods.add(firstPeriod)
                this.startTimestamp = startMillis
                this.endTimestamp = firstPeriod.endTimestamp
            }
            FastingPlanType.QUICK_FAST_20_4 -> FastingPlan(FastingPlanType.QUICK_FAST_20_4).apply {
                periods = ArrayList(1)
                val firstPeriod = FastingPeriod(FastingPhase.FASTING).apply {
                    startTimestamp = startMillis
                    endTimestamp = startMillis + CalendarHelper.toMillis(20, 0, 5)
                }
                periods.add(firstPeriod)
                this.startTimestamp = startMillis
                this.endTimestamp = firstPeriod.endTimestamp
            }
            // An unrecognised type also ends up here, so the returned plan is typed
            // QUICK_FAST_CUSTOM rather than the type that was passed in.
            FastingPlanType.QUICK_FAST_CUSTOM -> {
                createCustomPlan(startMillis)
            }
            else -> {
                createCustomPlan(startMillis)
            }
        }
    }

    /**
     * Serves both the custom branch and the fallback. The start is used as given with no day-range
     * adjustment, and the resulting plan type is always QUICK_FAST_CUSTOM.
     */
    fun createCustomPlan(startMillis: Long): FastingPlan {
        return FastingPlan(FastingPlanType.QUICK_FAST_CUSTOM).apply {
            // A capacity of one fits the single period added below; the list can still grow if
            // more periods are added to it later.
            periods = ArrayList(1)
            val firstPeriod = FastingPeriod(FastingPhase.FASTING).apply {
                startTimestamp = startMillis
                endTimestamp = startMillis + CalendarHelper.toMillis(0, 0, 6)
            }
            periods.add(firstPeriod)
            this.startTimestamp = startMillis
            this.endTimestamp = firstPeriod.endTimestamp
        }
    }
}
