/*
 * Shows a water-intake chart inside a mine-page list item. During construction it wires three
 * views to open the water screen and registers an event bus observer bound to the host fragment.
 * loadWaterHistory runs a repository coroutine with the chart adapter's items and a ParentHolder
 * wrapping this holder. showWaterChart draws entries against markers computed from the largest
 * amount or target, and toggles the empty hint.
 */
package app.ui

import android.view.View
import androidx.lifecycle.Observer
import com.jeremyliao.liveeventbus.LiveEventBus
import app.text.StringDecoder
import app.common.ListUtils
import app.util2.InputUtils
import app.util2.setDebouncedClickListener
import app.water.CountEntry
import app.coroutines.AppScope
import kotlinx.coroutines.MainCoroutineDispatcher
import valtaria.weightloss.fastingtracker.yazio.page.mine.MineFragment
import valtaria.weightloss.fastingtracker.yazio.page.water.WaterActivity
import valtaria.weightloss.fastingtracker.yazio.repository.water.UpdateDrinkWaterHistoryListCoroutine
import valtaria.weightloss.fastingtracker.yazio.repository.water.WaterRepository
import valtaria.weightloss.fastingtracker.yazio.view.water.WaterChartView
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

class WaterChartHolder(view: View, host: MineFragment) : BaseMineViewHolder(view, host) {
    val chartLazy = lazy { ProviderSupplier(view, 0).invoke() }
    val emptyLazy = lazy { CalendarPaintSupplier(view, 0).invoke() }
    var firstLoad = true

    init {
        // These lazies are read right away below, so the views are resolved during construction.
        val actionViewLazy = lazy { ViewSupplier2(view, 0).invoke() }
        val switchViewLazy = lazy { SwitchFunction0(0, view).invoke() }
        firstLoad = true
        // The action view gets a debounced listener, while the empty hint and the switch view
        // share ActionClickListener kind 0, which opens the water screen.
        setDebouncedClickListener(actionViewLazy.value as View,
            SwitchFunction1(0, this))
        (emptyLazy.value as View).setOnClickListener(ActionClickListener(this, 0))
        (switchViewLazy.value as View).setOnClickListener(ActionClickListener(this, 0))
        val observer: Observer<String> = RetryObserver(this)
        LiveEventBus.get<String>(StringDecoder.decode("", "")).observe(host, observer)
    }

    fun openWaterScreen() {
        // With no host activity attached, the call returns without starting anything.
        val activity = getHostActivity() ?: return
        WaterActivity.start(activity, 7)
    }

    fun showWaterChart(entries: ArrayList<CountEntry>, goal: Int) {
        // The scale covers the larger of the top amount and the top target: amounts 300 and 1200
        // with targets of 2000 give 2000, and an empty list gives 0.
        val maxValue = maxOf(
            entries.maxByOrNull { it.amount }?.amount ?: 0,
            entries.maxByOrNull { it.target }?.target ?: 0)
        val markers = InputUtils.buildSplitCandidates(maxValue)
        val chart = chartLazy.value as WaterChartView
        chart.setWaterMarkers(markers, goal)
        val chart2 = chartLazy.value as WaterChartView
        // The chart's maximum is the first split candidate, or 0 when there are none.
        val maxValue2 = markers.firstOrNull() ?: 0
        chart2.setDayCals(entries, maxValue2)
        // The empty hint is hidden once any entry has an amount
        val visibility = if ((entries.maxByOrNull { it.amount }?.amount ?: 0) > 0) 8 else 0
        (emptyLazy.value as View).visibility = visibility
    }

    fun loadWaterHistory() {
        val companion = WaterRepository.Companion
        val context = itemView.context
        val repository = companion.getInstance(context)
        val context2 = itemView.context
        val adapter = (chartLazy.value as WaterChartView).rvAdapter
        val list = adapter.items
        val parentHolder = ParentHolder(this)
        // The coroutine runs on the main dispatcher in AppScope, not in the host fragment's scope,
        // and receives the adapter's current items list.
        AppScope.INSTANCE.launch(Dispatchers.Main) { UpdateDrinkWaterHistoryListCoroutine(repository, context2, parentHolder, list).run() }
    }
}
