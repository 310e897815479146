/*
 * Stores and reads the user's weight records through the app database's weight DAO, keeps
 * DataCache's default weight and weight list in step with them, and posts change flags on
 * LiveEventBus. Database work runs in IO coroutines, and results come back to callbacks on the
 * main thread. Unit and target changes are written to AppSettings and FastingPrefs first, on the
 * caller's thread. Saving today's weight or a target also reruns BmiCalculator with a
 * FastingHoursUpdater built from the current calculation result. One shared instance is handed out
 * through the companion's provider.
 */
package app.prefs

import app.callbacks.LocalChangeRecorder
import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import app.data.WeightRecord2
import app.datacache.DataCache
import app.datacache.FastingHoursUpdater
import app.common.ListUtils
import app.fasting.db.DbCallback
import app.bmi.BmiCalculator
import app.model.GoalType
import app.model.WeightUnit
import app.model.FastingSpeed
import app.fasting.prefs.FastingPrefs
import app.log.logCommon
import app.util2.CalendarGuideUtils
import app.foodmodel.SaveCalorieRecordAction as RefreshDataCacheAction
import app.util2.DateUtils
import app.util2.TrialGate
import com.jeremyliao.liveeventbus.LiveEventBus
import valtaria.weightloss.fastingtracker.yazio.base.FastingApp
import valtaria.weightloss.fastingtracker.yazio.data.db.AppDatabase
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Calendar
import java.util.TimeZone
import app.text.StringDecoder

/**
 * The constructor keeps only the application context, so holding the repository in the static
 * field does not retain an Activity.
 */
class WeightRepository(context: Context) {
    val appContext = context.applicationContext
    /**
     * The DAO is fetched once at construction and exposed as a plain Java field; every query and
     * write below goes through it.
     */
    @JvmField
    val weightDao = AppDatabase.getInstance(appContext).weightDao()

    /**
     * Runs the query on the calling thread and copies the result into a new ArrayList that callers
     * may change; the coroutine methods below call it from Dispatchers.IO.
     */
    fun getAllWeights() = ArrayList(weightDao.openFasts as List<WeightRecord2>)

    fun allWeights() = getAllWeights()
    /**
     * Fallback weight: 75 when userGender is 1, otherwise 65, the same pair getRecentWeight falls
     * back to.
     */
    fun getDefaultWeight(): Float {
        return if (FastingPrefs.getInstance(appContext).userGender == 1) 75f else 65f
    }

    /**
     * Returns 0 when currentWeight is null; otherwise start and goal must be non-null or the !!
     * casts throw. AppSettings.fastingStatus picks the branch: GAIN measures upward progress and
     * every other status downward. Between the bounds the result is a fraction, e.g. losing from
     * 80 toward 70 at 75 gives (80-75)/(80-70) = 0.5, while reaching the goal gives 100.
     */
    fun computeWeightProgress(startWeight: Float?, goalWeight: Float?, currentWeight: Float?): Float {
        if (currentWeight == null) return 0f
        val finalWeight = currentWeight;
        val startWeight = startWeight!!
        val goalWeight = goalWeight!!
        val settings = AppSettings.get(appContext)
        return when (settings.fastingStatus) {
            GoalType.GAIN -> {
                if (goalWeight == startWeight) {
                    if (finalWeight >= goalWeight) 100f else 0f
                } else if (goalWeight > startWeight) {
                    // Gaining from 60 toward 70 at 65 gives (65-60)/(70-60) = 0.5; at or below the
                    // start it gives 0.
                    if (finalWeight >= goalWeight) 100f else if (finalWeight <= startWeight) 0f else (finalWeight - startWeight) / (goalWeight - startWeight)
                } else {
                    // A gain goal below the start counts as complete.
                    100f
                }
            }

            else -> {
                if (goalWeight == startWeight) {
                    if (finalWeight <= goalWeight) 100f else 0f
                } else if (goalWeight > startWeight) {
                    // A loss goal above the start has no partial value: 100 only once the weight
                    // is below the goal, otherwise 0.
                    if (finalWeight < goalWeight) 100f else 0f
                } else {
                    if (finalWeight <= goalWeight) 100f else if (finalWeight >= startWeight) 0f else (startWeight - finalWeight) / (startWeight - goalWeight)
                }
            }
        }
    }

