/*
 * One click listener shared by several screens, dispatching on storeGooglePlay. That value decides
 * which type page is cast to, so a mismatched pair throws ClassCastException. Mode 0 tracks an
 * event, mode 1 picks a diet type, modes 2 and 3 select a fixed position, and any other value
 * loads water capacity.
 */
package app.fasting.ui

import android.view.View
import app.guide.DietSelectionFragment
import app.guide.HasFastingBeforeFragment
import app.guide.OtherAppFragment
import app.fasting.viewmodel.GuideListViewModel
import valtaria.weightloss.fastingtracker.yazio.page.fasts.CustomPlanProcessingAfterFragment
import valtaria.weightloss.fastingtracker.yazio.page.water.WaterSettingActivity
import app.text.StringDecoder
import water.WaterCallback

class SwitchClickListener(private val page: Any, private val storeGooglePlay: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (this.storeGooglePlay) {
            0 -> (this.page as CustomPlanProcessingAfterFragment).trackEvent(StringDecoder.decode("", ""))
            1 -> {
                val dietSelectionFragment = this.page as DietSelectionFragment
                // The diet type changes only when the fragment has a view model and index 2 maps
                // to a non-null type.
                if ((dietSelectionFragment.viewModel as GuideListViewModel?) != null) {
                    val dietType = GuideListViewModel.fromIndex(2)
                    if (dietType != null) {
                        dietSelectionFragment.setDietType(dietType)
                    }
                }
            }
            2 -> (this.page as HasFastingBeforeFragment).selectPosition(3)
            3 -> (this.page as OtherAppFragment).selectPosition(1)
            else -> {
                // Every value other than 0 to 3, including negatives, lands here.
                val activity = this.page as WaterSettingActivity
                activity.loadWaterCapacity(WaterCallback(activity, 8))
            }
        }
    }
}
