/*
 * Shows a per-day nutrition chart inside a mine-page list item and keeps it current. On creation
 * it subscribes four observers to event bus channels, all bound to the host fragment's lifecycle,
 * and those observers trigger reloads on this holder. loadNutrition shows the cached list on the
 * first call only, then starts a background query whose result is drawn by showNutrition. The
 * chart view and the data store are looked up lazily, on first use.
 */
package app.ui

import android.view.View
import androidx.lifecycle.Observer
import com.jeremyliao.liveeventbus.LiveEventBus
import app.callbacks3.ScopedDataStore.Companion as AsyncTasks
import app.callbacks3.ResultCallback2
import app.datacache.DataCache
import app.foodmodel.FoodHistoryCallback
import app.foodmodel.OldestDayEatFoodCoroutine
import app.foodmodel.WeightPlanModelHolder
import app.model.DayNutrition
import app.ui.SwitchObserver as FastingEventObserver
import app.ui.TitleChangeObserver as DayChangeListener
import app.text.StringDecoder
import valtaria.weightloss.fastingtracker.yazio.page.mine.MineFragment
import valtaria.weightloss.fastingtracker.yazio.view.DayNutritionChartView

class NutritionChartHolder(view: View, host: MineFragment) : BaseMineViewHolder(view, host) {
    val chartLazy = lazy { ChartViewSupplier(view, 0).invoke() }
    val storeLazy = lazy { DefaultSupplier(0).invoke() }
    var firstLoad = true

    init {
        val observer6: Observer<String> = DayChangeListener(this)
        // Observing with host as the lifecycle owner stops delivery once the fragment is
        // destroyed.
        LiveEventBus.get<String>(StringDecoder.decode("", "")).observe(host, observer6)
        val eventBus2 = LiveEventBus.get<Any?>(StringDecoder.decode("", ""))
        val observer5: Observer<Any?> = FastingEventObserver(0, this)
        eventBus2.observe(host, observer5)
        val eventBus = LiveEventBus.get<Any?>(StringDecoder.decode("", ""))
        val observer4: Observer<Any?> = ChangeObserver(this, 0)
        eventBus.observe(host, observer4)
        val eventBus3 = LiveEventBus.get<Any?>(StringDecoder.decode("", ""))
        val observer3: Observer<Any?> = ChangeObserver(this, 0)
        eventBus3.observe(host, observer3)
        // This keeps the next loadNutrition call drawing from the cache before its query returns.
        firstLoad = true
    }

    fun loadNutrition() {
        val startTime = System.currentTimeMillis()
        if (firstLoad) {
            // First load shows the cached list before the fresh query returns
            showNutrition(ArrayList<DayNutrition>(DataCache.nutritionCache))
        }
        // The flag is cleared before the query starts, so a reload during a running query does not
        // show the cache again.
        firstLoad = false
        val coroutineStore = storeLazy.value as WeightPlanModelHolder<*>
        // FoodHistoryCallback gets the start time and the store, and reports through the anonymous
        // callback; OldestDayEatFoodCoroutine runs against the same store.
        AsyncTasks.launch(FoodHistoryCallback(startTime, coroutineStore, object : ResultCallback2<Any?> {
            // Errors are swallowed, so a failed query leaves the chart showing whatever it last
            // drew.
            override fun onError(e: Throwable) {}
            override fun onSuccess(result: Any?) {
                // The cast is unchecked; a null result reaches showNutrition, which ignores it.
                showNutrition(result as ArrayList<DayNutrition>?)
            }
            override fun onStart() {}
        }), OldestDayEatFoodCoroutine(coroutineStore, null))
    }

    /** Reloads the card (the food records changed). */
    fun refresh() = loadNutrition()

    fun showNutrition(data: ArrayList<DayNutrition>?) {
        if (data != null) {
            val chart = chartLazy
            // The markers are reset to 25, 50, 75 and 100 on every redraw, before the day data is
            // set.
            val markers = listOf(25, 50, 75, 100)
            val chartView = chart.value as DayNutritionChartView
            chartView.setMarkers(ArrayList(markers))
            val day2 = chart.value as DayNutritionChartView
            day2.setDayNutrition(data)
        }
    }
}
