package app.food.listeners

import android.view.View
import valtaria.weightloss.fastingtracker.yazio.page.food.CreateModifyFoodActivity

/**
 * The custom-food page's weight row: opens the weight-unit options (view model item 2), as the serving row
 * above it opens the serving units (DebugClickListener's food case, item 1).
 */
class BottomButtonClickListener(val activity: CreateModifyFoodActivity) : View.OnClickListener {
    override fun onClick(view: View?) {
        activity.needSelectAll = true
        activity.viewModel?.onItemClick(2)
    }
}
