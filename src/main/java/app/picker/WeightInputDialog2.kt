/*
 * A dialog for entering a weight. The value is kept in kilograms, and unit decides only how it is
 * shown. onCreateView binds the views, attaches listeners for the unit toggle, unit selector,
 * cancel, confirm and text changes, and then fills in the title and value. Callers set weight,
 * listener and titleRes before the view is created, because messageRes is read during
 * onCreateView.
 */
package app.picker

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import app.handlers.ConfirmFormClickListener
import app.handlers.DebugClickListener
import app.handlers.FormActionClickListener
import app.handlers.ViewActionHandler
import app.prefs.AppSettings
import app.model.WeightUnit
import app.util2.InputUtils
import app.util2.clearText
import app.util2.formatFloatTrimmed
import valtaria.weightloss.fastingtracker.yazio.view.SelectUnitView
import kotlin.math.abs

class WeightInputDialog2 : BaseDialogFragment() {
    var unit: WeightUnit = WeightUnit.KG
    var value = 0f

    lateinit var errorView: TextView
    lateinit var inputField: EditText
    lateinit var unitSelector: SelectUnitView
    lateinit var cancelButton: View
    lateinit var confirmButton: View
    lateinit var titleText: TextView
    lateinit var hintText: TextView
    lateinit var unitToggle: View
    lateinit var warningText: TextView
    var resultCallback: ResultCallback? = null

    var messageRes: Int = 0

    /**
     * Answers false to the base class's full-screen check.
     */
    override fun isFullScreenAllowed(): Boolean = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val inflate = inflater.inflate(2131558778, container)
        if (dialog != null) {
            dialog!!.requestWindowFeature(1)
        }
        isCancelable = true
        if (activity != null) {
            AppSettings.getInstance(activity!!).refresh()
        }
        // The views are bound only when inflation returns a view. If they are not bound, the first
        // read of a lateinit field below throws UninitializedPropertyAccessException.
        if (inflate != null) {
            errorView = inflate.findViewById(2131365197)
            inputField = inflate.findViewById(2131362722)
            unitSelector = inflate.findViewById(2131365231)
            cancelButton = inflate.findViewById(2131365066)
            confirmButton = inflate.findViewById(2131363241)
            titleText = inflate.findViewById(2131362730)
            unitToggle = inflate.findViewById(2131362466)
            warningText = inflate.findViewById(2131364908)
            hintText = inflate.findViewById(2131364541)
        }
        // messageRes must already hold a real string resource id. With its default of 0, the
        // resource lookup fails.
        hintText.setText(messageRes)
        errorView?.visibility = 8
        unitToggle.setOnClickListener(
            FormActionClickListener(
                this,
                1
            )
        )
        unitSelector.callback = ViewActionHandler(this, 1)
        cancelButton.setOnClickListener(
            ConfirmFormClickListener(
                this,
                1
            )
        )
        confirmButton.setOnClickListener(
            DebugClickListener(this, 1)
        )
        // The watcher is attached before updateValueText fills the field, so the initial fill also
        // passes through afterTextChanged.
        inputField.addTextChangedListener(WeightTextWatcher2(this))
        updateTitle()
        updateValueText()
        if (activity != null) {
            // Focuses the field and selects its text, so typing replaces the value shown.
            InputUtils.focusAndSelectAll(inputField)
        }
        return inflate
    }

    /**
     * Picks one of two title strings. KG gets one, and every other unit gets the other.
     */
    fun updateTitle() {
        if (unit == WeightUnit.KG) {
            titleText.setText(resources.getString(2131887027))
        } else {
            titleText.setText(resources.getString(2131887801))
        }
    }

    /**
     * Values within 1e-5 of zero count as empty, so a new dialog with value 0 shows a blank field.
     * For example, 70 in KG shows as "70", while 70 with any other unit shows 70 × 2.2046 =
     * 154.322, trimmed by formatFloatTrimmed.
     */
    fun updateValueText() {
        if (abs(value) < 1e-5) {
            inputField.clearText()
        } else if (unit == WeightUnit.KG) {
            inputField.setText(value.formatFloatTrimmed())
        } else {
            // stored in kilograms, shown in pounds
            inputField.setText((value * 2.2046f).formatFloatTrimmed())
        }
    }

    /**
     * Implemented by callers to receive the entered weight together with its unit.
     */
    interface ResultCallback {
        fun onResult(weight: Float, unit: WeightUnit)
    }

    // the names the weight settings page sets them under (DispatchLambda kind 7)
    var weight: Float
        get() = value
        set(v) { value = v }
    /**
     * This property and titleRes read and write their backing fields directly, so both names
     * always see the same value.
     */
    var listener: ResultCallback?
        get() = resultCallback
        set(v) { resultCallback = v }
    var titleRes: Int
        get() = messageRes
        set(v) { messageRes = v }
}
