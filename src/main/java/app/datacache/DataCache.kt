/*
 * Holds app-wide in-memory caches in a companion object: mostly maps from a day key to that day's
 * data, plus a few lists and scalar values such as the latest weight and step goal. putCache, used
 * by putWaterStepData and mergeStepsInfo, normalizes each timestamp with toDayKey and caps map
 * size, and the getters look up with the same key, so any time within one day reaches the same
 * entry. preloadData and preloadMineData start view model loads, repository refreshes and
 * coroutines that warm these caches at startup. The step summary in weightData is replaced rather
 * than edited, by setWeightData or by updateWeight under a lock on the shared instance.
 */
package app.datacache

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import calendar.CalendarDataBuilder
import calendar.CalendarVo
import app.callbacks3.ScopedDataStore
import app.data.DayFoodRecord
import app.data.MealItem
import app.data.SearchState
import app.data.SportRecord
import app.data.StepRecordWithGoal
import app.data.WeightRecord2
import app.fasting.ui.RecordFastsVo
import app.flow.FastingVo
import app.foodmodel.CalorieIntakeCallback
import app.foodmodel.DayCalorieCache
import app.foodmodel.EatenFoodsCheckTask
import app.foodmodel.FoodHistoryCallback
import app.foodmodel.OldestDayEatFoodCoroutine
import app.foodmodel.WeightPlanModelHolder
import app.handlers.NotificationDebugHandler
import app.lambda.DailyHomeViewModel
import app.lambda.StepCardViewModel
import app.model.CalorieCounterData
import app.model.DayNutrition
import app.fasting.FastingProgress
import app.prefs.AppSettings
import app.prefs.FastingHistoryPreloader
import app.prefs.FastingHistoryRepository
import app.prefs.FastingPlanManager
import app.prefs.WeightRepository
import app.calendar.CalendarFactory
import app.ui.CalendarRequestHandler
import app.util2.DateUtils
import calorie.DailyCalorieTracker
import com.google.firebase.crashlytics.FirebaseCrashlytics
import valtaria.weightloss.fastingtracker.yazio.base.FastingApp
import valtaria.weightloss.fastingtracker.yazio.page.fasts.ReordFastingHistoryHelper
import valtaria.weightloss.fastingtracker.yazio.repository.water.WaterRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import java.util.Calendar
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

/**
 * DataCache 是全局数据缓存。
 * <p>
 * 注意 DataCache 主要存储和内存加载相关的 core 数据！
 */
class DataCache {

    // the latest weight and step goal, as the repositories store them through the shared instance
    fun setDefaultWeight(weight: Float) {
        // Writes the companion's shared field, so defaultWeight, userWeight and getPlanValue all
        // see the new value at once.
        weightValue = weight
    }

    fun setStepGoal(goal: Float) {
        stepGoalValue = goal
    }

    /**
     * Forwards to the single companion list, so every DataCache object reads the same weight
     * records.
     */
    val weightListCache get() = Companion.weightListCache

