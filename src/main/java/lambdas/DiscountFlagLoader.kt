package lambdas

import app.ui.ProviderCallback
import valtaria.weightloss.fastingtracker.yazio.iap.NewUserDiscountActivity

/** The discount page's launch flag, read from its intent by ProviderCallback (kind 2). */
class DiscountFlagLoader(private val activity: NewUserDiscountActivity, private val kind: Int) : () -> Boolean {
    override fun invoke(): Boolean = ProviderCallback(activity, kind)() as Boolean
}
