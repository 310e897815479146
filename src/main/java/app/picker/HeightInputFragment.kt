/*
 * Collects a height in a dialog, either in centimetres or in feet and inches depending on unit,
 * and always stores it in heightCm as centimetres. onCreateView binds the views and attaches click
 * dispatchers and text watchers. updateVisibility then shows the fields for the current unit and
 * fills them from heightCm. readInput parses the fields back into heightCm. The kind-0
 * DialogClickListener click runs readInput before it range-checks the value and passes it to
 * listener.
 */
package app.picker

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.EditText
import android.widget.TextView
import app.bmi.ViewClickRouterExtra
import app.prefs.AppSettings
import app.model.WeightUnit
import app.text.StringDecoder
import app.ui.ClickActionListener
import app.util2.clearText
import app.util2.focusAndSelectAll
import app.util2.parseFloatClean
import app.util2.requestFocusWhenWindowReady
import app.util2.roundFloat
import valtaria.weightloss.fastingtracker.yazio.R
import valtaria.weightloss.fastingtracker.yazio.view.SelectUnitView
import java.math.BigDecimal
import kotlin.math.abs

class HeightInputFragment : BaseDialogFragment() {

    lateinit var imperialContainer: View
    lateinit var feetInput: EditText
    lateinit var inchInput: EditText
    lateinit var saveButton: View
    lateinit var unitSelector: SelectUnitView
    lateinit var cmInput: EditText
    lateinit var cmUnitLabel: TextView
    lateinit var feetLabel: TextView
    lateinit var inchLabel: TextView
    lateinit var metricContainer: View
    lateinit var errorView: TextView
    var listener: HeightListener? = null
    /**
     * Decides which fields are visible and how parseHeight reads them. It starts as metric.
     */
    var unit: WeightUnit = WeightUnit.METRIC
    /**
     * Held in centimetres whatever unit is shown. A value within 1e-5 of zero counts as no height
     * entered.
     */
    var heightCm: Float = 0f

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view: View? = inflater.inflate(R.layout.fragment_height_input, container)

        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        isCancelable = true
        activity?.let { AppSettings.getInstance(it).getHeightUnit() }

        if (view != null) {
            cmInput = view.findViewById(R.id.etHeightInput)
            cmUnitLabel = view.findViewById(R.id.tvHeightUnit)
            feetInput = view.findViewById(R.id.etFeetInput)
            inchInput = view.findViewById(R.id.etInchInput)
            feetLabel = view.findViewById(R.id.tvFeetUnit)
            inchLabel = view.findViewById(R.id.tvInchUnit)
            unitSelector = view.findViewById(R.id.selectUnitView)
            metricContainer = view.findViewById(R.id.clHeightInput)
            imperialContainer = view.findViewById(R.id.rlInchInputContainer)
            saveButton = view.findViewById(R.id.btnSave)
            errorView = view.findViewById(R.id.tvTipError)
        }

        saveButton.setOnClickListener(ClickActionListener(this, 2))
        unitSelector.setCallback(ViewClickRouterExtra(this, 1))

        metricContainer.setOnClickListener(DialogClickListener(this, 0))
        imperialContainer.setOnClickListener(ActionClickListener6(this, 1))
        cmInput.addTextChangedListener(HeightFieldWatcher(this))
        feetInput.addTextChangedListener(WeightFieldWatcher(this))
        inchInput.addTextChangedListener(BodyFieldWatcher(this))

        // Must run after the views are bound, because it reads every view field.
        updateVisibility(this)

