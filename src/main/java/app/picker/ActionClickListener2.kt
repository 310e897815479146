/*
 * Routes a view click to one of five actions picked by kind, casting target to the type that
 * action needs. A target of the wrong type for its kind throws ClassCastException when the click
 * happens.
 */
package app.picker

import android.view.View
import app.guide.GuideConcernsFragment
import app.guide.StreakChallengeFragment
import valtaria.weightloss.fastingtracker.yazio.page.mine.NotificationBarActivity

/** Click listener shared by several screens; [kind] selects the action run on [target]. */
class ActionClickListener2(
    val target: Any,
    val kind: Int,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                val f0 = target as FastingDialogFragment
                f0.releaseHandler(); f0.listener?.onReset()
            }
            1 -> {
                val f1 = target as WeightPickerFragment
                // The time and unit are reported, and the handler released, only while the
                // fragment is attached. A detached fragment ignores the click.
                if (f1.activity != null) {
                    f1.listener?.let { listener -> listener.onDateSelected(f1.dateAdapter.selectedTime(), f1.unit) }
                    f1.releaseHandler()
                }
            }
            2 -> {
                val f2 = target as GuideConcernsFragment
                // This kind needs the clicked view, so a null view throws here. The view is passed
                // on together with the value 4.
                f2.toggleSelection(v!!, 4)
            }
            3 -> {
                val f3 = target as StreakChallengeFragment
                f3.selectPosition(2)
            }
            else -> { (target as NotificationBarActivity).finish() }
        }
    }
}
