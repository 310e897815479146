package app.explore

import android.content.Intent
import androidx.activity.ComponentActivity
import app.text.StringDecoder
import valtaria.weightloss.fastingtracker.yazio.data.enums.FastingPlanType
import valtaria.weightloss.fastingtracker.yazio.page.fasts.QuickFastStartActivity

/**
 * Runs once the explore page's circadian plan has its sun times ([kind] 1): the plan starts on the
 * quick-fast page, as the explore page starts the other plans.
 */
class ExploreSuccessCallback(
    private val activity: ComponentActivity,
    private val planType: FastingPlanType,
    private val kind: Int
) : () -> Unit {
    override fun invoke() {
        val from = StringDecoder.decode("", "")
        val intent = Intent(activity, QuickFastStartActivity::class.java)
        intent.putExtra(StringDecoder.decode("", ""), planType)
        intent.putExtra(StringDecoder.decode("", ""), false)
        intent.putExtra(StringDecoder.decode("", ""), from)
        activity.startActivityForResult(intent, 4001)
    }
}
