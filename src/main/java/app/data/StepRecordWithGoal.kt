package app.data

data class StepRecordWithGoal(
    @JvmField var dailyGoal: Int,
    @JvmField var stepInfo: StepsInfo
) {
    /** The day of the record. */
    val date: Long get() = stepInfo.time
}
