/*
 * Shows a cancellable dialog with a metric row and an imperial row, each with its own radio
 * button. Each row's click goes to a separate kind-routed listener given this dialog, while
 * updateRadioButtons makes the radios match unit.
 */
package app.picker

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatRadioButton
import app.location.items.ClickHandler
import app.model.WeightUnit
import valtaria.weightloss.fastingtracker.yazio.R

class UnitPickerDialog : BaseDialogFragment() {
    var unit = WeightUnit.KG
    var listener: UnitSelectedListener? = null
    /**
     * These lateinit views are bound in onCreateView; touching them before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var metricRow: View
    lateinit var metricRadio: AppCompatRadioButton
    lateinit var imperialRow: View
    lateinit var imperialRadio: AppCompatRadioButton

    interface UnitSelectedListener {
        fun onUnitSelected(unit: WeightUnit)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.dialog_unit_picker, container)
        dialog?.requestWindowFeature(1)
        isCancelable = true
        // The height ratio is set on the BaseDialogFragment before the content views are bound.
        heightRatio = 0.667f
        view?.let {
            metricRow = it.findViewById(R.id.metric_row)
            metricRadio = it.findViewById(R.id.metric_radio)
            imperialRow = it.findViewById(R.id.imperial_row)
            imperialRadio = it.findViewById(R.id.imperial_radio)
        }
        // The click listeners are attached only after all four views are bound, and the radios are
        // synced last.
        metricRow.setOnClickListener(PrivacyClickListener(this, 0))
        imperialRow.setOnClickListener(ClickHandler(this, 1))
        updateRadioButtons()
        return view
    }

    /**
     * Exactly one radio ends up checked; any unit other than KG checks the imperial one.
     */
    fun updateRadioButtons() {
        if (unit == WeightUnit.KG) { metricRadio.isChecked = true; imperialRadio.isChecked = false }
        else { metricRadio.isChecked = false; imperialRadio.isChecked = true }
    }
}
