/*
 * Shows a dialog for entering a weight with a unit selector. onCreateView inflates the layout,
 * binds the lateinit views and wires the clear, unit, save and cancel listeners plus
 * ValueTextWatcher. It then sets the unit label from unitMode, prefills the field from
 * initialValue and opens the keyboard. titleRes, initialValue and unitMode are read during view
 * creation, so callers set them before showing the dialog. ValueTextWatcher reads errorView,
 * valueInput and unitMode from here while the user types.
 */
package app.picker

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.EditText
import android.widget.TextView
import app.ui.NavigationClickListener as ViewActionListener
import app.model.WeightUnit
import app.util2.InputUtils
import app.util2.clearText
import app.util2.formatFloatTrimmed
import app.ralvelor.RalveLorHolder
import valtaria.weightloss.fastingtracker.yazio.R
import valtaria.weightloss.fastingtracker.yazio.view.SelectUnitView
import kotlin.math.abs

class UnitInputDialog : BaseDialogFragment() {
    /**
     * Passed to getString when the view is created, so it must be a valid string resource id.
     */
    var titleRes: Int = 2131887870
    /**
     * Values within 1e-5 of zero leave the input empty instead of showing a number.
     */
    var initialValue: Float = 0f
    /**
     * Compared with WeightUnit.METRIC.value; any other value shows the second unit label and is
     * parsed as imperial by ValueTextWatcher.
     */
    var unitMode: Int = 0
    var pendingTask: RalveLorHolder? = null

    /**
     * These lateinit views are assigned only in onCreateView; reading one earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var valueInput: EditText
    lateinit var valueLabel: TextView
    lateinit var unitLabel: TextView
    lateinit var clearView: View
    lateinit var unitSelector: SelectUnitView
    lateinit var cancelButton: View
    lateinit var confirmButton: View
    lateinit var errorView: TextView

    override fun onCreateView(inflater: LayoutInflater, group: ViewGroup?, bundle: Bundle?): View? {
        // The two-argument inflate attaches the layout to group when group is non-null and then
        // returns group, so the lookups below search inside it.
        val view: View = inflater.inflate(R.layout.dialog_unit_input, group)
        
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        isCancelable = true

        if (view != null) {
            valueInput = view.findViewById<EditText>(R.id.weight_value_et)
            unitSelector = view.findViewById<SelectUnitView>(R.id.max_age_selection)
            confirmButton = view.findViewById<View>(R.id.save)
            cancelButton = view.findViewById<View>(R.id.cancel)
            valueLabel = view.findViewById<TextView>(R.id.age_title)
            unitLabel = view.findViewById<TextView>(R.id.unit_tv)
            clearView = view.findViewById<View>(R.id.clear_tv)
            errorView = view.findViewById<TextView>(R.id.weight_error_tv)
        }

        valueLabel.text = getString(titleRes)
        clearView.setOnClickListener(ViewActionListener(this, 1))

        unitSelector.setCallback(SwitchFunction1(this, 0))
        confirmButton.setOnClickListener(ActivityClickListener2(this, 0))
        cancelButton.setOnClickListener(ClickHandler(this, 0))
        
        valueInput.addTextChangedListener(ValueTextWatcher(this))

        updateUnitLabel()
        
        // For example, 0.000001 clears the field, while 72.5 is shown through formatFloatTrimmed.
        if (abs(initialValue.toDouble()) < 1.0E-5) {
            valueInput.clearText()
        } else {
            valueInput.setText(formatFloatTrimmed(initialValue))
        }
        
        // The keyboard is requested only while the dialog is attached to an activity.
        if (activity != null) {
            InputUtils.showKeyboard(valueInput)
        }

        return view
    }

    /**
     * The label follows unitMode at the moment of the call, so it must be called again after
     * unitMode changes to stay in sync.
     */
    fun updateUnitLabel() {
        val metric = WeightUnit.METRIC
        if (unitMode == metric.value) {
            unitLabel.text = resources.getString(R.string.body_weight_unit)
        } else {
            unitLabel.text = resources.getString(R.string.cls_bmi_desc)
        }
    }

    override fun isFullScreenAllowed(): Boolean = false
}
