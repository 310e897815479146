/*
 * Keeps a record of objects that have thrown, held weakly so entries vanish once an object is
 * garbage-collected. When enabled, it also forwards each throwable to the Facebook SDK's exception
 * analysis while app event auto-logging is on.
 */
package app.fensatix

import com.facebook.internal.instrument.InstrumentData
import com.facebook.internal.instrument.ExceptionAnalyzer
import com.facebook.FacebookSdk
import java.util.Collections
import java.util.WeakHashMap

object FensaTix {
    @JvmField
    val reportedObjects: MutableSet<Any> = Collections.newSetFromMap(WeakHashMap<Any, Boolean>())

    @JvmStatic
    fun reportThrowable(obj: Any, throwable: Throwable?) {
        if (enabled) {
            reportedObjects.add(obj)
            if(FacebookSdk.getAutoLogAppEventsEnabled())
            {
                ExceptionAnalyzer.execute(throwable)
                InstrumentData.Builder.build(throwable, InstrumentData.Type.CrashShield).save()
            }
           
        }
    }
    
    /**
     * Starts false, so reports are ignored until this is set.
     */
    @JvmField
    var enabled = false

    @JvmStatic
    fun isReported(obj: Any): Boolean {
        return reportedObjects.contains(obj)
    }

    // The crash shield's names for the same checks
    @JvmStatic
    fun isObjectCrashing(obj: Any): Boolean = isReported(obj)

    @JvmStatic
    fun handleThrowable(obj: Any, throwable: Throwable?) = reportThrowable(obj, throwable)
}
