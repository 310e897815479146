/*
 * Collects height and weight in a dialog that switches between metric and imperial entry. The
 * values are kept in heightCm and weightKg, and updateInputs writes them into the fields of the
 * current unitSystem, converting to feet, inches and pounds when needed. parseHeight and
 * readHeightInputs turn typed height text back into centimetres, and validateHeight checks height
 * and weight against a 20 to 250 range. onCreateView must bind every lateinit view before
 * updateInputs or the watchers run, because they all read those views.
 */
package app.picker

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import app.fasting.location.UiDispatchLambda
import app.model.WeightUnit
import app.prefs.AppSettings
import app.text.StringDecoder
import app.ui.FragmentHolder
import app.util2.InputUtils
import app.util2.clearText
import app.util2.formatFloat
import app.util2.formatFloatTrimmed
import app.util2.parseFloatClean
import app.util2.InputUtils.showKeyboard
import valtaria.weightloss.fastingtracker.yazio.view.SelectUnitView
import java.math.BigDecimal
import java.math.RoundingMode
import kotlin.math.abs

/**
 * heightCm and weightKg stay in centimetres and kilograms in both modes; unitSystem only decides
 * which fields are visible and how text is converted to and from them.
 */
class HeightWeightDialog : BaseDialogFragment() {

    lateinit var cmUnitLabel: TextView
    lateinit var inchesUnitLabel: TextView
    lateinit var unitRow: View
    lateinit var cmRow: View
    lateinit var inchesFeetInput: EditText
    lateinit var feetInput: EditText
    /**
     * Zero, within 1e-5, marks the height as not yet entered, so updateInputs clears the height
     * fields and raises the keyboard instead of writing a value.
     */
    var heightCm: Float = 0f
    lateinit var inchesInput: EditText
    var weightKg: Float = 0f
    lateinit var titleText: TextView
    lateinit var cmLabel: TextView
    lateinit var feetLabel: TextView
    lateinit var inchesLabel: TextView
    lateinit var weightInput: EditText
    lateinit var errorText: TextView
    var presenter: FragmentHolder? = null
    lateinit var weightRow: View
    lateinit var hintText: AppCompatTextView
    lateinit var unitSelector: SelectUnitView
    var unitSystem: WeightUnit = WeightUnit.METRIC

    /**
     * Lazy, so getString runs on first use, which has to happen while the fragment is attached to
     * a context.
     */
    val heightErrorMessage: String by lazy {
        getString(2131886875)
    }

    val weightErrorMessage: String by lazy {
        getString(2131886873)
    }