        return view
    }

    /** Parses the entered height into centimetres; returns null when parsing fails. */
    fun parseHeight(input: String, feetText: String, inchText: String): Float? {
        // Any parse exception is printed and turned into null, so readInput keeps the old height.
        return try {
            if (unit == WeightUnit.METRIC) {
                if (input.length == 0 || input.replace(StringDecoder.decode("",""), StringDecoder.decode("","")) == StringDecoder.decode("","")) 0f
                else input.parseFloatClean()
            } else {
                // An empty feet or inch field counts as zero, so a height entered only in inches
                // still converts.
                val feet = if (feetText.length == 0) 0f else feetText.parseFloatClean()
                // Example: 5 ft 7 in gives 67 in, and 67 / 0.3937 ≈ 170.18 cm.
                val inch = if (inchText.length == 0) 0f else inchText.parseFloatClean()
                // inches to centimetres
                (inch + feet * 12f) / 0.3937f
            }
        } catch (e: Exception) { e.printStackTrace(); null }
    }

    /**
     * When parseHeight returns null, heightCm stays unchanged.
     */
    fun readInput() {
        val heightValue: Float? = parseHeight(cmInput.text.toString(), feetInput.text.toString(), inchInput.text.toString())
        heightValue?.let { heightCm = it }
    }

    fun updateVisibility(k: HeightInputFragment) {
        if (k.unit == WeightUnit.METRIC) {
            k.cmInput.visibility = View.VISIBLE
            k.cmUnitLabel.visibility = View.VISIBLE
            k.feetInput.visibility = View.INVISIBLE
            k.inchInput.visibility = View.INVISIBLE
            k.feetLabel.visibility = View.INVISIBLE
            k.inchLabel.visibility = View.INVISIBLE

            // A height within 1e-5 of zero counts as unset. The field is cleared and focused for
            // fresh typing instead of showing 0.0.
            if (abs(k.heightCm) < 1.0E-5) {
                k.cmInput.clearText()
                if (k.activity != null) {
                    try {
                        k.cmInput.isFocusable = true
                        k.cmInput.isFocusableInTouchMode = true
                        // A failure while focusing is only logged, so the dialog still opens.
                        k.cmInput.requestFocusWhenWindowReady()
                    } catch (e: Exception) { e.printStackTrace() }
                }
            } else {
                // Shows the stored height rounded to one decimal and selects it, so new typing
                // replaces it.
                k.cmInput.setText(k.heightCm.roundFloat(1).toString())
                if (k.activity != null) k.cmInput.focusAndSelectAll()
            }
        } else {
            k.cmInput.visibility = View.INVISIBLE
            k.cmUnitLabel.visibility = View.INVISIBLE
            k.feetInput.visibility = View.VISIBLE
            k.inchInput.visibility = View.VISIBLE
            k.feetLabel.visibility = View.VISIBLE
            k.inchLabel.visibility = View.VISIBLE

            // Same unset test as the metric branch. Both imperial fields are cleared and focus
            // goes to the inch field.
            if (abs(k.heightCm) < 1.0E-5) {
                k.feetInput.clearText()
                k.inchInput.clearText()
                if (k.activity != null) {
                    try {
                        k.inchInput.isFocusable = true
                        k.inchInput.isFocusableInTouchMode = true
                        k.inchInput.requestFocusWhenWindowReady()
                    } catch (e: Exception) { e.printStackTrace() }
                }
            } else {
                val host = k.activity
                // The fields are filled only while the fragment is attached to an activity.
                if (host != null) {
                    AppSettings.getInstance(host)
                    // centimetres to whole inches, split into feet and inches
                    val totalInches = k.heightCm * 0.3937f
                    // Rounding mode 4 is half-up to a whole inch. For example, 175 cm gives
                    // 68.8975 in, which rounds to 69.
                    val inches = BigDecimal(totalInches.toDouble()).setScale(0, 4).toInt()
                    // Integer division splits the total: 69 in becomes 5 ft with 9 in left over.
                    val feetVal = inches / 12
                    val inchVal = inches - feetVal * 12
                    k.feetInput.setText(feetVal.toString())
                    k.inchInput.setText(inchVal.toString())
                    k.inchInput.focusAndSelectAll()
                }
            }
        }
    }

    /**
     * Receives the height in centimetres together with the unit that was shown when it was
     * confirmed.
     */
    interface HeightListener {
        fun onHeightChanged(heightCm: Float, unit: WeightUnit)
    }

    override fun isFullScreenAllowed() = false

    fun commitInput() = readInput()

    companion object {
        /** Shows the fields of the fragment's current unit. */
        @JvmStatic
        fun refreshUnitViews(fragment: HeightInputFragment) = fragment.updateVisibility(fragment)
    }
}
