/*
 * Opens QuickFastStartActivity for the chosen plan type and then closes this selection screen.
 */
package app.fasting.ui

import android.content.Intent
import app.text.StringDecoder
import valtaria.weightloss.fastingtracker.yazio.data.enums.FastingPlanType
import valtaria.weightloss.fastingtracker.yazio.page.fasts.QuickFastSelectActivity
import valtaria.weightloss.fastingtracker.yazio.page.fasts.QuickFastStartActivity

class QuickFastLauncher(
    private val activity: QuickFastSelectActivity,
    private val mPlanType: FastingPlanType
) : () -> Unit {
    override fun invoke() {
        val from = StringDecoder.a("", "")
        val intent = Intent(activity, QuickFastStartActivity::class.java)
        // The extras carry the plan type, a false flag and the from string, under keys from
        // StringDecoder.a. The start is requested with code 4001, and this activity finishes right
        // after.
        intent.putExtra(StringDecoder.a("", ""), mPlanType)
        intent.putExtra(StringDecoder.a("", ""), false)
        intent.putExtra(StringDecoder.a("", ""), from)
        activity.startActivityForResult(intent, 4001)
        activity.finish()
    }
}
