/*
 * Turns one day's exercise, step, food and weight records into a CalorieCounterData object for the
 * home calorie card, which has viewType 1. loadDay stores the requested day in fastStartMillis and
 * starts every loader. All loaders share one feedCount LiveData, which a LoadProgressFunction
 * watches. buildHomeData and fillNutritionSummary read the loaded lists back through
 * ScopedDataStore and work out burned, eaten and remaining kcal and the macro goals.
 * fillNutritionSummary also publishes the result to homeData and caches it under the start of that
 * day. Companion helpers supply the remaining-kcal, percent and corner-radius math that both
 * builders use.
 */
package app.lambda

import app.util2.DateFormatter
import android.text.SpannableString
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import app.action.FastingCardAdapter
import calorie.DailyCalorieTracker
import calorie.StepCalories
import app.callbacks3.ScopedDataStore
import app.datacache.DataCache
import app.foodmodel.GetDayRecentSportCoroutine
import app.foodmodel.OneDayEatFoodCoroutine
import app.foodmodel.RecentSportModel
import app.foodmodel.SaveCalorieRecordAction
import app.foodmodel.StepRecordRepository
import app.foodmodel.WeightPlanModelHolder
import app.prefs.AppSettings
import app.prefs.DayRecordQuery
import app.prefs.WeightRepository
import app.data.DayFoodRecord
import app.data.SportRecord as SportEntry
import app.data.SportRecord
import app.calendar.CalendarUtils
import app.util2.DateUtils
import app.util2.setForegroundColorSpan
import app.model.CalorieCounterData
import valtaria.weightloss.fastingtracker.yazio.R
import valtaria.weightloss.fastingtracker.yazio.base.FastingApp
import valtaria.weightloss.fastingtracker.yazio.base.BaseViewModel
import valtaria.weightloss.fastingtracker.yazio.view.RadiusCardView
import java.util.ArrayList
import java.util.Calendar
import kotlin.jvm.internal.FunctionAdapter
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.callbacks3.ResultCallback2
import app.data.SearchState
import app.lambda.IndexedLoadCallback as SportListCallback
import app.lambda.ListLoadCallback as FoodRecordCallback
import app.lambda.IndexedConsumer as WeightCallback

/**
 * 홈 화면의 칼로리 카운터 카드 항목
 */
class DailyHomeViewModel : FastingCardAdapter.FastingCardItem() {

    /** 걸음수 기록 */
    val waterIntake: StepRecordRepository<Any?> by lazy { StepRecordRepository<Any?>(this) }

    /** 운동 기록 */
    val foodEntries: RecentSportModel<Any?> by lazy { RecentSportModel<Any?>(this) }

    /** 영양소기록정보 */
    val nutritionSummaryRepo: WeightPlanModelHolder<Any?> by lazy { WeightPlanModelHolder<Any?>(this) }

    val fastingStatsRepo: WeightPlanModelHolder<Any?> by lazy { WeightPlanModelHolder<Any?>(this) }

    val bodyMetrics by lazy { SlotTwo() }

    /** 카드 표시 데이터 */
    @JvmField val homeData = MutableLiveData<CalorieCounterData?>(DataCache.getCcViewData(System.currentTimeMillis()) ?: CalorieCounterData())

    /** 표시 중인 날짜(밀리초) */
    var fastStartMillis: Long = -1

    /**
     * Passed as the second argument to calculateWalkCalories in waterTargetMl. It stays 0 unless
     * it is set from outside.
     */
    var burnBaseline = 0f

    init {
        // Card kind 1 for the adapter. The Slot classes use 2, 5, 6 and 7.
        viewType = 1
        fastStartMillis = -1
    }

    /**
     * 당일 운동 소모 칼로리 합계
     */
    fun totalKcal(): Int {
        // A null or empty list gives 0 and entries without a sportBean are skipped. The float sum
        // is rounded to the nearest int, e.g. 120.4 + 35.3 = 155.7 gives 156.
        val itemList = ScopedDataStore.getData(foodEntries) as List<SportEntry>?
        var totalCalories = 0f

        if (!itemList.isNullOrEmpty()) {
            for (entry in itemList) {
                entry.sportBean?.let { totalCalories += it.calcCalories(entry.duration).toFloat() }
            }
        }
        return (0.0f + totalCalories).roundToInt()
    }

