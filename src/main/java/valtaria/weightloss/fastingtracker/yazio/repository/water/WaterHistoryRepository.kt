/*
 * Keeps one shared repository for daily water intake, built on two DAOs (goal records and drink
 * records) and a cup plan kept as JSON in FastingPrefs. Each write runs the same sequence: launch
 * on Main, insert on IO, reload the cached WaterDataVo, then invoke the caller's callback. Readers
 * go through updateWaterDataVo, which reuses the cached waterDataVo unless it is null or a reload
 * is forced. One day's view is assembled by loadWaterDataVo from capacityFor, countTotal and
 * loadPeriodRecord, after syncCapacityUnit has aligned the capacity unit with the weight unit. The
 * companion holds the singleton, the unit conversion and formatting helpers, and the cloud merge
 * of the cup plan.
 */
package valtaria.weightloss.fastingtracker.yazio.repository.water

import app.callbacks.LocalChangeRecorder
import app.fasting.prefs.FastingPrefs
import androidx.appcompat.app.AppCompatActivity
import app.ui.CalendarRequestHandler
import app.calendar.CalendarUtils
import app.water.CountEntry
import app.integration.facebook.ParcelUtils
import app.foodmodel.PeriodRecord
import app.prefs.AppSettings
import app.water.db.GoalRecordDao
import app.water.db.WaterGoalRecord
import app.water.db.WaterRecord
import app.water.db.WaterRecordDao
import app.text.StringDecoder
import app.model.WeightUnit
import app.util2.DateUtils
import app.util2.LocaleUtils
import app.util2.NumberUtils
import app.util2.RateManager
import app.util2.TrialGate
import app.util2.mlToSliderIndex
import app.util2.sliderIndexToMl
import app.util2.withFlOzUnit
import app.util2.withMlUnit
import android.content.Context
import android.content.ContextWrapper
import android.util.LongSparseArray
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import app.fasting.ui.DispatchAction
import app.water.UpdateWaterCapacitySuspend
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject
import java.util.Calendar
import kotlin.jvm.internal.Ref

/**
 * Built only through getInstance in normal use, which passes the application context, so the
 * context field never holds an activity.
 */
class WaterRepository(val context: Context) {

    /**
     * Both DAOs are fetched once at construction from the WaterRecordRepository singleton and kept
     * for the repository's lifetime.
     */
    @JvmField
    val goalRecordDao: GoalRecordDao = WaterRecordRepository.getInstance(context).goalRecordDao()

    @JvmField
    val waterRecordDao: WaterRecordDao = WaterRecordRepository.getInstance(context).waterRecordDao()

    /**
     * Cached result of the last reload; it stays null until the first reload, and
     * updateWaterDataVo uses that null check to decide whether to load.
     */
    var waterDataVo: WaterDataVo? = null
    var timestamp: Long = 0
    /**
     * The list object itself is never replaced; loadAndCountEntries clears it and refills it, so
     * holders of getEntries' result see the new contents.
     */
    var countEntries = ArrayList<CountEntry>()

    /**
     * Holds one day's figures; totalIntake and dailyGoal are in the FastingPrefs capacity unit
     * that was current at load time.
     */
    class WaterDataVo {
        var totalIntake = 0
        var dailyGoal = 0
        var lastRecord:WaterRecord?=null
        // Starts as a fresh PeriodRecord so it is never null; loadWaterDataVo replaces it with the
        // stored plan.
        var capacityPlan: PeriodRecord
        init {
            capacityPlan= PeriodRecord()
        }

        // the spellings the callers read the day's intake and goal under
        var amount: Int
            get() = totalIntake
            set(value) { totalIntake = value }
        val value: Int get() = totalIntake
        val goal: Int get() = dailyGoal
    }

