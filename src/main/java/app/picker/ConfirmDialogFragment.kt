/*
 * A two-button confirmation dialog whose actions come from the caller as callbacks. Each button
 * click runs its callback, then releaseHandler(), then dismisses. Cancelling the dialog runs the
 * dismiss callback and then releaseHandler(). The three listener properties read and write the
 * three holder fields, so setting a callback under either name replaces the same value. Each time
 * the dialog starts, its window is stretched to full width with content height and centred.
 */
package app.picker

import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import app.health.ConfirmCallback
import app.health.DismissCallback
import valtaria.weightloss.fastingtracker.yazio.R

class ConfirmDialogFragment : BaseDialogFragment() {

    var onDismissCallback: DismissCallback? = null

    var okCallbackHolder: ConfirmCallback? = null
    var confirmCallbackHolder: (() -> Any?)? = null

    // the names callers set the callbacks under: clickListener is the confirm button's action,
    // confirmListener the other button's, cancelListener runs when the dialog is cancelled
    var clickListener: (() -> Any?)?
        get() = confirmCallbackHolder
        set(value) { confirmCallbackHolder = value }

    var confirmListener: ConfirmCallback?
        get() = okCallbackHolder
        set(value) { okCallbackHolder = value }

    var cancelListener: DismissCallback?
        get() = onDismissCallback
        set(value) { onDismissCallback = value }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.dialog_confirm_cal, container, false)
    }

    override fun onStart() {
        super.onStart()

        autoResize = false
        dialog?.window?.let {
            it.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
            it.setGravity(Gravity.CENTER)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val confirm = view.findViewById<TextView>(R.id.confirm)
        val cancel = view.findViewById<TextView>(R.id.cancel)
        confirm.setOnClickListener {
            confirmCallbackHolder?.invoke()
            releaseHandler()
            dismiss()
        }
        cancel.setOnClickListener {
            okCallbackHolder?.invoke()
            releaseHandler()
            dismiss()
        }
    }

    /**
     * Button clicks close the dialog through dismiss(), which does not call onCancel, so only a
     * back press or an outside touch reaches this. A null callback is skipped, but
     * releaseHandler() still runs.
     */
    override fun onCancel(dialog: DialogInterface) {
        onDismissCallback?.invoke()
        releaseHandler()
    }

}
