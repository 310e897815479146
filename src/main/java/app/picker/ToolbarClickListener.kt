package app.picker

import android.view.View

/** Click listener for dialog title bars; [kind] selects the action run on [target]. */
class ToolbarClickListener(val target: Any, val kind: Int) : View.OnClickListener {
    /** The quick plan page's third info row: logs its tap, as the two rows beside it do. */
    constructor(target: valtaria.weightloss.fastingtracker.yazio.page.fasts.QuickPlanProcessingAfterFragment) : this(target, 1)

    override fun onClick(v: View?) {
        when (kind) {
            1 -> valtaria.weightloss.fastingtracker.yazio.page.fasts.QuickPlanProcessingAfterFragment
                .logEvent(app.text.StringDecoder.decode("", ""))
            0 -> {
                val dialog = target as FastingDialogFragment
                dialog.releaseHandler()
                dialog.listener?.onCancel()
            }
        }
    }
}
