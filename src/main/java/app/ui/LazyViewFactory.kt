/*
 * A lazy initializer whose kind decides the result. The results are views for the intake card,
 * RalveLorActivity and the daily calendar, a string from FastingProgressView, a week-out animation
 * for FoodItemPopup, or a Boolean check on the weight dialog's input. The source must match the
 * cast for its kind, or the first request throws ClassCastException.
 */
package app.ui

import android.text.TextUtils
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import app.picker.WeightEntryDialog as FoodItemPopupSource
import app.fasting.prefs.FastingPrefs
// only the unreachable kinds 3 and 6 below use these
// import app.fasts.ClickDispatcher
// import app.list.TextFactory
import app.prefs.AppSettings
// import app.util2.CreateSportHelper
import valtaria.weightloss.fastingtracker.yazio.R
import valtaria.weightloss.fastingtracker.yazio.page.daily.calendar.DailyFastingCalendarView
import app.fasting.ui.InsightCardHandler
import valtaria.weightloss.fastingtracker.yazio.page.food.FoodItemPopup
import valtaria.weightloss.fastingtracker.yazio.page.mine.RalveLorActivity
import valtaria.weightloss.fastingtracker.yazio.page.sports.CreateSportActivity
import valtaria.weightloss.fastingtracker.yazio.view.fasts.FastingProgressView

internal class LazyViewFactory(val source: Any, val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        // Kinds 3, 6 and 7 have no branch, so like any unlisted value they reach the else case and
        // cast the source to View.
        return when (kind) {
            0 -> (source as CalorieIntakeViewHolder).getRootView().findViewById<AppCompatImageView>(R.id.mine_cal_intake_chart)
            1 -> {
                (source as FastingProgressView).context.getString(R.string.fasting_progress_end)
            }
            // The text is parsed as a double and truncated to an int. "1500.7" gives 1500 and
            // passes, and "40000.9" gives 40000 and also passes. Empty, null or unparsable text
            // stays 0 and fails, and a parse error is only printed.
            2 -> {
                // 输入值须在 1000 到 40000 之间
                val s = (source as FoodItemPopupSource).weightInput.text?.toString()
                val intValue = if (s != null) {
                    var number: Number = 0
                    try {
                        val parsed: Number = if (TextUtils.isEmpty(s)) number else s.toDouble()
                        number = parsed.toInt()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    number.toInt()
                } else {
                    0
                }
                intValue >= 1000 && intValue <= 40000
            }
            // unreachable merged case (no caller constructs kind 3; needs app.list.TextFactory, app.fasts.ClickDispatcher)
            // 3 -> TextFactory(ClickDispatcher(source as InsightCardHandler))
            4 -> AnimationUtils.loadAnimation((source as FoodItemPopup).activity, R.anim.daily_calendar_week_out).apply { fillAfter = true }
            5 -> (source as RalveLorActivity).findViewById<TextView>(R.id.face_tv_title)
            // unreachable merged cases (no caller constructs kind 6 or 7; need app.util2.CreateSportHelper, FastingPrefs.recentFoodNutData)
            // 6 -> CreateSportHelper(source as CreateSportActivity)
            // 7 -> FastingPrefs.getInstance((source as AppSettings).appContext)
                // .recentFoodNutData
            else -> (source as View).findViewById<DailyFastingCalendarView>(R.id.calendar_view)
        }
    }
}
