package app.util

import java.util.Random

/** The random source the fasting reminders pick their title and message variants with. */
object ConfigHolder {
    @JvmField
    val shared = Random()
}
