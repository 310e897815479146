/*
 * Callback that takes a DailyCalorieTracker and rounds its computeDayCalories(false) total. It
 * formats the rounded value into a string resource, then sets that text as the subtitle with a
 * typeface span over only the number.
 */
package app.bmi

import android.content.Context
import android.text.SpannableString
import app.databinding.SummaryLayoutBase
import app.math.MathUtil
import app.text.StringDecoder
import app.util2.FormatConfig
import app.util2.setTypefaceSpan
import calorie.DailyCalorieTracker
import java.text.DecimalFormat

/**
 * 格式化卡路里并在副标题中高亮显示数字
 */
class ProgressValueFormatter(private val context: Context, private val binding: SummaryLayoutBase) : Function1<DailyCalorieTracker, Unit> {
    override fun invoke(it: DailyCalorieTracker) {
        val foodCalorie = MathUtil.round(it.computeDayCalories(false))
        val calorieFormat = DecimalFormat(StringDecoder.decode("", "")).format(foodCalorie) ?: ""
        val calorieString = context.getString(2131886566, calorieFormat)
        binding.subtitleText.text = SpannableString(calorieString).apply {
            // indexOf returns the first match, so the span lands on the earliest place the
            // formatted number appears in the text.
            val start = calorieString.indexOf(calorieFormat)
            applyHighlight(calorieFormat, calorieString.indexOf(calorieFormat), this, 2131296258, start)
        }
    }

    companion object {
        fun applyHighlight(
            calorieFormat: String,
            offset: Int,
            it: SpannableString,
            style: Int,
            start: Int,
        ) {
            // The span ends at offset plus length; with "1250" at index 6, both offset and start
            // are 6, so the span covers 6 to 10.
            it.setTypefaceSpan(style, start, calorieFormat.length + offset)
        }
    }
}
