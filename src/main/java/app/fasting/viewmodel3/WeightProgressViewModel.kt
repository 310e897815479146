/*
 * Builds the styled texts for a weight-goal progress screen as LiveData. onInit checks the stored
 * goal type. If it is not lose, gain or keep weight, all three goal options are disabled.
 * Otherwise the cached current and goal weights are used, or, when either is 0, BmiCalculator is
 * asked to load them with a FloatPairUpdater for this model. With both weights known,
 * updateWeightSummary writes the goal hint and a projected-date sentence, and updateWeightDelta
 * writes the weekly-rate text and badge. onInit always fills the fixed labels, styling the range
 * that parseLeadingNumbers reports in each string.
 */
package app.fasting.viewmodel3

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import androidx.lifecycle.MutableLiveData
import app.datacache.DataCache
import app.bmi.BmiCalculator
import app.model.FastingSpeed
import app.model.GoalType
import app.model.ScreenNames
import app.model.WeightUnit
import app.prefs.AppSettings
import app.text.StringDecoder
import app.util2.DateUtils
import app.util2.LocaleUtils.LocaleHelper
import app.util2.SpanParser.applyStyles
import app.util2.formatFloatTrimmed
import app.util2.SpanParser.parseLeadingNumbers
import app.util2.roundFloat
import app.util2.setCustomTextSpan
import app.util2.setForegroundColorSpan
import app.util2.setRelativeSizeSpan
import app.util2.setTypefaceSpan
import valtaria.weightloss.fastingtracker.yazio.base.FastingApp
import valtaria.weightloss.fastingtracker.yazio.base.BaseViewModel.Companion.getFormattedString
import valtaria.weightloss.fastingtracker.yazio.base.BaseViewModel.Companion.getString2
import java.util.Date

class WeightProgressViewModel : BaseItemViewModel() {
    val summaryText = MutableLiveData<Spannable>()
    val loseWeightEnabled = MutableLiveData(true)
    val gainWeightEnabled = MutableLiveData(true)
    val maintainWeightEnabled = MutableLiveData(true)
    val loadingVisible = MutableLiveData(true)
    val titleText = MutableLiveData<String>()
    val goalText = MutableLiveData<Spannable>()
    val deltaText = MutableLiveData<String>()
    val progressChart = MutableLiveData<Spannable>()
    val weekChart = MutableLiveData<Spannable>()
    val statusText = MutableLiveData<String>()
    val startChart = MutableLiveData<Spannable>()
    val middleChart = MutableLiveData<Spannable>()
    val endChart = MutableLiveData<Spannable>()
    val finalChart = MutableLiveData<Spannable>()
    val hintText = MutableLiveData<String>()

