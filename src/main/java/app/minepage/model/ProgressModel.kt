package app.minepage.model

/** One day's bar in a week row of the step detail list. */
class ProgressModel {
    var time = 0L
    var steps = 0
    var dailyGoal = 0
    var weekdayName = ""
    @JvmField var selected = false
}
