/*
 * Mode-selected callback for float settings: mode 0 parses a string into the host's float value.
 * Any other mode stores a Float body-fat percentage, logs the change, and requests the recent
 * weight, passing a SaveCalorieRecordAction built around a DbCallback.
 */
package app.callbacks

import app.fasting.db.DbCallback
import app.fasting.prefs.FastingPrefs
import app.fasting.viewmodel3.ResourceOrDaoSupplier
import app.foodmodel.SaveCalorieRecordAction
import app.prefs.AppSettings
import app.prefs.WeightRepository
import valtaria.weightloss.fastingtracker.yazio.base.FastingApp
import java.lang.ref.WeakReference
import java.util.concurrent.ConcurrentHashMap

class FloatPrefHandler(
    val host: AppSettings,
    val mode: Int,
) : (Any?) -> Any {
    override fun invoke(arg: Any?): Any {
        when (mode) {
            0 -> host.setFloatValue((arg as String).toFloat())
            else -> {
                val valueFloat = arg as Float
                val ctx = host.context
                val fp = FastingPrefs.getInstance(ctx)
                fp.userBodyFatPercentage = valueFloat
                LocalChangeRecorder.logEvent("fat_percentage")
                ConcurrentHashMap<Any, Any>()
                WeakReference<Any>(null)
                lazy(ResourceOrDaoSupplier())
                val callback = DbCallback(1)
                WeightRepository.getInstance(FastingApp.getInstance())
                    .getRecentWeight(true, true, SaveCalorieRecordAction(null, callback))
                // Returns the Float just stored rather than Unit, so callers can read back the
                // saved percentage.
                return valueFloat
            }
        }
        return Unit
    }
}
