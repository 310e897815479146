/*
 * A third click router, choosing its action by kind. Kind 0 passes an edit dialog's trimmed text
 * to its callback and closes the dialog, kind 2 writes height data from a coroutine, and the other
 * kinds forward to hideKeyboard or selection methods.
 */
package app.picker

import android.view.View
import androidx.lifecycle.lifecycleScope
import app.guide.BadEatHabitsFragment
import app.guide.DietNotHaveFragment
import app.health.insertHeightData
import valtaria.weightloss.fastingtracker.yazio.health.HealthConnectDemoActivity
import kotlinx.coroutines.launch

// Shared click listener; kind selects the action run on target.
class TextClickListener(
    val target: Any,
    val kind: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                val t = target as EditDialogFragment
                t.hideKeyboard(t.inputField)
                // The callback gets trimmed text, so "  70 " arrives as "70". It is skipped when
                // null, but the dialog still closes.
                t.callback?.invoke(t.inputField.text.toString().trim())
                t.dismiss()
            }
            1 -> { (target as WeightInputDialog).hideKeyboard(target.valueInput) }
            2 -> {
                val activity = target as HealthConnectDemoActivity
                // The activity is passed as both arguments to insertHeightData.
                activity.lifecycleScope.launch { insertHeightData(activity, activity) }
            }
            3 -> { (target as BadEatHabitsFragment).selectPositionAndScroll(view!!, 1) }
            else -> { (target as DietNotHaveFragment).toggleSelection(view!!, 1) }
        }
    }
}
