package app.lambda

import androidx.lifecycle.MutableLiveData
import app.callbacks3.ScopedDataStore
import app.data.DayFoodRecord
import app.data.SearchState
import app.data.SportBean
import app.data.SportRecord
import app.data.StepRecordWithGoal
import app.data.WeightRecord2
import app.prefs.AppSettings
import app.prefs.WeightRepository
import app.util2.DateUtils
import calorie.DailyCalorieTracker
import java.util.ArrayList
import java.util.Calendar

// The pieces the daily calorie card (DailyHomeViewModel) loads and computes with, under the names it uses.

/** A sport record's length in minutes (its only number column besides the times). */
internal var SportRecord.duration: Int
    get() = sportType
    set(value) { sportType = value }

internal val SportBean.key: String
    get() = sportId

/** The user's height, which the walking calories are computed with. */
internal fun AppSettings.getWaterGoalFraction(metric: Boolean): Float = getHeight(metric)

/** The day's step records. */
internal val SearchState.stepLength: ArrayList<StepRecordWithGoal>?
    get() = foods

internal fun DateUtils.CalendarHelper.offsetTime(time: Long, defaults: Int): Calendar = createCalendarDefault(time, defaults)

// the nutrient order of NutritionListCallback: first protein, second fat, third carbohydrates
internal fun DayFoodRecord.energy(): Float = getEnergy()
internal fun DayFoodRecord.protein(): Float = getFirstNutrient()
internal fun DayFoodRecord.fat(): Float = getSecondNutrient()
internal fun DayFoodRecord.carbs(): Float = getThirdNutrient()

/** The latest weight (the default one when none is recorded): the repository's getRecentWeight. */
internal fun WeightRepository.load(useDefault: Boolean, toPounds: Boolean, result: (Float?) -> Unit) =
    getRecentWeight(useDefault, toPounds, result)

/** The weight the walking calories of the day are computed with: the day's weight, else the default one. */
class DayStatsCallback(
    private val viewModel: DailyHomeViewModel,
    private val repository: WeightRepository,
    private val loaded: MutableLiveData<Int>
) : (WeightRecord2?) -> Unit {
    override fun invoke(record: WeightRecord2?) {
        viewModel.burnBaseline = record?.weightKG ?: repository.getDefaultWeight()
        loaded.value = (loaded.value ?: 0) + 1
    }
}

/** Once all five loads of [day] are in (weight, steps, sports, food, calorie goal), the card's data is built. */
class LoadProgressFunction(private val viewModel: DailyHomeViewModel, private val day: Long) : (Any?) -> Unit {
    override fun invoke(count: Any?) {
        if ((count as Int?) != 5 || viewModel.fastStartMillis != day) return
        val tracker = ScopedDataStore.getData(viewModel.fastingStatsRepo) as DailyCalorieTracker? ?: return
        val targetKcal = tracker.getTargetKcal(false)
        val data = viewModel.buildHomeData(targetKcal, viewModel.homeData.value?.displayMode ?: 0)
        viewModel.fillNutritionSummary(targetKcal, tracker, data)
    }
}
