package app.util2

import android.content.Context
import app.fasting.prefs.FastingPrefs

/** Who may be offered the free premium period that [TrialGate] hands out. */
object PromoChecker {

    /** A user who has bought before gets no free period. */
    fun isBlocked(context: Context): Boolean =
        FastingPrefs.getInstance(context.applicationContext).hasPurchaseRecord

    /** The period can be offered once: not blocked, an install time known and no period given yet. */
    fun canShow(context: Context): Boolean {
        val prefs = FastingPrefs.getInstance(context.applicationContext)
        if (isBlocked(context)) return false
        if (prefs.googleFitLastSyncTimestamp <= 0) return false
        return prefs.loadFreeAppInfo(context).isNullOrEmpty()
    }
}

/** The promotion waits until the user has reached the home page once. */
fun FastingPrefs.isPromoSuppressed(): Boolean = !hasEnterMainFlag
