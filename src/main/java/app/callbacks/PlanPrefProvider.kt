package app.callbacks

import android.content.Context
import app.prefs.AppSettings
import valtaria.weightloss.fastingtracker.yazio.data.enums.FastingPlanType

/**
 * Takes a restored guide answer from the cloud data, by [kind]; 0: the fasting plan picked in the guide,
 * saved by its index in FastingPlanType (-1: none).
 */
class PlanPrefProvider(val target: Any, val kind: Int) : (String) -> Any? {
    override fun invoke(value: String): Any? {
        val index = value.toIntOrNull() ?: -1
        val name = FastingPlanType.entries.getOrNull(index)?.name ?: ""
        AppSettings.getInstance(target as Context).setUserSelectedFastingType(name)
        return Unit
    }
}
