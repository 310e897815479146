/*
 * Lazily supplies a value picked by an integer type. Type 0 gives a Boolean from settings, and any
 * other type gives the food preset DAO or null.
 */
package app.datacache

import app.prefs.AppSettings
import app.fasting.db.PresetDbUtil
import app.util2.AppUtils
import valtaria.weightloss.fastingtracker.yazio.base.FastingApp
import valtaria.weightloss.fastingtracker.yazio.data.db.FoodPresetDatabase

class DeferredValue(private val type: Int) : () -> Any? {

    override fun invoke(): Any? {
        return when (type) {
            0 -> {
                val context = FastingApp.getInstance().getApplicationContext()
                // Type 0 is true only when the stored firstOpenTime2 equals the current app
                // version code.
                AppSettings.getInstance(context).firstOpenTime2 == AppUtils.getAppVersionCode(FastingApp.getInstance().getApplicationContext())
            }
            else -> {
                val presetDatabase: FoodPresetDatabase? = PresetDbUtil.getPresetDatabase()
                // Null when PresetDbUtil has no database.
                if (presetDatabase != null) presetDatabase.getFoodPresetDao() else null
            }
        }
    }
}
