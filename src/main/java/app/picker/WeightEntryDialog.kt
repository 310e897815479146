/*
 * Shows a dialog for entering a weight. onCreateView inflates the layout, binds the views, fills
 * the input from initialValue, wires the clear, save and cancel buttons and the text watcher, and
 * logs a per-day show item to analytics. inputMode and initialValue are read only inside
 * onCreateView, so they must be set before the view is created. showStatus shows and colours the
 * status line, and buildHintText supplies its first text. Cancelling logs a second analytics item.
 */
package app.picker

import app.analytics3.AnalyticsEvents
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import app.check.TextBuilders
import app.format.StringFormatter as KeyBuilder
import app.text.StringDecoder
import app.util2.InputUtils
import app.util2.clearText
import valtaria.weightloss.fastingtracker.yazio.R
import valtaria.weightloss.fastingtracker.yazio.base.FastingApp
import java.util.Calendar

class WeightEntryDialog : BaseDialogFragment() {
    lateinit var weightInput: EditText
    lateinit var titleView: TextView
    lateinit var statusView: TextView
    lateinit var saveButton: View
    lateinit var cancelButton: View
    lateinit var clearButton: View
    lateinit var iconView: AppCompatImageView
    /**
     * A value of zero or less leaves the input empty, and a positive value appears as its integer
     * text.
     */
    var initialValue: Int = 0
    var unitListener: UnitListener? = null
    var inputMode: InputMode = InputMode.FIRST
    /**
     * Set when the dialog object is constructed, so the analytics date reflects construction time
     * rather than the moment the view is built.
     */
    val openedAt = System.currentTimeMillis()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.dialog_weight_entry, container)
        // Feature 1 is Window.FEATURE_NO_TITLE, which removes the dialog's title bar.
        dialog?.requestWindowFeature(1)
        isCancelable = true
        if (view != null) {
            weightInput = view.findViewById(R.id.et_weight)
            titleView = view.findViewById(R.id.tv_title)
            statusView = view.findViewById(R.id.tv_status)
            saveButton = view.findViewById(R.id.tv_save)
            cancelButton = view.findViewById(R.id.iv_close)
            clearButton = view.findViewById(R.id.iv_clear)
            val unitText = view.findViewById<TextView>(R.id.tv_unit)
            iconView = view.findViewById(R.id.iv_icon)
        }
        // Title and icon change only for FIRST and SECOND, where SECOND hides the icon (8 is
        // View.GONE) and FIRST shows it (0 is View.VISIBLE); other modes keep the layout's
        // defaults.
        if (inputMode == InputMode.FIRST || inputMode == InputMode.SECOND) {
            titleView.setText(getString(R.string.section_weight))
            iconView.setVisibility(if (inputMode == InputMode.SECOND) 8 else 0)
        }
        if (initialValue <= 0) {
            weightInput.clearText()
        } else {
            weightInput.setText(initialValue.toString())
        }
        clearButton.setOnClickListener(SwitchClickListener(this, 1))
        // The status line starts out showing the hint text in the main colour.
        showStatus(R.color.color_main_04, buildHintText())
        saveButton.setOnClickListener(ActionClickListener7(this, 1))
        cancelButton.setOnClickListener(ActionClickListener8(this, 1))
        weightInput.addTextChangedListener(PrimaryTextWatcher(this))
        // Focus and select-all happen only while the fragment is attached to an activity.
        if (activity != null) {
            InputUtils.focusAndSelectAll(weightInput)
        }
        val calendar = Calendar.getInstance()
        calendar.setTimeInMillis(openedAt)
        // Calendar fields 1, 2 and 5 are YEAR, MONTH (zero-based, hence the +1) and DAY_OF_MONTH.
        val year = calendar.get(1)
        val month = calendar.get(2) + 1
        val day = calendar.get(5)
        // Month and day are zero-padded, so month 3, day 2 gives a tag ending in _03_02, and the
        // item becomes show_ followed by that tag.
        val tag = year.toString() + "_" + month.toString().padStart(2, '0') + "_" + day.toString().padStart(2, '0')
        val item = "show_$tag"
        val applicationContext = FastingApp.getInstance().applicationContext
        AnalyticsEvents.logItemWithContext(applicationContext, KeyBuilder.build("", "", applicationContext, "", ""), item)
        return view
    }

    override fun isFullScreenAllowed(): Boolean {
        return false
    }

    fun buildHintText(): String {
        return TextBuilders.concat("(", getString(R.string.image_loaded_failed), "", getString(R.string.ok), ")")
    }

    fun showStatus(colorRes: Int, text: String) {
        // 0 is View.VISIBLE. The text is always set, but the colour is applied only while the
        // fragment has a context.
        statusView.setVisibility(0)
        statusView.setText(text)
        context?.let { ctx ->
            statusView.setTextColor(ContextCompat.getColor(ctx, colorRes))
        }
    }

    /**
     * Builds the key the same way as the show event, but takes its item name from StringDecoder
     * instead of the date tag.
     */
    override fun onCancel(dialog: DialogInterface) {
        val name = StringDecoder.decode("", "")
        val applicationContext = FastingApp.getInstance().applicationContext
        AnalyticsEvents.logItemWithContext(applicationContext, KeyBuilder.build("", "", applicationContext, "", ""), name)
    }

}
