package app.common

import valtaria.weightloss.fastingtracker.yazio.page.fasts.CreateFastRecordDialogActivity
import valtaria.weightloss.fastingtracker.yazio.page.fasts.QuickFastStartActivity

/** Once the overlap dialog is dismissed, the screen that opened it may open it again. */
class DismissAction(private val target: Any, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(dialog: Any?) {
        when (kind) {
            2 -> (target as QuickFastStartActivity).hasPendingResult = false
            else -> (target as CreateFastRecordDialogActivity).dialogShown = false
        }
    }
}
