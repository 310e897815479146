/*
 * Backs a weight-profile page. Each piece of LiveData is filled from AppSettings, DataCache and
 * WeightRepository. refreshData fills every text at once: the gender and height labels, current
 * weight, birth date, diet, plan, body fat, activity, the day's calories and the BMI status line.
 * Bus events, the goal toggle and goal changes set the dirty flag. While the flag is set, onStart2
 * posts 0.0 on a LiveEventBus channel. submitWeight checks the typed goal and stores it, and
 * updateEditable switches the goal field between editable and locked.
 */
package app.selnozo

import app.bmi.BmiCalculator
import app.fasting.DietPlan
import app.model.WeightUnit
import app.math.MathUtil
import app.tracking.ConsentListener
import app.guide.SpanUtils
import app.datacache.DataCache
import app.http.AppLogger
import app.prefs.AppSettings
import app.bmi.heightLabel
import app.ralvelor.getGenderLabel
import app.prefs.WeightRepository
import app.text.StringDecoder
import app.util2.FormatConfig
import calorie.loadDailyCalories
import app.util2.formatFloatTrimmed
import app.util2.setForegroundColorSpan
import calorie.DailyCalorieTracker
import calorie.DateFormatter
import com.jeremyliao.liveeventbus.LiveEventBus
import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import app.foodmodel.SaveCalorieRecordAction as RecentWeightCallback
import app.foodmodel.WeightPlanModelHolder as WeightExerciseRepository
import valtaria.weightloss.fastingtracker.yazio.R
import valtaria.weightloss.fastingtracker.yazio.base.BaseViewModel
import valtaria.weightloss.fastingtracker.yazio.base.FastingApp
import java.util.Calendar

class WeightViewModel : BaseViewModel() {

    /**
     * This is only created when first read, and refreshData reads it.
     */
    private val repository by lazy { WeightExerciseRepository<Any?>(this) }
    val preferences: AppSettings = AppSettings.getInstance(FastingApp.getInstance())
    var planTypes: Array<DietPlan> = arrayOf()
    /**
     * The array is indexed by Calendar.MONTH, which counts from 0, so index 0 is the first month.
     */
    private val monthNames by lazy {
        FastingApp.getInstance().resources.getStringArray(R.array.month)
    }
    /**
     * Several paths set this flag: a bus event, a changed goal, updateEditable, and
     * refreshData(true). Nothing shown clears it, so once set, every onStart2 posts the event.
     */
    private var dirty = false



    val summaryText = MutableLiveData("")
    val targetText: MutableLiveData<String> = MutableLiveData("")
    val planText: MutableLiveData<String> = MutableLiveData("")
    val weightText: MutableLiveData<String> = MutableLiveData("")
    @JvmField val lastWeightText: MutableLiveData<String> = MutableLiveData("")

    @JvmField val goalText: MutableLiveData<String> = MutableLiveData("")

    val selectedTab = MutableLiveData(0)
    val currentWeightText: MutableLiveData<String> = MutableLiveData("")
    @JvmField val subtitleText: MutableLiveData<String> = MutableLiveData("")
    val dateText: MutableLiveData<String> = MutableLiveData("")
    @JvmField val inputText: MutableLiveData<String> = MutableLiveData("")
    val fastingTypeText: MutableLiveData<String> = MutableLiveData("")
    val progressText: MutableLiveData<String> = MutableLiveData("")
    val remindersText: MutableLiveData<String> = MutableLiveData("")
    /**
     * Exposed later as footerVisible; no shown code changes it from true.
     */
    val enabled: MutableLiveData<Boolean> = MutableLiveData(true)


    val highlightedText = MutableLiveData<SpannableString>()

    val editable: MutableLiveData<Boolean> = MutableLiveData(true)

    /**
     * Registers three bus observers. The second passes it == 1 to updateEditable, and the third
     * passes it == 1 to refreshData.
     */
    init {
        observeEvent<Any>(StringDecoder.decode("", ""), { dirty = true })
        observeEvent<Int>(StringDecoder.decode("", ""), { updateEditable(it == 1) })
        observeEvent<Int>(StringDecoder.decode("", ""), { refreshData(it == 1) })
    }

