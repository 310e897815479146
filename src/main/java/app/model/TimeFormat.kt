package app.model

import java.util.Locale

/** The clock the user wants times in; the preferences keep its name, DEFAULT follows the system. */
enum class TimeFormat {
    DEFAULT, TWELVE_HOUR, HOUR_24;

    companion object {
        // The cloud restore's names (GoogleFitHandler 0, as FitState): the restored 24-hour switch on or off.
        @JvmField val ENABLED = HOUR_24
        @JvmField val DISABLED = TWELVE_HOUR

        /** A duration as hours:minutes:seconds, e.g. 16:05:09. */
        @JvmStatic
        fun formatDuration(millis: Long): String {
            val seconds = (if (millis < 0) 0 else millis) / 1000
            return String.format(Locale.ENGLISH, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60)
        }
    }
}
