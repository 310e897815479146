/*
 * Builds a shared set of common parameters and sends events through Analytics.logEvent, taking the
 * application context from FastingApp so most callers pass none. Most paths start from
 * buildCommonParams, add their own pairs to that fresh bundle, then log it. logTypedContent also
 * records a throttled core event for pro users, sharing PlanEventTracker.lastLogTime with
 * AnalyticsEvents. Other paths set a Firebase user property, forward an event to AppsFlyer and the
 * Facebook app events logger, or record a core event through CacheInitializer, and the one-line
 * aliases only forward to these methods.
 */
package app.analytics3

import app.fasting.prefs.FastingPrefs
import android.content.Context
import android.os.Bundle
import com.appsflyer.AppsFlyerLib
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import cache.CacheInitializer
import com.facebook.appevents.InternalAppEventsLogger
import valtaria.weightloss.fastingtracker.yazio.base.FastingApp
import valtaria.weightloss.fastingtracker.yazio.iap.PurchaseManager
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import app.prefs.FastingPlanManager
import app.text.StringDecoder
import app.insight.Analytics
import app.feedback.LogHolder
import app.util2.DateUtils

object AnalyticsLogger {
    
    /**
     * Returns a new bundle on each call with four string entries under decoded keys: the current
     * time formatted by a decoded pattern, a fixed decoded value, one of two values chosen by
     * whether the fasting plan is active, and one of two values chosen by whether drinkTime falls
     * on today.
     */
    @JvmStatic
    fun buildCommonParams(): Bundle {
        var dateStr: String
        try {
            // A pattern the formatter rejects throws here; the date entry then falls back to an
            // empty string so the event is still built.
            dateStr = SimpleDateFormat(StringDecoder.decode("", "")).format(Date(System.currentTimeMillis()))
        } catch (e: Exception) {
            e.printStackTrace()
            dateStr = ""
        }
        
        val planManager = FastingPlanManager.getInstance(FastingApp.getInstance().getApplicationContext())
        val fastingPlanActive = planManager.isActive
        
        val drinkTime = FastingPrefs.getInstance(FastingApp.getInstance().getApplicationContext()).drinkTime
        var currentDrinkThisDay = false
        
        // Both times are reduced by DateUtils.startOfDay before comparing, so a drinkTime at 20:00
        // yesterday gives false and one at 06:00 today gives true; any failure is reported to
        // Crashlytics and leaves the flag false.
        try {
            val today = Calendar.getInstance()
            today.setTimeInMillis(DateUtils.startOfDay(System.currentTimeMillis()))
            val drinkDate = Calendar.getInstance()
            drinkDate.setTimeInMillis(DateUtils.startOfDay(drinkTime))
            currentDrinkThisDay = today.getTimeInMillis() == drinkDate.getTimeInMillis()
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
        
        val bundle = Bundle()
        bundle.putString(StringDecoder.decode("", ""), dateStr)
        bundle.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
        bundle.putString(StringDecoder.decode("", ""), if (fastingPlanActive) StringDecoder.decode("", "") else StringDecoder.decode("", ""))
        bundle.putString(StringDecoder.decode("", ""), if (currentDrinkThisDay) StringDecoder.decode("", "") else StringDecoder.decode("", ""))
        return bundle
    }
    
    /**
     * Passes itemId to logTypedContent under a decoded content type, so this event also takes part
     * in the pro throttle.
     */
    @JvmStatic
    fun logItemEvent(itemId: String) {
        FastingApp.getInstance().getApplicationContext()
        logTypedContent(StringDecoder.decode("", ""), itemId)
    }
    
    /**
     * Adds itemId under two decoded keys on top of the common parameters and logs under
     * contentType, then applies the same ten-minute pro throttle as AnalyticsEvents, reading and
     * writing the shared PlanEventTracker.lastLogTime.
     */
    @JvmStatic
    fun logTypedContent(contentType: String, itemId: String) {
        val common = buildCommonParams()
        val commonStr = bundleToString(common)
        common.putString(StringDecoder.decode("", ""), itemId)
        common.putString(StringDecoder.decode("", ""), itemId)
        Analytics.logEvent(FastingApp.getInstance().getApplicationContext(), contentType, common)
        
        // Core event for pro users, at most once every ten minutes
        val isProActive = PurchaseManager.getInstance(FastingApp.getInstance().getApplicationContext()).isProActive()
        if (isProActive && (PlanEventTracker.lastLogTime == -1L || System.currentTimeMillis() - PlanEventTracker.lastLogTime >= 600000)) {
            logCoreEvent(StringDecoder.decode("", ""))
            PlanEventTracker.lastLogTime = System.currentTimeMillis()
        }
    }
    
    @JvmStatic
    fun logCoreEvent(eventName: String) {
        // Any exception from CacheInitializer.record is caught and printed, so a failed core
        // record does not interrupt the event that triggered it.
        try {
            CacheInitializer.record(FastingApp.getInstance().getApplicationContext(), eventName)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    
    /**
     * Pairs keys and values by index as AnalyticsEvents.logListEventWithSuffix does, including
     * keeping earlier pairs when valueList runs short, but logs under contentType as given, with
     * no segment suffix.
     */
    @JvmStatic
    fun logEventWithLists(contentType: String, keyList: List<String>, valueList: List<String>) {
        val common = buildCommonParams()
        val commonStr = bundleToString(common)
        val sb = StringBuilder()
        
        try {
            for (i in keyList.indices) {
                common.putString(keyList[i], valueList[i])
                sb.append(keyList[i])
                sb.append(StringDecoder.decode("", ""))
                sb.append(valueList[i])
                sb.append(StringDecoder.decode("", ""))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        
        Analytics.logEvent(FastingApp.getInstance().getApplicationContext(), contentType, common)
    }
    
    /**
     * Logs the event named by the hidden string ([text], [key]) with one parameter.
     */
    @JvmStatic
    fun logEvent(text: String, key: String, paramName: String, value: String) {
        val params = Bundle()
        params.putString(paramName, value)
        // The event name is decoded from text and key at call time; paramName and value are stored
        // unchanged, and no common parameters are added.
        Analytics.logEvent(FastingApp.getInstance().getApplicationContext(), StringDecoder.decode(text, key), params)
    }

    // the other spellings callers log events under
    @JvmStatic fun log(text: String, key: String, paramName: String, value: String) = logEvent(text, key, paramName, value)
    @JvmStatic fun logCategory(text: String, key: String, paramName: String, value: String) = logEvent(text, key, paramName, value)
    @JvmStatic fun log(paramName: String, value: String) = logEvent("", "", paramName, value)
    /**
     * Goes to LogHolder.logger rather than Analytics, unlike the other log overloads.
     */
    @JvmStatic fun log(context: Context, content: String) = LogHolder.logger.log(context, content)
    @JvmStatic fun log(context: Context, contentType: String, itemId: String) = AnalyticsEvents.logItemWithContext(context, contentType, itemId)
    @JvmStatic fun firebaseEvent(context: Context, contentType: String, itemId: String) = AnalyticsEvents.logItemWithContext(context, contentType, itemId)
    @JvmStatic fun logEvent(eventName: String) = logEventWithCommonParams(eventName)
    @JvmStatic fun logEvent(contentType: String, itemId: String) = logTypedContent(contentType, itemId)
    @JvmStatic fun logEvent(contentType: String, keyList: List<String>, valueList: List<String>) = logEventWithLists(contentType, keyList, valueList)
    @JvmStatic fun put(key: String, value: String) = setUserProperty(key, value)
    @JvmStatic fun trackItemView(itemId: String) = logItemViewed(itemId)
    @JvmStatic fun logPage(itemId: String) = logItemViewed(itemId)
    @JvmStatic fun track(eventName: String) = logEventWithCommonParams(eventName)
    @JvmStatic fun track(context: Context, contentType: String, itemId: String) = AnalyticsEvents.logItemWithContext(context, contentType, itemId)
    @JvmStatic fun report(context: Context, contentType: String, itemId: String) = AnalyticsEvents.logItemWithContext(context, contentType, itemId)
    @JvmStatic fun report(text: String, key: String, paramName: String, value: String) = logEvent(text, key, paramName, value)
    @JvmStatic fun trackEvent(text: String, key: String, paramName: String, value: String) = logEvent(text, key, paramName, value)
    @JvmStatic fun logWithCategory(text: String, key: String, paramName: String, value: String) = logEvent(text, key, paramName, value)

    @JvmStatic
    fun logEventWithCommonParams(eventName: String) {
        // Logs eventName as given with only the common parameters and no item id or throttle
        // check.
        val common = buildCommonParams()
        val commonStr = bundleToString(common)
        Analytics.logEvent(FastingApp.getInstance().getApplicationContext(), eventName, common)
    }
    
    /**
     * Like logItemEvent, sends itemId through logTypedContent under its own decoded content type.
     */
    @JvmStatic
    fun logItemSelected(itemId: String) {
        FastingApp.getInstance().getApplicationContext()
        logTypedContent(StringDecoder.decode("", ""), itemId)
    }
    
    /**
     * Sends itemId through logTypedContent under a third decoded content type, the one shared by
     * trackItemView and logPage.
     */
    @JvmStatic
    fun logItemViewed(itemId: String) {
        FastingApp.getInstance().getApplicationContext()
        logTypedContent(StringDecoder.decode("", ""), itemId)
    }
    
    @JvmStatic
    fun bundleToString(bundle: Bundle): String {
        val sb = StringBuffer()
        for (key in bundle.keySet()) {
            val value = bundle.get(key)
            sb.append(key)
            sb.append(StringDecoder.decode("", ""))
            sb.append(value)
            sb.append(StringDecoder.decode("", ""))
        }
        return sb.toString()
    }
    
    @JvmStatic
    fun logThirdPartyEvent(context: Context, eventName: String, params: Map<String, Any>?) {
        // The map goes to AppsFlyer as it is; for the Facebook logger each value is turned into a
        // string with toString, and a null map gives an empty bundle.
        AppsFlyerLib.getInstance().logEvent(context, eventName, params)
        
        val bundle = Bundle()
        if (params != null) {
            for ((key, value) in params) {
                bundle.putString(key, value.toString())
            }
        }
        InternalAppEventsLogger(context, null).logEvent(eventName, bundle)
    }
    
    @JvmStatic
    fun logContentEvent(context: Context, content: String) {
        // content is logged through logTypedContent as the item id, so it gets the common
        // parameters and the pro throttle.
        logTypedContent(StringDecoder.decode("", ""), content)
    }
    
    @JvmStatic
    fun setUserProperty(key: String, value: String) {
        // Failures from FirebaseAnalytics are caught and printed, so a property that cannot be set
        // does not interrupt the caller.
        try {
            FirebaseAnalytics.getInstance(FastingApp.getInstance().getApplicationContext()).setUserProperty(key, value)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
