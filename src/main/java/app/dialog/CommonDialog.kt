package app.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

/**
 * A title, a message and two buttons. The texts come from the arguments: title and message as
 * strings, the button texts as string resource ids.
 */
class CommonDialog : DialogFragment() {

    var onPositiveListener: (() -> Unit)? = null
    var onNegativeListener: (() -> Unit)? = null
    var onCloseListener: (() -> Unit)? = null
    var onCancelListener: (() -> Unit)? = null
    /** Runs on every close (the food search's delete confirmation resets its flag); [onCloseListener] only on a close
     *  that is neither a button nor a cancel, as the billing dialog gives buttons, cancel and close one failure each. */
    var onDismissListener: ((Any?) -> Any?)? = null
    private var handled = false

    private var title: String? = null
    private var message: String? = null
    private var positiveText: Int = android.R.string.ok
    private var negativeText: Int = android.R.string.cancel

    /** Reads the texts from the arguments. */
    fun prepare() {
        val args = arguments ?: return
        title = args.getString(KEY_TITLE)
        message = args.getString(KEY_MESSAGE)
        positiveText = args.getInt(KEY_POSITIVE, android.R.string.ok)
        negativeText = args.getInt(KEY_NEGATIVE, android.R.string.cancel)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        prepare()
        return AlertDialog.Builder(requireContext())
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(positiveText) { _, _ -> handled = true; onPositiveListener?.invoke() }
            .setNegativeButton(negativeText) { _, _ -> handled = true; onNegativeListener?.invoke() }
            .create()
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        handled = true
        onCancelListener?.invoke()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if (!handled) onCloseListener?.invoke()
        onCloseListener = null
        onDismissListener?.invoke(this)
    }

    fun showDialog(fragmentManager: FragmentManager) {
        if (fragmentManager.isStateSaved) return
        show(fragmentManager, TAG)
    }

    companion object {
        const val TAG = "CommonDialog"
        const val KEY_TITLE = "title"
        const val KEY_MESSAGE = "message"
        const val KEY_POSITIVE = "positive"
        const val KEY_NEGATIVE = "negative"
    }
}
