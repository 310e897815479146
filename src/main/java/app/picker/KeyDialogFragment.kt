/*
 * Dialog fragment that inflates a fixed layout, removes the dialog's title bar and sends its key
 * events through DialogKeyListener to an assignable keyHandler.
 */
package app.picker

import android.content.DialogInterface
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import valtaria.weightloss.fastingtracker.yazio.R

class KeyDialogFragment : BaseDialogFragment() {
    /**
     * DialogKeyListener reads this on every key event, so it can be set or replaced at any time;
     * null leaves keys unhandled.
     */
    @JvmField
    var keyHandler: ((DialogInterface, Int, KeyEvent) -> Boolean)? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.activity_pick_default_tab, container)
        if (dialog != null) {
            // requestWindowFeature only takes effect before the dialog's content is set; each
            // dialog call is guarded because dialog may be null.
            dialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        }
        if (dialog != null) {
            dialog!!.setOnKeyListener(DialogKeyListener(this))
        }
        return view
    }
}