    /**
     * Soft-deletes the record at timestamp by setting isDeleted and a fresh lastEditTimestamp and
     * then updating it. The unit setting is written on the caller's thread before the coroutine
     * starts. onFinish runs on the IO coroutine with a flag: null if nothing changed, 1 for a unit
     * change only, 0x14 for a deletion, 0x15 for both.
     */
    fun deleteUserWeight(timestamp: Long, finalUnit: WeightUnit, onFinish: suspend (Int?) -> Unit) {
        var flag: Int? = null
        val settings = AppSettings.get(appContext)
        if (settings.weightUnit != finalUnit) {
            settings.weightUnit = finalUnit
            flag = 1
        }
        CoroutineScope(Dispatchers.IO).launch {
            var delectFlag = flag
            weightDao.getFastAt(timestamp)?.let {
                // ORs 0x14 into an existing unit flag, or starts from 0x14 when none was set.
                delectFlag = delectFlag?.or(0x14) ?: 0x14
                it.isDeleted = true
                it.lastEditTimestamp = System.currentTimeMillis()
                weightDao.updateFast(it)
            }
            onFinish.invoke(delectFlag)
        }
    }

    /**
     * Deletes through deleteUserWeight, then reads the current record and its millis while still
     * on the IO coroutine. It then switches to Main to deliver the time and to post any non-null
     * flag.
     */
    fun deleteUserWeightAndGetTime(timestamp: Long, userUnit: WeightUnit, result: (Long?) -> Unit) {
        val settings = AppSettings.get(appContext)
        // Initializes settings before deleteUserWeight compares and writes weightUnit.
        settings.ensureInitialized()
        deleteUserWeight(timestamp, userUnit) { flag: Int? ->
            val fastEntity = weightDao.getCurrentFast()
            val millis = fastEntity?.toMillis(true)
            withContext(Dispatchers.Main) {
                result.invoke(millis)
                flag?.let {
                    LiveEventBus.get<Int>(StringDecoder.decode("", "")).post(it)
                }
            }
        }
    }

    /**
     * Loads all records on IO and picks one with ListUtils.getFromEnd(list, 1) on Main. When
     * useDefault is set, an empty list falls back to 75 or 65 by gender; otherwise it yields null.
     * When toPounds is false, the value is multiplied by 2.2046, so 70 becomes about 154.3. When
     * toPounds is true, it is passed on unchanged.
     */
    fun getRecentWeight(useDefault: Boolean, toPounds: Boolean, result: (Float?) -> Unit) {
        GlobalScope.launch(Dispatchers.IO) {
            val weightModelList: ArrayList<WeightRecord2> = getAllWeights()
            withContext(Dispatchers.Main) {
                val index1: WeightRecord2? = if (!weightModelList.isEmpty()) ListUtils.getFromEnd(weightModelList, 1) else null
                val isMan = (FastingPrefs.getInstance(appContext).userGender == 1)
                var proteinValue: Float?
                if (useDefault) {
                    proteinValue = if (index1 != null) {
                        index1.weightKG
                    } else {
                        if (isMan) 75f
                        else 65f
                    }
                } else {
                    proteinValue = if (index1 != null) {
                        index1.weightKG
                    } else null
                }
                val defaultWeight = proteinValue;
                // Zero, negative or null values are not cached, so DataCache keeps its previous
                // default.
                if (defaultWeight != null && defaultWeight > 0.0f) {
                    DataCache.instance.setDefaultWeight(defaultWeight)
                }
                var finalValue = defaultWeight
                finalValue = if (toPounds) {
                    finalValue
                } else {
                    defaultWeight?.times(
                        2.2046f)
                }
                result.invoke(finalValue)
            }
        }
    }

    /**
     * Looks up the record keyed by timestamp on IO and returns it, or null, on the main thread.
     */
    fun getUserWeightByTimestamp(timestamp: Long, result: (WeightRecord2?) -> Unit) {
        CoroutineScope(Dispatchers.IO).launch {
            val record = weightDao.getFastAt(timestamp)
            withContext(Dispatchers.Main) {
                result.invoke(record)
            }
        }
    }

