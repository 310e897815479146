/*
 * Backs a screen of calorie, weight and plan texts that are exposed as LiveData. onInit reads the
 * start time from the intent, with now as the fallback, and sets isToday; refreshState then runs
 * again on every pause. refreshState loads calories through loadHistory, asks WeightRepository for
 * recent weights, and fills the plan and weight texts only while isWeightGoalEnabled is false.
 * Results come back through callback objects such as CommandFunction, CelebrateCallback, DebugLog
 * and PlanSearchAction. These receive this view model, and for the weight range they also get the
 * shared min/max boxes.
 */
package app.selnozo

import valtaria.weightloss.fastingtracker.yazio.base.BaseViewModel.Companion.getString2 as getString
import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import androidx.lifecycle.MutableLiveData
import app.calendar.CalendarUtils
import app.callbacks.CommandFunction
import app.callbacks.PlanSearchAction
import app.callbacks3.ResultCallback2
import app.callbacks3.ScopedDataStore
import calorie.DailyCalorieTracker
import calorie.DateFormatter
import app.data.MealItem
import app.datacache.DataCache
import app.datastore.InfoLookup
import app.foodmodel.DayCalorieCache
import app.foodmodel.QueryOneDayIntakesTask
import app.foodmodel.SaveCalorieRecordAction
import app.foodmodel.WeightPlanModelHolder
import app.bmi.BmiCalculator
import app.fasting.DietPlan
import app.model.WeightUnit
import app.prefs.AppSettings
import app.prefs.WeightRepository
import app.guide.SpanUtils as SpanStyler
import app.text.StringDecoder
import app.ui.ViewSupplier4
import app.util2.FormatConfig
import calorie.loadDailyCalories
import app.util2.formatFloatTrimmed
import app.util2.setForegroundColorSpan
import valtaria.weightloss.fastingtracker.yazio.base.BaseViewModel
import valtaria.weightloss.fastingtracker.yazio.base.FastingApp
import java.util.Calendar
import kotlin.jvm.internal.Ref
import kotlin.math.roundToInt

class FastingViewModel : BaseViewModel() {
    val weightText = MutableLiveData("")

    val titleSpan = MutableLiveData<SpannableString>()

    val hoursText = MutableLiveData("")
    val startDateText = MutableLiveData("")
    val progressText = MutableLiveData("")
    val goalText = MutableLiveData("")
    val subtitleText = MutableLiveData("")
    val endDateText = MutableLiveData("")
    val isToday = MutableLiveData(true)
    val isFasting = MutableLiveData(true)
    /**
     * Built lazily from ViewSupplier4 and cast, so it is created only when a past day's intakes
     * are queried.
     */
    val historyLoader: DayCalorieCache<Any?> by lazy { ViewSupplier4(this, 1)() as DayCalorieCache<Any?> }

    /**
     * Stays -1 until onInit replaces it with the intent value or the current time.
     */
    var startTime = -1L
    val settingsStore =
        AppSettings.getInstance(FastingApp.instance)
    val repository: WeightPlanModelHolder<Any?> by lazy(InfoLookup<WeightPlanModelHolder<Any?>>(this, 1))

    override fun onInit(intent: Intent?, bundle: Bundle?) {
        // A null intent or a missing extra both give -1, which the next line turns into the
        // current time.
        startTime = intent?.getLongExtra(StringDecoder.decode("", ""), -1L)
            ?: -1L
        if (startTime < 0) startTime = System.currentTimeMillis()
        // 判断开始时间是否是今天
        val now = System.currentTimeMillis()
        val calendar = Calendar.getInstance()
        val other = CalendarUtils.withTimes(calendar, startTime, now)
        isToday.value = calendar.get(Calendar.DAY_OF_YEAR) == other.get(Calendar.DAY_OF_YEAR) &&
                calendar.get(Calendar.MONTH) == other.get(Calendar.MONTH) &&
                calendar.get(Calendar.YEAR) == other.get(Calendar.YEAR)
        refreshState()
    }

    override fun onPause() { refreshState() }

