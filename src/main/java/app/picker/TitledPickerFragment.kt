package app.picker

import app.fasting.prefs.FastingPrefs
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import valtaria.weightloss.fastingtracker.yazio.base.FastingApp
import valtaria.weightloss.fastingtracker.yazio.view.npv.NumberPickerView

/**
 * Dialog with a title and three number pickers
 */
class TitledPickerFragment(
    context: Context,
    val title: String?,
    @JvmField val hour: Int,
    @JvmField val minute: Int,
    @JvmField val listener: PickerListener
) : BaseDialogFragment() {
    /** Listener for confirm or cancel */
    interface PickerListener {
        /**
         * Notifies the listener after a confirmation
         */
        fun onConfirm(pickerOne: Int, pickerTwo: Int)
        fun onCancel()
    }

    var titleView: AppCompatTextView? = null
    @JvmField var hourPicker: NumberPickerView? = null
    @JvmField var minutePicker: NumberPickerView? = null
    @JvmField var amPmPicker: NumberPickerView? = null
    var confirmView: View? = null
    @JvmField val is24Hour: Boolean = FastingPrefs.getInstance(context).isUserTimeFormat24h()

    /** The framework makes the dialog again by this constructor after a rotation or a process restore; the listener it
     *  was opened with is gone then, so that dialog closes at once (onCreate). */
    constructor() : this(FastingApp.instance, null, 0, 0, object : PickerListener {
        override fun onConfirm(pickerOne: Int, pickerTwo: Int) {}
        override fun onCancel() {}
    })

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        setCancelable(true)

        val view = inflater.inflate(R.layout.f_dialog_numberpicker_titled_3_pickers, container, false)

        titleView = view.findViewById(R.id.textviewTitle)
        hourPicker = view.findViewById(R.id.pickerHours)
        minutePicker = view.findViewById(R.id.pickerMinutes)
        amPmPicker = view.findViewById(R.id.pickerTimeFormat)
        confirmView = view.findViewById(R.id.confirmView)

        if (title != null) {
            titleView?.text = title
        }

        view.findViewById<View>(R.id.viewCenterDot)?.setOnClickListener(CancelClickListener(this, 2))
        confirmView?.setOnClickListener(ConfirmClickListener(this, 2))

        minutePicker?.post(DeferredRunnable(this, 0))

        return view
    }

    override fun onResume() {
        super.onResume()
        dialog?.setOnKeyListener(BackKeyListener(this))
    }

    /** The picked time as hour of day (0..23) and minute; 12-hour wheels show 1..12 at indexes 0..11. */
    fun pickedHour(): Int {
        val index = hourPicker?.value ?: 0
        if (is24Hour) return index
        val pm = amPmPicker?.value == 1
        return if (index == 11) (if (pm) 12 else 0) else index + 1 + (if (pm) 12 else 0)
    }
}
