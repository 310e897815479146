/*
 * Logs analytics funnel events for the fasting app, reaching the app context through
 * FastingApp.getInstance() rather than taking one as a parameter. Every send method except the
 * rating one first reads a stored value with AppInfoProvider.readValue and asks the prefs instance
 * whether it is muted. It logs only when that value is null or empty and isMuted() returns false.
 * The event goes to AnalyticsEvents.logItemWithContext with a TrackingContext built for the item
 * and a string from StringDecoder.decode. The object holds no state, so its methods may be called
 * in any order.
 */
package app.datacache

import app.analytics3.AnalyticsEvents
import app.text.StringDecoder
import android.content.Context
import valtaria.weightloss.fastingtracker.yazio.base.FastingApp
import valtaria.weightloss.fastingtracker.yazio.page.MainActivity
import app.info.AppInfoProvider
import tracking.TrackingContext
import app.fasting.prefs.FastingPrefs as UserStatus

object NotificationHelper {

    /**
     * The prefs instance is looked up again on every call and nothing is cached here.
     */
    fun isMuted(): Boolean {
        val applicationContext = FastingApp.getInstance().applicationContext
        return UserStatus.getInstance(applicationContext).isMuted()
    }

    fun sendDefaultNotification() {
        val applicationContext = FastingApp.getInstance().applicationContext
        val status = AppInfoProvider.readValue("", "", applicationContext, UserStatus, applicationContext)
        // The elvis turns a null result into a zero-length string, so null and empty values both
        // let the event through. Any non-empty value, or a muted status, drops the event silently
        // with no fallback.
        if ((status ?: "").length <= 0 && !isMuted()) {
            val context = TrackingContext.forItem("", "itemId")
            AnalyticsEvents.logItemWithContext(context, StringDecoder.decode("", ""), "")
        }
    }

    fun sendStepNotification(maxTipsStep: Int) {
        val applicationContext = FastingApp.getInstance().applicationContext
        val status = AppInfoProvider.readValue("", "", applicationContext, UserStatus, applicationContext)
        if ((status ?: "").length <= 0 && !isMuted()) {
            // Only steps 1, 2 and 4 log an event. Step 3, zero, negative numbers and any other
            // value fall through the when and nothing is logged, even though the gate above
            // already passed.
            when (maxTipsStep) {
                1 -> {
                    val context = TrackingContext.forItem("", "itemId")
                    AnalyticsEvents.logItemWithContext(context, StringDecoder.decode("", ""), "")
                }
                2 -> {
                    val context = TrackingContext.forItem("", "itemId")
                    AnalyticsEvents.logItemWithContext(context, StringDecoder.decode("", ""), "")
                }
                4 -> {
                    val context = TrackingContext.forItem("", "itemId")
                    AnalyticsEvents.logItemWithContext(context, StringDecoder.decode("", ""), "")
                }
            }
        }
    }

    fun sendRetryNotification() {
        val applicationContext = FastingApp.getInstance().applicationContext
        val status = AppInfoProvider.readValue("", "", applicationContext, UserStatus, applicationContext)
        if ((status ?: "").length <= 0 && !isMuted()) {
            val context = TrackingContext.forItem("", "itemId")
            AnalyticsEvents.logItemWithContext(context, StringDecoder.decode("", ""), "")
        }
    }

    fun sendFollowUpNotification() {
        val applicationContext = FastingApp.getInstance().applicationContext
        val status = AppInfoProvider.readValue("", "", applicationContext, UserStatus, applicationContext)
        if ((status ?: "").length <= 0 && !isMuted()) {
            val context = TrackingContext.forItem("", "itemId")
            AnalyticsEvents.logItemWithContext(context, StringDecoder.decode("", ""), "")
        }
    }

    fun sendReadyShowNotification() {
        val applicationContext = FastingApp.getInstance().applicationContext
        val status = AppInfoProvider.readValue("", "", applicationContext, UserStatus, applicationContext)
        if ((status ?: "").length <= 0 && !isMuted()) {
            // Here the item name is given twice, as the tracking item and as the logged item id,
            // so both carry ready_show.
            val context = TrackingContext.forItem("ready_show", "itemId")
            AnalyticsEvents.logItemWithContext(context, StringDecoder.decode("", ""), "ready_show")
        }
    }

    fun sendReadyStartNotification() {
        val applicationContext = FastingApp.getInstance().applicationContext
        val status = AppInfoProvider.readValue("", "", applicationContext, UserStatus, applicationContext)
        if ((status ?: "").length <= 0 && !isMuted()) {
            // Same pattern as the show event, with ready_start used both as the tracking item and
            // as the logged item id.
            val context = TrackingContext.forItem("ready_start", "itemId")
            AnalyticsEvents.logItemWithContext(context, StringDecoder.decode("", ""), "ready_start")
        }
    }

    fun sendRatingNotification(context: Context, count: Int) {
        // Logs only while the context is a MainActivity that is not hidden and has tab index 4
        // selected. Any other Context, including the application context, logs nothing. This path
        // skips the stored-value and muted checks that the other methods make.
        if (context is MainActivity && !context.isHidden && context.getTabState().selectedIndex == 4) {
            // The count is appended as is, so a count of 3 gives rating_3 and a count of -1 gives
            // rating_-1.
            val itemId = "rating_$count"
            val applicationContext = FastingApp.getInstance().applicationContext
            // Unlike the other methods, this one passes the app context as the first argument
            // instead of a TrackingContext.
            AnalyticsEvents.logItemWithContext(applicationContext, StringDecoder.decode("", ""), itemId)
        }
    }
}

// The funnel events above are logged only for users who have not paid: PremiumViewModel's click events make the
// same two checks (the stored string empty, then UserStore.isPremium() false) before logging.
private fun UserStatus.isMuted(): Boolean = isPurchased