    /**
     * Writes a new WeightRecord2 for the day key listTo through updateFast, marked not deleted
     * with the current edit time. The posted flag always has bit 4, plus 1 when the unit changed
     * and 0x10 when weightDao.getCurrentFast returns a record. For today's key it also refreshes
     * the recent weight and reruns BmiCalculator before switching to Main.
     */
    fun addOrUpdateUserWeight(
        context: Context,
        listTo: Long,
        weight: Float,
        userUnit: WeightUnit,
        updateUnit: Boolean,
        onFinish: (() -> Unit)?
    ) {
        var saveTimestamp: WeightRecord2? = null
        val settings = AppSettings.get(appContext)
        settings.ensureInitialized()
        var updateFlag = 4
        if (settings.weightUnit != userUnit) {
            settings.weightUnit = userUnit
            updateFlag = updateFlag or 1
        }
        // Today's date key in the form yyyyMMdd
        val calendar = Calendar.getInstance()
        // Calendar.MONTH is 0-based, hence the +1, so year*10000 + month*100 + day matches
        // listTo's key form and equality means listTo is today.
        val presentDate = calendar.get(Calendar.YEAR) * 10000L + (calendar.get(Calendar.MONTH) + 1L) * 100 + calendar.get(Calendar.DAY_OF_MONTH)
        val input = listTo == presentDate
        if (input && weight > 0f) {
            DataCache.instance.setDefaultWeight(weight)
        }
        GlobalScope.launch(Dispatchers.IO) {
            var templateData = updateFlag
            val dayOfMinute = weightDao.getCurrentFast()
            if (dayOfMinute != null) {
                templateData = templateData or 0x10
            }
            // Read before updateFast, so a null result means this day had no record yet; the
            // updateUnit branch relies on that to show the calendar guide only for a new entry.
            saveTimestamp = weightDao.getFastAt(listTo)
            val temp = WeightRecord2(listTo, weight, false, System.currentTimeMillis())
            weightDao.updateFast(temp)
            val millis = DateUtils.CalendarHelper.toCalendar(listTo, true).getTimeInMillis()
            // When the key converts to today, getRecentWeight(true, true, ...) reloads the latest
            // weight, which also refreshes DataCache's default. BmiCalculator then recomputes,
            // starting from the prior calculationResult held in a Ref.
            if (DateUtils.CalendarHelper.isSameDay(millis, System.currentTimeMillis())) {
                logCommon("addOrUpdateUserWeight update today weight，timestamp = " + listTo + " time：" + millis + ",then refreshTodayCal")
                val refreshCallback = DbCallback(1)
                provider.getInstance2(FastingApp.instance).getRecentWeight(true, true, RefreshDataCacheAction(null, refreshCallback))
                val syncSettings = AppSettings.get(FastingApp.instance)
                val previousResult = Ref.ObjectRef<FastingSpeed>()
                previousResult.element = syncSettings.calculationResult
                BmiCalculator.calculate(FastingApp.instance.applicationContext, true, FastingHoursUpdater(previousResult, syncSettings))
            }
            withContext(Dispatchers.Main) {
                var templateDataVar = templateData
                if (updateUnit) {
                    if (saveTimestamp == null && context is AppCompatActivity) {
                        // listTo holds a yyyyMMdd date key
                        val day = (listTo % 100).toInt()
                        val month = (listTo / 100 % 100).toInt() - 1
                        val year = (listTo / 10000 % 10000).toInt()
                        val time = Calendar.getInstance()
                        // clear() unsets every field, so after set(year, month, day) the time is
                        // midnight of that day in the chosen zone.
                        time.clear()
                        time.timeZone = TimeZone.getTimeZone(StringDecoder.decode("", ""))
                        time.set(year, month, day)
                        CalendarGuideUtils.showCalendarGuide(context, time.timeInMillis)
                    }
                    // The promo is shown for any save from an Activity with updateUnit set,
                    // whether or not the day was new.
                    if (context is AppCompatActivity) {
                        TrialGate.showPromoForActivity(false, context)
                    }
                }
                // Listeners get the flag before onFinish runs, both on the main thread.
                LiveEventBus.get<Int>(StringDecoder.decode("", "")).post(templateDataVar)
                onFinish?.invoke()
            }
        }
    }

