/*
 * Shows the calorie budget layout, backed by a FastingViewModel. Once the view is bound, it
 * attaches click listeners to the header icon and to the container of the included section, then
 * logs an item-viewed analytics event.
 */
package valtaria.weightloss.fastingtracker.yazio.page.calories

import app.analytics3.AnalyticsLogger
import app.databinding.MainContentBinding
import app.handlers.SwitchClickListener
import valtaria.weightloss.fastingtracker.yazio.R
import valtaria.weightloss.fastingtracker.yazio.base.BindingActivity
import listeners.DefaultClickListener
import app.text.StringDecoder
import app.selnozo.FastingViewModel

class CalorieBudgetActivity : BindingActivity<FastingViewModel, MainContentBinding>() {
    companion object {
        const val defaultIndex = 0
    }

    override fun getLayoutId(): Int = R.layout.activity_calorie_budget
    override fun getViewModelClass(): Class<FastingViewModel> = FastingViewModel::class.java
    override fun onViewBound() {
        binding?.includedHeader?.iconView?.setOnClickListener(SwitchClickListener(this, 4))
        binding?.includedSection?.container?.setOnClickListener(DefaultClickListener(this, 4))

        // This event is logged each time onViewBound runs, after both click listeners are in
        // place.
        AnalyticsLogger.logItemViewed(StringDecoder.decode("", ""))
    }
}
