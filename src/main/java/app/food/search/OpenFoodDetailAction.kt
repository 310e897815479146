/*
 * Handles a tap on a food row by looking up the tapped item in the activity's view model, then
 * starting the food detail screen for that food's name.
 */
package app.food.search

import android.content.Intent
import android.view.View
import app.text.StringDecoder
import valtaria.weightloss.fastingtracker.yazio.base.test.food.FoodTestActivity
import valtaria.weightloss.fastingtracker.yazio.page.food.FoodDetailActivity

class OpenFoodDetailAction(val activity: FoodTestActivity) : Function2<View, Int, Unit> {

    override fun invoke(
        p1: View,
        position: Int
    ) {
        // Does nothing when the view model, list, item, food or name is null; get throws if the
        // position is outside the list.
        activity.viewModel?.foodItems?.value?.get(position)?.food?.name?.let { loggedFoodName ->
            val args = FoodDetailActivity.PageArgs(
                -1,
                -1.0f,
                0,
                0,
                -1L,
                System.currentTimeMillis(),
                loggedFoodName,
                false
            )

            val intent = Intent(activity, FoodDetailActivity::class.java)
            intent.putExtra(
                StringDecoder.decode("", ""),
                args
            )
            val requestCode = -1
            activity.startActivityForResult(
                intent,
                requestCode
            )
        }
    }
}