    override fun onInit(intent: Intent?, savedInstanceState: Bundle?) {
        // Eleven plans, in a fixed order.
        planTypes = arrayOf<DietPlan>(DietPlan.EIGHT_HOURS, DietPlan.TEN_HOURS, DietPlan.TWELVE_HOURS, DietPlan.FOURTEEN_HOURS, DietPlan.SIXTEEN_HOURS, DietPlan.SIXTEEN_EIGHT, DietPlan.TWENTY_HOURS, DietPlan.SIXTEEN_EIGHT_SCHEDULE, DietPlan.EAT_ONLY_BETWEEN, DietPlan.TWENTY_FOUR_HOURS, DietPlan.THIRTEEN_HOURS)

    }

    /**
     * The page is refreshed first. The input text is then reset from the stored goal, with an
     * empty string when the goal is 0 or negative.
     */
    override fun onViewBound() {
        this.refreshData(false)
        inputText.value = if (preferences.weightGoal > 0) {
            preferences.weightGoal.toString()
        } else {
            ""
        }
    }

    override fun onStart2() {
        // A goal flagged as enabled but with no positive value is turned off before anything else
        // runs.
        if (preferences.isWeightGoalEnabled && preferences.weightGoal <= 0) {
            preferences.isWeightGoalEnabled = false
        }
        if (dirty) {
            AppLogger.checkArgs("", "", "msg", "LogPrinter", "tag")
            LiveEventBus.get<Double>(StringDecoder.decode("", "")).post(0.0)
        }
    }

    fun updateEditable(isEnabled: Boolean) {
        // The editable value is always the inverse of isEnabled. Nothing happens unless that
        // inverse differs from the current value, so repeated events with the same state do not
        // reset the input or set the dirty flag.
        if (editable.value != !isEnabled) {
            editable.setValue(!isEnabled)

            // Locking the field refills it from the stored goal. Any text the user typed is
            // dropped.
            if (!isEnabled) {
                inputText.value = if (preferences.weightGoal > 0) "${preferences.weightGoal}" else ""
            }

            if (!isEnabled) {
                preferences.isWeightGoalEnabled = false
                // On a first-time lock, settings are initialized and the page is refreshed with
                // true, which also sets the dirty flag.
                if (!AppSettings.getInstance(FastingApp.getInstance()).isInitialized) {
                    AppSettings.getInstance(FastingApp.getInstance()).initialize()
                    refreshData(true)
                }
            }
            dirty = true
        }
    }


    /**
     * Does nothing unless both arguments are positive. Otherwise, the callback writes a BMI status
     * label to subtitleText.
     */
    private fun applyWeightRange(weightKg: Float, heightCm: Float) {
        if (weightKg > 0 && heightCm > 0) {
            BmiCalculator.updateBmi(
                FastingApp.getInstance(), weightKg, heightCm,
                { bmi ->
                    val statusLabels = FastingApp.getInstance().resources.getStringArray(R.array.bmi_labels_3_test)
                    // For a BMI of 30 or more, or below 0, this default label stays. For example,
                    // 22.0 falls in [18.5, 25) and takes statusLabels[1], while 31.0 keeps the
                    // default.
                    var statusStr = "Overweight"
                    val negL = statusLabels[1]
                    // An empty second label blanks the status for every BMI.
                    if (TextUtils.isEmpty(negL)) {
                        statusStr = ""
                    } else if ((0.0f <= bmi) && (bmi < 18.5f)) {
                        statusStr = statusLabels[0]
                    } else if ((18.5f <= bmi) && (bmi < 25.0f)) {
                        statusStr = statusLabels[1]
                    } else if ((25.0f <= bmi) && (bmi < 30.0f)) {
                        statusStr = statusLabels[2]
                    }
                    subtitleText.value = statusStr
                }
            )
        }
    }

