/*
 * A zero-argument function that picks one of five results by the kind fixed at construction.
 * Depending on the kind, it returns a guide icon or a unit-switch view found by id, wraps a food
 * search view model in FoodModelHolder, logs an analytics event, or starts a water capacity load.
 * The last two branches exist for their side effects and return Unit. The target must match the
 * type each branch casts to.
 */
package app.ui

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.FragmentActivity
import app.analytics3.AnalyticsEvents
import app.callbacks3.ActionInvoker
import app.foodmodel.FoodModelHolder
import foodsearch.FoodSearchVm
import app.text.StringDecoder
import valtaria.weightloss.fastingtracker.yazio.R
import valtaria.weightloss.fastingtracker.yazio.page.mine.RalveLorActivity
import valtaria.weightloss.fastingtracker.yazio.page.water.WaterSettingActivity

class SettingsProvider(val target: Any, val kind: Int) : () -> Any? {
    override operator fun invoke(): Any? {
        val obj = target
        // Kinds 0 to 3 have their own branches, and any other value triggers the water capacity
        // load.
        when (kind) {
            0 -> return ((obj as CalorieIntakeViewHolder).getRootView())
                .findViewById<AppCompatImageView>(R.id.iv_guide_icon)
            1 -> {
                val cache = FoodSearchVm.foodCache
                return FoodModelHolder<Any?>(obj as FoodSearchVm)
            }
            2 -> {
                val setItem: String = StringDecoder.decode("", "")
                val activity: FragmentActivity = obj as FragmentActivity
                AnalyticsEvents.logItemWithSuffix(
                    activity,
                    StringDecoder.decode("", ""),
                    setItem
                )
                return Unit
            }
            3 -> {
                val flag: Int = RalveLorActivity.DEFAULT_VALUE
                return (obj as RalveLorActivity)
                    .findViewById<View>(R.id.view_change_unit)
            }
            else -> {
                val companion: WaterSettingActivity.Launcher = WaterSettingActivity.Launcher
                val activity: WaterSettingActivity = obj as WaterSettingActivity
                // The activity loads its water capacity and reports back through an ActionInvoker
                // built from the same activity with code 6. The result arrives later through that
                // callback, not in the value returned here.
                activity.loadWaterCapacity(ActionInvoker(activity, 6))
                return Unit
            }
        }
    }
}
