package app.picker

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.callbacks2.DialogClickDispatcher
import valtaria.weightloss.fastingtracker.yazio.view.npv.NumberPickerView
import app.water.IntervalPickerListener

class NumberPickerDialog() : BaseDialogFragment() {
    var selectedIndex = 0
    var values: Array<Int> = emptyArray()
    lateinit var listener: IntervalPickerListener

    /** Its caller opens it with the picked index, the values and the listener. The framework makes it again by the
     *  constructor above after a rotation or a process restore, without them, so that one closes at once (onCreate). */
    constructor(context: Context, selectedIndex: Int, values: Array<Int>, listener: IntervalPickerListener) : this() {
        this.selectedIndex = selectedIndex
        this.values = values
        this.listener = listener
    }

    var picker: NumberPickerView? = null
    var dismissButton: View? = null
    @JvmField
    var titleView: TextView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }

    override fun onCreateView(inflater: LayoutInflater, group: ViewGroup?, bundle: Bundle?): View {
        isCancelable = true
        val view = inflater.inflate(2131558766, group, false)
        picker = view.findViewById(2131363742)
        dismissButton = view.findViewById(2131364726)
        titleView = view.findViewById(2131363070)
        val confirmButton = view.findViewById<View>(2131363191)
        if (confirmButton != null) {
            confirmButton.setOnClickListener(ClickHandler2(this, 0))
        }
        val button = dismissButton
        if (button != null) {
            button.setOnClickListener(DialogClickDispatcher(this, 1))
        }
        view.post(ViewPostRunnable(this, 1))
        return view
    }
}
