/*
 * Acts as a () -> Any? that produces one value from target, chosen by kind. It serves places that
 * need an object built on demand. Each branch casts target to the class it expects, so kind and
 * target must match or the call throws ClassCastException. The branches return a weight-plan
 * holder, a fragment argument string, a dimension in pixels, a food popup, a view or a stored
 * preference. The return type is Any?, so callers must cast the result.
 */
package foodsearch

import android.view.View
import app.fasting.prefs.FastingPrefs as AppPrefs
import app.picker.ValueFragment
import app.prefs.AppSettings
import app.text.StringDecoder
import app.foodmodel.WeightPlanModelHolder
import valtaria.weightloss.fastingtracker.yazio.R
// (import of the iap page PremiumYazioActivity dropped: that page stays out of the build, nothing starts it)
import valtaria.weightloss.fastingtracker.yazio.page.fasts.QuickPlanProcessingAfterFragment
import valtaria.weightloss.fastingtracker.yazio.page.food.FoodItemPopup
import valtaria.weightloss.fastingtracker.yazio.page.food.FoodSearchActivity
import valtaria.weightloss.fastingtracker.yazio.page.mine.RalveLorActivity

class LazyProvider(
    val target: Any,
    val kind: Int
) : () -> Any? {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                WeightPlanModelHolder<Any?>(target as FoodSearchVm)
            }
            1 -> {
                val frag = target as ValueFragment
                // This is null when the fragment has no arguments or the key is absent.
                frag.arguments?.getString(StringDecoder.decode("", ""))
            }
            // unreachable merged case (only PremiumYazioActivity, which stays out, constructs kind 2)
            // 2 -> {
                // (target as PremiumYazioActivity).showDealIfEligible(true)
                // Unit
            // }
            3 -> {
                (target as QuickPlanProcessingAfterFragment)
                    .resources
                    .getDimension(R.dimen.pop_up_width_action_bean)
            }
            // Each call builds a new FoodItemPopup with a new MealTypeClickListener, so repeated
            // calls do not share a popup.
            4 -> {
                val activity = target as FoodSearchActivity
                FoodItemPopup(
                    activity,
                    activity.MealTypeClickListener()
                )
            }
            // findViewById returns null when no view with this id is in the activity's current
            // layout.
            5 -> {
                (target as RalveLorActivity)
                    .findViewById<View>(R.id.big_change_view)
            }
            else -> {
                // This covers every kind not listed above. The preference is read through the
                // instance obtained from the application context, not from the settings screen
                // itself.
                val settings = target as AppSettings
                val prefs = AppPrefs.getInstance(settings.applicationContext)
                prefs.gainWightReasonPosition
            }
        }
    }
}
