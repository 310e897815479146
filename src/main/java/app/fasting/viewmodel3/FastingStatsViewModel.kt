/*
 * Builds three styled texts from the time elapsed between now and a reference time in seconds. The
 * headline carries a rounded figure, time. The subtitle carries a kg or pound amount derived from
 * time, depending on the weight unit. The summary combines both. The reference time comes from the
 * JSON common config cached in ExperimentFlags, which is loaded from preferences when the cache is
 * empty. Missing config or a parse failure leaves the built-in constant in place. Everything is
 * recomputed from the current clock on each onViewBound.
 */
package app.fasting.viewmodel3

import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import app.model.ScreenNames
import app.model.WeightUnit
import app.prefs.AppSettings
import app.guide.SpanUtils.applyHighlight
import app.text.StringDecoder
import app.storage.PreferencesHelper
import app.util2.ExperimentFlags
import app.util2.toPounds
import app.util2.setForegroundColorSpan
import app.util2.setRelativeSizeSpan
import app.util2.setTypefaceSpan
import valtaria.weightloss.fastingtracker.yazio.R
import valtaria.weightloss.fastingtracker.yazio.base.FastingApp
import valtaria.weightloss.fastingtracker.yazio.base.BaseViewModel.Companion.getFormattedString
import kotlin.math.abs
import kotlin.math.roundToInt
import org.json.JSONObject

/**
 * Fasting stats ViewModel
 */
class FastingStatsViewModel : BaseItemViewModel() {

    @JvmField val summary: MutableLiveData<Spannable> = MutableLiveData()
    @JvmField val headline: MutableLiveData<Spannable> = MutableLiveData()
    val subtitle: MutableLiveData<Spannable> = MutableLiveData()

    /**
     * called when view is bound
     */
    override fun onViewBound() {
        // Divided to seconds so it matches the unit of the reference time.
        val currTime = System.currentTimeMillis() / 1000

        // Reference time in seconds, taken from the common config when it is set
        var endTime = 1717386547L
        // Any exception, such as malformed JSON, is printed and leaves endTime at its default.
        try {
            // Stores the loaded config back into ExperimentFlags, so later binds skip the
            // preferences read.
            if (TextUtils.isEmpty(ExperimentFlags.commonConfig)) {
                ExperimentFlags.commonConfig = PreferencesHelper.getString(StringDecoder.decode("", ""), "")
            }
            val config = ExperimentFlags.commonConfig
            if (!config.isNullOrEmpty()) {
                endTime = JSONObject(config).optLong(StringDecoder.decode("", ""), 1717386547L)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // abs gives the same result whether the reference lies in the past or the future. Example:
        // a gap of 28800 s gives 28800 / 3600 / 4 = 2.0, and time = round(2.0 * 57) = 114.
        val hours = abs(currTime - endTime).toFloat() / 3600 / 4
        val time = (hours * 57).roundToInt()
        // 时间强调
        headline.value = SpannableString(getFormattedString(R.string.Fasting_OverSprintAndRun, time.toString())).apply {
            // All three spans start at the first occurrence of the number in the formatted text.
            val start = indexOf(time.toString())
            setTypefaceSpan(R.font.poppins_semi_bold, start, start + time.toString().length)
            setForegroundColorSpan(0xFFFF4400.toInt(), start, start + time.toString().length)
            setRelativeSizeSpan(1.78f,  start, start + time.toString().length)
        }

        // 卡路里强调
        val kcal = (time  * 7.3f).roundToInt()
        val lbs = 0.toPounds(time * 7.3).roundToInt()

        val s1: String
        // Any unit other than IMPERIAL uses the kg_lost text built from kcal. IMPERIAL uses the
        // lbs value instead.
        if (AppSettings.getInstance(FastingApp.getInstance()).weightUnit != WeightUnit.IMPERIAL) {
            s1 = getFormattedString(R.string.kg_lost, kcal.toString())
            val message = getFormattedString(R.string.Fasting_OverPoundsHighlighted, s1)
            val text = SpannableString(message).apply {
                val start = indexOf(kcal.toString())
                setTypefaceSpan(R.font.poppins_semi_bold, start, start + kcal.toString().length)
                setForegroundColorSpan(0xFFFF4400.toInt(), start, start + s1.length)
                setRelativeSizeSpan(1.78f,  start, start + kcal.toString().length)
                // The end expression reduces to message.length, so this span runs from one
                // character past the number to the end of the message.
                setRelativeSizeSpan(1.11f,  start + kcal.toString().length + 1, (message.substring(start + kcal.toString().length + 1).length+ start + kcal.toString().length + 1))
            }
            subtitle.value = text
        } else {
            s1 = getFormattedString(R.string.Fasting_LostPounds, lbs.toString())
            val message = getFormattedString(R.string.Fasting_OverPoundsHighlighted, s1)
            val text = SpannableString(message).apply {
                val start = indexOf(lbs.toString())
                setTypefaceSpan(R.font.poppins_semi_bold, start, start + lbs.toString().length)
                setForegroundColorSpan(0xFFFF4400.toInt(), start, start + s1.length)
                setRelativeSizeSpan(1.78f,  start, start + lbs.toString().length)
                // Same arithmetic as the metric branch, so the span ends at message.length.
                setRelativeSizeSpan(1.11f,  start + lbs.toString().length + 1, (message.substring(start + lbs.toString().length + 1).length+ start + lbs.toString().length + 1))
            }
            subtitle.value = text
        }

        // 显示最终的介绍
        val summaryText = getFormattedString(R.string.Fasting_AlmostEquivalent, time.toString(),  s1)
        summary.value = SpannableString(summaryText).apply {
            val start = indexOf(time.toString())
            setTypefaceSpan(R.font.poppins_semi_bold, start, start + time.toString().length)
            // Finds where s1 sits inside summaryText and passes that offset to applyHighlight.
            val end = indexOf(s1)
            applyHighlight(s1, end, this, R.font.poppins_semi_bold, end)
        }
    }

    /**
     * Get item key
     */
    override fun getItemKey(): String {
        // Identifies this item by the FASTING_STATS screen name.
        return ScreenNames.FASTING_STATS.value
    }

    // the line SummaryBinding4 binds as its label
    @JvmField val label = subtitle
}