    /**
     * These three entry points behave identically: each is a straight delegation to
     * updateWaterDataVo.
     */
    fun load(context: Context, force: Boolean, result: (WaterDataVo) -> Any?) = updateWaterDataVo(context, force, result)
    fun loadAsync(context: Context, force: Boolean, result: (WaterDataVo) -> Any?) = updateWaterDataVo(context, force, result)
    fun refreshWater(context: Context, force: Boolean, result: (WaterDataVo) -> Any?) = updateWaterDataVo(context, force, result)

    /**
     * Runs the DAO reads and writes of mergeRecords on the calling thread.
     */
    fun getRecords(cloudDataList: ArrayList<WaterRecord>) = mergeRecords(cloudDataList)

    fun getEntries() = countEntries
    // the start-up preload of the drink history counts (DataCache.preloadMineData)
    suspend fun saveFoods(callback: (Int) -> Any?) = loadAndCountEntries(callback)

    /**
     * Suspends the caller until UpdateWaterDataVoCoroutine.run finishes on the IO dispatcher.
     */
    suspend fun reloadWaterDataVo(context: Context) {
        withContext(Dispatchers.IO) {
            UpdateWaterDataVoCoroutine(context, this@WaterRepository).run()
        }
    }

    /**
     * The order matters: syncCapacityUnit runs first so that capacityFor and countTotal read the
     * updated unit. The method does not switch dispatcher, so its DAO calls run on the caller's
     * context.
     */
    suspend fun loadWaterDataVo(wrapper: ContextWrapper, dateCode: Long): WaterDataVo {
        val dataVo = WaterDataVo()
        syncCapacityUnit(wrapper)
        dataVo.dailyGoal = capacityFor(dateCode)
        // Besides returning the total, countTotal writes dataVo.lastRecord.
        dataVo.totalIntake = countTotal(FastingPrefs.getInstance(wrapper).capacityUnit, dataVo, dateCode)
        dataVo.capacityPlan = loadPeriodRecord(wrapper)
        return dataVo
    }


    /** Loads the water data of the day of [time] (goal, intake, cup plan) and hands it to [result]. */
    fun loadCapacitiesAt(context: Context, time: Long, result: (WaterDataVo) -> Any?) {
        GlobalScope.launch(Dispatchers.Main) {
            // The result callback runs on Main after the suspend load completes.
            val dataVo = loadWaterDataVo(ContextWrapper(context), DateUtils.CalendarHelper.dateCodeOfMillis(time))
            result(dataVo)
        }
    }

    /**
     * On the cached path, result runs synchronously on the caller's thread; on the reload path, it
     * runs later on Main. Callers must not rely on either timing.
     */
    fun updateWaterDataVo(context: Context, force: Boolean, result: (WaterDataVo) -> Any?) {
        if (waterDataVo == null || force) {
            GlobalScope.launch(Dispatchers.Main) {
                reloadWaterDataVo(context)
                // The value is read only after the reload has finished; if it is still null, the
                // !! throws inside the coroutine.
                result(waterDataVo!!)
            }
        } else {
            waterDataVo?.let { result(it) }
        }
    }

    /**
     * CountEntriesCollector fills entries and count on IO. The callback receives the count before
     * countEntries is refreshed, so code inside the callback that calls getEntries still sees the
     * previous contents.
     */
    suspend fun loadAndCountEntries(callback: (Int) -> Any?): ArrayList<CountEntry> {
        val entries = ArrayList<CountEntry>()
        val count = Ref.IntRef()
        withContext(Dispatchers.IO) {
            CountEntriesCollector(this@WaterRepository,entries,count).collect()
        }
        callback.invoke(count.element)
        countEntries.clear()
        countEntries.addAll(entries)
        return entries
    }

