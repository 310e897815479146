package app.picker

import android.view.View

/** Click listener for dialog title bars; [kind] selects the action run on [target]. */
class ToolbarClickListener(val target: Any, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                val dialog = target as FastingDialogFragment
                dialog.releaseHandler()
                dialog.listener?.onCancel()
            }
        }
    }
}