    /**
     * 걸음수 소모 칼로리
     */
    fun waterTargetMl(): Int {
        val stepRecord = ScopedDataStore.getData(waterIntake) as SearchState?
        val healthFactor = AppSettings.getInstance(FastingApp.getInstance()).getWaterGoalFraction(true)
        // A missing step record passes a null stepLength, and calculateWalkCalories decides what
        // that yields.
        return StepCalories.calculateWalkCalories(stepRecord?.stepLength, burnBaseline, healthFactor)
    }

    /**
     * 指定日のデータ읽기
     */
    fun loadDay(day: Long) {
        // Set first, because buildHomeData and fillNutritionSummary compare and cache against this
        // day.
        fastStartMillis = day
        // One counter, starting at 0, is handed to every loader callback below and observed at the
        // end of this method.
        val feedCount = MutableLiveData(0)
        val repo = WeightRepository.getInstance(FastingApp.getInstance())
        // The day record is queried on the IO dispatcher using the date code of
        // DateUtils.offsetTime(day, 2).
        val dateCode = DateUtils.toDateCode(DateUtils.offsetTime(day, 2))
        val feedbackLogger2 = DayStatsCallback(this, repo, feedCount)
        // 코루틴으로 해당 날짜 기록 조회
        CoroutineScope(kotlinx.coroutines.Dispatchers.IO).launch(block = DayRecordQuery(repo, dateCode, feedbackLogger2, null) as suspend CoroutineScope.() -> Unit)

        // Step records are requested with the end of the day as the reference time and a count of
        // 1.
        val dateEnd = DateUtils.endOfDay(day)
        waterIntake.loadStepRecords(dateEnd, 1, false, IndexedCallback(this, feedCount, 0) as ResultCallback2<SearchState?>)
        val onSuccessLabel = SportListCallback(this, feedCount, 0)
        // buildHomeData and totalKcal later read this repository's list through
        // ScopedDataStore.getData.
        foodEntries.request(onSuccessLabel, GetDayRecentSportCoroutine(day, foodEntries, null))
        val dayStart = FoodRecordCallback(this, feedCount)
        // fillNutritionSummary later reads these food records through ScopedDataStore.getData.
        nutritionSummaryRepo.request(dayStart, OneDayEatFoodCoroutine(nutritionSummaryRepo, day, null))
        val statsModel = fastingStatsRepo
        val confirmNo = WeightCallback(this, feedCount, 0)
        WeightRepository.getInstance(FastingApp.getInstance()).load(true, true, SaveCalorieRecordAction(null, confirmNo))
        // Registered after all requests are started. observeForever delivers the current value
        // right away and then every later change.
        val observer = FunctionObserver(LoadProgressFunction(this, day))
        feedCount.observeForever(observer)
    }


