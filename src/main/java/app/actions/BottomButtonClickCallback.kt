package app.actions

import android.view.View
import app.guide.WorkScheduleFragment

/** Merged click lambdas; each [kind] is the one its caller constructs. Kind 10: WorkScheduleFragment's next button leaves the page with the selected option. */
class BottomButtonClickCallback(private val target: Any, private val kind: Int) : (View) -> Unit {
    override fun invoke(view: View) {
        when (kind) {
            10 -> (target as WorkScheduleFragment).hideContent(false)
        }
    }
}
