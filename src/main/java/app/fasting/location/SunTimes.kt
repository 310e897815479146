package app.fasting.location

/** Today's sunrise and sunset at the user's location, in millis; the sunrise/sunset plan uses them. */
class SunTimes(
    val sunRiseTimestamp: Long,
    val sunSetTimestamp: Long
)
