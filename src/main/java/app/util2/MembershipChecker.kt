package app.util2

import android.content.Context
import app.prefs.AppSettings

/**
 * Whether the user has bought before (the purchase record), asked next to the live pro state as MealTrackerViewModel
 * asks AppSettings.hasPurchased || isPremium.
 */
object MembershipChecker {
    @JvmStatic
    fun isMember(context: Context): Boolean = AppSettings.hasPurchased(context)
}
