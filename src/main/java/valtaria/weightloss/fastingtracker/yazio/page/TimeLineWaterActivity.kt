package valtaria.weightloss.fastingtracker.yazio.page

import androidx.lifecycle.lifecycleScope
import app.databinding.RecyclerScrollBinding
import app.fasting.location.DispatchLambda
import app.flow.ClickActionListener
import app.flow.WaterFabScrollListener
import app.timeline.TimeLineWaterAdapter
import app.ui.ViewProvider
import kotlinx.coroutines.launch
import valtaria.weightloss.fastingtracker.yazio.R
import foodsearch.EmptyFoodSearchHolder
import valtaria.weightloss.fastingtracker.yazio.base.BindingActivity
import valtaria.weightloss.fastingtracker.yazio.repository.water.WaterRepository

/**
 * The water history: one row a day (amount drunk and goal), oldest day first, opened from a water entry of the
 * records timeline. A divider shows once the list is scrolled; an empty history shows the empty view.
 */
class TimeLineWaterActivity : BindingActivity<EmptyFoodSearchHolder, RecyclerScrollBinding>() {

    /** The list's adapter, made on first use. */
    val adapter = lazy { ViewProvider(this, 5).invoke() as TimeLineWaterAdapter }

    override fun getLayoutId(): Int = R.layout.activity_time_line_water

    override fun getViewModelClass(): Class<EmptyFoodSearchHolder> = EmptyFoodSearchHolder::class.java

    override fun onViewBound() {
        binding?.list?.addOnScrollListener(WaterFabScrollListener(this))
        binding?.previousButton?.setOnClickListener(ClickActionListener(this, 0))
        loadHistory()
    }

    /** Loads the days of the water history into the list. */
    fun loadHistory() {
        lifecycleScope.launch {
            val days = WaterRepository.getInstance(this@TimeLineWaterActivity).loadAndCountEntries { }
            DispatchLambda(this@TimeLineWaterActivity, 3).invoke(days)
        }
    }
}
