/*
 * A dialog that asks for a whole number under a start-time title, shows the date of timestamp, and
 * passes the number to listener when save is tapped. All views are bound and wired in
 * onCreateView, so timestamp, initialValue, position and listener have to be set before the dialog
 * is shown. A green summary line is shown at start, and InputWatcher hides it once the field holds
 * a value from 0 to 23. position goes into the analytics event names logged when the dialog shows
 * and when it is cancelled.
 */
package app.picker

import android.content.DialogInterface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import app.analytics3.AnalyticsEvents
import app.events.EventBuilder
import app.text.StringDecoder
import app.util2.InputUtils
import app.util2.LocaleUtils
import app.util2.shouldCapitalize
import app.util2.clearText
import valtaria.weightloss.fastingtracker.yazio.R
import valtaria.weightloss.fastingtracker.yazio.base.FastingApp
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class FastingStartDialog : BaseDialogFragment() {

    lateinit var editText: EditText
    lateinit var titleView: TextView
    lateinit var dateView: TextView
    lateinit var summaryView: TextView
    lateinit var saveButton: View
    lateinit var cancelButton: View
    lateinit var maskView: View
    var listener: ValueListener? = null

    /**
     * A negative initialValue leaves the field empty, and zero or more is written as its digits.
     * timestamp starts at -1, so the date line and the show event only refer to a real day once
     * the caller sets it.
     */
    var initialValue: Int = 0
    var timestamp: Long = -1
    var position: Int = 1

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view: View? = inflater.inflate(R.layout.dialog_digit_entry_only_digits, container)

        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        isCancelable = true

        if (view != null) {
            editText = view.findViewById(R.id.input)
            titleView = view.findViewById(R.id.title)
            dateView = view.findViewById(R.id.date)
            summaryView = view.findViewById(R.id.summary)
            saveButton = view.findViewById(R.id.btn_save)
            cancelButton = view.findViewById(R.id.btn_cancel)
            maskView = view.findViewById(R.id.mask)
            val moreAction = view.findViewById<TextView>(R.id.more_action)
            val moreIcon = view.findViewById<AppCompatImageView>(R.id.iv_more)
        }

        // When the locale calls for it, the title's first character is title-cased, so a title
        // starting with a lowercase letter gets a capital. An empty string, or one that starts
        // with any other character, is kept as it is.
        if (LocaleUtils.shouldCapitalize(FastingApp.getInstance().applicationContext)) {
            // 第一个字母大写
            val str = getString(R.string.fasting_start_time).let {
                if (it.isNotEmpty()) it.replaceFirstChar {
                        char ->
                    if (char.isLowerCase()) char.titlecase(Locale.ROOT) else char.toString()
                } else {
                    it
                }
            }
            titleView.text = str
        } else {
            titleView.text = getString(R.string.fasting_start_time)
        }
        // The current year is compared with the year of timestamp to choose the formatter for the
        // date line.
        val currentYear = Calendar.getInstance()[Calendar.YEAR]
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = timestamp
        val format = if (currentYear == calendar[Calendar.YEAR]) {
            val app = FastingApp.getInstance()
            SimpleDateFormat(DateFormat.getBestDateTimePattern(LocaleUtils.getLocale(app), StringDecoder.decode("", "")), LocaleUtils.getLocale(app))
        } else {
            val app = FastingApp.getInstance()
            SimpleDateFormat(DateFormat.getBestDateTimePattern(LocaleUtils.getLocale(app), StringDecoder.decode("", "")), LocaleUtils.getLocale(app))
        }
        dateView.text = format.format(Date(timestamp))

        if (initialValue < 0) {
            editText.clearText()
        } else {
            editText.setText(initialValue.toString())
        }
        // Tapping the mask calls dismiss(), which does not go through onCancel, so this path logs
        // no click_mask event.
        maskView.setOnClickListener {
            dismiss()
        }
        showSummary(R.color.green, buildSummaryText())

        // The dialog is dismissed before the text is parsed. Text that is not an integer, such as
        // an empty field, closes the dialog without calling listener, while "07" is delivered as
        // 7.
        saveButton.setOnClickListener {
            dismiss()
            listener?.onValueSelected(
                editText.text.toString().toIntOrNull() ?: return@setOnClickListener
            )
        }
        cancelButton.setOnClickListener {
            dismiss()
        }

        //处理输入监听
        editText.addTextChangedListener(InputWatcher())

        // Focus and select-all are only requested while the fragment is attached to an activity.
        if (activity != null) {
            InputUtils.focusAndSelectAll(editText)
        }

        val showCalendar = Calendar.getInstance()
        showCalendar.timeInMillis = timestamp
        // Calendar.MONTH is zero-based, hence the +1. With month index 2, day 5 and position 1,
        // the event reads show_1_<year>_03_05.
        val day = showCalendar[Calendar.YEAR].toString() + "_" +
                (showCalendar[Calendar.MONTH] + 1).toString().padStart(2, '0') + "_" +
                showCalendar[Calendar.DAY_OF_MONTH].toString().padStart(2, '0')
        logEvent("show_${position}_$day")
        return view
    }

    override fun isFullScreenAllowed(): Boolean {
        return false
    }

    /**
     * Joins the max and start-time strings inside parentheses with nothing between them, giving
     * "(" + max + start time + ")".
     */
    fun buildSummaryText(): String {
        val prefix = "("
        val suffix = ")"
        return buildString {
            append(prefix)
            append(getString(R.string.max))
            append("")
            append(getString(R.string.fasting_start_time))
            append(suffix)
        }
    }

    //弹出提示
    fun showSummary(color: Int, text: String?) {
        // color is a color resource id. The text is shown even when no context is attached, but
        // the color is only applied when one is.
        summaryView.visibility = View.VISIBLE
        summaryView.text = text
        context?.let {
            summaryView.setTextColor(ContextCompat.getColor(it, color))
        }
    }

    /**
     * Only logs the cancel with position; listener is not called.
     */
    override fun onCancel(dialog: DialogInterface) {
        logEvent("click_mask_$position")
    }

    private fun logEvent(item: String) {
        val context = FastingApp.getInstance().applicationContext
        AnalyticsEvents.logEvent(context, EventBuilder.build("", "", context, "", ""), item)
    }

    /**
     * Only ever hides the summary and never shows it again. "12" hides it, while "30" or
     * non-numeric text leaves it visible. Errors are printed rather than passed on.
     */
    inner class InputWatcher : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

        override fun afterTextChanged(s: Editable?) {
            //处理更新summary

            try {
                if (summaryView.visibility == View.VISIBLE) {
                    val hour = editText.text.toString().toIntOrNull() ?: return
                    if (hour in 0..23) {//输入的内容大小具体时间范围内，不提示
                        summaryView.visibility = View.GONE
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Receives the integer parsed from the field when save is tapped.
     */
    interface ValueListener {
        fun onValueSelected(value: Int)
    }
}
