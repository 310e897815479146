package app.datacache

import kotlin.random.Random
import app.fasting.model.DetailModel
import app.model.FastingPlanState
import app.common.FeatureFlags
import app.fasting.location.LocationRequester
import android.content.Context
import app.data.FastingPlan
import app.datacache.MealTimes.MealTimeStore
import app.prefs.AppSettings
import app.prefs.FastingHistoryRepository
import app.prefs.FastingPlanManager
import valtaria.weightloss.fastingtracker.yazio.base.FastingApp
import valtaria.weightloss.fastingtracker.yazio.data.enums.FastingPlanType
import java.math.BigDecimal

object QuickFastPlans {

    /**
     * Get quick fast items grouped by section
     *
     * @return quick fast items
     */
    fun getQuickFastItems(context: FastingApp): HashMap<Int, ArrayList<DetailModel>> {
        val contentMap: HashMap<Int, ArrayList<DetailModel>> = HashMap()

        val isRecommended = FastingPlanManager.getInstance(context).run {
            when {
                isActive -> plan.planType
                isRunning -> FastingHistoryRepository.getInstance(context).latestPlanType
                else -> getSelectedFastingPlanType(context)
            }
        } ?: getSelectedFastingPlanType(context)

        // related quick fasts of the current plan first, then all remaining ones
        val recommend = java.util.ArrayList<FastingPlanState>()
        val recommendedTypes = getRelatedQuickFasts(isRecommended)
        recommend.addAll(recommendedTypes)
        for (value in FastingPlanState.values()) {
            if (recommend.contains(value)) continue
            recommend.add(value)
        }
        contentMap[3] = java.util.ArrayList<DetailModel>().apply {
            recommend.forEach {
                this.add(DetailModel(1, "", it))
            }
        }

        contentMap[4] = java.util.ArrayList<DetailModel>().apply {
            this.add(DetailModel(1, "", FastingPlanState.PLAN_12_12))
            this.add(DetailModel(1, "", FastingPlanState.PLAN_14_10))
            this.add(DetailModel(1, "", FastingPlanState.CIRCADIAN))
        }

        contentMap[5] = java.util.ArrayList<DetailModel>().apply {
            this.add(DetailModel(1, "", FastingPlanState.PLAN_16_8))
            this.add(DetailModel(1, "", FastingPlanState.PLAN_18_6))
        }

        contentMap[6] = java.util.ArrayList<DetailModel>().apply {
            this.add(DetailModel(1, "", FastingPlanState.PLAN_20_4))
        }

        return contentMap
    }

    fun getRandomIconIds(): java.util.ArrayList<Int> {
        val icons = listOf(
            2131231276,
            2131231277,
            2131231278,
            2131231279,
            2131231280,
            2131231281
        )

        val icon = java.util.ArrayList<Int>()
        while (true) {
            val first = icons[Math.floor(Math.random() * icons.size).toInt()]
            if (!icon.contains(first)) {
                icon.add(first)
            }
            if (icon.size >= 3) {
                break
            }
        }

        return icon
    }

