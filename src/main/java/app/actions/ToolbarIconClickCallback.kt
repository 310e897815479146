package app.actions

import android.view.View
import app.guide.WorkScheduleFragment

/** Merged click lambdas; each [kind] is the one its caller constructs. Kind 10: WorkScheduleFragment's toolbar back icon leaves the page backwards. */
class ToolbarIconClickCallback(private val target: Any, private val kind: Int) : (View) -> Unit {
    override fun invoke(view: View) {
        when (kind) {
            10 -> (target as WorkScheduleFragment).onBackPressedClose()
        }
    }
}
