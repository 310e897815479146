package app.model

/**
 * The reminder a settings page asked the notification/alarm permission for; kept across the trip to the system
 * settings (`value` goes into the saved state). The other spellings name the same switches.
 */
enum class NotificationType(@JvmField val value: Int) {
    ONE_HOUR_BEFORE_START(0),
    START_FASTING(1),
    HALFWAY_THROUGH(2),
    END_FASTING(3),
    ONE_HOUR_BEFORE_END(4),
    WATER(5),
    NOTIFICATION_BAR(6);

    val code: Int get() = value

    companion object {
        // NotificationsActivity's midday/afternoon switches show the end-fasting and one-hour-before-end reminders.
        @JvmField val MIDDAY_REMINDER = END_FASTING
        @JvmField val AFTERNOON_REMINDER = ONE_HOUR_BEFORE_END
        @JvmField val ALARM = WATER
        @JvmField val SPLIT_FASTING = NOTIFICATION_BAR

        @JvmStatic
        fun fromValue(value: Int): NotificationType? = entries.firstOrNull { it.value == value }

        @JvmStatic
        fun fromCode(code: Int): NotificationType? = fromValue(code)
    }
}
