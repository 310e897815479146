package app.dialog

import android.app.Dialog
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.widget.ProgressBar
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

/** A spinner that can't be cancelled; [handler] lets callers show it after a delay. */
class LoadingDialog : DialogFragment() {

    val handler: Handler? = Handler(Looper.getMainLooper())
    private var dismissed = false

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        isCancelable = false
        return AlertDialog.Builder(requireContext())
            .setView(ProgressBar(requireContext()))
            .create()
    }

    fun showDialog(fragmentManager: FragmentManager) {
        if (dismissed || fragmentManager.isStateSaved || isAdded) return
        show(fragmentManager, TAG)
    }

    /** Closes the spinner, also one still waiting on [handler]. */
    fun dismissDialog() {
        dismissed = true
        handler?.removeCallbacksAndMessages(null)
        if (isAdded) dismissAllowingStateLoss()
    }

    companion object {
        const val TAG = "LoadingDialog"
    }
}