    fun updateWaterGoalRecord(
        context: Context,
        capacityAmount: Int,
        dateCode: Long,
        result: () -> Unit
    ) {
        // For a day other than today (dateCode >= 0), the id is pinned to that day's end: 23:59
        // plus the second and millisecond values handed to CalendarRequestHandler.toMillis. For
        // today or a negative code, it is the current time. The id also serves as recordTime.
        val stableId = if (dateCode >= 0) {
            val calendar = Calendar.getInstance()
            if (dateCode != DateUtils.CalendarHelper.toDateCode(calendar)) {
                val timeCal = DateUtils.CalendarHelper.toCalendar(dateCode, true)
                timeCal.set(Calendar.HOUR_OF_DAY, 23)
                timeCal.set(Calendar.MINUTE, 59)
                CalendarRequestHandler.toMillis(timeCal, Calendar.SECOND, 58, Calendar.MILLISECOND, 1)
            } else {
                System.currentTimeMillis()
            }
        } else {
            System.currentTimeMillis()
        }

        // Date code of today in the form yyyyMMdd
        val outDateCode = if (dateCode <= 0) {
            val calendar = Calendar.getInstance()
            ParcelUtils.combineLongs((calendar.get(Calendar.MONTH) + 1).toLong(), 100, calendar.get(Calendar.YEAR).toLong() * 10000, calendar.get(Calendar.DAY_OF_MONTH).toLong())
        } else {
            dateCode
        }

        val capacityUnit = FastingPrefs.getInstance(context).capacityUnit
        val recordTime = System.currentTimeMillis()
        // id and recordTime carry the pinned day time, while lastEditTimestamp always holds the
        // real moment of the edit.
        val newRecord = WaterGoalRecord(
            id = stableId,
            dailyGoal = capacityAmount,
            date = outDateCode,
            recordType = 1,
            recordTime = stableId,
            lastEditTimestamp = recordTime,
            capacityUnit = capacityUnit
        )
        // The insert finishes before the reload, and the reload finishes before result, so result
        // sees the new goal in the cache.
        GlobalScope.launch(Dispatchers.Main) {
            withContext(Dispatchers.IO) {
                goalRecordDao.insert(newRecord)
            }
            reloadWaterDataVo(context)
            result()
        }
    }

    /** Stores the cup plan ([capacity]: selected cup, own cup size and unit), reloads the data, then runs [onFinished]. */
    fun updateWaterCapacity(context: Context, capacity: PeriodRecord, onFinished: DispatchAction) {
        // The suspend block is an UpdateWaterCapacitySuspend instance, cast to the launch block
        // type and run on Main.
        GlobalScope.launch(
            Dispatchers.Main,
            block = UpdateWaterCapacitySuspend(this, context, onFinished, capacity, null) as suspend CoroutineScope.() -> Unit
        )
    }

