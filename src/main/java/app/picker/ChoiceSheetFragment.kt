/*
 * Dialog fragment offering two unit choices as radio rows, with selection deciding which radio is
 * checked. onCreateView inflates the layout, binds the two rows and their radios, attaches
 * ChoiceSheetClickListener with kinds 1 and 2, then calls updateRadios so the current selection
 * shows as soon as the view exists.
 */
package app.picker

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.appcompat.widget.AppCompatRadioButton
import app.model.WeightUnit
import app.presenter.ChoiceSheetPresenter
import valtaria.weightloss.fastingtracker.yazio.R

class ChoiceSheetFragment : BaseDialogFragment() {

    var presenter: ChoiceSheetPresenter? = null
    var selection: WeightUnit = WeightUnit.KG
    /**
     * These lateinit views are assigned only when inflation returns a view; the listener and radio
     * calls below read them, so they must be bound first.
     */
    lateinit var firstOptionRow: View
    lateinit var displayField1: AppCompatRadioButton
    lateinit var secondOptionRow: View
    lateinit var displayField2: AppCompatRadioButton

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.activity_quiz_notify, container)
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        isCancelable = true
        heightRatio = 0.667f
        view?.let {
            firstOptionRow = it.findViewById(R.id.default_toolbar)
            displayField1 = it.findViewById(R.id.title_label)
            secondOptionRow = it.findViewById(R.id.secondary_title_view)
            displayField2 = it.findViewById(R.id.toolbar_title_bar)
        }
        firstOptionRow.setOnClickListener(ChoiceSheetClickListener(this, 1))
        secondOptionRow.setOnClickListener(ChoiceSheetClickListener(this, 2))
        updateRadios()
        return view
    }

    /**
     * KG checks the first radio and every other unit checks the second, so exactly one stays
     * checked; call it again after changing selection to refresh the rows.
     */
    fun updateRadios() {
        if (selection == WeightUnit.KG) {
            displayField1.isChecked = true
            displayField2.isChecked = false
        } else {
            displayField1.isChecked = false
            displayField2.isChecked = true
        }
    }
}
