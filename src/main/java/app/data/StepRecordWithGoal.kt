package app.data

data class StepRecordWithGoal(
    var dailyGoal: Int,
    var stepInfo: StepsInfo?
)
