/*
 * Turns a menu action code into one navigation call on the activity; the view and entry are
 * unused, and codes other than 0 to 2 do nothing.
 */
package app.food.listeners

import android.view.View
import app.model.FoodEntry
import valtaria.weightloss.fastingtracker.yazio.page.food.CreateModifyFoodActivity
import valtaria.weightloss.fastingtracker.yazio.page.food.FoodSearchActivity

/**
 * Handles item menu actions in FoodSearchActivity:
 * - 0: openBarcodeScanner()
 * - 1: openCreateFood()
 * - 2: opens CreateModifyFoodActivity
 */
class ItemMenuActionHandler(
    val activity: FoodSearchActivity
) : (View, Int, FoodEntry?) -> Unit {

    override fun invoke(v: View, action: Int, entry: FoodEntry?) {
        val act = activity
        when (action) {
            0 -> act.openBarcodeScanner()
            1 -> act.openCreateFood()
            // Request code 1 differs from the 2 FoodItemClickHandler uses for the detail page.
            2 -> CreateModifyFoodActivity.start(
                act, false, requestCode = 1
            )
        }
    }
}
