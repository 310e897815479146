/*
 * Keeps three callbacks the opener sets and wires the dialog's buttons to them. The dismiss
 * listener added by setOnDismissListener runs the dismiss callback once and then clears it. Both
 * buttons clear that callback first, so leaving by a button is not also reported as a dismiss.
 * Continue hands off to DebugMenuClickListener kind 1; close releases the handler, then runs the
 * select callback.
 */
package app.picker

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.handlers.DebugMenuClickListener
import valtaria.weightloss.fastingtracker.yazio.R

/**
 * The fasting introduction of the start-up dialogs (LaunchPermissionFlow stage 1). Its button,
 * the close button and dismissing it each hand back to the flow through their listener.
 */
class FastingInfoFragment : BaseDialogFragment() {

    var onConfirm: Function0<*>? = null
    private var onDismiss: Function0<*>? = null
    private var onSelect: Function0<*>? = null

    fun setPageState(listener: Function0<*>) {
        onConfirm = listener
    }

    fun setOnDismissListener(listener: Function0<*>) {
        onDismiss = listener
        dismissListeners.add(DismissListener {
            onDismiss?.invoke()
            onDismiss = null
        })
    }

    fun setOnSelectListener(listener: Function0<*>) {
        onSelect = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.dialog_fasting_info, container, false)
        view.findViewById<View>(R.id.fasting_info_continue)?.setOnClickListener {
            onDismiss = null
            DebugMenuClickListener(this, 1).onClick(it)
        }
        view.findViewById<View>(R.id.fasting_info_close)?.setOnClickListener {
            // Read into a local before the handler is released, then invoked last.
            val listener = onSelect
            onDismiss = null
            releaseHandler()
            listener?.invoke()
        }
        return view
    }
}
