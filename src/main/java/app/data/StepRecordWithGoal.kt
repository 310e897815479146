package app.data

data class StepRecordWithGoal(
    @JvmField var dailyGoal: Int,
    @JvmField var stepInfo: StepsInfo
) {
    /** The day of the record. */
    val date: Long get() = stepInfo.time

    // the names the step cache readers use
    val record: StepsInfo get() = stepInfo
    val goal: Int get() = dailyGoal
}