    override fun onInit(intent: Intent?, bundle: Bundle?) {
        val context = FastingApp.getApp()
        val status = AppSettings.get(context.applicationContext).getFastingStatus()
        // Any status other than these three disables all three options. The weight texts are then
        // left unset.
        if (status != GoalType.LOSE_WEIGHT && status != GoalType.GAIN_WEIGHT && status != GoalType.KEEP_WEIGHT) {
            loseWeightEnabled.value = false
            gainWeightEnabled.value = false
            maintainWeightEnabled.value = false
        } else {
            val weight = DataCache.getDefaultWeight()
            val goal = DataCache.getStepGoal()
            // An exact 0.0f compare is used to mean "not known yet". Any non-zero weight, however
            // small, goes straight to the two update methods.
            if (weight == 0.0f || goal == 0.0f) {
                // Weights not known yet: load them and update once they arrive
                BmiCalculator.refresh(FastingApp.getApp(), true, FloatPairUpdater(this))
            } else {
                updateWeightSummary(weight, goal)
                updateWeightDelta(weight, goal)
            }
        }

        statusText.value = getFormattedString(2131887918, StringDecoder.decode("", ""))

        // parseLeadingNumbers gives the text as its first part and a start and end index as its
        // second and third. That range gets the colour, the typeface and 1.38x size.
        parseLeadingNumbers(getFormattedString(2131887956, StringDecoder.decode("", ""))).let {
            val text = SpannableString(it.component1())
            setForegroundColorSpan(text, -44260, it.second, it.third)
            setTypefaceSpan(text, 2131296259, it.second, it.third)
            setRelativeSizeSpan(text, 1.38f, it.second, it.third)
            weekChart.value = text
        }
        // Both dimensions are read once and shared by the four labels below. This one is truncated
        // to int and negated before it becomes the last setCustomTextSpan argument.
        val lineHeightPx = -1 * FastingApp.getApp().resources.getDimension(2131165785).toInt()
        val sizePx = FastingApp.getApp().resources.getDimension(2131165871)

        // The four labels are built the same way and differ only in string resource and target
        // LiveData. A style change has to be made in all four blocks.
        parseLeadingNumbers(getString2(2131886886)).let {
            val text = SpannableString(it.first)
            setTypefaceSpan(text, 2131296258, it.second, it.third)
            text.setCustomTextSpan(-8546, -14540254, it.second, it.third, sizePx, 0, 0, 0, lineHeightPx)
            startChart.value = text
        }
        parseLeadingNumbers(getString2(2131886887)).let {
            val text = SpannableString(it.first)
            setTypefaceSpan(text, 2131296258, it.second, it.third)
            text.setCustomTextSpan(-8546, -14540254, it.second, it.third, sizePx, 0, 0, 0, lineHeightPx)
            middleChart.value = text
        }
        parseLeadingNumbers(getString2(2131886888)).let {
            val text = SpannableString(it.first)
            setTypefaceSpan(text, 2131296258, it.second, it.third)
            text.setCustomTextSpan(-8546, -14540254, it.second, it.third, sizePx, 0, 0, 0, lineHeightPx)
            endChart.value = text
        }
        parseLeadingNumbers(getString2(2131886889)).let {
            val text = SpannableString(it.first)
            setTypefaceSpan(text, 2131296258, it.second, it.third)
            text.setCustomTextSpan(-8546, -14540254, it.second, it.third, sizePx, 0, 0, 0, lineHeightPx)
            finalChart.value = text
        }

        loadingVisible.value = LocaleHelper.isLazyFlagEnabled()
    }

    override fun getItemKey(): String {
        return ScreenNames.WEIGHT_PROGRESS.screenName
    }

    /**
     * Converts both weights to the display unit, publishes the goal hint, and writes a sentence
     * with the goal and a projected date to summaryText.
     */
    fun updateWeightSummary(current: Float, goal: Float) {
        val appContext = FastingApp.getApp()
        val settings = AppSettings.get(appContext)
        val unit = settings.weightUnit
        // Non-metric units show pounds (kg * 2.2046)
        val currentValue = roundFloat(if (unit == WeightUnit.METRIC) current else current * 2.2046f, 2)
        // Example: an 80 kg current weight in non-metric units becomes 176.368 before roundFloat.
        // Both values are rounded the same way, so the equality test below compares like with
        // like.
        val goalValue = roundFloat(if (unit == WeightUnit.METRIC) goal else goal * 2.2046f, 2)

        val goalString = if (unit == WeightUnit.METRIC) {
            String.format(getString2(2131887941), goalValue.formatFloatTrimmed())
        } else {
            String.format(getString2(2131887943), goalValue.formatFloatTrimmed())
        }
        hintText.value = goalString

        // hintText is already set at this point. A goal equal to the current weight after rounding
        // shows a fixed message at 1.1x size, and the early return skips the date projection.
        if (currentValue == goalValue) {
            summaryText.value = SpannableString(getString2(2131887574)).apply {
                setRelativeSizeSpan(this, 1.1f, 0, length)
            }
            return
        }

        // The difference is goal minus current, so it is negative when losing weight. The stage's
        // metric or imperial rate is picked below to match the unit.
        val speedStage = FastingSpeed.create(settings.getFastingSpeed(), goalValue - currentValue)
        val diff = AppSettings.calculateWeeks(currentValue, goalValue, if (unit == WeightUnit.METRIC) speedStage.metricRate else speedStage.imperialRate)
        val differenceDate = OnboardingViewModel2.Helper.computeDayCount(appContext, currentValue, goalValue)

        // A negative day count is replaced by 28 days.
        val remainingDays = if (differenceDate < 0) 28 else differenceDate
        val formatDate = System.currentTimeMillis()
        // diffDate comes from the week estimate and is used only for the year test. isSame, built
        // from remainingDays, is the date that is actually formatted.
        val diffDate = DateUtils.CalendarHelper.addOffset(diff * 7, formatDate, 0)
        val isSame = DateUtils.CalendarHelper.addOffset(remainingDays, formatDate, 0)

        val formattedDate = if (DateUtils.CalendarHelper.isDifferentYear(diffDate)) {
            LocaleHelper.createDefaultDateFormat(appContext).format(Date(isSame))
        } else {
            LocaleHelper.createLocaleDateFormat(appContext).format(Date(isSame))
        }

        val fullString = String.format(getString2(2131887978), goalString, formattedDate)
        // indexOf finds the first occurrence of the goal text in the formatted sentence. Only that
        // range gets the colour and the 1.24x size.
        val startIndex = fullString.indexOf(goalString)
        summaryText.value = SpannableString(fullString).apply {
            setForegroundColorSpan(this, -65536, startIndex, startIndex + goalString.length)
            setRelativeSizeSpan(this, 1.24f, startIndex, startIndex + goalString.length)
        }
    }

