/*
 * Holds one goal-speed option (a FastingSpeed, a selection flag that can change in place, and
 * whether the goal is to gain weight), with a helper that turns a speed into its localized label.
 * The helper chooses the string by the enum constant's ordinal. For ordinals 0, 2, 4 and 6 it also
 * uses isGainWeight to pick the wording. It reads the label through the given Context.
 */
package app.model2

import android.content.Context
import app.model.FastingSpeed
import valtaria.weightloss.fastingtracker.yazio.R

data class GoalSpeedItem(
    val type: FastingSpeed,
    var selectStatus: Boolean,
    val isGainWeight: Boolean
) {
    /**
     * Stateless helper: the result depends only on its three arguments and the app's string
     * resources.
     */
    object GoalSpeedTextHelper {
        fun getTypeLabel(
            context: Context,
            type: FastingSpeed,
            isGainWeight: Boolean
        ): String {
            // Some speeds have a separate label when the goal is to gain weight
            return when (type.ordinal) {
                // Branches key on the constant's declaration position, not its name, so reordering
                // or inserting FastingSpeed constants changes which label each speed gets; e.g.
                // the first declared constant always gets one of the leanest strings.
                0 -> {
                    if (isGainWeight) {
                        context.getString(R.string.goal_speed_label_weight_leanest_gain)
                    } else {
                        context.getString(R.string.goal_speed_label_weight_leanest)
                    }
                }

                // Ordinals 1, 3, 5, 7 and 8 return the same string whether or not isGainWeight is
                // set.
                1 -> {
                    context.getString(R.string.goal_speed_label_weight_lean)
                }

                2 -> {
                    if (isGainWeight) {
                        context.getString(R.string.goal_speed_label_weight_consistent_gain)
                    } else {
                        context.getString(R.string.goal_speed_label_weight_consistent)
                    }
                }

                3 -> {
                    context.getString(R.string.goal_speed_label_weight_fast)
                }

                4 -> {
                    if (isGainWeight) {
                        context.getString(R.string.goal_speed_label_weight_slow_gain)
                    } else {
                        context.getString(R.string.goal_speed_label_weight_slow)
                    }
                }

                5 -> {
                    context.getString(R.string.goal_speed_label_weight_easy)
                }

                6 -> {
                    if (isGainWeight) {
                        context.getString(R.string.goal_speed_label_weight_hard_gain)
                    } else {
                        context.getString(R.string.goal_speed_label_weight_hard)
                    }
                }

                7 -> {
                    context.getString(R.string.goal_speed_label_weight_moderate)
                }

                // Ordinal 8 is the highest handled; any later constant reaches the else branch and
                // throws instead of returning a label.
                8 -> {
                    context.getString(R.string.goal_speed_label_weight_skip)
                }

                else -> throw NoWhenBranchMatchedException()
            }
        }
    }
}
