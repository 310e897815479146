package app.model

import valtaria.weightloss.fastingtracker.yazio.R
import valtaria.weightloss.fastingtracker.yazio.data.enums.FastingPlanType

/**
 * The quick fasts the plan lists offer, each with its plan type and its fasting and eating hours
 * a day. The circadian (sunrise to sunset) and custom plans have no fixed hours (0: their plan's
 * periods give them) and their own titles; the others are named by their hours.
 */
enum class FastingPlanState(
    val planType: FastingPlanType,
    val fastingHours: Int,
    val eatingHours: Int,
    val titleRes: Int
) {
    PLAN_12_12(FastingPlanType.QUICK_FAST_12_12, 12, 12, R.string.fasting_plan_n_hours),
    PLAN_14_10(FastingPlanType.QUICK_FAST_14_10, 14, 10, R.string.fasting_plan_n_hours),
    PLAN_16_8(FastingPlanType.QUICK_FAST_16_8, 16, 8, R.string.fasting_plan_n_hours),
    PLAN_18_6(FastingPlanType.QUICK_FAST_18_6, 18, 6, R.string.fasting_plan_n_hours),
    PLAN_20_4(FastingPlanType.QUICK_FAST_20_4, 20, 4, R.string.fasting_plan_n_hours),
    CIRCADIAN(FastingPlanType.QUICK_FAST_CIRCADIAN, 0, 0, R.string.quick_fast_state_circadian_title),
    CUSTOM(FastingPlanType.QUICK_FAST_CUSTOM, 0, 0, R.string.quick_fast_state_custom_title);

    // What the plan cards show besides the title. No icon, colours or further lines are given for the
    // quick fasts, so each is 0: no image, no extra line, a transparent colour.
    @JvmField val iconRes = 0
    @JvmField val unitRes = 0
    @JvmField val durationRes = 0
    @JvmField val subtitleRes = 0
    @JvmField val textColor = 0
    @JvmField val backgroundColor = 0
    @JvmField val tintColor = 0

    // the plan list card reads the same values under these names
    val iconResId: Int get() = iconRes
    val textResId: Int get() = titleRes
    val labelResId: Int get() = unitRes
}
