package app.text

/** Told the day the user picked in the week calendar of the daily tab. */
fun interface TimestampUpdater {
    fun updateTimestamp(timestamp: Long)
}
