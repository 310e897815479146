/*
 * Shows a dialog where a whole-number amount is typed under a metric or imperial unit, with mode
 * choosing the heading and the allowed range. onCreateView binds the views, sets the heading,
 * selects the unit and wires each button to a shared click class by kind number. It then calls
 * updateLabels and updateInputText. parseInputValue copies the field text into currentValue and
 * updateInputText writes currentValue back to the field, so the two share that value. The view
 * fields are lateinit, so the other methods can only run after onCreateView has bound them.
 */
package app.picker

import app.bmi.ActionClickListener
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.lifecycleScope
import app.callbacks.ActionLambda
import valtaria.weightloss.fastingtracker.yazio.view.SelectUnitView
import kotlinx.coroutines.delay
import app.model.WeightUnit
import app.text.StringDecoder
import app.util2.InputUtils
import app.util2.clearText
import app.util2.mlToSliderIndex
import app.util2.sliderIndexToMl
import app.util2.withFlOzUnit
import app.util2.withMlUnit

class InputWaterCapacityDialog : BaseDialogFragment() {
    lateinit var inputField: EditText
    lateinit var goalLabel: TextView
    lateinit var summaryView: TextView
    lateinit var unitSelector: SelectUnitView
    lateinit var decrementButton: View
    lateinit var incrementButton: View
    lateinit var unitButton: View
    lateinit var unitNameView: TextView
    lateinit var checkIcon: AppCompatImageView
    /**
     * Chooses the heading text and the clamp range. GOAL and GOAL_WITH_ICON behave alike, except
     * that GOAL_WITH_ICON also shows checkIcon.
     */
    var mode: DisplayMode = DisplayMode.GOAL
    var unitSystem: WeightUnit = WeightUnit.METRIC
    /**
     * Holds the number typed by the user, filled in by parseInputValue; a value of 0 or less is
     * shown as an empty field.
     */
    var currentValue = 0
    var listener: ValueChangeListener? = null
    /**
     * If set before the view is created, the dialog starts fully transparent and becomes visible
     * 50 ms after it reaches the resumed state.
     */
    var animateIn = false

    override fun onCreateView(inflater: LayoutInflater, group: ViewGroup?, bundle: Bundle?): View {
        val view = inflater.inflate(2131558777, group)
        val dialog = this.dialog
        if (dialog != null) {
            dialog.requestWindowFeature(1)
        }
        isCancelable = true
        // The lateinit views are bound only here. Reading any of them before this runs, or when
        // this branch is skipped, throws UninitializedPropertyAccessException.
        if (view != null) {
            inputField = view.findViewById(2131362722)
            goalLabel = view.findViewById(2131364541)
            summaryView = view.findViewById(2131364778)
            unitSelector = view.findViewById(2131365231)
            decrementButton = view.findViewById(2131365066)
            incrementButton = view.findViewById(2131363241)
            unitButton = view.findViewById(2131362466)
            unitNameView = view.findViewById(2131362730)
            checkIcon = view.findViewById(2131363410)
        }
        val m = mode
        if (m == DisplayMode.GOAL) {
            goalLabel.text = getString(2131886460)
        } else if (m == DisplayMode.CUP) {
            goalLabel.text = getString(2131886446)
        } else if (m == DisplayMode.GOAL_WITH_ICON) {
            // 0 is View.VISIBLE, so only this mode shows the check icon.
            checkIcon.visibility = 0
            goalLabel.text = getString(2131886460)
        }
        unitButton.setOnClickListener(ActionClickListener(this, 2))
        // IMPERIAL selects the selector's first unit; METRIC and any other value select the
        // second.
        if (unitSystem == WeightUnit.IMPERIAL) {
            unitSelector.selectFirstUnit()
        } else {
            unitSelector.selectSecondUnit()
        }
        unitSelector.setCallback(ActionLambda(this, 3))
        decrementButton.setOnClickListener(ActionClickListener5(this, 0))
        incrementButton.setOnClickListener(ClickDispatcher4(this, 0))
        // The labels are filled first, then the field is written with clampValue false, so the
        // stored value appears unconverted when the dialog opens.
        updateLabels()
        updateInputText(false)
        // Focus and select-all run only while the fragment is attached to an activity.
        if (activity != null) {
            InputUtils.focusAndSelectAll(inputField)
        }
        if (animateIn) {
            view.alpha = 0f
            lifecycleScope.launchWhenResumed {
                delay(50L)
                view.alpha = 1f
            }
        }
        return view
    }