    fun addWaterRecord(
        context: Context,
        capacityUnit: Int,
        capacityAmount: Int,
        dateCode: Long,
        timeBase: WaterRecord?,
        showRateGuide: Boolean,
        result: () -> Unit
    ) {
        // For another day, identity starts at 23:59 of that day. If timeBase is given, identity
        // becomes max(that, timeBase.identity) + 1, so repeated adds stay distinct and increasing.
        // Example: with base identity equal to X, the next record gets X+1 and the one after X+2.
        val stableId = if (dateCode >= 0) {
            val calendar = Calendar.getInstance()
            if (dateCode != DateUtils.CalendarHelper.toDateCode(calendar)) {
                val timeCal = DateUtils.CalendarHelper.toCalendar(dateCode, false)
                var millis = CalendarRequestHandler.toMillis(timeCal, Calendar.HOUR_OF_DAY, 23, Calendar.MINUTE, 59)
                millis = timeBase?.let { maxOf(millis, it.identity) + 1 } ?: millis
                millis
            } else {
                System.currentTimeMillis()
            }
        } else {
            System.currentTimeMillis()
        }
        // recordTime uses the same end-of-day pinning as updateWaterGoalRecord. For today,
        // identity and recordTime come from two separate clock reads, so they can differ by a few
        // milliseconds.
        val recordTime = if (dateCode >= 0) {
            val calendar = Calendar.getInstance()
            if (dateCode != DateUtils.CalendarHelper.toDateCode(calendar)) {
                val timeCal = DateUtils.CalendarHelper.toCalendar(dateCode, true)
                timeCal.set(Calendar.HOUR_OF_DAY, 23)
                timeCal.set(Calendar.MINUTE, 59)
                CalendarRequestHandler.toMillis(timeCal, Calendar.SECOND, 58, Calendar.MILLISECOND, 1)
            } else {
                System.currentTimeMillis()
            }
        } else {
            System.currentTimeMillis()
        }

        // Date code of today in the form yyyyMMdd
        val outDateCode = if (dateCode <= 0) {
            val calendar = Calendar.getInstance()
            ParcelUtils.combineLongs((calendar.get(Calendar.MONTH) + 1).toLong(), 100, calendar.get(Calendar.YEAR).toLong() * 10000, calendar.get(Calendar.DAY_OF_MONTH).toLong())
        } else {
            dateCode
        }

        val newRecord = WaterRecord(
            date = outDateCode,
            capacityVolume = capacityAmount,
            capacityUnit = capacityUnit,
            recordTime = recordTime,
            identity = stableId
        )
        // Insert, reload and result run in that order. The rate guide and promo run only when
        // showRateGuide is true and the caller's context is an AppCompatActivity.
        GlobalScope.launch(Dispatchers.Main) {
            withContext(Dispatchers.IO) {
                waterRecordDao.insertRecord(newRecord)
            }
            reloadWaterDataVo(context)
            result()
            if (showRateGuide && context is AppCompatActivity) {
                RateManager.RateHelper.checkCanShowRateGuide(context, recordTime)
                TrialGate.showPromoForActivity(false, context)
            }
        }
    }


