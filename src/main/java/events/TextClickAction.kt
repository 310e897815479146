package events

import android.view.View
import app.billing.BillingHelper
import valtaria.weightloss.fastingtracker.yazio.iap.NewUserDiscountActivity

/** The new-user discount page's buy button: the discount plan's purchase (plan 5). */
class TextClickAction(private val activity: NewUserDiscountActivity, private val kind: Int) : (View) -> Unit {
    override fun invoke(view: View) {
        if (!activity.isFinishing) {
            BillingHelper.getInstance(activity).startPurchase(activity, 5)
        }
    }
}
