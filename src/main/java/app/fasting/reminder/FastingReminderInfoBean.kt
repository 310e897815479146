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
)
