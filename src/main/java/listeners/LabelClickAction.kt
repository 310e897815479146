package listeners

import android.view.View
import androidx.fragment.app.FragmentActivity
import app.fasting.ui.FastPlanClickHandler
import valtaria.weightloss.fastingtracker.yazio.page.fasts.FastsFragment2

/**
 * The fasting page's start label (kind 1): the start-time picker, as the start-time value beside it opens
 * (FastPlanClickHandler); the twin page's label with the same view id opens the same picker (FastStartClickListener).
 */
class LabelClickAction(
    private val activity: FragmentActivity,
    private val fragment: FastsFragment2,
    private val kind: Int
) : (View) -> Unit {

    override fun invoke(view: View) = FastPlanClickHandler(activity, fragment).invoke(view)
}