    override fun isFullScreenAllowed(): Boolean {
        return false
    }

    /**
     * An empty field sets currentValue to 0. Text that Integer.parseInt rejects, such as "12a" or
     * a number beyond the Int range, is logged and leaves currentValue unchanged.
     */
    fun parseInputValue() {
        try {
            val inputData = this.inputField.text
            if (inputData != null && inputData.length != 0) {
                val valueString = this.inputField.text.toString()
                this.currentValue = Integer.parseInt(valueString)
            } else {
                this.currentValue = 0
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * With clampValue true, the value passes through sliderIndexToMl for METRIC or mlToSliderIndex
     * for other units, then is held to the mode's range. Only the field text changes;
     * this.currentValue keeps the unclamped number.
     */
    fun updateInputText(clampValue: Boolean) {
        var currentValue = this.currentValue
        if (currentValue <= 0) {
            this.inputField.clearText()
        } else if (clampValue) {
            val displayMode = this.mode
            val weightUnit = WeightUnit.METRIC
            if (displayMode == DisplayMode.GOAL || displayMode == DisplayMode.GOAL_WITH_ICON) {
                if (this.unitSystem == weightUnit) {
                    currentValue = sliderIndexToMl(currentValue)
                    // Example: in GOAL mode with METRIC, if sliderIndexToMl returns 800 the field
                    // shows 1000, and if it returns 6200 the field shows 5000.
                    if (currentValue < 1000) {
                        currentValue = 1000
                    } else if (currentValue > 5000) {
                        currentValue = 5000
                    }
                } else {
                    currentValue = mlToSliderIndex(currentValue)
                    if (currentValue < 33) {
                        currentValue = 33
                    } else if (currentValue > 169) {
                        currentValue = 169
                    }
                }
            } else if (displayMode == DisplayMode.CUP) {
                // CUP uses smaller bounds: 50 to 1000 for METRIC and 1 to 33 otherwise. Any mode
                // other than these three writes the value unconverted.
                if (this.unitSystem == weightUnit) {
                    currentValue = sliderIndexToMl(currentValue)
                    if (currentValue < 50) {
                        currentValue = 50
                    } else if (currentValue > 1000) {
                        currentValue = 1000
                    }
                } else {
                    currentValue = mlToSliderIndex(currentValue)
                    if (currentValue < 1) {
                        currentValue = 1
                    } else if (currentValue > 33) {
                        currentValue = 33
                    }
                }
            }
            this.inputField.setText(currentValue.toString())
        } else {
            this.inputField.setText(currentValue.toString())
        }
    }

    /**
     * The unit name follows unitSystem even when the fragment is detached, but the summary line
     * needs the host activity and is skipped without one.
     */
    fun updateLabels() {
        if (this.unitSystem == WeightUnit.METRIC) {
            this.unitNameView.text = resources.getString(2131887802)
        } else {
            this.unitNameView.text = resources.getString(2131887799)
        }
        val host = activity
        if (host != null) {
            val displayMode = this.mode
            if (displayMode == DisplayMode.GOAL || displayMode == DisplayMode.GOAL_WITH_ICON) {
                val amount: String
                if (this.unitSystem == WeightUnit.METRIC) {
                    amount = host.withMlUnit(StringDecoder.decode("", ""))
                    this.summaryView.setTextColor(resources.getColor(2131099715))
                } else {
                    amount = host.withFlOzUnit(StringDecoder.decode("", ""))
                    this.summaryView.setTextColor(resources.getColor(2131099715))
                }
                // The summary has the form "(label:amount)", where amount is built by the host's
                // unit helper.
                this.summaryView.text = "(" + getString(2131887496) + ":" + amount + ")"
            } else if (displayMode == DisplayMode.CUP) {
                val amount = if (this.unitSystem == WeightUnit.METRIC) {
                    host.withMlUnit(StringDecoder.decode("", ""))
                } else {
                    host.withFlOzUnit(StringDecoder.decode("", ""))
                }
                this.summaryView.text = "(" + getString(2131887705) + ":" + amount + ")"
                this.summaryView.setTextColor(resources.getColor(2131099715))
            }
        }
    }

    /**
     * This is the callback type held in the listener field; it receives the unit together with the
     * integer amount.
     */
    interface ValueChangeListener {
        fun onValueChanged(unit: WeightUnit, value: Int)
    }
}
