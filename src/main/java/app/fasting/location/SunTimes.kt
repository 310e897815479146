package app.fasting.location

/** Today's sunrise and sunset at the user's location, in millis; the sunrise/sunset plan uses them. */
class SunTimes(
    val sunRiseTimestamp: Long,
    val sunSetTimestamp: Long
) {
    // the day's light span as the quick-fast plan builders read it: it begins at sunrise and ends at sunset
    val dayStart: Long get() = sunRiseTimestamp
    val dayEnd: Long get() = sunSetTimestamp
}
