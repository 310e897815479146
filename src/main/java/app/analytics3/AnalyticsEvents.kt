/*
 * Gives callers many entry points that all end in Analytics.logEvent, either directly or through
 * AnalyticsLogger. Item events carry an item_id parameter and, for pro users, may also record a
 * core event through AnalyticsLogger.logCoreEvent. That core event is throttled by
 * PlanEventTracker.lastLogTime, a field shared with AnalyticsLogger, so together they record at
 * most one per ten-minute window. The suffix variants append UserSegment.getSegment() to the event
 * name so the same action is counted per user segment, and the one-line aliases add no behavior of
 * their own.
 */
package app.analytics3

import android.content.Context
import android.os.Bundle
import valtaria.weightloss.fastingtracker.yazio.base.FastingApp
import valtaria.weightloss.fastingtracker.yazio.iap.PurchaseManager
import app.text.StringDecoder
import app.insight.Analytics

object AnalyticsEvents {
    
    /**
     * Logs contentType unchanged as the event name, then checks the throttle: -1 means no core
     * event has been recorded yet, and otherwise 600000 ms is ten minutes, so with a last record
     * at 1,000,000 a call at 1,500,000 skips it and a call at 1,600,000 records it.
     */
    @JvmStatic
    fun logItemWithContext(context: Context, contentType: String, itemId: String) {
        val params = Bundle()
        params.putString("item_id", itemId)
        Analytics.logEvent(context, contentType, params)
        
        // Core event for pro users, at most once every ten minutes
        val isProActive = PurchaseManager.getInstance(context).isProActive()
        if (isProActive && (PlanEventTracker.lastLogTime == -1L || System.currentTimeMillis() - PlanEventTracker.lastLogTime >= 600000)) {
            AnalyticsLogger.logCoreEvent(StringDecoder.decode("", ""))
            // The time is stored only after a core event is recorded, and logItemWithSuffix and
            // AnalyticsLogger.logTypedContent read the same field, so a record from any of them
            // holds back the others.
            PlanEventTracker.lastLogTime = System.currentTimeMillis()
        }
    }
    
    // the names most callers log an item event under
    @JvmStatic
    fun logEvent(context: Context, contentType: String, itemId: String) = logItemWithContext(context, contentType, itemId)

    @JvmStatic
    fun logItem(context: Context, contentType: String, itemId: String) = logItemWithContext(context, contentType, itemId)

    @JvmStatic fun log(context: Context, contentType: String, itemId: String) = logItemWithContext(context, contentType, itemId)
    @JvmStatic fun logAction(context: Context, contentType: String, itemId: String) = logItemWithContext(context, contentType, itemId)
    @JvmStatic fun logClick(context: Context, contentType: String, itemId: String) = logItemWithContext(context, contentType, itemId)
    @JvmStatic fun logItemEvent(context: Context, contentType: String, itemId: String) = logItemWithContext(context, contentType, itemId)
    @JvmStatic fun track(context: Context, contentType: String, itemId: String) = logItemWithContext(context, contentType, itemId)

    // an event with the common parameters only
    @JvmStatic fun track(eventName: String) = AnalyticsLogger.logEventWithCommonParams(eventName)
    @JvmStatic fun logClick(eventName: String) = AnalyticsLogger.logEventWithCommonParams(eventName)
    @JvmStatic fun logShow(eventName: String) = AnalyticsLogger.logEventWithCommonParams(eventName)
    @JvmStatic fun logFiCoreEvent(eventName: String) = AnalyticsLogger.logCoreEvent(eventName)

    // an event with listed parameters
    @JvmStatic fun trackParams(contentType: String, keyList: List<String>, valueList: List<String>) = logListEventWithSuffix(contentType, keyList, valueList)
    @JvmStatic fun logEventParams(contentType: String, keyList: List<String>, valueList: List<String>) = logListEventWithSuffix(contentType, keyList, valueList)
    @JvmStatic fun logEvent(contentType: String, keyList: List<String>, valueList: List<String>) = logListEventWithSuffix(contentType, keyList, valueList)
    @JvmStatic fun logEvent(eventName: String) = AnalyticsLogger.logEventWithCommonParams(eventName)

    // an event with named parameters
    @JvmStatic
    fun logParams(context: Context, eventName: String, params: Map<String, String?>) {
        // Values are passed to putString as they are, nulls included; no common parameters or
        // segment suffix are added, so the event carries only the given pairs.
        val bundle = Bundle()
        for ((key, value) in params) {
            bundle.putString(key, value)
        }
        Analytics.logEvent(context, eventName, bundle)
    }

    /**
     * Works like logItemWithContext except that the event name gets an underscore and the segment
     * label appended, so "plan_enter" is logged as "plan_enter_" followed by the label from
     * UserSegment.getSegment().
     */
    @JvmStatic
    fun logItemWithSuffix(context: Context, contentType: String, itemId: String) {
        val fullEventName = "${contentType}_${UserSegment.getSegment()}"
        val params = Bundle()
        params.putString("item_id", itemId)
        Analytics.logEvent(context, fullEventName, params)
        
        // Core event for pro users, at most once every ten minutes
        val isProActive = PurchaseManager.getInstance(context).isProActive()
        if (isProActive && (PlanEventTracker.lastLogTime == -1L || System.currentTimeMillis() - PlanEventTracker.lastLogTime >= 600000)) {
            AnalyticsLogger.logCoreEvent(StringDecoder.decode("", ""))
            PlanEventTracker.lastLogTime = System.currentTimeMillis()
        }
    }
    
    @JvmStatic
    fun logListEventWithSuffix(contentType: String, keyList: List<String>, valueList: List<String>) {
        val common = AnalyticsLogger.buildCommonParams()
        val sb = StringBuilder()
        
        // Each key is paired with the value at the same index and extra values are ignored; if
        // valueList is shorter, the out-of-range read throws, the catch keeps the pairs already
        // added, and the event is still logged with them.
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
        
        val fullEventName = "${contentType}_${UserSegment.getSegment()}"
        // The application context comes from FastingApp, so this form needs no Context from the
        // caller.
        Analytics.logEvent(FastingApp.getInstance().getApplicationContext(), fullEventName, common)
    }
    
    @JvmStatic
    fun logCommonEventWithSuffix(eventName: String) {
        // Logs only the common parameters from AnalyticsLogger.buildCommonParams, under the
        // segment-suffixed name.
        val common = AnalyticsLogger.buildCommonParams()
        val commonStr = AnalyticsLogger.bundleToString(common)
        val fullEventName = "${eventName}_${UserSegment.getSegment()}"
        Analytics.logEvent(FastingApp.getInstance().getApplicationContext(), fullEventName, common)
    }

    // a page's enter event, in the (context, name, item) form the purchase cards log with
    @JvmStatic fun logEnter(context: Context, contentType: String, itemId: String) = logItemWithSuffix(context, contentType, itemId)
}
