/*
 * Draws the mine page's calorie chart. The first init draws the days DataCache already holds at
 * once, then every load fetches afresh in two steps on ScopedDataStore: EatenFoodsCheckTask finds
 * the first day with food, then QueryDayIntakesTask and DayRecordCallback collect the days up to
 * the target day, and the days callback hands them to showCalorieIntake. Five LiveEventBus
 * channels are observed with the host page as lifecycle owner.
 */
package app.ui

import android.view.View
import app.callbacks3.ResultCallback2
import app.callbacks3.ScopedDataStore
import app.data.Food
import app.data.MealItem
import app.datacache.DataCache
import app.foodmodel.DayCalorieCache
import app.foodmodel.DayRecordCallback
import app.foodmodel.EatenFoodsCheckTask
import app.foodmodel.QueryDayIntakesTask
import app.text.StringDecoder
import app.util2.DateUtils
import app.util2.InputUtils
import app.util2.setDebouncedClickListener
import com.jeremyliao.liveeventbus.LiveEventBus
import valtaria.weightloss.fastingtracker.yazio.page.mine.MineFragment
import valtaria.weightloss.fastingtracker.yazio.view.CalorieIntakeChartView

/**
 * The mine page's calorie intake card: the eaten calories of the last days against each day's budget.
 * The chart ends on the day that starts at [currentState] (callers also name it dayStartMillis).
 */
class CalorieIntakeCard(view: View, host: MineFragment) : BaseMineViewHolder(view, host) {
    /**
     * Both views are looked up only on first use; init forces the card view at once to attach the
     * debounced click.
     */
    val cardLazy = lazy(CardViewSupplier(view, 0))
    val chartLazy = lazy(LazyFieldSupplier(view, 0))
    var firstLoad = true

    /**
     * Starts at the start of today; each load overwrites it before querying, so a later init
     * reloads the last day that was asked for.
     */
    @JvmField
    var currentState: Long = DateUtils.startOfDay(System.currentTimeMillis())

    val dayStartMillis: Long get() = currentState

    init {
        setDebouncedClickListener(cardLazy.value as View, SwitchFunction(this, 0))
        LiveEventBus.get<Any>(StringDecoder.decode("", "")).observe(host, SettingsChangeObserver(this, 0))
        LiveEventBus.get<String>(StringDecoder.decode("", "")).observe(host, ResultObserver2(this))
        LiveEventBus.get<Food>(StringDecoder.decode("", "")).observe(host, StateRefreshObserver(this))
        LiveEventBus.get<Any>(StringDecoder.decode("", "")).observe(host, WaterObserver(this, 0))
        LiveEventBus.get<Any?>(StringDecoder.decode("", "")).observe(host, SportChangeObserver(this))
    }

    /** Shows the preloaded days first, then loads them afresh. */
    fun init() {
        // Only the first call draws the preloaded list; later calls wait for the fresh load.
        if (firstLoad) {
            showCalorieIntake(ArrayList(DataCache.entryList))
        }
        firstLoad = false
        refresh(currentState)
    }

    fun refresh(dayStart: Long) = loadCalorieIntake(dayStart)

    /** A new day began: the chart moves on to today. */
    fun reload() = loadCalorieIntake(DateUtils.startOfDay(System.currentTimeMillis()))

    fun loadCalorieIntake(dayStart: Long) {
        currentState = dayStart
        // The same cache instance goes to both tasks and to DayRecordCallback.
        val cache = DayCalorieCache<Any>(null)
        val days = object : ResultCallback2<List<MealItem>> {
            override fun onStart() {}
            override fun onSuccess(result: List<MealItem>?) {
                if (result != null) showCalorieIntake(ArrayList(result))
            }
            override fun onError(e: Throwable) {}
        }
        // the first day food was eaten on, then the days from it to dayStart (as DataCache.preloadMineData does)
        ScopedDataStore.launch(object : ResultCallback2<Any?> {
            override fun onStart() {}
            override fun onSuccess(result: Any?) {
                // A null result, or a first day at or below zero, means no food was found, and the
                // chart is drawn with no days.
                val firstDay = result as Long? ?: -1L
                if (firstDay <= 0L) {
                    showCalorieIntake(ArrayList())
                } else {
                    ScopedDataStore.launch(DayRecordCallback(firstDay, dayStart, cache, days), QueryDayIntakesTask(cache, dayStart, null))
                }
            }
            override fun onError(e: Throwable) {}
        }, EatenFoodsCheckTask(cache, null))
    }

    fun showCalorieIntake(items: ArrayList<MealItem>) {
        if (getHostActivity() == null) return
        // The scale's top is the largest of each day's total and extra amount: totals 1800 and
        // 2100 with extra amounts 2000 and 1900 give 2100, and an empty list gives 0.
        val maxValue = items.maxOfOrNull { maxOf(it.getTotal(), it.extraAmount) }?.toInt() ?: 0
        val markers = InputUtils.buildSplitCandidates(maxValue)
        val chart = chartLazy.value as CalorieIntakeChartView
        // The last day's total goes to the chart with the markers, and the first marker, 0 when
        // there are none, is passed with the day data.
        chart.setMarkers(markers, items.lastOrNull()?.getTotal()?.toInt() ?: 0)
        chart.setCalorieData(items, markers.firstOrNull() ?: 0)
    }
}
