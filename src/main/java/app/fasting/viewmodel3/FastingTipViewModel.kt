/*
 * Builds the title and styled description for a plateau tip card when its view is bound.
 * onViewBound picks the stored concern-position list for the user's goal type and takes its first
 * entry as a position. It then looks that position up in one of two tables of title and
 * description pairs: one for the lose-weight goal, the other shared by every other goal. The
 * chosen strings are posted to the title and description LiveData, and nothing is computed until
 * onViewBound runs.
 */
package app.fasting.viewmodel3

import android.text.Spannable
import android.text.SpannableString
import androidx.lifecycle.MutableLiveData
import app.callbacks.StringChecks
import app.model.GoalType
import app.model.ScreenNames
import app.guide.SpanUtils
import app.fasting.prefs.FastingPrefs
import app.text.StringDecoder
import app.prefs.AppSettings
import valtaria.weightloss.fastingtracker.yazio.R
import valtaria.weightloss.fastingtracker.yazio.base.FastingApp
import app.fasting.viewmodel3.getString2

class FastingTipViewModel : BaseItemViewModel() {
    /**
     * Holds no value until onViewBound posts one, and receives an empty string when the position
     * matches no case.
     */
    @JvmField val title = MutableLiveData<String>()
    /**
     * Description text styled by SpanUtils.spannedColored with the header color and bold font, or
     * an empty SpannableString when no case matches.
     */
    @JvmField val description = MutableLiveData<Spannable>()
    override fun getItemKey(): String =
        ScreenNames.PLATEAU_TIP.value

