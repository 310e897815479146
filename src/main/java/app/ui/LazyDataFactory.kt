package app.ui

import android.view.View
import android.view.animation.AnimationUtils
import androidx.appcompat.widget.AppCompatTextView
import app.action.FastingCalendarAdapter as FastingDayAdapter
// only the unreachable kind 4 below uses it
// import app.dialog.SportsSearchFragment
import app.fasting.prefs.FastingPrefs
import app.prefs.AppSettings
import app.sports.ui.IconPathSelectedAction
import valtaria.weightloss.fastingtracker.yazio.R
import app.fasting.ui.InsightCardHandler
import valtaria.weightloss.fastingtracker.yazio.page.food.FoodItemPopup
import valtaria.weightloss.fastingtracker.yazio.page.sports.CreateSportActivity
import valtaria.weightloss.fastingtracker.yazio.view.fasts.FastingProgressView

internal class LazyDataFactory(val source: Any, val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> (source as CalorieIntakeViewHolder).getRootView().findViewById<AppCompatTextView>(R.id.mine_cal_intake)
            1 -> (source as FastingProgressView).resources.getDimension(R.dimen.fasting_progress_padding_bottom).toInt()
            // unreachable merged case (no caller constructs kind 2; needs InsightCardHandler.getResources())
            // 2 -> (source as InsightCardHandler).getResources().getDimension(R.dimen.food_measure_content_corner_radius)
            3 -> AnimationUtils.loadAnimation((source as FoodItemPopup).activity, R.anim.daily_calendar_week_in).apply { fillAfter = true }
            // unreachable merged case (no caller constructs kind 4; needs app.dialog.SportsSearchFragment with onPicked, setup())
            // 4 -> SportsSearchFragment().apply {
                // onPicked = IconPathSelectedAction(source as CreateSportActivity, this)
                // setup()
            // }
            // unreachable merged cases (no caller constructs kind 5 or 6; need FastingPrefs.isFeatureEnabled, FastingPrefs.recentFoodNut)
            // 5 -> FastingPrefs.getInstance((source as AppSettings).appContext).isFeatureEnabled
            // 6 -> FastingPrefs.getInstance((source as AppSettings).appContext).recentFoodNut
            // unreachable merged case (no caller constructs a kind but 0 and 3; needs FastingCalendarAdapter.FastingDayItem.viewId)
            // else -> (source as FastingDayAdapter.FastingDayItem).run {
                // view.findViewById<View>(viewId)
            // }
            else -> null
        }
    }
}
