/*
 * Full-screen dialog for typing one Float value. onCreateView fills the EditText from value,
 * leaving it empty when value is within 1e-5 of zero, selects the text and attaches the back, unit
 * and confirm handlers. After every edit, updateFilter rebuilds a length limit: five characters
 * when the text lacks the string StringDecoder.decode returns, otherwise up to two characters past
 * that string's position. value must be set before the view is created for the field to be
 * prefilled.
 */
package app.picker

import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import app.ui.ActionClickListener
import app.text.StringDecoder
import app.feedback2.ActionClickListener as MultiCaseClickListener
import app.util2.clearText
import app.util2.focusAndSelectAll
import kotlin.math.abs

class ValueInputFragment : BaseDialogFragment() {

    var value: Float = 0f
    lateinit var input: EditText
    lateinit var confirmButton: View
    lateinit var rangeLabel: TextView
    var listener: ValueListener? = null

    interface ValueListener {
        fun onValueChanged(value: Float)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        fullScreen = true
        val v = inflater.inflate(R.layout.dialog_value_input, container, false)

        v.findViewById<ImageView>(R.id.input_back).setOnClickListener(ClickRouter2(this, 0))

        input = v.findViewById(R.id.value_input)
        v.findViewById<TextView>(R.id.input_unit_chip).setOnClickListener(ActionClickListener(this, 1))

        rangeLabel = v.findViewById(R.id.input_range_label)
        rangeLabel.text = "(" + getString(R.string.lb_fast_7_x_goal) + ": 1~50)"

        confirmButton = v.findViewById(R.id.input_confirm)

        // The watcher is not attached yet, so updateFilter is called by hand for the prefilled
        // text; e.g. 72.5f is written as "72.5".
        if (abs(value) < 1e-5) input.clearText() else {
            input.setText(value.toString())
            updateFilter(value.toString())
        }

        confirmButton.setOnClickListener(MultiCaseClickListener(this, 1))
        // Focus and select-all run only while the fragment is attached to an activity.
        if (activity != null) input.focusAndSelectAll()

        // 每次输入变化后重新计算长度限制
        input.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(editable: Editable?) {
                val s = editable?.toString()
                updateFilter(s)
            }
        })

        return v
    }

    fun updateFilter(s: String?) {
        val filter = if (s.isNullOrEmpty() || !s.contains(StringDecoder.decode("", ""))) {
            InputFilter.LengthFilter(5)
        } else {
            val matchIndex = s.indexOf(StringDecoder.decode("", ""))
            // matchIndex + 3 allows the matched character and two after it; e.g. a match at index
            // 2 gives a limit of 5.
            val maxLen = matchIndex + 3
            InputFilter.LengthFilter(maxLen)
        }
        // Replaces every earlier filter on the field, so only this length limit applies.
        input.filters = arrayOf(filter)
    }
}