    fun submitWeight() {
        val input = inputText.value
        // An empty or null input is rejected before any parsing happens.
        if (TextUtils.isEmpty(input)) {
            postMessage(getString2(R.string.weight_invalid_value_pls))
            return
        }
        var targetWeight = 0
        if (input != null) {
            // Unparsable input falls back to 0
            var number: Number = 0
            try {
                val parsed: Number = if (TextUtils.isEmpty(input)) number else input.toDouble()
                // Decimals are cut toward zero, so "650.9" becomes 650.
                number = parsed.toInt()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            targetWeight = number.toInt()
        }
        // Only whole values from 500 to 10000 are accepted. For example, "72" gives 72 and is
        // rejected, while "650" is stored. A value of 0 from failed parsing is also rejected.
        if (500 <= targetWeight) {
            if (targetWeight < 10001) {
                // The dirty flag is set only when the value changes, but the goal is enabled and
                // the page finishes in either case.
                if (targetWeight != preferences.weightGoal) {
                    preferences.weightGoal = targetWeight
                    dirty = true
                }
                preferences.isWeightGoalEnabled = true
                postFinish(-1233, null)
                return
            }
        }

        postMessage(getFormattedString(R.string.weight_invalid_goal, StringDecoder.decode("", ""), StringDecoder.decode("", "")))
    }

    fun refreshData(isProfileInvalid: Boolean) {

        // An invalid profile marks the page as dirty so that the next onStart2 posts the bus
        // event.
        if (!dirty && isProfileInvalid) {
            dirty = true
        }
        FormatConfig.loadDailyCalories(FastingApp.getInstance(), true, { value: Int ->
            selectedTab.value = value
        })

        lastWeightText.value = preferences.lastWeightValue
        goalText.value = preferences.goalText
        val isGoalEnabled = preferences.isWeightGoalEnabled
        // An enabled goal locks the field. A disabled one unlocks it and refills the input from
        // the stored goal.
        editable.value = !isGoalEnabled
        if (!isGoalEnabled) {
            inputText.value = if (preferences.weightGoal > 0) "${preferences.weightGoal}" else ""
        }
        fastingTypeText.value = getString2(DietPlan.getTitleRes(preferences.dietPlan()))
        val isMetric = AppSettings.getInstance(FastingApp.getInstance()).weightUnit === WeightUnit.KG
        var heightCm = 0.0f
        var weightKg = 0.0f

        DataCache.run {
            weightKg = defaultWeight
            if (!isMetric) {
                // Outside KG, the cached weight is turned into pounds. For example, 70 becomes
                // about 154.32.
                weightKg *= 2.2046f
            }
            val weightStrRes =
                if (preferences.weightUnit.code == 0) R.string.weight_value_metric_t else R.string.weight_value_metric
            currentWeightText.value =
                getFormattedString(weightStrRes, weightKg.formatFloatTrimmed() ?: StringDecoder.decode("", ""))
        }
        // heightCm is still 0 at this point.
        if (weightKg > 0 && heightCm > 0) {
            applyWeightRange(weightKg, heightCm)
        }

        WeightRepository.getInstance2(FastingApp.getInstance())
            .getRecentWeight(true, isMetric) { weightData ->
                val weight = if (weightData == null) {
                    0.0f
                } else {
                    weightData!!
                }
                // Written from inside the callback, so code that runs after this callback sees the
                // value.
                heightCm = weight

            }
        val lastWeightTime = preferences.getBirthDateMillis()
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = lastWeightTime
        val day = calendar.get(Calendar.DAY_OF_MONTH)
        val month = calendar.get(Calendar.MONTH)
        val dateParts = arrayOf(calendar.get(Calendar.YEAR), month, day)
        // The text is built as "<month name> <day>, <year>". A Calendar.MONTH of 2 picks
        // monthNames[2].
        dateText.value = monthNames[dateParts[1]] + " " + dateParts[2] + ", " + dateParts[0]
        // The calorie line is only refreshed when the profile is valid, and only if DataCache has
        // a calorie calculator.
        if (!isProfileInvalid) {
            DataCache.run {
                calCalculator?.let {
                    showSyncStatus(it)
                }
            }

        }
        // Creates the repository before the recent weight is requested.
        repository
        WeightRepository.getInstance2(FastingApp.getInstance())
            .getRecentWeight(true, true, RecentWeightCallback(null) { })

        planText.value = getString2(
            preferences.getPreferences().titleRes
        )
        AppSettings.getInstance(FastingApp.getInstance())
            .loadWeightRecords(false, true) { weight ->
                var goal = 0.0f
                if (weight == null) {
                    goal = 0.0f
                } else {
                    goal = weight
                }
                val weightRef = goal
                if (weightRef > 0) {
                    val calDay = heightCm
                    // The range is shown only when both the stored recent weight and the loaded
                    // record are positive.
                    if (calDay > 0.0f) {
                        applyWeightRange(calDay, weightRef)
                    }
                }
            }
        val delta = preferences.getBodyFatPercentage()
        // A positive body-fat value shows as its trimmed number followed by "%". Zero or a
        // negative value shows the decoded fallback text.
        progressText.value = if (delta > 0.0f) ConsentListener.concatStrings(
            delta.formatFloatTrimmed(),
            "%"
        ) else StringDecoder.decode("", "")
        remindersText.value = DateFormatter.label(
            preferences.activityLevel(),
            FastingApp.getInstance()
        )


    }

    /**
     * Fills captionValue with the rounded day's calories. It also builds a spanned sentence where
     * that count is resized and colored orange.
     */
    fun showSyncStatus(calCalorieInfo: DailyCalorieTracker) {
        // The value is rounded before it is shown, so 1234.6 would show as 1235.
        val caloriesConsumed = MathUtil.round(calCalorieInfo.computeDayCalories(true))
        summaryText.value = caloriesConsumed.toString()
        val caloriesString = getFormattedString(
            R.string.exercise_weight_count,
            caloriesConsumed.toString()
        )

        val label =
            getFormattedString(
                R.string.sync_weight,
                caloriesString
            )
        // The span range depends on the formatted sync_weight label containing caloriesString. If
        // that string starts at 10 and is 8 characters long, characters 10 to 18 are styled.
        val start = label.indexOf(caloriesString)
        val ss = SpannableString(label)
        SpanUtils.applyHighlight(caloriesString, start, ss, R.dimen.caloriesTextSize, start)
        setForegroundColorSpan(
            ss,
            FastingApp.getInstance().getColor(R.color.colorOrange),
            start,
            start + caloriesString.length
        )
        highlightedText.value = ss
    }


    // under the names FastingDetailBinding9 reads them by. captionValue = the day's kcal (the binding formats it with the
    // same kcal string showSyncStatus uses), titleText = the highlighted line (the only span); the other rows paired by
    // what they hold (JUDGEMENT: no layout names survive): value = weight, hint = birth date, detail = diet, label = plan,
    // amount = body fat, footer = activity, unit/limit = the two texts nothing fills yet; expanded = goal input open
    @JvmField val captionValue = summaryText
    @JvmField val titleText = highlightedText
    @JvmField val valueText = currentWeightText
    @JvmField val hintText = dateText
    @JvmField val detailText = fastingTypeText
    @JvmField val labelText = planText
    @JvmField val amountText = progressText
    @JvmField val footerText = remindersText
    @JvmField val unitText = weightText
    @JvmField val limitText = targetText
    @JvmField val expanded = editable
    @JvmField val footerVisible = enabled
}

// The two profile texts the page shows next to the birth date, weight, body fat, diet and activity rows: the gender
// and the height, as the health report's profile card shows the same profile (BmiViewHolder genderText/heightText).
private val AppSettings.lastWeightValue: String get() = getGenderLabel()
/**
 * Both extensions are read once on each refreshData call, into lastWeightText and goalText.
 */
private val AppSettings.goalText: String get() = heightLabel()
