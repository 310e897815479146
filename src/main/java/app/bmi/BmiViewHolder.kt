/*
 * Fills a health report card with the user's gender, age, plan, height, weight, activity level,
 * BMI, daily calorie figure and a BMI band image, reading all settings from AppSettings at bind
 * time. Construction wires the action button to an info dialog and subscribes to a LiveEventBus
 * event for the fragment's lifecycle. applyTheme binds the cached default weight at once and then
 * starts an asynchronous settings load through ActionHandler. bindWeight can run again whenever a
 * new weight arrives, and it rewrites every view it touches.
 */
package app.bmi

import app.text.StringDecoder
import app.databinding.FitnessLevelDetailBinding
import app.guide.GuideHealthReportFragment
import app.datacache.DataCache
import app.prefs.AppSettings
import app.util2.FormatConfig
import app.util2.formatFloatTrimmed
import app.guide.SpanUtils
import app.util2.toKilograms
import app.util2.SpanParser
import calorie.DateFormatter
import app.math.MathUtil
import app.analytics.facebook.TextJoiner
import androidx.core.content.ContextCompat
import app.fasting.DietPlan
import app.model.ThemeType
import app.model.WeightUnit
import app.fasting.viewmodel3.OnboardingViewModel2
import valtaria.weightloss.fastingtracker.yazio.view.FitnessLevelCircleView
import android.text.SpannableString
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.jeremyliao.liveeventbus.LiveEventBus

class BmiViewHolder(lifecycleOwner: GuideHealthReportFragment, val binding: FitnessLevelDetailBinding) : RecyclerView.ViewHolder(
    binding.root
) {

    /**
     * The weight in the user's chosen unit, as shown on the card.
     */
    var displayWeight:Float = 0f
    /**
     * The last positive weight passed to bindWeight, used for the daily calorie figure.
     */
    var weightKg:Float = 0f

    init {
        binding.actionButton.setOnClickListener(ActionClickListener(this, 0))
        // The observer is tied to the fragment, so it stops receiving events once that lifecycle
        // ends.
        LiveEventBus.get<Any>(StringDecoder.decode("", "")).observe(lifecycleOwner, DebugLog(this, 0))

    }

    fun applyTheme(type: ThemeType) {
        binding.actionButton.visibility = View.GONE

        val defaultWeight = DataCache.getDefaultWeight()
        bindWeight(defaultWeight)

        val context = itemView.context
        AppSettings.getInstance(context)
            .loadAsync(true, ActionHandler(this, 0))
    }

    fun bindWeight(weight: Float) {

        // Zero or negative weights are ignored, so the previous values and visibility stay as they
        // were.
        if (weight <= 0.0f) return

        weightKg = weight

        val context = itemView.context
        val appSettings = AppSettings.get(context)

        // kilograms to pounds when the user does not weigh in kilograms
        displayWeight = if (appSettings.weightUnit == WeightUnit.KG) weight else weight * 2.2046F


        var currentWeight = displayWeight


        binding.contentLayout.visibility = View.VISIBLE
        binding.genderText.text = appSettings.genderLabel()
        // Age comes from the stored birth date and is truncated to a whole number before
        // formatting.
        var age = FormatConfig.ageOf(appSettings.birthDate()).toInt().toString()
        var title = context.getString(2131886187, age)

        binding.ageText.text = title

        title = context.getString(DietPlan.labelRes(appSettings.dietPlan()))
        binding.planText.text = title

        binding.heightText.text = appSettings.heightLabel()

        val kg: String
        if (appSettings.weightUnit == WeightUnit.KG) {
            kg = context.getString(2131887027)
        } else {
            kg = context.getString(2131887801)
        }

        var suffix = currentWeight.formatFloatTrimmed()

        binding.weightText.text = TextJoiner.concat(suffix, " ", kg)

        val gener = context.getString(2131886255)

        val contentColor: Int =
            ContextCompat.getColor(context, 2131099699)

        binding.weightTitleText.text = SpanParser.parse(
            2131296258,
            contentColor,
            gener
        )


        var string =
            DateFormatter.label(appSettings.activityLevel(), context)

        binding.activityLevelText.text = string

        // height in meters; weight converted back to kilograms for the BMI
        val fValue: Float
        // With a nonzero unit value, height is read with height(true) and the weight goes through
        // toKilograms; with unit value 0, height(false) is used and the weight is left as it is.
        if (appSettings.weightUnit.value != 0) {
            fValue = ((appSettings.height(true)) / 100.0f)
            currentWeight = WeightUnit.KG.value.toKilograms(currentWeight.toDouble()).toFloat()
        } else {
            fValue = ((appSettings.height(false)) / 100.0f)
        }
        // The BMI keeps one decimal. For example, 70 kg at 1.75 m gives 700 / 3.0625 ≈ 228.6,
        // which roundFloat makes whole before the division by 10, giving about 22.9.
        var bmi:Float = MathUtil.roundFloat((currentWeight * 10f) / (fValue * fValue)) / 10.0f

        binding.bmiText.text = bmi.toString()

        val calPerBurn = MathUtil.roundDouble(FormatConfig.dailyCalories(itemView.context, weightKg))

        binding.calorieText.text = calPerBurn.toString()

        // The rounded calorie figure picks the gauge's scale, while the activity level and BMI set
        // its other two inputs; requestLayout and postInvalidate then make it measure and redraw.
        val level = FormatConfig.levelFor(calPerBurn).value

        val activeLevel = appSettings.activityLevel()

        val bmiGauge: FitnessLevelCircleView = binding.fitnessLevelView
        bmiGauge.level = activeLevel
        bmiGauge.fitnessValue = bmi
        bmiGauge.scale = level
        bmiGauge.requestLayout()
        bmiGauge.postInvalidate()

        // Bands are checked from the lowest upward, so each BMI takes the first threshold it is
        // below: 22.9 stops at 25.0, and 40 or above falls to the last image.
        val res = if (bmi < 15.0f) 2131232092
        else if (bmi < 16.0f) 2131232093
        else if (bmi < 18.5) 2131232094
        else if (bmi < 25.0f) 2131232055
        else if (bmi < 30.0f) 2131232095
        else if (bmi < 35.0f) 2131232096
        else if (bmi < 40.0f) 2131232097
        else 2131232098

        binding.bmiImage.setImageResource(res)


        val progress = binding.calorieCard
        // OnboardingViewModel2 decides whether the calorie card is shown or hidden, but its
        // contents are filled in either way.
        progress.root.visibility =
            if (OnboardingViewModel2.showsCalorieCard()) View.VISIBLE else View.GONE

        val gValue =
            MathUtil.roundDouble(FormatConfig.dailyCalories(itemView.context, weightKg)).toString()

        title = String.format(context.getString(2131886288), gValue)

        val spannableString = SpannableString(title)
        val start = title.indexOf(gValue)
        // The calorie number is highlighted where it first appears in the formatted sentence.
        SpanUtils.applyHighlight(gValue, title.indexOf(gValue), spannableString, 2131296259, start)
        progress.descriptionText.text = spannableString
        progress.valueText.text = gValue

        val circular = progress.progressCircle
        circular.maxLabel = gValue
        // The ring is always set full, with the daily figure as its maximum label, and both side
        // panels are hidden.
        circular.setCurrentProgress(100f)

        progress.leftPanel.visibility = View.GONE

        progress.rightPanel.visibility = View.GONE
    }

}
