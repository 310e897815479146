package app.picker

import android.view.View
import app.guide.MotivatesFragment
import valtaria.weightloss.fastingtracker.yazio.page.sports.CreateSportActivity
import valtaria.weightloss.fastingtracker.yazio.page.sports.SportsSearchActivity

/** Click listener shared by two screens; [kind] selects the action run on [target]. */
class SportsClickHandler(private val target: Any, private val kind: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            // the motivates page's second card: the one motivate (index 4) the other cards' listeners leave out
            3 -> (target as MotivatesFragment).toggleMotivate(view, 4)
            // the sports search's row under the search field opens the page that creates a sport, as the food
            // search's same row opens the one that creates a food
            else -> {
                val activity = target as SportsSearchActivity
                activity.hideKeyboard()
                CreateSportActivity.start(activity)
            }
        }
    }
}
