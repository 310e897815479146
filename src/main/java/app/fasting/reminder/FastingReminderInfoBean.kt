/*
 * Carries the fasting snapshot that each reminder strategy tests in shouldShow and turns into a
 * trigger time in computeNextTime. All times are epoch milliseconds, compared against
 * System.currentTimeMillis().
 */
package app.fasting.reminder

import app.fasting.state.FastingState
import valtaria.weightloss.fastingtracker.yazio.data.enums.FastingPlanType

data class FastingReminderInfoBean(
    val fastingProcessingState: FastingState,
    val fastingPlanType: FastingPlanType,
    val fastingStartTime: Long,
    val fastingEndTime: Long,
    val userSetReminder: Boolean,
    val userSetReminderTime: Long
) {
    // the reminder strategies read the same values under these names
    val processingState: FastingState get() = fastingProcessingState
    val planType: FastingPlanType get() = fastingPlanType
    val startTime: Long get() = fastingStartTime
    val endTime: Long get() = fastingEndTime
}