    companion object {

        @JvmField
        val instance = DataCache()
        // the name Java callers read the shared cache under
        @JvmField
        val INSTANCE = instance
        /**
         * A null value removes that day's entry instead of storing null, because putCache handles
         * null as a delete.
         */
        fun putWaterStepData(waterStepData: FastingProgress?, day: Long) {
            putCache(waterStepData, day, waterStepCache)
        }

        /**
         * 记录步数缓存
         * 清空
         */
        fun clearStepCache() {
            // Clears only weightDataCache, the map that stepCacheStore, stepsTarget and
            // getStepData expose; weightData and waterStepCache keep their contents.
            weightDataCache.clear()
        }

        /** Start of the earliest day with steps in Health Connect, when known: the step provider's cached day. */
        var earliestStep: Long?
            get() = app.health.steps.HealthConnectStepProvider.earliestStepDay
            set(value) { app.health.steps.HealthConnectStepProvider.earliestStepDay = value }

        /**
         * Declared without an initializer; this map and the other caches below are assigned in the
         * companion's init block.
         */
        @JvmField
        val dayRecordCache: ConcurrentHashMap<Long, List<DayFoodRecord>>
        val recordCache: ConcurrentHashMap<Long, List<SportRecord>>

        /**
         * 步数缓存
         */
        val weightDataCache: ConcurrentHashMap<Long, SearchState>
        val stepCacheStore get() = weightDataCache
        val dailyValueCache: ConcurrentHashMap<Long, Float>
        val ccViewCache: ConcurrentHashMap<Long, CalorieCounterData>
        val detailCache: ConcurrentHashMap<Long, FastingVo>

        /**
         * 体重 Model 数据
         */
        val weightListCache: CopyOnWriteArrayList<WeightRecord2>

        /**
         * 喝水，步数相关缓存，多天
         */
        val waterStepCache: ConcurrentHashMap<Long, FastingProgress>
        /**
         * The public setter is setWeightData; besides that, only updateWeight assigns this field,
         * and each write is a new SearchState or null.
         */
        var weightData: SearchState? = null
            @JvmName("storeWeightData") private set
        /**
         * Zero or below means unknown: defaultWeight then falls back to a unit-based value.
         */
        var weightValue = 0f
        /**
         * Zero or below makes the stepGoal getter call loadStepGoal first.
         */
        var stepGoalValue = 0f
        val entryList: CopyOnWriteArrayList<MealItem>
        val observerList: CopyOnWriteArrayList<DayNutrition>
        val nutritionList get() = observerList
        val nutritionCache get() = observerList

        /**
         * 热量相关缓存
         */
        var calCalculator: DailyCalorieTracker? = null
            get() {
                return field
            }

        @JvmField
        val entryCache: ConcurrentHashMap<Long, MealItem>
        val callbackList: CopyOnWriteArrayList<CalendarVo>

        /**
         * 需要加载显示的历史断食。
         */
        var fastingHistory: Triple<ArrayList<RecordFastsVo>?, Int?, Int?>? = null

        /**
         * Normalizes the day first, so any timestamp within the day finds the entry stored for
         * that day.
         */
        fun getCcViewData(day: Long): CalorieCounterData? {
            return ccViewCache.get(toDayKey(day))
        }

        /**
         * 获取默认体重，没有就返回默认值（75 或 65）
         */
        val defaultWeight: Float
            get() {
                // For example, with weightValue 0 and unitType() returning 1 this yields 75; with
                // any other unit type it yields 65; with weightValue 70 it yields 70.
                var defaultValue = weightValue
                if (defaultValue <= 0) {
                    defaultValue =
                        if (AppSettings.getInstance(FastingApp.instance.applicationContext)
                                .unitType() == 1
                        ) 75f else 65f
                }
                return defaultValue
            }

        /**
         * 将日期转化成 key，取当天 0 点
         *
         * @param day
         */
        fun toDayKey(day: Long): Long {
            // Every getter here and putCache build keys with this function, so a reader and a
            // writer of the same day agree on the key whatever the time of day.
            val calendar = CalendarFactory.create("calendar", Calendar.HOUR_OF_DAY, 0, day)
            calendar[Calendar.MINUTE] = 0
            return CalendarRequestHandler.toMillis(calendar, Calendar.SECOND, 0, Calendar.MILLISECOND, 0)
        }

        /**
         * 根据时间，返回对应的步数
         *
         * @param day
         * @return
         */
        fun getWeightData(day: Long): SearchState? {
            return weightDataCache.get(toDayKey(day))
        }

        val stepGoal: Float
            /**
             * 返回步数最新目标
             *
             * @return
             */
            get() {
                // Returns stepGoalValue as it stands once loadStepGoal returns, on this same call.
                if (stepGoalValue <= 0) {
                    loadStepGoal()
                }
                return stepGoalValue
            }

        /**
         * 预加载数据
         *
         * @param owner
         */
        fun preloadData(owner: ViewModelStoreOwner) {
            // The owner scopes the two view models fetched below, so they are shared with any
            // screen that uses the same owner.
            val app = FastingApp.instance
            val ctx = app.applicationContext

            val calendar = Calendar.getInstance()
            // This date code goes to the fasting card and the step card, while loadDay below
            // receives start-of-day milliseconds instead.
            val day = DateUtils.CalendarHelper.toDateCode(calendar)
            val viewModel = (ViewModelProvider(owner).get(DailyHomeViewModel::class.java) as DailyHomeViewModel)
            viewModel.loadDay(DateUtils.CalendarHelper.startOfDay(System.currentTimeMillis()))
            // Plan state is updated before the fasting card is built, because both steps run in
            // order in this one IO coroutine.
            CoroutineScope(Dispatchers.IO).launch {
                val planManager = FastingPlanManager.getInstance(ctx)
                planManager.updateProcessingState(ctx)
                CalendarDataBuilder.buildFastingCard(ctx, day, true)
            }
            val model = ViewModelProvider(owner).get(StepCardViewModel::class.java)
            model.refreshStepCard(day, { day }, PriceFormatter(0))

            //体重预加载
            WeightRepository.getInstance2(ctx).getWeightModelList(WeightListCallback())

            //历史记录触发加载
            val instance = FastingHistoryRepository.getInstance(ctx)
            // Runs on GlobalScope, so the history preload is not tied to the owner passed in.
            GlobalScope.launch(Dispatchers.IO) { FastingHistoryPreloader(instance).preloadDailyFastingHistoryList() }

            val asp = AppSettings.getInstance(ctx)
            asp.refreshSettings(true, true, GoogleHealthData())

            //下面是必选数据预加载
            preloadMineData()
        }

        /**
         * 预加载我的页面数据。
         */
        fun preloadMineData() {
            val app = FastingApp.instance
            val ctx = app.applicationContext
            val tod = System.currentTimeMillis()
            val calendar = CalendarFactory.create("calendar", Calendar.HOUR_OF_DAY, 0, tod)
            calendar[Calendar.MINUTE] = 0
            // The same steps as toDayKey applied to the current time, giving today's key for the
            // calorie intake load.
            val day =
                CalendarRequestHandler.toMillis(calendar, Calendar.SECOND, 0, Calendar.MILLISECOND, 0) //凌晨 00 点
            // Each holder is passed to both objects of one ScopedDataStore.launch call below.
            val foodHolder: DayCalorieCache<Any> = DayCalorieCache(null)
            val planHolder: WeightPlanModelHolder<Any?> = WeightPlanModelHolder(null)
            ScopedDataStore.launch(
                CalorieIntakeCallback(
                    foodHolder, day
                ), EatenFoodsCheckTask(foodHolder, null)
            )

            ScopedDataStore.launch(
                FoodHistoryCallback(
                    tod, planHolder, null
                ), OldestDayEatFoodCoroutine(planHolder, null)
            )

            //历史断食
            CoroutineScope(Dispatchers.IO).launch { //历史断食记录预加载
                // fastingHistory stays null until this coroutine reaches this assignment.
                val data = ReordFastingHistoryHelper.RecordBuilder.buildRecords(ctx, false)
                fastingHistory = data

                // A failure while saving is printed and reported to Crashlytics, after
                // fastingHistory has already been set.
                try {
                    WaterRepository.getInstance(ctx).saveFoods(FoodConverters())
                } catch (e: Exception) {
                    e.printStackTrace()
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
            }
            // Runs on the main dispatcher; a failure here is only printed, not reported.
            MainScope().launch {
                try {
                    val water = WaterRepository.getInstance(ctx)
                    water.refreshWater(ctx, true, WaterCallback(0))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        /**
         * 加载步数目标值
         */
        fun loadStepGoal() {
            val asp = AppSettings.getInstance(FastingApp.instance.applicationContext)
            // Refreshes settings with a handler; stepGoalValue changes only if that refresh sets
            // it.
            asp.refreshSettings(true, true, NotificationDebugHandler(1))
        }

        /**
         * 获取某天的步数项目
         *
         * @param day
         * @return
         */
        fun getWaterStepData(day: Long): FastingProgress? {
            // Returns null when no entry exists for that day, including after putWaterStepData
            // stored null for it.
            return waterStepCache.get(toDayKey(day))
        }

        /**
         * 块级复制 list
         *
         * @return
         */
        fun copyWeightList(): ArrayList<WeightRecord2> {
            // Returns a separate ArrayList, so callers can sort or edit it without changing the
            // shared cache.
            return ArrayList(weightListCache)
        }

        // the names the pages and view models read the caches under
        fun dayKey(day: Long): Long = toDayKey(day)

        fun getStepData(day: Long): SearchState? = getWeightData(day)

        val stepCalMap get() = dailyValueCache
        val foodRecordMap get() = dayRecordCache
        val sportRecordMap get() = recordCache
        val cache get() = ccViewCache

        @JvmName("instanceOf")
        fun getInstance(): DataCache = instance

        @JvmName("calCalculatorOf")
        fun getCalCalculator(): DailyCalorieTracker? = calCalculator

        @JvmName("defaultWeightOf")
        fun getDefaultWeight(): Float = defaultWeight

        fun getDefaultWeightKg(): Float = defaultWeight

        @JvmName("stepGoalOf")
        fun getStepGoal(): Float = stepGoal

        // the latest weight under the name the weight-target logger sets it by
        var userWeight: Float
            get() = weightValue
            set(value) { weightValue = value }

        // the personal-plan page compares the latest weight with the goal weight WeightRepository keeps here
        // (as WeightGoalGuide compares them)
        @JvmStatic
        fun getPlanValue(): Float = weightValue

        @JvmStatic
        fun getPlanTarget(): Float = stepGoalValue

        // the names a Health Connect step write reads and updates the step caches under
        val stepsInfo get() = weightData
        val stepsTarget get() = weightDataCache

        /**
         * Runs on the shared instance, so every call takes the same lock inside updateWeight.
         */
        fun addRecord(record: StepRecordWithGoal) = instance.updateWeight(record)

        /**
         * The pool is supplied by the caller; a null info removes that day's entry from it.
         */
        fun mergeStepsInfo(info: SearchState?, day: Long, pool: ConcurrentHashMap<Long, SearchState>) = putCache(info, day, pool)

        /**
         * 设置缓存并进行清理
         *
         * @param data
         * @param day
         */
        @JvmStatic
        fun <V : Any> putCache(data: V?, day: Long, pool: ConcurrentHashMap<Long, V>) {
            // Every timestamp is reduced to its day key first, so entries written at 08:00 and
            // 21:00 on one day replace each other.
            val pos: Long = toDayKey(day)
            if (data == null) {
                pool.remove(pos)
                return
            }
            val poolSize = pool.size
            // Once the map holds more than 50 entries, one key, the first in the map's iteration
            // order, is removed before storing, so the size stays around 51.
            if (poolSize > 50) {
                pool.remove(pool.keys.first())
            }
            pool.put(pos, data)
        }

        /**
         * Runs once when the companion is first initialized, after the instance field above has
         * been created.
         */
        init {
            dayRecordCache = ConcurrentHashMap()
            recordCache = ConcurrentHashMap()
            weightDataCache = ConcurrentHashMap()
            dailyValueCache = ConcurrentHashMap()
            ccViewCache = ConcurrentHashMap()
            detailCache = ConcurrentHashMap()
            weightListCache = CopyOnWriteArrayList()
            waterStepCache = ConcurrentHashMap()
            entryList = CopyOnWriteArrayList()
            observerList = CopyOnWriteArrayList()
            entryCache = ConcurrentHashMap()
            callbackList = CopyOnWriteArrayList()
        }

        fun setWeightData(weightData: SearchState?) {
            if (weightData == null) {
                DataCache.weightData = null
            } else {
                // A null list is handled as empty; records with no stepInfo sort as time 0, ahead
                // of all others.
                val rawData = weightData.foods ?: emptyList()
                val itemList = rawData.sortedBy { it.stepInfo?.time ?: 0L }
                // For example, 20 sorted records leave the latest 14, indexes 6 to 19, and
                // expanded becomes true because 20 exceeds 14.
                val d = if (itemList.size > 14) itemList.takeLast(14) else itemList
                val entity = SearchState()
                entity.foods = ArrayList(d)
                entity.expanded = weightData.expanded || itemList.size > 14
                entity.dirty = weightData.dirty
                DataCache.weightData = entity
            }
        }
    }

    fun updateWeight(updated: StepRecordWithGoal) {
        // Locks on this object; addRecord always calls it on the shared instance, so concurrent
        // updates through addRecord run one at a time.
        synchronized(this) {
            try {
                val destInfo = weightData
                if (destInfo != null && !destInfo.foods.isNullOrEmpty())  {
                    val items = ArrayList(destInfo.foods ?: emptyList())
                    // 查找同一天的记录
                    val findIndex = items.indexOfFirst { currentItem ->
                        val dataDay = currentItem.stepInfo!!.time
                        val sourceDay = updated.stepInfo!!.time
                        val dataCal = Calendar.getInstance()
                        dataCal.timeInMillis = dataDay
                        val sourceCal = Calendar.getInstance()
                        sourceCal.timeInMillis = sourceDay
                        // Matching on day of year, month and year makes two timestamps from the
                        // same calendar day in the default time zone count as one record.
                        dataCal[Calendar.DAY_OF_YEAR] == sourceCal[Calendar.DAY_OF_YEAR] &&
                                dataCal[Calendar.MONTH] == sourceCal[Calendar.MONTH] &&
                                dataCal[Calendar.YEAR] == sourceCal[Calendar.YEAR]
                    }
                    if (findIndex >= 0) {
                        // An existing record for that day is replaced, so each day appears at most
                        // once after the update.
                        items[findIndex] = updated
                    } else {
                        items.add(updated)
                    }
                    if (items.size > 1) items.sortBy { it.stepInfo?.time ?: 0L }
                    // After sorting by time, only the 14 latest records are kept, the same cap
                    // that setWeightData applies.
                    val d = if (items.size > 14) items.takeLast(14) else items
                    val expanded = destInfo.expanded || items.size > 14
                    val destination = SearchState()
                    destination.foods = ArrayList(d)
                    destination.expanded = expanded
                    destination.dirty = destInfo.dirty
                    weightData = destination
                } else {
                    // With no current data or an empty list, a new state holds just this record
                    // and is marked expanded.
                    val destination = SearchState()
                    destination.foods = arrayListOf(updated)
                    destination.expanded = true
                    weightData = destination
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
