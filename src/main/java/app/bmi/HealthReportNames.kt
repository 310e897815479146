package app.bmi

import android.widget.TextView
import app.databinding.CardBinding9
import app.databinding.CircleProgressBinding2
import app.databinding.NutrientBinding
import app.databinding.NutrientsBinding
import app.databinding.SummaryCardBinding2
import app.fasting.viewmodel3.OnboardingViewModel2
import app.flags.PersonalDataFlags
import app.model.WeightUnit
import app.prefs.AppSettings
import app.util2.FormatConfig
import app.util2.SpanParser
import app.util2.formatFloatTrimmed
import valtaria.weightloss.fastingtracker.yazio.R

// The names the health report's holders (BmiViewHolder, NutrientsViewHolder and its updaters) read the report's
// views and settings by. Which included card holds which view is judged by the cards' own view names (the macro
// card is the one with carb/protein/fat gram texts) and by layout order.

// calorie card: the sentence on top of the circle and the figure below it
val CircleProgressBinding2.descriptionText: TextView get() = secondaryText
val CircleProgressBinding2.valueText: TextView get() = primaryText

// nutrients item: the macro card (grams of each macro, the day's total and need) and the target card
val NutrientsBinding.macroCard: NutrientBinding get() = nutrientFour
val NutrientsBinding.targetCard: SummaryCardBinding2 get() = nutrientSix
val NutrientBinding.carbsText: TextView get() = tvCarbGrams
val NutrientBinding.proteinText: TextView get() = tvProteinGrams
val NutrientBinding.fatText: TextView get() = tvFatGrams
val NutrientBinding.totalText: TextView get() = quickAddCal
val NutrientBinding.summaryText: TextView get() = eachAddCal
val SummaryCardBinding2.targetText: TextView get() = valueText
val SummaryCardBinding2.targetDescriptionText: TextView get() = hintText

// water card: today's amount and the line with its unit
val CardBinding9.badge: TextView get() = firstLabel
val CardBinding9.unit: TextView get() = secondLabel

// the water unit (FastingPrefs.capacityUnit: 0 ml, 1 the imperial one), as WaterAmountUpdater names the two
val WeightUnit.Companion.DEFAULT: WeightUnit get() = WeightUnit.METRIC
val WeightUnit.Companion.ALTERNATE: WeightUnit get() = WeightUnit.IMPERIAL

/** The gender answer as the gender page lists it (1 male, 0 female); a skipped answer (2) as the personal-data picker's "other". */
fun AppSettings.genderLabel(): String = when (userGender) {
    1 -> appContext.getString(R.string.male)
    0 -> appContext.getString(R.string.string_1014)
    else -> appContext.getString(R.string.other)
}

/** The height (stored in cm) in the user's unit system, with the unit the height page shows. */
fun AppSettings.heightLabel(): String {
    val cm = getHeight(true)
    return if (weightUnit == WeightUnit.KG) {
        cm.formatFloatTrimmed() + " " + appContext.getString(R.string.height_cm)
    } else {
        (cm / 30.48f).formatFloatTrimmed() + " " + appContext.getString(R.string.height_ft)
    }
}

/** The report's gauge places the day's calorie need on a scale whose levels no file gives: it stops here. */
class CalorieLevelsMissingException(calories: Int) :
    IllegalStateException("the calorie levels of the fitness gauge are not in the sources ($calories kcal)")

class CalorieLevel(val value: Float)

fun FormatConfig.levelFor(calories: Int): CalorieLevel = throw CalorieLevelsMissingException(calories)

/** Which test group shows the report's calorie card is not in the sources: it stops here (after levelFor's stop). */
fun OnboardingViewModel2.Helper.showsCalorieCard(): Boolean =
    throw IllegalStateException("the test group that shows the health report's calorie card is not in the sources")

// the target card's styled description (CountTextUpdater), as BmiViewHolder's title calls it SpanParser.parse
fun SpanParser.styled(styleId: Int, fontColor: Int, text: String): android.text.SpannableString = parse(styleId, fontColor, text)

// ThemeChangeObserver reads the personal-data change bits ("EventUserDataChangedKey") by these names: the nutrition
// card binds again on a changed unit or a saved weight, the two its calorie and water figures depend on (JUDGEMENT)
fun PersonalDataFlags.Companion.isDarkTheme(flags: Int): Boolean = isUnitChanged(flags)
fun PersonalDataFlags.Companion.isBlackTheme(flags: Int): Boolean = isWeightChanged(flags)
