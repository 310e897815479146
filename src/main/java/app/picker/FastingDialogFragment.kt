/*
 * Shows the fasting password dialog and gives its title, positive, negative and neutral views each
 * a click dispatcher. It passes itself to each dispatcher, so a click can call back into listener.
 */
package app.picker

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.handlers.ClickActionListener as HandlerClickListener
import app.util2.DialogCallbackWrapper
import valtaria.weightloss.fastingtracker.yazio.R

class FastingDialogFragment : BaseDialogFragment() {

    var listener: DialogCallbackWrapper? = null

    interface FastingListener {
        fun onConfirm()
        fun onCancel()
        fun onReset()
        fun dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.dialog_fasting_password, container, false)
        view.findViewById<View>(R.id.tvDialogTitle).setOnClickListener(ToolbarClickListener(this, 0))
        view.findViewById<View>(R.id.btnPositive).setOnClickListener(ClickRouter(this, 0))
        view.findViewById<View>(R.id.btnNegative).setOnClickListener(HandlerClickListener(this, 1))
        // The neutral button may be missing from the layout, and the safe call then skips it. When
        // it exists, its kind-0 click releases the handler and then calls onReset on listener, if
        // one is set.
        view.findViewById<View>(R.id.btnNeutral)?.setOnClickListener(ActionClickListener2(this, 0))
        return view
    }
}
