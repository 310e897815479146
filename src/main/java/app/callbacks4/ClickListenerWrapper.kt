package app.callbacks4

import android.view.View
import app.guide.FastingStatusFragment
import app.ui.adapter.FoodSearchAdapter

/**
 * One-argument callback of several screens; [kind] picks the screen: 3 the fasting-status guide page's skip label,
 * 7 the third button of a food-search row (tap position 0, as ViewClickRouter does for the other row layout).
 * Kind 1 (ExploreFragment's loading7 observer) has no body: what the page does with that flag is not known.
 */
class ClickListenerWrapper(private val target: Any, private val kind: Int) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        when (kind) {
            3 -> (target as FastingStatusFragment).animateOut(true)
            7 -> (target as FoodSearchAdapter).tapWithPositionHandler?.invoke(p1 as View, 0)
        }
    }
}
