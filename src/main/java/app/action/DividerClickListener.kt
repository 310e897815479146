package app.action

import android.view.View
import app.flow.HomeDailyFragment
import app.lambda.StepCardViewModel

/** The steps-and-water card's divider: opens the steps page, or asks for the steps permission (as WeightResultHandler's card case). */
class DividerClickListener(
    private val model: StepCardViewModel,
    private val fragment: HomeDailyFragment,
    private val timer: FastingTimer
) : View.OnClickListener {
    override fun onClick(view: View) = FastingTimer.showStepCard(fragment, model, false, true)
}
