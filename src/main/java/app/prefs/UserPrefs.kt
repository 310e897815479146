package app.prefs

import android.content.Context
import app.datastore.BooleanStore
import app.datastore.PrefsBase

/** What the start needs to know of the user: onboarding finished, the plan's start tapped, premium, the first fast. */
class UserPrefs private constructor(context: Context) : PrefsBase(context, "user_prefs") {

    var isOnboardingDone by BooleanStore("pb_onboarding_done", false, true)

    var isStartClicked by BooleanStore("pb_plan_start_clicked", false, true)

    /** Start of the earliest fast on record, 0 when none is. */
    fun getFirstRecordTime(): Long =
        FastingHistoryRepository.getInstance(context!!).histories.minOfOrNull { it.userStartTimestamp } ?: 0L

    companion object {
        @Volatile
        private var instance: UserPrefs? = null

        @JvmStatic
        fun getInstance(context: Context): UserPrefs = instance ?: synchronized(this) {
            instance ?: UserPrefs(context.applicationContext ?: context).also { instance = it }
        }

        @JvmStatic
        fun get(context: Context): UserPrefs = getInstance(context)

        @JvmStatic
        fun isPremiumUser(context: Context): Boolean = AppSettings.isPremium(context)
    }
}
