package app.food.listeners

import android.view.View
import valtaria.weightloss.fastingtracker.yazio.page.food.FoodDetailActivity

/**
 * Clicks of the food pages' headers, by [kind]; 3: the food detail page's top-bar back icon goes back as the
 * back key does (asks first when the portion was changed).
 */
class ClickListener(private val target: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            3 -> (target as FoodDetailActivity).onBackPressed()
            else -> throw IllegalArgumentException("ClickListener has no kind $kind")
        }
    }
}