    /**
     * Map plan type to quick fasts
     *
     * @param fastingPlanType plan type to select
     * @return alias for quickfast
     */
    fun toQuickFast(fastingPlanType: FastingPlanType): FastingPlanState {
        return when (fastingPlanType) {
            FastingPlanType.QUICK_FAST_12_12 -> FastingPlanState.PLAN_12_12
            FastingPlanType.QUICK_FAST_14_10 -> FastingPlanState.PLAN_14_10
            FastingPlanType.QUICK_FAST_16_8 -> FastingPlanState.PLAN_16_8
            FastingPlanType.QUICK_FAST_18_6 -> FastingPlanState.PLAN_18_6
            FastingPlanType.QUICK_FAST_20_4 -> FastingPlanState.PLAN_20_4
            FastingPlanType.QUICK_FAST_CIRCADIAN -> FastingPlanState.CIRCADIAN
            FastingPlanType.QUICK_FAST_CUSTOM -> FastingPlanState.CUSTOM
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Retrieve selected plantype of fasting, falling back to the stored plan type on failure
     *
     * @param context context to get selected plantype
     * @return selected plantype
     */
    fun getSelectedPlanTypeSafe(context: Context): FastingPlanType = try {
        getSelectedFastingPlanType(context)
    } catch (e: Exception) {
        MealTimeStore.getPlanType(context)
    }

    /**
     * Retrieve selected plantype for fasting
     *
     * @param context context to get selected plan type
     * @return selected plan type
     */
    fun getSelectedFastingPlanType(context: Context): FastingPlanType {
        val appSettings = AppSettings.getInstance(context)
        val planType = AppSettings.getInstance(context).getSelectedPlanType()
        return when {
            !planType.isNullOrEmpty() -> FastingPlanType.valueOf(planType)
            // (the plan-mode branch gave the same as else; its store, getPlanMode, is unknown)
            // appSettings.getPlanMode() == 0 -> MealTimeStore.getPlanType(context)
            else -> MealTimeStore.getPlanType(context)
        }
    }

    /**
     * Retrieve label for quickfast type
     *
     * @param context context to retrieve quickfast label
     * @param quickFastsType quickfast type to get label
     * @return label for quickfast type
     */
    fun getQuickFastLabel(context: Context, quickFastsType: FastingPlanState): String {
        return when (quickFastsType) {
            FastingPlanState.CIRCADIAN -> context.getString(2131886386)
            FastingPlanState.CUSTOM -> context.getString(2131886446)
            else -> "${quickFastsType.fastingHours}:${quickFastsType.eatingHours}"
        }
    }

    /**
     * Retrieve the quick fasts related to a plan type, the matching quick fast first
     *
     * @param quickFastsType plan type to look up
     * @return related quick fasts
     */
    fun getRelatedQuickFasts(quickFastsType: FastingPlanType): ArrayList<FastingPlanState> {
        val type = when (quickFastsType) {
            FastingPlanType.QUICK_FAST_12_12 -> FastingPlanState.PLAN_12_12
            FastingPlanType.QUICK_FAST_14_10 -> FastingPlanState.PLAN_14_10
            FastingPlanType.QUICK_FAST_16_8 -> FastingPlanState.PLAN_16_8
            FastingPlanType.QUICK_FAST_18_6 -> FastingPlanState.PLAN_18_6
            FastingPlanType.QUICK_FAST_20_4 -> FastingPlanState.PLAN_20_4
            FastingPlanType.QUICK_FAST_CIRCADIAN -> FastingPlanState.CIRCADIAN
            FastingPlanType.QUICK_FAST_CUSTOM -> FastingPlanState.CUSTOM
            else -> throw NoWhenBranchMatchedException()
        }
        return getAlternativeQuickFasts(type).apply {
            this.add(0, type)
        }
    }

    fun getAlternativeQuickFasts(quickFastsType: FastingPlanState): ArrayList<FastingPlanState> {
        return java.util.ArrayList<FastingPlanState>().apply {
            when (quickFastsType) {
                FastingPlanState.PLAN_12_12, FastingPlanState.PLAN_14_10 -> {
                    this.add(FastingPlanState.PLAN_16_8)
                    this.add(FastingPlanState.CIRCADIAN)
                }
                FastingPlanState.PLAN_16_8 -> {
                    this.add(FastingPlanState.PLAN_18_6)
                    this.add(FastingPlanState.PLAN_20_4)
                }
                FastingPlanState.PLAN_18_6, FastingPlanState.PLAN_20_4 -> {
                    this.add(FastingPlanState.CIRCADIAN)
                    this.add(FastingPlanState.CUSTOM)
                }
                FastingPlanState.CIRCADIAN -> {
                    this.add(FastingPlanState.PLAN_14_10)
                    this.add(FastingPlanState.PLAN_16_8)
                }
                FastingPlanState.CUSTOM -> {
                    this.add(FastingPlanState.CIRCADIAN)
                    this.add(FastingPlanState.PLAN_16_8)
                }
            }
        }
    }

    /**
     * Retrieve a random value within the range of the given plan type
     *
     * @param fastingPlanType plan type to verify
     * @return random value between the lower and upper bound of the plan type
     */
    fun getPlanGoalMillis(fastingPlanType: FastingPlanType): Int {
        var best: Int
        var worst: Int

        when (fastingPlanType) {
            FastingPlanType.QUICK_FAST_14_10 -> {
                worst = 400000
                best = 700000
            }
            FastingPlanType.QUICK_FAST_12_12 -> {
                worst = 400000
                best = 500000
            }
            FastingPlanType.QUICK_FAST_18_6 -> {
                worst = 800000
                best = 900000
            }
            FastingPlanType.QUICK_FAST_20_4 -> {
                worst = 300000
                best = 400000
            }
            FastingPlanType.QUICK_FAST_CIRCADIAN -> {
                worst = 400000
                best = 800000
            }
            FastingPlanType.QUICK_FAST_16_8, FastingPlanType.QUICK_FAST_CUSTOM -> {
                worst = 800000
                best = 999999
            }
            else -> throw NoWhenBranchMatchedException()
        }

        return worst + Random.nextInt(best - worst)
    }

    /**
     * Retrieve progress hours for plan
     *
     * @param fastingPlanVo plan to calculate progress hours
     * @return progress hours for plan
     */
    fun getPlanProgressHours(fastingPlanVo: FastingPlan): Float {
        val planType = fastingPlanVo.planType
        val progressHours = when (planType) {
            FastingPlanType.QUICK_FAST_CIRCADIAN -> {
                val endTime = fastingPlanVo.latestEndTimestamp
                val startTime = fastingPlanVo.periods.filter {
                    FeatureFlags.isFastingPhase(it.periodType)
                }.fold(Long.MAX_VALUE) { acc, period ->
                    if (period.startTimestamp < acc) period.startTimestamp
                    else acc
                }.let { start ->
                    if (start == Long.MAX_VALUE) fastingPlanVo.startTimestamp else start
                }
                var hours = (endTime - startTime) / 3.6E06
                if (hours <= 0.0) {
                    // fall back to a full day minus the cached day range
                    val srt = LocationRequester.getCachedTimeRange()
                    hours = (86400000L - (srt.dayEnd - srt.dayStart)) / 3.6E06
                }
                hours
            }
            FastingPlanType.QUICK_FAST_CUSTOM -> -1.0
            else -> toQuickFast(fastingPlanVo.planType).fastingHours.toDouble()
        }

        return BigDecimal(progressHours).setScale(2, BigDecimal.ROUND_HALF_UP).toFloat()
    }
}
