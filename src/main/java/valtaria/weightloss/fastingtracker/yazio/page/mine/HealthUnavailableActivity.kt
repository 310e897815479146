/*
 * Logs one analytics item when the view is bound, then hands clicks on the icon image to a click
 * router.
 */
package valtaria.weightloss.fastingtracker.yazio.page.mine

import app.bundle.BundleFactory
import app.analytics3.AnalyticsEvents
import app.bmi.ViewClickRouterAlt
import app.databinding.IconBinding2
import valtaria.weightloss.fastingtracker.yazio.base.BaseViewModel
import valtaria.weightloss.fastingtracker.yazio.base.BindingActivity
import valtaria.weightloss.fastingtracker.yazio.base.FastingApp
import app.text.StringDecoder
import app.util2.setDebouncedClickListener

class HealthUnavailableActivity : BindingActivity<BaseViewModel, IconBinding2>() {
    override fun getLayoutId(): Int = 2131558474
    override fun getViewModelClass(): Class<BaseViewModel> = BaseViewModel::class.java
    override fun onViewBound() {
        // The decoded value is passed to logItemWithSuffix as the item name, together with a
        // bundle built from the application context rather than the activity.
        val item = StringDecoder.decode("", "")
        val appContext = FastingApp.instance().applicationContext
        AnalyticsEvents.logItemWithSuffix(
            appContext,
            BundleFactory.create("", "", appContext, "", ""),
            item
        )
        val btnEnable = binding?.iconImage
        // 800L is passed as the debounce interval. Each accepted click builds a fresh
        // ViewClickRouterAlt with this activity and code 5 and calls it with the clicked view.
        btnEnable?.setDebouncedClickListener(800L) {
            ViewClickRouterAlt(this, 5)(it)
        }
    }
}
