/*
 * Forwards each activity to the dispatcher. When its feature callback reports enabled, it loads
 * the blocklisted event names from the fetched app settings into EventFilter, at most until that
 * list turns out non-empty. Every stage is skipped when FensaTix.isReported returns true, and
 * throwables go to FensaTix.reportThrowable. Companion helpers build a reflective property, return
 * the application context and run two decoded SQL statements.
 */
package app.integration.facebook

import android.content.Context
import app.fensatix.FensaTix
import app.events.filter.EventFilter
import app.text.StringDecoder
import com.facebook.FacebookSdk
import com.facebook.internal.FetchedAppSettingsManager
import com.facebook.internal.FeatureManager
import com.facebook.internal.Utility
import valtaria.weightloss.fastingtracker.yazio.base.FastingApp
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.MutablePropertyReference1Impl
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KMutableProperty1
import androidx.sqlite.db.SupportSQLiteDatabase

class FacebookSdkInitializer : ActivityHost.Handler, FeatureManager.Callback {

    override fun handle(dispatcher: ActivityHost.Dispatcher, activity: ActivityHost) {
        dispatcher.dispatch(activity)
    }

    override fun onCompleted(enabled: Boolean) {
        if (enabled) {
            val cls = EventFilter::class.java
            // Returns at once when FensaTix.isReported is true for the filter class, so nothing
            // below runs.
            if (FensaTix.isReported(cls)) return
            try {
                val filter = EventFilter
                // The flag is set only from a non-empty name list, so a load that yields an empty
                // set leaves it false and the next enabled callback loads again.
                if (!EventFilter.getInitialized()) {
                    if (!FensaTix.isReported(filter)) {
                        try {
                            val settings = FetchedAppSettingsManager.queryAppSettings(FacebookSdk.getApplicationId(), false)
                            // A null settings result leaves the event names as they were before
                            // this call.
                            if (settings != null) {
                                val eventSetsStr = settings.blocklistEvents
                                var eventSets: HashSet<String>? = null
                                if (!FensaTix.isReported(filter)) {
                                    try {
                                        // Malformed or null JSON gives an empty set instead of
                                        // failing. If isReported is true for the filter, eventSets
                                        // stays null and null is passed on.
                                        eventSets = try {
                                            Utility.convertJSONArrayToHashSet(eventSetsStr) ?: HashSet()
                                        } catch (e: Exception) {
                                            HashSet()
                                        }
                                    } catch (e: Throwable) {
                                        FensaTix.reportThrowable(filter, e)
                                    }
                                }
                                EventFilter.setEventNames(eventSets)
                            }
                        } catch (e: Throwable) {
                            FensaTix.reportThrowable(filter, e)
                        }
                    }
                    // When the names were never set or were set to null, the !! throws; the outer
                    // catch then reports it against the class. A blocklist of "[]" sets the flag
                    // to false.
                    EventFilter.setInitialized(!EventFilter.getEventNames()!!.isEmpty())
                }
            } catch (t: Throwable) {
                FensaTix.reportThrowable(cls, t)
            }
        }
    }

    companion object {
        fun KMutableProperty1(clazz: Class<*>, methodName: String, name: String, expectCount: Int): KMutableProperty1<*, *> {
            return Reflection.mutableProperty1(MutablePropertyReference1Impl(clazz, methodName, name, expectCount))
        }

        fun getAppContext(contextKey: String, facebookAutomaticAdvertId: String): Context {
            // Only facebookAutomaticAdvertId names the checked value; the returned context depends
            // on neither argument.
            Intrinsics.checkNotNullParameter(contextKey, facebookAutomaticAdvertId)
            val appContext = FastingApp.getInstance().applicationContext
            return appContext
        }

        @JvmStatic
        fun putHashedParams(key1: String, value1: String, intent: SupportSQLiteDatabase, key2: String, value2: String) {
            // The two statements run in order, each decoded from its pair; if the first throws,
            // the second is never run.
            intent.execSQL(StringDecoder.decode(key1, value1))
            intent.execSQL(StringDecoder.decode(key2, value2))
        }
    }
}