    companion object {

        /**
         * When no local plan exists, the cloud JSON is stored verbatim. Otherwise the two
         * timestamps are compared independently. Example: cloud start 200 vs local 100, but cloud
         * end 50 vs local 80 → the merge takes the cloud periodDays and startTime but keeps the
         * local flowLevel, symptomLevel and endTime. Any exception, such as bad JSON, is printed
         * and swallowed.
         */
        fun mergeCloudData(context: Context, cloudJsonObject: JSONObject) {
            try {
                val appPreferences = FastingPrefs.getInstance(context)
                var localCapacityPlan = appPreferences.localCapacityPlan
                if (localCapacityPlan.isEmpty()) {
                    localCapacityPlan = cloudJsonObject.toString()
                    appPreferences.localCapacityPlan = localCapacityPlan
                    return
                }
                val json = JSONObject(localCapacityPlan)
                val cloudPlan = PeriodRecord.PeriodRecordParser.fromJson(cloudJsonObject);
                val localPlan = PeriodRecord.PeriodRecordParser.fromJson(json);
                var changed = false
                val startTime: Long = cloudPlan.startTime
                if (startTime > localPlan.startTime) {
                    localPlan.periodDays = cloudPlan.periodDays
                    localPlan.startTime = startTime
                    changed = true
                }
                val endTime: Long = cloudPlan.endTime
                if (endTime > localPlan.endTime) {
                    localPlan.flowLevel = cloudPlan.flowLevel
                    localPlan.symptomLevel = cloudPlan.symptomLevel
                    localPlan.endTime = endTime
                    changed = true
                }
                // Prefs are rewritten, and the change recorded, only when at least one field was
                // taken from the cloud.
                if (changed) {
                    val mergedJson = localPlan.toJson()
                    appPreferences.localCapacityPlan = mergedJson.toString()
                    LocalChangeRecorder.recordNow(StringDecoder.decode("", ""))
                }
                return
            } catch (e: Exception) {
                e.printStackTrace()
                return
            }
        }

        @JvmStatic
        fun get(context: Context) = getInstance(context)

        @JvmStatic
        fun instance(context: Context) = getInstance(context)

        val provider get() = this

        @JvmStatic
        fun formatWater(context: Context, capacityNum: String) = formatCapacity(context, capacityNum)

        @JvmStatic
        fun formatAmount(context: Context, capacityNum: String) = formatCapacity(context, capacityNum)

        @JvmStatic
        fun formatVolume(context: Context, capacityNum: String) = formatCapacity(context, capacityNum)

        /**
         * convertCapacity chooses its direction from its second parameter, so here the third
         * argument, from, decides between mlToSliderIndex and sliderIndexToMl.
         */
        fun convertToUnit(to: Int, int: Int, from: Int) = convertCapacity(to, from, int)

        fun importCapacity(context: Context, cloudJsonObject: JSONObject) = mergeCloudData(context, cloudJsonObject)

        /**
         * Equal units return the input unchanged. Otherwise to == 0 applies mlToSliderIndex and
         * any other value of to applies sliderIndexToMl. Example: from 1, to 0, value 500 →
         * mlToSliderIndex(500).
         */
        fun convertCapacity(from: Int, to: Int, int: Int): Int {
            var data = int
            if (from != to) {
                if (to == 0) {
                    data = mlToSliderIndex(int)
                } else {
                    data = sliderIndexToMl(int)
                }
            }
            return data
        }

        /**
         * Each entry contributes (timestamp / 1000) × (count + total), summed as a Long. The
         * division truncates before multiplying. Example: timestamp 2500, count 2, total 3 → 2 × 5
         * = 10.
         */
        fun sumAmounts(entries: ArrayList<CountEntry>): Long {
            var s: Long = 0
            val it = entries.iterator()
            while (it.hasNext()) {
                val growEntry2 = it.next()
                s += (growEntry2.timestamp / 1000) * (growEntry2.count + growEntry2.total)
            }
            return s
        }

        /**
         * Marked volatile so that getInstance's lock-free first read sees an instance published by
         * another thread.
         */
        @JvmField
        @Volatile
        var cache: WaterRepository? = null

        /**
         * Double-checked: a fast return when cached, then a second check inside the lock so
         * concurrent first calls create only one instance.
         */
        @JvmStatic
        fun getInstance(context: Context): WaterRepository {
            cache?.let { return it }
            return synchronized(this) {
                cache ?: WaterRepository(context.applicationContext).also { cache = it }
            }
        }

        /**
         * METRIC maps to unit 0 and every other weight unit to 1. Prefs are written only when the
         * value differs.
         */
        fun syncCapacityUnit(context: Context): Unit {
            if (AppSettings.getInstance(context).weightUnit == WeightUnit.METRIC) {
                if (FastingPrefs.getInstance(context).capacityUnit != 0) {
                    FastingPrefs.getInstance(context).capacityUnit = 0
                }
            } else {
                if (FastingPrefs.getInstance(context).capacityUnit != 1) {
                    FastingPrefs.getInstance(context).capacityUnit = 1
                }
            }
        }

        /**
         * An empty stored plan is replaced by a default PeriodRecord saved as JSON, so later reads
         * and mergeCloudData parse it. Malformed stored JSON makes the JSONObject constructor
         * throw to the caller.
         */
        fun loadPeriodRecord(context: Context): PeriodRecord {
            val appPreferences = FastingPrefs.getInstance(context)
            var localCapacityPlan = appPreferences.localCapacityPlan
            val localPlan: PeriodRecord
            if (localCapacityPlan.isEmpty()) {
                localPlan = PeriodRecord()
                val json = localPlan.toJson()
                appPreferences.localCapacityPlan = json.toString()
            } else {
                val json = JSONObject(localCapacityPlan)
                localPlan = PeriodRecord.PeriodRecordParser.fromJson(json)
            }
            return localPlan
        }

        /**
         * Unit 0 formats with the ml unit and any other unit with fl oz. For language group H, the
         * unit text (built from an empty number) comes first, followed by the number and a
         * trailing space.
         */
        fun formatCapacity(context: Context, capacityNum: String): String {
            val str: String
            if (FastingPrefs.getInstance(context).capacityUnit == 0) {
                if (LocaleUtils.isLanguageGroupH(context)) {
                    str = "${context.withMlUnit("")} $capacityNum "
                } else {
                    str = context.withMlUnit(capacityNum)
                }
            } else {
                if (LocaleUtils.isLanguageGroupH(context)) {
                    str = "${context.withFlOzUnit("")} $capacityNum "
                } else {
                    str = context.withFlOzUnit(capacityNum)
                }
            }
            return str
        }

    }

