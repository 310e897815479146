package lambdas

import android.view.View
import valtaria.weightloss.fastingtracker.yazio.iap.NewUserDiscountActivity

/** The discount page's close icon: leaves the page as the back key does. */
class IconClickAction(private val activity: NewUserDiscountActivity, private val kind: Int) : (View) -> Unit {
    override fun invoke(view: View) = activity.onBackPressed()
}