    fun refreshState() {
        // Calorie progress loads only when DataCache already holds a tracker; otherwise those
        // texts keep their earlier values.
        val dailyCalorieTracker = DataCache.getCalCalculator()
        if (dailyCalorieTracker != null) loadHistory(dailyCalorieTracker)

        // 先创建体重计划持有者
        repository
        WeightRepository.getInstance(FastingApp.instance).getRecentWeight(
            true, true, SaveCalorieRecordAction(null, CommandFunction(this, 2))
        )

        startDateText.value = BaseViewModel.getString(settingsStore.getPreferences().titleRes)

        val fastingNow = settingsStore.isWeightGoalEnabled

        // The plan texts are filled only when the weight goal is disabled. In that branch
        // isFasting is true, and in the other it is false.
        if (!fastingNow) {
            isFasting.value = true
            endDateText.value = BaseViewModel.getString(
                DietPlan.getTitleRes(settingsStore.dietPlan())
            )
            // The boxes are shared with CelebrateCallback and DebugLog, so those callbacks can
            // write the values after this method returns.
            val max = Ref.FloatRef()
            val min = Ref.FloatRef()
            val store = AppSettings.getInstance(FastingApp.instance)
            store.loadWeightRecords(false, true, CelebrateCallback(this, max, min))

            progressText.value = DateFormatter.label(
                settingsStore.activityLevel(),
                FastingApp.instance
            )

            val isImperial = AppSettings.getInstance(FastingApp.instance)
                .weightUnit == WeightUnit.IMPERIAL

            // 千克换算为磅
            var weight = DataCache.getDefaultWeightKg()
            // Converts kilograms to pounds, so 70 kg becomes 154.322.
            if (isImperial) weight *= 2.2046f
            min.element = weight
            // max.element is still 0 here unless loadWeightRecords ran CelebrateCallback before
            // returning, so this call happens only in that case.
            if (weight > 0 && max.element > 0) showWeightRange(weight, max.element)

            val goal = DataCache.getStepGoal()
            // The goal overwrites max, using the same conversion, so a goal of 60 becomes 132.276
            // in imperial units.
            max.element = if (isImperial) goal * 2.2046f else goal

            val strId =
                if (settingsStore.weightUnit.value == 0) 2131887941
                else 2131887943

            goalText.value = BaseViewModel.getFormattedString(strId, max.element.formatFloatTrimmed())

            // At this point min is the current weight and max is the goal, and the range is shown
            // only when both are positive.
            if (min.element > 0 && max.element > 0) showWeightRange(min.element, max.element)

            // The second flag is the opposite of imperial. DebugLog gets the same min/max boxes
            // that were set above.
            WeightRepository.getInstance(FastingApp.instance)
                .getRecentWeight(
                    true,
                    !isImperial,
                    DebugLog(this, min, max)
                )
        } else {
            isFasting.value = false
        }
    }

    fun loadHistory(dailyCalorieTracker: DailyCalorieTracker) {
        if (startTime >= 0) {
            val now = System.currentTimeMillis()
            val calendar = Calendar.getInstance()
            val other = CalendarUtils.withTimes(calendar, now, startTime)
            // The start day is not today, so any cached entry is shown at once. The asynchronous
            // day query then replaces it, and the method returns before the daily-calorie load.
            if (calendar.get(Calendar.DAY_OF_YEAR) != other.get(Calendar.DAY_OF_YEAR) ||
                calendar.get(Calendar.MONTH) != other.get(Calendar.MONTH) ||
                calendar.get(Calendar.YEAR) != other.get(Calendar.YEAR)
            ) {
                DataCache.entryCache[DataCache.dayKey(startTime)]?.also {
                    showProgress(it.amount, it.ratio.toInt())
                }
                ScopedDataStore.launch(object : ResultCallback2<Any?> {
                    override fun onStart() {}

                    override fun onSuccess(data: Any?) {
                        val result = data as MealItem?
                        showProgress(result?.amount ?: 0f, result?.ratio?.toInt() ?: 0)
                    }

                    // On error nothing is updated, so the cached values, if any, stay on screen.
                    override fun onError(e: Throwable) {}
                }, QueryOneDayIntakesTask(historyLoader, startTime, null))
                return
            }
        }
        FormatConfig.loadDailyCalories(
            FastingApp.instance,
            true,
            DispatchFunction(0, this, dailyCalorieTracker)
        )
    }

    fun showProgress(f: Float, i: Int) {
        // The amount is rounded to a whole number, so 1234.6 becomes "1235", and that text goes
        // into weightText and into the highlighted title.
        val burned = (f + 0).roundToInt().toString()
        weightText.value = burned
        val minStr = i.toString()
        val calStr = BaseViewModel.getFormattedString(2131887940, burned)
        val titleText = BaseViewModel.getFormattedString(2131886253, calStr)
        // The span range from start to start plus calStr's length depends on the outer string
        // containing calStr, which indexOf finds.
        val start = titleText.indexOf(calStr)
        val title = SpannableString(titleText)
        SpanStyler.applyHighlight(calStr, start, title, 2131296258, start)
        setForegroundColorSpan(
            title,
            FastingApp.instance.getColor(2131099702),
            start,
            calStr.length + start
        )
        titleSpan.value = title
        hoursText.value = minStr
    }

    fun showWeightRange(weightKg: Float, goalKg: Float) {
        // Result handling goes to PlanSearchAction, which receives this view model.
        BmiCalculator.calculate(
            FastingApp.instance, weightKg, goalKg,
            PlanSearchAction(this, 3)
        )
    }

    // under the names ProfileDetailBinding reads them by (the same texts, paired by name; hint/title/speed and the two
    // visibilities by what they hold: BMI status line, intake ratio, activity level; today's picker, the plan details)
    @JvmField val goalValue = goalText
    /**
     * Each alias holds the same MutableLiveData object as its original, so a value set under
     * either name reaches observers of both.
     */
    @JvmField val endDateValue = endDateText
    @JvmField val startValue = startDateText
    @JvmField val currentWeightValue = weightText
    @JvmField val leftValue = titleSpan
    @JvmField val hintValue = subtitleText
    @JvmField val titleValue = hoursText
    @JvmField val speedValue = progressText
    @JvmField val valueSelectorVisible = isToday
    @JvmField val detailsVisible = isFasting
}
