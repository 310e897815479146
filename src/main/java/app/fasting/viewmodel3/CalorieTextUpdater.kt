/*
 * Last step of the plan screen's text chain, run with a DailyCalorieTracker. It formats the day's
 * calories and the plan name as styled text, posts both to CalPlanVm, and then marks the view
 * model loaded.
 */
package app.fasting.viewmodel3

import android.text.SpannableString
import app.util2.SpanParser
import app.util2.setRelativeSizeSpan
import app.util2.setTypefaceSpan
import app.guide.SpanUtils
import calorie.DailyCalorieTracker
import valtaria.weightloss.fastingtracker.yazio.base.BaseViewModel
import java.text.DecimalFormat
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.text.StringDecoder
import app.math.MathUtil

class CalorieTextUpdater(val vm: CalPlanVm, val highlight: String) :
    Function1<DailyCalorieTracker, Unit> {
    override fun invoke(tracker: DailyCalorieTracker) {
        // computeDayCalories(false) is turned into an Int before formatting, so the shown calories
        // carry no fraction.
        val value = MathUtil.toInt(tracker.computeDayCalories(false))
        val formattedValue = DecimalFormat(StringDecoder.decode("", "")).format(value) ?: ""
        val rawText = BaseViewModel.getFormattedString(2131886567, formattedValue)
        // parsed.first is the text to show; parsed.second and parsed.third bound the range that
        // gets the typeface and the 1.46 size factor.
        val parsed = SpanParser.parseLeadingNumbers(rawText)
        val caloriesSpannable = SpannableString(parsed.first)
        setTypefaceSpan(
            caloriesSpannable,
            2131296258,
            parsed.second,
            parsed.third
        )
        setRelativeSizeSpan(caloriesSpannable, 1.46f, parsed.second, parsed.third)
        vm.caloriesText.postValue(caloriesSpannable)
        val title = BaseViewModel.getFormattedString(2131886501, highlight)
        val nameSpannable = SpannableString(title)
        val sw = highlight
        val id = 2131296258
        // If the formatted title does not contain highlight, indexOf gives -1 and that value is
        // passed to applyHighlight as is.
        val startIndex = title.indexOf(sw)
        SpanUtils.applyHighlight(
            sw,
            startIndex,
            nameSpannable,
            id,
            startIndex
        )
        vm.nameText.postValue(nameSpannable)
        // Launched in viewModelScope, so the delayed flag is dropped if the view model is cleared
        // within 100 ms; otherwise isLoaded turns true 100 ms after the texts are posted.
        vm.viewModelScope.launch {
            delay(100L)
            vm.isLoaded.postValue(true)
        }
    }
}
