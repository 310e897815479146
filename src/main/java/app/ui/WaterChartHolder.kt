package app.ui

import android.view.View
import androidx.lifecycle.Observer
import com.jeremyliao.liveeventbus.LiveEventBus
import app.common.SelectClickListener
import app.text.StringDecoder
import app.common.ListUtils
import app.util2.InputUtils
import app.util2.UiExtensionsKt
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
        val actionViewLazy = lazy { ViewSupplier2(view, 0).invoke() }
        val switchViewLazy = lazy { SwitchFunction0(view, 0).invoke() }
        firstLoad = true
        UiExtensionsKt.observeLayout(actionViewLazy.value as View,
            SwitchFunction1(this, 0))
        (emptyLazy.value as View).setOnClickListener(ActionClickListener(this, 0))
        (switchViewLazy.value as View).setOnClickListener(SelectClickListener(this, 1))
        val observer: Observer<Any> = RetryObserver(this)
        LiveEventBus.get(StringDecoder.decode("", "")).observe(host, observer)
    }

    fun openWaterScreen() {
        val activity = getHostActivity() ?: return
        val launcher = WaterActivity.launcher
        WaterActivity.Launcher.start(launcher, activity, 7, 0L, false, false, 28)
    }

    fun showWaterChart(entries: ArrayList<CountEntry>, goal: Int) {
        val maxValue = maxOf(
            entries.maxByOrNull { it.amount }?.amount ?: 0,
            entries.maxByOrNull { it.target }?.target ?: 0)
        val markers = InputUtils.buildMarkers(maxValue)
        val chart = chartLazy.value as WaterChartView
        chart.setMarkers(markers, goal)
        val chart2 = chartLazy.value as WaterChartView
        val maxValue2 = ListUtils.elementOrNull(markers) as Int? ?: 0
        chart2.setEntries(entries, maxValue2)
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
        AppScope.INSTANCE.launch(Dispatchers.Main, block = UpdateDrinkWaterHistoryListCoroutine(repository, context2, parentHolder, list, null) as suspend CoroutineScope.() -> Unit)
    }
}