    /**
     * Looks up the newest goal record up to the end of the given day and expresses it in the prefs
     * unit. Any exception during the lookup or the conversion yields 1000.
     */
    fun capacityFor(dateCode: Long): Int {
        var latestRecordBefore = -1
        val latestGoal: WaterGoalRecord?
        try {
            val millis = if (dateCode >= 0) {
                val calendar = Calendar.getInstance()
                if (dateCode != DateUtils.CalendarHelper.toDateCode(calendar)) {
                    val timeCal = DateUtils.CalendarHelper.toCalendar(dateCode, false)
                    timeCal.timeInMillis
                } else {
                    System.currentTimeMillis()
                }
            } else {
                System.currentTimeMillis()
            }
            val startOfDay = DateUtils.CalendarHelper.startOfDay(millis)
            // Covers one 24-hour span minus a millisecond: with start S, endOfDay is S +
            // 86,399,999.
            val endOfDay = startOfDay + 86400000 - 1
            latestGoal = goalRecordDao.getLatestRecordBefore(endOfDay)
        } catch (e: Exception) {
            e.printStackTrace()
            return 1000
        }
        return try {
            if (latestGoal != null) {
                latestGoal.capacityUnit.let {
                    if (FastingPrefs.getInstance(context).capacityUnit == it) {
                        latestRecordBefore = latestGoal.dailyGoal
                    } else if (it == 0) {
                        latestRecordBefore = mlToSliderIndex(latestGoal.dailyGoal)
                    } else {
                        latestRecordBefore = sliderIndexToMl(latestGoal.dailyGoal)
                        if (latestRecordBefore < 1000) {
                            latestRecordBefore = 1000
                        }
                    }
                }
            } else {
                // With no goal record, the default is 2000 for unit 0, or mlToSliderIndex(2000)
                // for any other unit.
                val appPreferences = FastingPrefs.getInstance(context)
                latestRecordBefore = 2000

                if (appPreferences.capacityUnit != 0) {
                    latestRecordBefore = mlToSliderIndex(2000)
                }
            }
            latestRecordBefore
        } catch (e: Exception) {
            e.printStackTrace()
            1000
        }

    }

    /**
     * Sums only records with recordType 1, converting each to targetUnit. lastRecord ends as the
     * last counted record in DAO order, and a negative sum is clamped to 0.
     */
    fun countTotal(targetUnit: Int, waterDataVo: WaterDataVo, j: Long): Int {
        var total = 0
        val millis = if (j < 0) {
            System.currentTimeMillis()
        } else {
            // Date code is yyyyMMdd
            val calendar = Calendar.getInstance()
            // Year, month and day are split from the code, with the month made zero-based for
            // Calendar. The time of day stays at the current clock time.
            calendar.set((j / 10000 % 10000).toInt(), (j / 100 % 100).toInt() - 1, (j % 100).toInt())
            calendar.timeInMillis
        }
        val recordsForDay = recordsOfDay(millis)
        for (waterRecord in recordsForDay) {
            if (waterRecord.recordType == 1) {
                // convertCapacity receives targetUnit as from and the record's unit as to, so the
                // conversion direction follows the record's unit.
                total += convertCapacity(targetUnit, waterRecord.capacityUnit, waterRecord.capacityVolume)
                waterDataVo.lastRecord = waterRecord
            }
        }
        return if (total >= 0) total else 0
    }

