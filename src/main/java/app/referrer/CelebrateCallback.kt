package app.referrer

/** Creates the attribution reporter that [AppTracker] holds lazily. */
class CelebrateCallback(val kind: Int) : () -> AttributionReporter {
    override fun invoke(): AttributionReporter = AttributionReporter()
}