    /** 카드 표시 데이터 구성 */
    fun buildHomeData(targetKcal: Float, displayMode: Int): CalorieCounterData {
        // Reuses the current homeData object, so fields not set here, such as eatenKcal and
        // recommendedKcal, keep their earlier values.
        var data = homeData.value ?: CalorieCounterData()
        val totalKcalVal = totalKcal()
        val foodList = ScopedDataStore.getData(foodEntries) as List<SportEntry>?
        data.hasSport = !foodList.isNullOrEmpty()
        if (data.hasSport) {
            // The first list entry is shown as the last sport.
            val lastFood = foodList?.get(0)
            val sportBean = lastFood?.sportBean
            data.lastSport = lastFood
            data.lastSportName = sportBean?.displayName ?: ""
            data.lastSportKey = sportBean?.key ?: ""
            // Same calorie rule as totalKcal, applied to one entry. It is 0 when the entry or its
            // sportBean is missing.
            val sportKcal = (if (lastFood != null && sportBean != null) sportBean.calcCalories(lastFood.duration) else 0) * 1f
            data.lastSportKcalText = BaseViewModel.getFormattedString(R.string.kcalTx, (sportKcal + 0f).roundToInt().toString())
            // Duration text only appears for a positive duration and is empty otherwise.
            data.lastSportDurationText = if ((lastFood?.duration ?: -1) > 0) DateFormatter.formatDuration((lastFood?.duration ?: 0)) else ""
        } else {
            val startCal = Calendar.getInstance()
            // The two calendars are compared by year, month and day of year to choose the "today"
            // or "not today" empty text.
            val endCal = CalendarUtils.setTimes(startCal, fastStartMillis, System.currentTimeMillis())
            data.emptySportText = if (startCal.get(Calendar.DAY_OF_YEAR) == endCal.get(Calendar.DAY_OF_YEAR) &&
                startCal.get(Calendar.MONTH) == endCal.get(Calendar.MONTH) &&
                startCal.get(Calendar.YEAR) == endCal.get(Calendar.YEAR)) {
                BaseViewModel.getString2(R.string.fasting_today_no_record)
            } else {
                BaseViewModel.getString2(R.string.fasting_not_today_one)
            }
        }
        // stepKcal must be set before burnedKcal, which formatRemainingKcal reads. Example: sport
        // 200 plus steps 150 gives burnedKcal "350".
        data.stepKcal = waterTargetMl()
        data.displayMode = displayMode
        data.sportKcal = totalKcalVal.toString()
        data.burnedKcal = (totalKcalVal + data.stepKcal).toString()
        data.kcalLeft = formatRemainingKcal(data)
        // Eaten kcal is measured against target plus sport kcal, and targetKcal.toInt() truncates
        // the target.
        data.kcalProgress = percentOfGoal(if (!TextUtils.isEmpty(data.eatenKcal)) data.eatenKcal.toFloat() else 0f, totalKcalVal + targetKcal.toInt())
        return data
    }
    /** 영양소 기록 채우기 */
    fun fillNutritionSummary(targetKcal: Float, tracker: DailyCalorieTracker, cardData: CalorieCounterData) {
        // A null list counts as empty, so all four sums stay 0.
        val recordList = ScopedDataStore.getData(nutritionSummaryRepo) as List<DayFoodRecord>? ?: ArrayList()
        var carbs = 0f
        var fat = 0f
        var protein = 0f
        var energy = 0f
        for (record in recordList) {
            energy += record.energy()
            carbs += record.carbs()
            protein += record.protein()
            fat += record.fat()
        }
        cardData.recommendedKcal = StepCalories.roundValue(targetKcal)
        cardData.recommendedText = if (DateUtils.isSameDay(fastStartMillis, System.currentTimeMillis())) {
                    BaseViewModel.getFormattedString(R.string.fastKcalTx, cardData.recommendedKcal)
                } else {
                    BaseViewModel.getFormattedString(R.string.fastTodaykcalNotToday, cardData.recommendedKcal)
                }
        // eatenKcal must be filled before formatRemainingKcal reads it on the next line.
        cardData.eatenKcal = StepCalories.roundValue(energy).toString()
        cardData.kcalLeft = formatRemainingKcal(cardData)
        // Burned kcal is sport plus step kcal. Progress is eaten energy against the recommendation
        // plus burned kcal.
        val totalKcal = totalKcal() + waterTargetMl()
        cardData.kcalProgress = percentOfGoal(energy, cardData.recommendedKcal + totalKcal)
        cardData.title = if (DateUtils.isSameDay(System.currentTimeMillis(), fastStartMillis)) {
                BaseViewModel.getString2(R.string.fastStartTime)
            } else {
                BaseViewModel.getString2(R.string.fastStartTimeNotToday)
            }
        // 목표 칼로리가 음수이면 기본 목표 칼로리 사용
        val top = targetKcal + totalKcal

        // 탄수화물
        val c = if (top < 0f) tracker.getTargetKcal(false) else top
        // Goal grams = kcal budget × percent / (100 × kcal per gram), so carbs and protein divide
        // by 400 and fat by 900. The budget falls back to tracker.getTargetKcal(false) when it is
        // negative. Example: 2000 kcal at 50 gives 250 g.
        val goalCarbs = StepCalories.roundValue((c * tracker.profile.ratios.carbsPercent / 400.0).toFloat())
        val rsCarb = carbs.roundToInt()
        cardData.carbsText = SpannableString(rsCarb.toString()).apply {
            // A total above the goal is colored. A total equal to the goal is not.
            if (rsCarb > goalCarbs) {
                setForegroundColorSpan(this, FastingApp.getInstance().getColor(R.color.chart_bar), 0, length)
            }
        }
        cardData.carbsGoalText = "/ $goalCarbs g"
        cardData.carbsProgress = percentOfGoal(rsCarb * 1.0f, goalCarbs)

        // 단백질
        val proteinTmp = if (top < 0f) tracker.getTargetKcal(false) else top
        // Example: 2000 kcal at protein 20 gives 2000 × 20 / 400 = 100 g.
        val goalProtein = (proteinTmp * tracker.profile.ratios.proteinPercent / 400.0).roundToInt()
        val rsProtein = protein.roundToInt()
        cardData.proteinText = SpannableString(rsProtein.toString()).apply {
            if (rsProtein > goalProtein) {
                setForegroundColorSpan(this, FastingApp.getInstance().getColor(R.color.chart_label), 0, length)
            }
        }
        cardData.proteinGoalText = "/ $goalProtein g"
        cardData.proteinProgress = percentOfGoal(rsProtein * 1.0f, goalProtein)

        // 지방
        val fatTmp = if (top < 0f) tracker.getTargetKcal(false) else top
        // Example: 2000 kcal at fat 30 gives 66.7, which rounds to 67 g.
        val goalFat = (fatTmp * tracker.profile.ratios.fatPercent / 900.0).roundToInt()
        val rsFat = fat.roundToInt()
        cardData.fatText = SpannableString(rsFat.toString()).apply {
            if (rsFat > goalFat) {
                setForegroundColorSpan(this, FastingApp.getInstance().getColor(R.color.chart_callkcal), 0, length)
            }
        }
        cardData.fatGoalText = "/ $goalFat g"
        cardData.fatProgress = percentOfGoal(rsFat * 1.0f, goalFat)

        val boolean = cardData.flatTopLeft
        applyCardRadius(cardData.cornerRadii, boolean)
        // Published only after every field is filled. The same object is then cached under the
        // start of fastStartMillis's day.
        homeData.value = cardData
        DataCache.putCache(cardData, DateUtils.startOfDay(fastStartMillis), DataCache.cache)
    }

