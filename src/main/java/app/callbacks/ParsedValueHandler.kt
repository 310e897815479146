/*
 * Mode 0 turns a numeric string into a WeightUnit on the host settings and throws on non-numeric
 * text; other modes store the raw string as goal-fail reasons and return it.
 */
package app.callbacks

import app.fasting.prefs.FastingPrefs
import app.model.WeightUnit
import app.prefs.AppSettings

class ParsedValueHandler(
    val host: AppSettings,
    val mode: Int,
) : (String) -> Any {
    override fun invoke(value: String): Any {
        when (mode) {
            0 -> host.weightUnit = WeightUnit.fromValue(value.toInt())
            else -> {
                val p = FastingPrefs.getInstance(host.context)
                p.gsGoalFailReasons = value
                return value
            }
        }
        return Unit
    }
}
