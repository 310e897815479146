/*
 * Holds the LiveData for the date-range guide item (date text, circle progress and three color
 * values) and, through static helpers, builds the pair of formatted dates that bound the plan.
 * dateRange reads the day count chosen during onboarding, remembers it in lastDay, derives a start
 * and an end offset from it and formats both through formatDate. formatDate switches to a
 * different date format only when asked to and only when the date falls in another year.
 */
package app.fasting.viewmodel3

import androidx.lifecycle.MutableLiveData
import app.analytics3.AnalyticsLogger
import app.model.ScreenNames
import app.text.StringDecoder
import app.util2.DateUtils
import app.util2.LocaleUtils
import valtaria.weightloss.fastingtracker.yazio.base.FastingApp
import valtaria.weightloss.fastingtracker.yazio.view.GuideCircleProgress
import java.util.Calendar
import java.util.Date

class DateRangeViewModel : BaseItemViewModel() {
    @JvmField val dateText = MutableLiveData<String>()
    @JvmField val progress = MutableLiveData<GuideCircleProgress.ProgressData>()
    /**
     * Starts from its own fixed integer; the other two colors share a separate value set in init.
     */
    @JvmField val accentColor = MutableLiveData(2131099850)
    @JvmField val progressColor: MutableLiveData<Int>
    @JvmField val trackColor: MutableLiveData<Int>

    /**
     * progressColor and trackColor begin with the same value but are separate LiveData objects, so
     * one can change without the other.
     */
    init {
        val value = 2131099818
        progressColor = MutableLiveData(value)
        trackColor = MutableLiveData(value)
    }

    override fun getItemKey(): String = ScreenNames.DATE_RANGE.key

    companion object {
        /**
         * Raw day count seen by the last dateRange call; it is -1 until then and keeps a negative
         * count as is, not the 28 used for the offset.
         */
        @JvmField
        var lastDay = -1

        @JvmStatic
        fun dateRange(): Pair<String, String> {
            val days = OnboardingViewModel2.dayCount
            lastDay = days
            // A negative count falls back to 28; e.g. dayCount -1 gives offset 28 for the start
            // and 42 for the end date.
            var offset = if (days < 0) 28 else days
            val start = DateUtils.addOffset(offset, Calendar.getInstance().timeInMillis, 0)
            val now = System.currentTimeMillis()
            // The end date's offset is always 14 beyond the start's, and both are measured from
            // the current time.
            offset += 14
            val endText = formatDate(DateUtils.addOffset(offset, now, 0), true)
            val startText = formatDate(start, false)
            // The property records the raw count, so a fallback run still reports the negative
            // value.
            AnalyticsLogger.setUserProperty(StringDecoder.decode("", ""), days.toString())
            // The end text comes first and is formatted with showYear true; the start text follows
            // without the year option.
            return Pair(endText, startText)
        }

        // the same range under the name the daily-intake page asks for it
        @JvmStatic
        fun getDateRange(): Pair<String, String> = dateRange()

        /**
         * Both dates are cut to the start of the day before their years are compared, but the text
         * is formatted from the unmodified time. The default format is used only when showYear is
         * true and the year differs from today's; e.g. a date in the current year always takes the
         * locale format.
         */
        @JvmStatic
        fun formatDate(time: Long, showYear: Boolean): String {
            val today = Calendar.getInstance()
            today.timeInMillis = DateUtils.startOfDay(System.currentTimeMillis())
            val date = Calendar.getInstance()
            date.timeInMillis = DateUtils.startOfDay(time)
            val text: String
            if (date.get(Calendar.YEAR) != today.get(Calendar.YEAR) && showYear) {
                val context = FastingApp.getInstance().applicationContext
                text = LocaleUtils.LocaleHelper.createDefaultDateFormat(context).format(Date(time))
            } else {
                val context = FastingApp.getInstance().applicationContext
                text = LocaleUtils.LocaleHelper.createLocaleDateFormat(context).format(Date(time))
            }
            return text
        }
    }
}
