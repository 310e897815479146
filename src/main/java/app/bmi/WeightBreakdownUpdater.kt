/*
 * Takes a calorie tracker, shows its total in the macro card, and splits that total into
 * carbohydrate, fat and protein grams using the stored diet plan's ratios. The total is also
 * written into the shared DoubleRef, so other code holding the same reference sees it.
 */
package app.bmi

import calorie.DailyCalorieTracker
import app.math.MathUtil
import app.prefs.AppSettings
import app.util2.FormatConfig
import android.content.Context
import kotlin.Unit
import kotlin.jvm.internal.Ref

class WeightBreakdownUpdater(
    val weightRef: Ref.DoubleRef,
    val owner: NutrientsViewHolder,
    val context: Context?
) : (DailyCalorieTracker) -> Unit {
    operator override fun invoke(o: DailyCalorieTracker) {
        val value = o.calories(false)
        weightRef.element = value
        owner.binding.macroCard.totalText.text = MathUtil.roundDouble((value)).toString()

        // Requires a non-null context; otherwise this throws after the total is already shown.
        val plan = AppSettings.get(context!!).dietPlan()


        val f = FormatConfig.macroGrams(weightRef.element.toFloat(), plan.carbsRatio, 0)
        val f2 = FormatConfig.macroGrams(weightRef.element.toFloat(), plan.fatRatio, 2)

        val f3 = FormatConfig.macroGrams(weightRef.element.toFloat(), plan.proteinRatio, 1)

        // The grams are rounded to whole numbers for display.
        owner.binding.macroCard.carbsText.text = "" + MathUtil.roundFloat(f)
        owner.binding.macroCard.fatText.text = "" + MathUtil.roundFloat(f2)
        owner.binding.macroCard.proteinText.text = "" + MathUtil.roundFloat(f3)

    }
}
