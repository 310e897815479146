package app.picker

import android.view.View
import valtaria.weightloss.fastingtracker.yazio.page.explore.ExploreFavoriteActivity
import valtaria.weightloss.fastingtracker.yazio.page.food.FoodSearchActivity

/** Click actions of activities, by [kind]; 3: the favourites page's back icon leaves it as the back key does;
 *  4: a tap on the food search page outside the input closes the keyboard. */
class ActivityClickHandler(val target: Any, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            3 -> (target as ExploreFavoriteActivity).onBackPressed()
            else -> (target as FoodSearchActivity).hideKeyboard()
        }
    }
}