    /**
     * The range runs from the calendar time of dateMillis to the same time one calendar day later.
     * Any DAO failure, including a result that is not an ArrayList, returns an empty list, which
     * makes countTotal 0.
     */
    fun recordsOfDay(dateMillis: Long): ArrayList<WaterRecord> {
        val startCalendar = CalendarUtils.toCalendar(dateMillis)
        val startDate = startCalendar.timeInMillis
        startCalendar.add(Calendar.DAY_OF_YEAR, 1)
        val endDate = startCalendar.timeInMillis
        return try {
            waterRecordDao.getTypedRecordsInRange(startDate, endDate) as ArrayList<WaterRecord>
        } catch (e: Exception) {
            ArrayList()
        }
    }

    /**
     * Local records are indexed by identity. A cloud record is taken when its identity is unknown
     * locally, or when it has recordType 0 and the known record does not. All taken records go to
     * the DAO in one insertAll. The union comes back in ascending identity order, the key order of
     * LongSparseArray.
     */
    fun mergeRecords(cloudDataList: ArrayList<WaterRecord>): ArrayList<WaterRecord> {
        val startTime = ArrayList<WaterRecord>()
        val longArray = LongSparseArray<WaterRecord>()

        for (localHistoryRecord in waterRecordDao.getAllRecords() as ArrayList<WaterRecord>) {
            longArray.put(localHistoryRecord.identity, localHistoryRecord)
        }
        for (cloudRecord in cloudDataList) {
            val localRecord = longArray.get(cloudRecord.identity)
            if (localRecord != null) {
                if (cloudRecord.recordType == 0 && localRecord.recordType != 0) {
                    startTime.add(cloudRecord)
                    // The index is updated as the loop runs, so a later cloud entry with the same
                    // identity is compared against the earlier cloud entry, not the local one.
                    longArray.put(cloudRecord.identity, cloudRecord)
                }
            } else {
                startTime.add(cloudRecord)
                longArray.put(cloudRecord.identity, cloudRecord)
            }
        }
        if (startTime.isNotEmpty()) {
            waterRecordDao.insertAll(startTime)
        }
        val arrayList = ArrayList<WaterRecord>()
        for (i in 0 until longArray.size()) {
            longArray.keyAt(i)
            arrayList.add(longArray.valueAt(i))
        }
        return arrayList
    }

    /**
     * A periodDays outside 0..5 is reset to 3 on the passed plan, in memory only. Values 0..4
     * index presetValues (unit 0) or presetSteps. A value of 5 returns symptomLevel converted from
     * the plan's flowLevel unit. Example: periodDays 7 becomes 3 → presetValues[3].
     */
    fun capacityFromPlan(waterCapacityPlanModel: PeriodRecord): Int {
        var symptomLevel: Int
        var capacityValue: Int
        val waterCapacityPlanModel = waterCapacityPlanModel
        if (waterCapacityPlanModel.periodDays < 0 || waterCapacityPlanModel.periodDays > 5) {
            waterCapacityPlanModel.periodDays = 3
        }
        if (waterCapacityPlanModel.periodDays < 5) {
            capacityValue = if (FastingPrefs.getInstance(context).capacityUnit == 0) {
                NumberUtils.presetValues[waterCapacityPlanModel.periodDays]
            } else {
                NumberUtils.presetSteps[waterCapacityPlanModel.periodDays]
            }
        } else {
            symptomLevel = if (FastingPrefs.getInstance(context).capacityUnit == waterCapacityPlanModel.flowLevel) {
                waterCapacityPlanModel.symptomLevel
            } else if (waterCapacityPlanModel.flowLevel == 0) {
                mlToSliderIndex(waterCapacityPlanModel.symptomLevel)
            } else {
                sliderIndexToMl(waterCapacityPlanModel.symptomLevel)
            }
            return symptomLevel
        }
        return capacityValue
    }


}