    override fun onViewBound() {
        val userGoalType = FastingPrefs.getInstance(FastingApp.instance).userGoalType2
        // Each goal type has its own stored position list, and any goal value not listed here,
        // such as -1, reads the lose-weight list.
        val goalType: String = if (userGoalType == GoalType.GOAL_TYPE_GET_STRONGER.value) FastingPrefs.getInstance(FastingApp.instance).guideGetStrongerConcernPosition
        else if (userGoalType == GoalType.GOAL_TYPE_GAIN_WEIGHT.value) FastingPrefs.getInstance(FastingApp.instance).guideGainWeightConcernPosition
        else if (userGoalType == GoalType.GOAL_TYPE_MAINTAIN_WEIGHT.value) FastingPrefs.getInstance(FastingApp.instance).guideMaintainWeightConcernPosition
        else if (userGoalType == GoalType.GOAL_TYPE_KEEP_FIT.value) FastingPrefs.getInstance(FastingApp.instance).guideKeepFitConcernPosition
        else FastingPrefs.getInstance(FastingApp.instance).guideLoseWeightConcernPosition

        var position = 0
        // One unparseable entry makes the whole parse throw. The exception is caught and position
        // stays 0, so a corrupt value shows the first tip instead of crashing. Example: a stored
        // list whose first entry is 3 gives position 3.
        try {
            // The stored value is a delimited list of positions; only the first entry is used.
            val intList: List<Int> = (goalType.split(StringDecoder.decode("", "")).map { it.toInt() }).toList()
            if (intList.isNotEmpty()) {
                position = intList[0]
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        StringChecks.checkMessage(position, "告别平台期页面calc position = ", "msg", "LogPrinter", "tag")

        // Negative positions fall back to the first tip. Positions above 8 are not clamped and
        // match no branch below, which leaves an empty title and description.
        if (position < 0) position = 0
        // The goal type is read again here instead of reusing userGoalType, and -1 is mapped to 0
        // before the comparison below.
        var planType2 = FastingPrefs.getInstance(FastingApp.instance).userGoalType2
        if (planType2 == -1) planType2 = 0
        var titleText = ""
        var spanResult = SpannableString("")
        // In the lose-weight table, each of positions 0 to 8 has its own title, and six of them
        // choose between two description strings by weight unit.
        if (planType2 == GoalType.GOAL_TYPE_LOSE_WEIGHT.value) {
            // True only when the weight unit setting's value is 0, which selects the first string
            // of each pair below; any other value selects the second.
            val metricUnit = AppSettings.getInstance(FastingApp.instance).weightUnit.value == 0
            // Example: position 2 with unit value 0 takes the third title and the first of its two
            // descriptions. With unit value 1 it keeps the same title and takes the second
            // description.
            when (position) {
                0 -> {
                    titleText = 2131887546.getString2()
                    spanResult = SpanUtils.spannedColored(
                        R.color.header_color,
                        R.font.nunito_bold,
                        (if (metricUnit) 2131887807 else 2131887806).getString2()
                    )
                }

                1 -> {
                    titleText = 2131887547.getString2()
                    spanResult = SpanUtils.spannedColored(
                        R.color.header_color,
                        R.font.nunito_bold,
                        2131886478.getString2()
                    )
                }

                2 -> {
                    titleText = 2131887548.getString2()
                    spanResult = SpanUtils.spannedColored(
                        R.color.header_color,
                        R.font.nunito_bold,
                        (if (metricUnit) 2131887874 else 2131887873).getString2()
                    )
                }

                3 -> {
                    titleText = 2131887549.getString2()
                    spanResult = SpanUtils.spannedColored(
                        R.color.header_color,
                        R.font.nunito_bold,
                        (if (metricUnit) 2131887717 else 2131887716).getString2()
                    )
                }

                4 -> {
                    titleText = 2131887550.getString2()
                    spanResult = SpanUtils.spannedColored(
                        R.color.header_color,
                        R.font.nunito_bold,
                        2131887484.getString2()
                    )
                }

                5 -> {
                    titleText = 2131886843.getString2()
                    spanResult = SpanUtils.spannedColored(
                        R.color.header_color,
                        R.font.nunito_bold,
                        (if (metricUnit) 2131886842 else 2131886841).getString2()
                    )
                }

                6 -> {
                    titleText = 2131887551.getString2()
                    spanResult = SpanUtils.spannedColored(
                        R.color.header_color,
                        R.font.nunito_bold,
                        (if (metricUnit) 2131886205 else 2131886204).getString2()
                    )
                }

                7 -> {
                    titleText = 2131887552.getString2()
                    spanResult = SpanUtils.spannedColored(
                        R.color.header_color,
                        R.font.nunito_bold,
                        2131887670.getString2()
                    )
                }

                8 -> {
                    titleText = 2131887993.getString2()
                    spanResult = SpanUtils.spannedColored(
                        R.color.header_color,
                        R.font.nunito_bold,
                        (if (metricUnit) 2131887992 else 2131887991).getString2()
                    )
                }
            }
        } else {
            // For every other goal, positions 0 to 3 share one title and description, and position
            // 4 has its own title. Positions 5 to 8 reuse the 0-to-3 title, each with a different
            // description, and no description here depends on the weight unit.
            when (position) {
                0, 1, 2, 3 -> {
                    titleText = 2131887993.getString2()
                    spanResult = SpanUtils.spannedColored(
                        R.color.header_color,
                        R.font.nunito_bold,
                        2131887861.getString2()
                    )
                }

                4 -> {
                    titleText = 2131887547.getString2()
                    spanResult = SpanUtils.spannedColored(
                        R.color.header_color,
                        R.font.nunito_bold,
                        2131887029.getString2()
                    )
                }

                5 -> {
                    titleText = 2131887993.getString2()
                    spanResult = SpanUtils.spannedColored(
                        R.color.header_color,
                        R.font.nunito_bold,
                        2131887390.getString2()
                    )
                }

                6 -> {
                    titleText = 2131887993.getString2()
                    spanResult = SpanUtils.spannedColored(
                        R.color.header_color,
                        R.font.nunito_bold,
                        2131887032.getString2()
                    )
                }

                7 -> {
                    titleText = 2131887993.getString2()
                    spanResult = SpanUtils.spannedColored(
                        R.color.header_color,
                        R.font.nunito_bold,
                        2131887673.getString2()
                    )
                }

                8 -> {
                    titleText = 2131887993.getString2()
                    spanResult = SpanUtils.spannedColored(
                        R.color.header_color,
                        R.font.nunito_bold,
                        2131887994.getString2()
                    )
                }
            }
        }
        // postValue may be called from any thread, and observers receive the values later on the
        // main thread. If onViewBound runs twice before delivery, only the latest pair is
        // dispatched.
        title.postValue(titleText)
        description.postValue(spanResult)
    }
}
