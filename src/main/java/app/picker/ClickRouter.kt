package app.picker

import android.view.View
import androidx.fragment.app.FragmentActivity
import app.analytics3.AnalyticsEvents
import app.flow.HomeDailyFragment
import app.guide.DietSelectionFragment
import app.fasting.viewmodel.GuideListViewModel
import app.guide.GainWeightReasonFragment
import app.guide.StreakChallengeFragment
import app.model.TrackingSource
import app.session.ScreenSession
import app.session2.ScreenHistory
import app.text.StringDecoder
import valtaria.weightloss.fastingtracker.yazio.page.fasts.QuickPlanProcessingAfterFragment
import valtaria.weightloss.fastingtracker.yazio.page.food.FoodSearchActivity

class ClickRouter(val target: Any, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                val dialog = target as FastingDialogFragment
                dialog.dismiss()
                dialog.listener?.onConfirm()
            }
            1 -> {
                val fragment = target as HomeDailyFragment
                fragment.setSource(TrackingSource.HOME)
                fragment.setExpanded(false)
            }
            2 -> {
                val activity = target as FragmentActivity
                ScreenSession.onLeave(activity)
                ScreenHistory.onLeave(activity)
                val item = StringDecoder.decode("", "")
                AnalyticsEvents.log(activity, StringDecoder.decode("", ""), "click_" + item)
                FoodSearchActivity.start(activity)
            }
            3 -> {
                val event = StringDecoder.decode("", "")
                (target as QuickPlanProcessingAfterFragment).logEvent(event)
            }
            4 -> {
                val fragment = target as DietSelectionFragment
                fragment.viewModel?.let { GuideListViewModel.fromIndex(0) }?.let { type ->
                    fragment.setDietType(type)
                }
            }
            5 -> {
                (target as GainWeightReasonFragment).turnReasonSelected(4)
            }
            else -> {
                (target as StreakChallengeFragment).TAPstartButton(0)
            }
        }
    }
}
