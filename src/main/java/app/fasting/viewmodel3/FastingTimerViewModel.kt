/*
 * Drives a timer screen by publishing a SelectFastingItem plan summary and today's breakfast and
 * dinner times as formatted strings. On every bind, onViewBound first rebuilds the plan with
 * updatePlan and then refreshes the two meal times, both read fresh from AppSettings. updatePlan
 * picks the plan type, then formats start, break and offset times relative to today's dinner time.
 * It also styles the recommendation sentence with spans. selectedIndex, startHour and endHour are
 * kept across process recreation through the saved-state bundle.
 */
package app.fasting.viewmodel3

import app.util2.DateFormatter
import android.os.Bundle
import android.text.SpannableString
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.datacache.MealTimes
import app.model.DayType
import app.model.MealTimeType
import app.model.ScreenNames
import app.model2.SelectFastingItem
import app.prefs.AppSettings
import app.guide.SpanUtils.applyHighlight
import app.text.StringDecoder
import app.util2.setTypefaceSpan
import valtaria.weightloss.fastingtracker.yazio.R
import valtaria.weightloss.fastingtracker.yazio.base.FastingApp
import valtaria.weightloss.fastingtracker.yazio.data.enums.FastingPlanType
import java.util.concurrent.TimeUnit

/**
 * Fasting timer ViewModel
 */
class FastingTimerViewModel(handle: SavedStateHandle) : BaseItemViewModel() {

    /**
     * Decoded once when the class loads and used as the bundle keys for the three saved ints.
     */
    companion object {
        @JvmField
        val TEST_CASE = StringDecoder.decode("", "")
        @JvmField
        val TEST_CASE_201 = StringDecoder.decode("", "")
        @JvmField
        val TEST_CASE_201_INIT = StringDecoder.decode("", "")
    }

    @JvmField val planData : MutableLiveData<SelectFastingItem> = MutableLiveData<SelectFastingItem>()
    @JvmField val startText: MutableLiveData<String> = MutableLiveData()
    @JvmField val endText: MutableLiveData<String> = MutableLiveData()

    var selectedIndex: Int = 0
    var startHour: Int = -1
    var endHour: Int = -1

    init {
        // Nothing falls back to settings here. Without a saved bundle, the defaults 0, -1 and -1
        // remain.
        handle.get<Bundle>(SavedStateKeys.SAVED_STATE)?.let { bundle ->
            if (bundle.containsKey(TEST_CASE_201)){
                selectedIndex = bundle.getInt(TEST_CASE_201)
            }
            if (bundle.containsKey(TEST_CASE)){
                startHour = bundle.getInt(TEST_CASE)
            }
            if (bundle.containsKey(TEST_CASE_201_INIT)){
                endHour = bundle.getInt(TEST_CASE_201_INIT)
            }
        }
        // Writes the current values of all three fields whenever the state is saved.
        handle.setSavedStateProvider(SavedStateKeys.SAVED_STATE) {
            Bundle().apply {
                putInt(TEST_CASE_201, selectedIndex)
                putInt(TEST_CASE, startHour)
                putInt(TEST_CASE_201_INIT, endHour)
            }
        }
    }

    /**
     * Formats today's BREAKFAST time into startText and today's DINNER time into endText.
     */
    fun refreshTimes() {
        val settings = AppSettings.get(FastingApp.getInstance())
        val start = settings.getMealTime(DayType.TODAY, MealTimeType.BREAKFAST)
        val end = AppSettings.get(FastingApp.getInstance()).getMealTime(DayType.TODAY, MealTimeType.DINNER)
        startText.value =
            DateFormatter.formatTime(FastingApp.getInstance(), start, true)
        endText.value =
            DateFormatter.formatTime(FastingApp.getInstance(), end, true)
    }

    override fun onViewBound() {
        // updatePlan runs before refreshTimes, but the two are independent. Each reads its own
        // settings.
        updatePlan()
        refreshTimes()
    }

    /**
     * Get item key
     */
    override fun getItemKey(): String {
        return ScreenNames.TIMER.value
    }

    /**
     * Update selected plan data
     */
    fun updatePlan() {
        val modes = AppSettings.get(FastingApp.getInstance())
        // A plan index of 0 forces QUICK_FAST_14_10, and any other index uses the plan type stored
        // by MealTimes.MealTimeStore.
        val planType = if (modes.getPlanIndex() == 0) {
            FastingPlanType.QUICK_FAST_14_10
        } else {
            MealTimes.MealTimeStore.getPlanType(FastingApp.getInstance())
        }
        val context = FastingApp.getInstance()
        // Today's dinner meal time is the base value for all three formatted times below.
        val eatingWindowIndex = AppSettings.get(context).getMealTime(DayType.TODAY, MealTimeType.DINNER)

        val stringPlans = SelectFastingItem.FastingPlanHelper.getFastingHours(planType).toString()
        val fastingEatingWindowHour = SelectFastingItem.FastingPlanHelper.getEatingWindowHours(planType)
        val fastingStartTime = DateFormatter.formatTime(context, eatingWindowIndex, true)
        // Adds a fixed 36,000,000 ms to the dinner value, regardless of planType.
        val fastingEndTime = DateFormatter.formatTime(context, 36000000L + eatingWindowIndex, true)
        // Adds the plan's fasting hours in milliseconds. For a plan with 16 fasting hours,
        // 57,600,000 is added to the dinner value before formatting.
        val fastingEatingWindowHours = DateFormatter.formatTime(context, eatingWindowIndex + TimeUnit.HOURS.toMillis(SelectFastingItem.FastingPlanHelper.getFastingHours(planType).toLong()), true)

        // plan_message receives, in order, the eating-window hours, the break time and the
        // dinner-based start time.
        val recommendMessage = context.getString(R.string.plan_message, fastingEatingWindowHour.toString(), fastingEatingWindowHours, fastingStartTime)

        val collect = SpannableString(recommendMessage).apply {
            // applyHighlight receives the first position of the break-time text in the message.
            val start = recommendMessage.indexOf(fastingEatingWindowHours)
            applyHighlight(
                fastingEatingWindowHours,
                recommendMessage.indexOf(fastingEatingWindowHours),
                this,
                R.font.poppins_semi_bold,
                start
            )
            // Bolds the start-time text from its first occurrence to occurrence + length.
            val start2 = recommendMessage.indexOf(fastingStartTime)
            val end2 = recommendMessage.indexOf(fastingStartTime)
            setTypefaceSpan(R.font.poppins_semi_bold, start2, end2 + fastingStartTime.length)
        }

        val title = context.getString(R.string.Fasting_Plan, stringPlans)
        val rule = context.getString(R.string.plan_rule, stringPlans)

        // fastingHours holds the rule text, fatBurningTime holds the offset time, and breakTime
        // holds the time after the fasting hours.
        this.planData.value = SelectFastingItem(
            type = planType,
            fastingName = title,
            fastingHours = rule,
            eatingWindowDes = collect,
            startFastingTime = fastingStartTime,
            fatBurningTime = fastingEndTime,
            breakTime = fastingEatingWindowHours
        )
    }
}
