package app.interval

/**
 * The tuning of the drink reminders (ReminderManager), as fractions of the reminder interval:
 * a reminder closer than [offsetFactor] to the last notification is skipped; an in-app alert
 * needs [alertGapFactor] since the last one, may come at most [alertDelayFactor] late, and at
 * most [maxAlertCount] alerts are shown.
 */
class IntervalFactors(
    val offsetFactor: Double,
    val alertGapFactor: Double,
    val alertDelayFactor: Double,
    minAlertCount: Int,
    val maxAlertCount: Int,
    alertStep: Int,
    alertDelayMillis: Int,
    flags: Int,
) {
    /** Today's drink goal and intake (ml), as the water screen last saved them. */
    @JvmField
    var drinkGoal = 0

    @JvmField
    var drinkCount = 0
}