    /**
     * Forwards every argument unchanged to addOrUpdateUserWeight.
     */
    fun saveWeight(
        context: Context,
        listTo: Long,
        weight: Float,
        userUnit: WeightUnit,
        updateUnit: Boolean,
        onFinish: (() -> Unit)?
    ) = addOrUpdateUserWeight(context, listTo, weight, userUnit, updateUnit, onFinish)

    /**
     * Launches UserLastWeightJob on IO with this repository and the callback.
     */
    fun loadWeight(result: (WeightRecord2?) -> Unit) {
        CoroutineScope(Dispatchers.IO).launch(block = UserLastWeightJob(this, result, null) as suspend CoroutineScope.() -> Unit)
    }

    /**
     * Reloads all records on IO and replaces the contents of DataCache.weightListCache with them;
     * an empty result still clears the cache. When the last element's weightKG is positive, it is
     * cached as the default weight. The list is then returned on Main.
     */
    fun getWeightModelList(result: (ArrayList<WeightRecord2>) -> Unit) {
        CoroutineScope(Dispatchers.IO).launch {
            val list = getAllWeights()
            // Refresh the cached weight list
            val weightListCache = DataCache.instance.weightListCache
            weightListCache.clear()
            if (!list.isEmpty()) {
                weightListCache.addAll(list)
            }
            if (!list.isEmpty()) {
                val latestWeight = list.last().weightKG
                if (latestWeight > 0.0f) {
                    DataCache.instance.setDefaultWeight(latestWeight)
                }
            }
            withContext(Dispatchers.Main) {
                result.invoke(list)
            }
        }
    }

    /**
     * Runs entirely on the caller's thread. It stores the target in FastingPrefs, records a local
     * change named target_weight and caches a positive target through DataCache.setStepGoal. It
     * then reruns BmiCalculator and posts 8, or 9 when the unit also changed, under
     * EventUserDataChangedKey.
     */
    fun saveTargetWeight(goalWeight: Float, userUnit: WeightUnit) {
        val settings = AppSettings.get(appContext)
        settings.ensureInitialized()
        var updateUnit = 8
        if (settings.weightUnit != userUnit) {
            settings.weightUnit = userUnit
            updateUnit = updateUnit or 1
        }
        FastingPrefs.getInstance(AppSettings.get(appContext).context).userTargetWeightInput = goalWeight
        LocalChangeRecorder.recordNow("target_weight")
        if (goalWeight > 0.0f) {
            DataCache.instance.setStepGoal(goalWeight)
        }

        val syncSettings = AppSettings.get(FastingApp.instance)
        val previousResult = Ref.ObjectRef<FastingSpeed>()
        previousResult.element = syncSettings.calculationResult
        BmiCalculator.calculate(FastingApp.instance.applicationContext, true, FastingHoursUpdater(previousResult, syncSettings))
        LiveEventBus.get<Int>("EventUserDataChangedKey").post(updateUnit)
    }

    /**
     * Double-checked lazy creation: the unlocked read skips locking once the instance exists, and
     * the second read inside synchronized stops two threads from each building one.
     */
    class WeightRepositoryProvider {
        fun getInstance2(context: Context): WeightRepository {
            var instance2 = instance
            if (instance2 == null) {
                synchronized(this) {
                    instance2 = instance
                    if (instance2 == null) {
                        instance2 = WeightRepository(context)
                        instance = instance2
                    }
                }
            }
            return instance2!!
        }
    }


    companion object {

        /**
         * Volatile, so a thread that reads a non-null value also sees the fully constructed
         * repository.
         */
        @Volatile
        @JvmField
        var instance: WeightRepository? = null

        val provider = WeightRepositoryProvider()

        /**
         * All four accessors return the same provider-managed instance; once it exists, the
         * context passed to later calls is ignored.
         */
        @JvmStatic
        fun getInstance(context: Context): WeightRepository = provider.getInstance2(context)

        @JvmStatic
        fun getInstance2(context: Context): WeightRepository = provider.getInstance2(context)

        @JvmStatic
        fun get(context: Context): WeightRepository = provider.getInstance2(context)

        fun instance(context: Context): WeightRepository = provider.getInstance2(context)

    }

}
