package app.actions

import android.view.View
import app.guide.WorkScheduleFragment

/** Merged click lambdas; each [kind] is the one its caller constructs. Kind 6: WorkScheduleFragment's toolbar skip label leaves the page as skipped. */
class ToolbarLabelClickCallback(private val target: Any, private val kind: Int) : (View) -> Unit {
    override fun invoke(view: View) {
        when (kind) {
            6 -> (target as WorkScheduleFragment).hideContent(true)
        }
    }
}
