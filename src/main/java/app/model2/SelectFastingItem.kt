/*
 * Describes one selectable fasting plan with display texts already formatted, plus a helper that
 * turns a plan type into its fasting and eating hour counts.
 */
package app.model2

import android.text.SpannableString
import valtaria.weightloss.fastingtracker.yazio.data.enums.FastingPlanType

data class SelectFastingItem(
    val type: FastingPlanType,
    val fastingName: String,
    val fastingHours: String,
    val eatingWindowDes: SpannableString,
    val startFastingTime: String,
    val fatBurningTime: String,
    val breakTime: String,
    val selectStatus: Boolean = false
) {
    object FastingPlanHelper {
        /**
         * Returns the fasting part of the plan's split, e.g. QUICK_FAST_16_8 gives 16; any other
         * type counts as a full 24-hour fast.
         */
        fun getFastingHours(type: FastingPlanType): Int {
            return when (type) {
                FastingPlanType.QUICK_FAST_12_12 -> 12
                FastingPlanType.QUICK_FAST_14_10 -> 14
                FastingPlanType.QUICK_FAST_16_8 -> 16
                FastingPlanType.QUICK_FAST_18_6 -> 18
                FastingPlanType.QUICK_FAST_20_4 -> 20
                else -> 24
            }
        }

        /**
         * Matches getFastingHours so both add to 24 for the listed plans (16 + 8); other types get
         * 0, in line with their 24 fasting hours.
         */
        fun getEatingWindowHours(type: FastingPlanType): Int {
            return when (type) {
                FastingPlanType.QUICK_FAST_12_12 -> 12
                FastingPlanType.QUICK_FAST_14_10 -> 10
                FastingPlanType.QUICK_FAST_16_8 -> 8
                FastingPlanType.QUICK_FAST_18_6 -> 6
                FastingPlanType.QUICK_FAST_20_4 -> 4
                else -> 0
            }
        }
    }
}
