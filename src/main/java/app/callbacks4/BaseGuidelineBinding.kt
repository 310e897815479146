package app.callbacks4

/**
 * A callback with no target, by [kind]; 1: what MainActivity.setCalendarShown runs once the daily
 * tab's calendar is hidden: nothing is left to do then.
 */
class BaseGuidelineBinding(private val kind: Int) : () -> Unit {
    override fun invoke() = Unit
}
