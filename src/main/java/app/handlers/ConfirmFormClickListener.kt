package app.handlers

import android.view.View

import app.picker.WeightInputDialog2
import app.guide.FastingHomeFragment
import app.util2.InputUtils

import valtaria.weightloss.fastingtracker.yazio.R
import valtaria.weightloss.fastingtracker.yazio.base.test.NotificationDebugActivity
/* import used only by the unreachable merged case else
import valtaria.weightloss.fastingtracker.yazio.page.sports.CreateSportActivity
*/

// Shared click listener; [action] selects which screen handles the click.
class ConfirmFormClickListener(@JvmField val target: Any, @JvmField val action: Int) : View.OnClickListener {
    override fun onClick(it: View?) {
        when (action) {
            0 -> (target as NotificationDebugActivity).showNotificationPreview(14)
            1 -> {
                val dialog = target as WeightInputDialog2
                dialog.value = InputUtils.parseWeight(dialog.inputField, dialog.unit)
                if (InputUtils.isValidWeight(dialog.value)) {
                    val listener = dialog.resultCallback
                    if (listener != null) {
                        listener.onResult(dialog.value, dialog.unit)
                    }
                    dialog.close()
                    dialog.errorView.visibility = View.GONE
                } else {
                    // Invalid input: show the error and return focus to the field
                    dialog.errorView.visibility = View.VISIBLE
                    dialog.errorView.text = dialog.getString(2131887530)
                    if (dialog.activity != null) {
                        InputUtils.showKeyboard(dialog.inputField)
                    }
                }
            }
            2 -> (target as FastingHomeFragment).selectPosition(5)
            /* unreachable merged case (no caller constructs any other kind; needs CreateSportActivity's private pickerController, header, pickerVisible)
            else -> {
                val target = target as CreateSportActivity
                val mgr = target.pickerController
                if (mgr != null) {
                    val height = target.binding?.header?.container?.height ?: 0
                    mgr.scrollOffset = height +
                            target.resources.getDimension(R.dimen.dp24).toInt()
                }

                val vm = target.viewModel
                if (vm != null) {
                    val live = vm.pickerVisible
                    val v = live.value
                    live.value = !(v ?: false)
                }
            }
            */
        }
    }
}
