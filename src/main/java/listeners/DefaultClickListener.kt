package listeners

import android.content.Intent
import android.view.View
import valtaria.weightloss.fastingtracker.yazio.page.calories.CalorieBudgetActivity
import valtaria.weightloss.fastingtracker.yazio.page.calories.CalorieBudgetEditActivity

/**
 * Click listeners of the calorie budget pages, by [kind]; 4: the budget overview's section opens the budget
 * editor (nothing else starts CalorieBudgetEditActivity).
 */
class DefaultClickListener(private val target: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        val activity = target as CalorieBudgetActivity
        activity.startActivity(Intent(activity, CalorieBudgetEditActivity::class.java))
    }
}
