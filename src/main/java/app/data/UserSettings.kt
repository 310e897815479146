package app.data

import android.content.Context
import app.fasting.prefs.FastingPrefs
import app.prefs.AppSettings

/**
 * The user's birthday as the birthday picker reads and stores it: the picker hands over a yyyyMMdd date code
 * (AppSettings.setDate), reads the stored birthday back in millis, and logs the stored age range.
 */
class UserSettings private constructor(private val context: Context) {

    fun setBirthday(dateCode: Long, changed: Boolean) = AppSettings.getInstance(context).setDate(dateCode, changed)

    val birthday: Long
        get() = AppSettings.getInstance(context).birthday

    val ageRange: Int
        get() = FastingPrefs.getInstance(context).userBirthdayRange

    companion object {
        @JvmStatic
        fun getInstance(context: Context): UserSettings = UserSettings(context.applicationContext ?: context)
    }
}