    override fun isFullScreenAllowed() = false


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(
            valtaria.weightloss.fastingtracker.yazio.R.layout.height_weight_dialog7,
            container
        )
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        isCancelable = true
        activity?.let { ctx ->
            AppSettings.getInstance(ctx).loadUnitSystem()
        }
        // feetInput is the centimetre field here: updateInputs shows it only in metric mode, and
        // readHeightInputs passes its text as strCm, while inchesFeetInput and inchesInput carry
        // feet and inches. Every lateinit view must be bound in this block before the lines below
        // read them, or Kotlin throws UninitializedPropertyAccessException.
        view?.let { v ->
            feetInput = v.findViewById(valtaria.weightloss.fastingtracker.yazio.R.id.input_height_feet)
            inchesFeetInput = v.findViewById(valtaria.weightloss.fastingtracker.yazio.R.id.input_height_cm_ft)
            inchesInput = v.findViewById(valtaria.weightloss.fastingtracker.yazio.R.id.input_height_cm_in)
            weightInput = v.findViewById(valtaria.weightloss.fastingtracker.yazio.R.id.input_weight_kg)
            feetLabel = v.findViewById(valtaria.weightloss.fastingtracker.yazio.R.id.text_height_ft)
            inchesLabel = v.findViewById(valtaria.weightloss.fastingtracker.yazio.R.id.text_height_in)
            titleText = v.findViewById(valtaria.weightloss.fastingtracker.yazio.R.id.text_title)
            cmLabel = v.findViewById(valtaria.weightloss.fastingtracker.yazio.R.id.text_height_cm)
            cmUnitLabel = v.findViewById(valtaria.weightloss.fastingtracker.yazio.R.id.unit_cm)
            inchesUnitLabel = v.findViewById(valtaria.weightloss.fastingtracker.yazio.R.id.unit_ft_in)
            unitSelector = v.findViewById(valtaria.weightloss.fastingtracker.yazio.R.id.select_unit_option)
            cmRow = v.findViewById(valtaria.weightloss.fastingtracker.yazio.R.id.row_cm)
            weightRow = v.findViewById(valtaria.weightloss.fastingtracker.yazio.R.id.row_kg)
            hintText = v.findViewById(valtaria.weightloss.fastingtracker.yazio.R.id.height_hint)
            unitRow = v.findViewById(valtaria.weightloss.fastingtracker.yazio.R.id.action_cancel)
            errorText = v.findViewById(valtaria.weightloss.fastingtracker.yazio.R.id.error)
        }
        hintText.text = getString(2131887870) + " & " + getString(2131886872)
        cmUnitLabel.text = getString(2131887870) + " :"
        inchesUnitLabel.text = getString(2131886872) + " :"
        unitRow.setOnClickListener(CreateRecordClickListener(this, 0))
        unitSelector.setCallback(UiDispatchLambda(this, 1))
        cmRow.setOnClickListener(MultiClickListener(this, 1))
        weightRow.setOnClickListener(ActivityClickListener(this, 1))
        // The watchers are attached before updateInputs, so the text it writes into these fields
        // also fires them.
        feetInput.addTextChangedListener(FirstFieldWatcher(this))
        inchesFeetInput.addTextChangedListener(SecondFieldWatcher(this))
        inchesInput.addTextChangedListener(ThirdFieldWatcher(this))
        weightInput.addTextChangedListener(AllFieldsWatcher(this))
        updateInputs()
        return view
    }

    /**
     * Shows the fields of the active unit system and sets the matching title. It then fills height
     * and weight from the stored metric values and moves focus to a height input.
     */
    fun updateInputs() {
        val isMetric = unitSystem == WeightUnit.METRIC

        feetInput.visibility = if (isMetric) View.VISIBLE else View.INVISIBLE
        cmLabel.visibility = if (isMetric) View.VISIBLE else View.INVISIBLE

        inchesFeetInput.visibility = if (isMetric) View.INVISIBLE else View.VISIBLE
        inchesInput.visibility = if (isMetric) View.INVISIBLE else View.VISIBLE
        feetLabel.visibility = if (isMetric) View.INVISIBLE else View.VISIBLE
        inchesLabel.visibility = if (isMetric) View.INVISIBLE else View.VISIBLE

        titleText.text = getString(
            if (isMetric) 2131887027 else 2131887801
        )
        // An unset height clears the visible height fields and tries to raise the keyboard on the
        // field the user should fill first; any exception from that is printed and ignored.
        if (abs(heightCm) < 1e-5) {
            if (isMetric) {
                feetInput.clearText()
            } else {
                inchesFeetInput.clearText()
                inchesInput.clearText()
            }
            val ctx = activity
            if (ctx != null) {
                val focus = if (isMetric) feetInput else inchesInput
                try {
                    focus.isFocusable = true
                    focus.isFocusableInTouchMode = true
                    showKeyboard(focus)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        } else if (isMetric) {
            feetInput.setText(heightCm.formatFloat(1))
            val ctx = activity
            if (ctx != null) {
                InputUtils.focusAndSelectAll(feetInput)
            }
        } else {
            // Centimetres become whole inches with half-up rounding and are then split into feet
            // and inches: 170 cm gives 66.93, which rounds to 67, so 5 ft and 7 in.
            val totalInches = BigDecimal((heightCm * 0.3937f).toDouble())
                .setScale(0, RoundingMode.HALF_UP)
                .toInt()
            val feet = totalInches / 12
            val inches = totalInches - feet * 12

            inchesFeetInput.setText(feet.toString())
            inchesInput.setText(inches.toString())

            val ctx = activity
            if (ctx != null) {
                InputUtils.focusAndSelectAll(inchesInput)
            }
        }
        // Weight uses the same unset test as height. In imperial mode, kilograms are shown as
        // pounds, so 70 kg becomes about 154.32 before formatting.
        if (abs(weightKg) < 1e-5) {
            weightInput.clearText()
        } else if (isMetric) {
            weightInput.setText(weightKg.formatFloatTrimmed())
        } else {
            val pounds = weightKg * 2.2046f
            weightInput.setText(pounds.formatFloatTrimmed())
        }
    }

    /**
     * Returns true only when the rounded height h and the rounded weight w both lie in 20..250
     * inclusive. Height is checked first, so a bad height reports the height message. On failure
     * the message text is always set, but errorText is made visible only when fromWeightInput is
     * true; on success it is hidden.
     */
    fun validateHeight(
        h: Float,
        w: Float?,
        fromWeightInput: Boolean
    ): Boolean {
        var height = h
        try {
            // The height goes through formatFloatTrimmed and is parsed back before the range test;
            // if that round trip throws, the raw value is used.
            height = height.formatFloatTrimmed().parseFloatClean()
        } catch (e: Exception) {
            // keep the unrounded value
        }

        if (height.toDouble() !in 20.0..250.0) {
            if (fromWeightInput) {
                errorText.visibility = View.VISIBLE
            }
            errorText.text = heightErrorMessage
            return false
        }

        // A null weight skips this check and falls through to the weight error, as does a weight
        // outside 20..250.
        if (w != null) {
            var weight: Float = w
            try {
                weight = weight.formatFloat(1).parseFloatClean()
            } catch (e: Exception) {
                // keep the unrounded value
            }
            if (weight.toDouble() in 20.0..250.0) {
                errorText.visibility = View.GONE
                return true
            }
        }

        if (fromWeightInput) {
            errorText.visibility = View.VISIBLE
        }
        errorText.text = weightErrorMessage
        return false
    }

    /**
     * Returns centimetres from the active mode's fields. It returns 0f when the metric text is
     * empty or matches the comparison below, and null when any parse throws.
     */
    fun parseHeight(
        strCm: String,
        strFt: String,
        strIn: String
    ): Float? {
        return try {
            if (unitSystem == WeightUnit.METRIC) {
                if (strCm.isEmpty() ||
                    strCm.replace(
                        StringDecoder.decode("", ""),
                        StringDecoder.decode("", "")
                    ) == StringDecoder.decode("", "")
                ) {
                    0f
                } else {
                    strCm.parseFloatClean()
                }
            } else {
                // A blank feet or inches field counts as zero, so 5 ft with no inches is 60 in,
                // which divided by 0.3937 is about 152.4 cm.
                val ft = if (strFt.isEmpty()) 0f else strFt.parseFloatClean()
                val inch = if (strIn.isEmpty()) 0f else strIn.parseFloatClean()
                val totalInches = ft * 12 + inch
                val cm = totalInches / 0.3937f
                cm
            }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * All three fields are read whatever the unit system, since parseHeight picks the ones it
     * needs. On a parse failure, heightCm keeps its previous value.
     */
    fun readHeightInputs() {
        val cmStr = feetInput.text.toString()
        val ftStr = inchesFeetInput.text.toString()
        val inStr = inchesInput.text.toString()

        val hCm = parseHeight(cmStr, ftStr, inStr)
        if (hCm != null) heightCm = hCm
    }

    companion object {
        /** Shows the fields of the dialog's current unit system. */
        @JvmStatic
        fun updateUnitViews(dialog: HeightWeightDialog) = dialog.updateInputs()
    }
}
