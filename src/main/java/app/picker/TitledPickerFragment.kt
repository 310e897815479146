package app.picker

import app.fasting.prefs.FastingPrefs
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import app.ui.click.CancelClickListener
import app.ui.click.ConfirmClickListener
import app.units.UnitSystem
import valtaria.weightloss.fastingtracker.yazio.view.npv.NumberPickerView

/**
 * Dialog with a title and three number pickers
 */
class TitledPickerFragment(
    context: Context,
    val title: String?,
    val startValue: Int,
    val endValue: Int,
    val listener: PickerListener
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
    var pickerOne: NumberPickerView? = null
    var pickerTwo: NumberPickerView? = null
    var pickerThree: NumberPickerView? = null
    var confirmView: View? = null
    val useMetric: Boolean = FastingPrefs.getInstance(context).userTimeFormat == UnitSystem.METRIC


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        setCancelable(true)

        val view = inflater.inflate(R.layout.f_dialog_numberpicker_titled_3_pickers, container, false)

        titleView = view.findViewById(R.id.textviewTitle)
        pickerOne = view.findViewById(R.id.pickerHours)
        pickerTwo = view.findViewById(R.id.pickerMinutes)
        pickerThree = view.findViewById(R.id.pickerTimeFormat)
        confirmView = view.findViewById(R.id.confirmView)

        if (title != null) {
            titleView?.text = title
        }

        view.findViewById<View>(R.id.viewCenterDot)?.setOnClickListener(CancelClickListener(this, 2))
        confirmView?.setOnClickListener(ConfirmClickListener(this, 2))

        pickerTwo?.post(DeferredRunnable(this, 0))

        return view
    }

    override fun onResume() {
        super.onResume()
        dialog?.setOnKeyListener(BackKeyListener(this))
    }
}