    /**
     * Repeats the unit conversion and rounding of updateWeightSummary. Equal weights disable only
     * the maintain option and set none of the texts. Otherwise it writes goalText, deltaText and
     * the progressChart badge.
     */
    fun updateWeightDelta(current: Float, goal: Float) {
        val appContext = FastingApp.getApp()
        val settings = AppSettings.get(appContext)
        val unit = settings.weightUnit
        val convertedCurrent = if (unit == WeightUnit.METRIC) current else current * 2.2046f
        val currentValue = roundFloat(convertedCurrent, 2)
        val convertedGoal = if (unit == WeightUnit.METRIC) goal else goal * 2.2046f

        val goalValue = roundFloat(convertedGoal, 2)
        if (currentValue == goalValue) {
            maintainWeightEnabled.value = false
        } else {
            val stage = FastingSpeed.create(settings.getFastingSpeed(), goalValue - currentValue)
            goalText.value = applyStyles(2131296259, FastingApp.getApp().getColor(2131099699), getString2(2131887838))
            // The sign comes from the stage value, not from the weight difference. A stage value
            // of 0 gets "+".
            val positive = stage.value >= 0
            // suffix holds the imperial rate and prefix the metric rate. Only the one that matches
            // the unit is shown.
            val suffix = stage.imperialRate
            val prefix = stage.metricRate
            deltaText.value = if (unit == WeightUnit.METRIC) {
                String.format(getString2(2131887941), (if (positive) "+" else "-") + prefix.formatFloatTrimmed())
            } else {
                String.format(getString2(2131887943), (if (positive) "+" else "-") + suffix.formatFloatTrimmed())
            }

            parseLeadingNumbers(getString2(2131886184)).let {
                val text = SpannableString(it.first)
                // The same dimension is read twice, once for weight and once for size, so both get
                // one value.
                val weight = FastingApp.getApp().resources.getDimension(2131165934).toInt()
                val height = FastingApp.getApp().resources.getDimension(2131165785).toInt()
                val size = FastingApp.getApp().resources.getDimension(2131165934).toInt()
                val capHeight = FastingApp.getApp().resources.getDimension(2131165846).toInt()
                val sizePx = FastingApp.getApp().resources.getDimension(2131165722)
                text.setCustomTextSpan(-244730, Color.WHITE, it.second, it.third, 0.0f, weight, height, size, capHeight, sizePx)
                setTypefaceSpan(text, 2131296258, it.second, it.third)
                progressChart.value = text
            }
        }
    }

}
