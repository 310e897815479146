/*
 * Runs one of four screen actions on click, chosen by the kind fixed at construction. Each branch
 * casts target to the type its kind expects, so a mismatched pair throws ClassCastException on the
 * first click. Every kind other than 0, 1 or 2, negatives included, opens the privacy policy.
 */
package app.handlers

import android.content.Context
import android.content.Intent
import android.view.View
import app.guide.HowCountFragment
import app.guide.MotivatesFragment
import app.util2.AppUtils
import valtaria.weightloss.fastingtracker.yazio.base.test.DebugActivity
import valtaria.weightloss.fastingtracker.yazio.base.test.food.FoodTestActivity
import valtaria.weightloss.fastingtracker.yazio.page.mine.PrivacyActivity

// Click listener shared by several screens; kind selects the action.
class ActivityClickListener2(private val target: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                val context: Context = target as DebugActivity
                context.startActivity(Intent(context, FoodTestActivity::class.java))
            }
            1 -> (target as HowCountFragment).selectItem(2)
            // The clicked view is required here, and the !! throws if the click arrives with a
            // null view.
            2 -> (target as MotivatesFragment).toggleMotivate(v!!, 5)
            else -> AppUtils.openPrivacyPolicy(target as PrivacyActivity)
        }
    }
}