    /** 계산 함수 */
    companion object {
        var showTutorial = true

        /** 남은 칼로리 계산 */
        fun formatRemainingKcal(cardData: CalorieCounterData): String {
            // Result is rec + burn − eat, floored at 0. Each text is parsed as a double and
            // truncated, so "120.9" counts as 120, and empty or unparsable text counts as 0.
            // Example: 1800 + 350 − 2500 gives 0.
            val rec = cardData.recommendedKcal
            // 빈 문자열이나 파싱 실패는 0으로 처리
            val burnText = cardData.burnedKcal
            var burn = 0
            try {
                burn = if (TextUtils.isEmpty(burnText)) 0 else burnText.toDouble().toInt()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            val eatText = cardData.eatenKcal
            var eat = 0
            try {
                eat = if (TextUtils.isEmpty(eatText)) 0 else eatText.toDouble().toInt()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            val kcal = kotlin.math.max((rec + burn) - eat, 0)
            return kcal.toString()
        }

        /** <백분율계산> */
        fun percentOfGoal(goalType: Float, targetVal: Int): Float {
            // A target of 0 or less, or an exact match, gives 100. Any overshoot gives 101 instead
            // of the real ratio. Otherwise it is a plain percent, e.g. 50 of 200 gives 25.
            return if (targetVal <= 0 || goalType == targetVal.toFloat() * 1.0f) {
                100.0f
            } else if(goalType > targetVal) {
                101.0f
            } else {
                goalType * 100.0f / targetVal
            }
        }

        /** 카드 모서리 반경 설정 */
        fun applyCardRadius(radii: RadiusCardView.CornerRadii, flat: Boolean) {
            // Exactly one top corner is rounded: flat gives topLeft 0 and topRight 15 dp,
            // otherwise the reverse. 15 dp is converted to whole pixels by adding 0.5 and
            // truncating, e.g. density 2.75 gives 41.75, which becomes 41 px.
            radii.topLeft = if (flat) {
                0f
            } else {
                val res = FastingApp.getInstance().resources
                val dpVal = (15.0f * res.displayMetrics.density + 0.5f).toInt()
                dpVal * 1.0f
            }
            radii.topRight = if (flat) {
                val res = FastingApp.getInstance().resources
                (15.0f * res.displayMetrics.density + 0.5f).toInt() * 1.0f
            } else {
                0f
            }
        }
    }

    /**
     * Lets a LoadProgressFunction act as a LiveData Observer, forwarding each change to invoke.
     */
    class FunctionObserver(private val function: LoadProgressFunction) : Observer<Any?>, FunctionAdapter {
        override fun onChanged(o: Any?) {
            function.invoke(o)
        }

        override fun getFunctionDelegate(): Function<*> {
            return function
        }

        /**
         * Equality and hashCode both follow the wrapped function, so a new wrapper around the same
         * function matches the registered one.
         */
        override fun equals(other: Any?): Boolean {
            return other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()
        }

        override fun hashCode(): Int {
            return getFunctionDelegate().hashCode()
        }
    }
}
