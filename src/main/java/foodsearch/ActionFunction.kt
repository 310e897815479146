package foodsearch

import android.widget.TextView
import app.fasting.prefs.FastingPrefs
// import app.holder.AppContextHolder
import app.foodmodel.SportsModel
import valtaria.weightloss.fastingtracker.yazio.R
import valtaria.weightloss.fastingtracker.yazio.page.StepDetailActivity
import valtaria.weightloss.fastingtracker.yazio.page.explore.ExploreFastingActivity
import valtaria.weightloss.fastingtracker.yazio.page.fasts.ResultActivity
import valtaria.weightloss.fastingtracker.yazio.page.mine.RalveLorSettingActivity

/** Shared callback: [kind] selects which action runs against [target]. */
class ActionFunction(@JvmField val target: Any?, @JvmField val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        when (kind) {
            // unreachable merged cases (no caller constructs kind 0 or another kind; need FastingStore, app.holder.AppContextHolder)
            // 0 -> return SportsModel(target as FastingStore?)
            1 -> {
                (target as StepDetailActivity).viewModel?.templates?.setValue(java.lang.Boolean.TRUE)
            }
            2 -> {
                return (target as ExploreFastingActivity).resources.getDimension(R.dimen.middle_margin)
            }
            3 -> {
                (target as ResultActivity).onDonePressed()
            }
            4 -> {
                return (target as RalveLorSettingActivity).findViewById<TextView>(R.id.weightView)
            }
            // else -> return FastingPrefs.getInstance((target as AppContextHolder).applicationContext).hasSetStartWeightProperty
        }
        return Unit
    }
}
