package app.picker

import android.view.View
import valtaria.weightloss.fastingtracker.yazio.page.food.FoodSearchActivity

/** Click actions of activities, by [kind]; 4: a tap on the food search page outside the input closes the keyboard. */
class ActivityClickHandler(val target: Any, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        (target as FoodSearchActivity).hideKeyboard()
    }
}
