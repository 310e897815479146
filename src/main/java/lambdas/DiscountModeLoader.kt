package lambdas

import valtaria.weightloss.fastingtracker.yazio.iap.NewUserDiscountActivity

/** Whether the discount deal is on: the page's intent flag, on unless the launcher turned it off. */
class DiscountModeLoader(private val activity: NewUserDiscountActivity, private val kind: Int) : () -> Boolean {
    override fun invoke(): Boolean = activity.intent.getBooleanExtra(NewUserDiscountActivity.EXTRA_SOURCE, true)
}
