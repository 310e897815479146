/*
 * Shows a confirmation dialog whose message has marked runs turned bold. It logs an analytics
 * event when its view is built and hands each clickable view to a shared listener class together
 * with a kind number. The caller supplies the actions through the setters: the close icon runs
 * onDismissAction and the cancel area runs onSecondaryAction, each before the dialog is released.
 * onCreate switches on the full-screen theme, so BaseDialogFragment.onStart sizes the window to
 * match its parent.
 */
package app.picker

import app.bundle.BundleFactory
import android.graphics.Paint
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import app.analytics3.AnalyticsEvents
import app.text.StringDecoder
import app.ui.ClickRouter
import valtaria.weightloss.fastingtracker.yazio.base.FastingApp

class InfoDialogFragment : BaseDialogFragment() {
    @JvmField
    var onPrimaryAction: ActivityLaunchTask? = null
    @JvmField
    var onDismissAction: ActivityLaunchTaskB? = null

    @JvmField
    var onSecondaryAction: ActivityLaunchTaskC? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.dialog_confirm_save_food, container, false)
    }

    override fun onStart() {
        super.onStart()
        // Set only after the base onStart has already run its window setup.
        autoResize = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val cancelClickArea: View = view.findViewById(R.id.cancel_click_area)
        val tvMessage = view.findViewById<TextView>(R.id.tv_message)
        val btnSave = view.findViewById<TextView>(R.id.btnSave)
        val iv_close_reset_goal = view.findViewById<AppCompatImageView>(R.id.iv_close_reset_goal)
        val tv_warning_value = view.findViewById<TextView>(R.id.tv_warning_value)
        tv_warning_value.setPaintFlags(
            tv_warning_value.getPaintFlags() or Paint.UNDERLINE_TEXT_FLAG
        )

        val itemValue: String = getString(R.string.app_text_default)

        // The message template receives the default-text string as its format argument.
        val raw: String = resources.getString(R.string.dialog_save_food_message, itemValue)

        // Bold the text between each opening and closing marker and strip the markers
        val sb = SpannableStringBuilder(raw)
        // Markers are found in raw but deleted from sb, so removed counts the characters already
        // cut from sb and shifts each raw index into sb. The opening marker takes 3 characters and
        // the closing marker 4.
        var start = 0
        var removed = 0

        while (true) {
            val startIndex = raw.indexOf(StringDecoder.decode("", ""), start)

            if (startIndex == -1) break

            val endIndex = raw.indexOf(StringDecoder.decode("", ""), startIndex)

            // An opening marker with no closing marker after it ends the loop, leaving the rest of
            // the message as plain text.
            if (endIndex == -1) break

            // Example: an opening marker at 5 and a closing marker at 12, with removed 0, give
            // boldStart 5 and boldEnd 12-3=9. The bold span covers 5..9, removed becomes 7, and
            // the next search starts at 16.
            val boldStart = startIndex - removed
            sb.delete(boldStart, boldStart + 3)

            val boldEnd = endIndex - (removed + 3)
            sb.setSpan(
                StyleSpan(Typeface.BOLD),
                boldStart,
                boldEnd,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            sb.delete(boldEnd, boldEnd + 4)
            removed += 3 + 4
            start = endIndex + 4
        }

        tvMessage.text = sb

        val eventName: String = StringDecoder.decode("", "")
        val applicationContext = FastingApp.instance.applicationContext
        AnalyticsEvents.logItemWithSuffix(
            applicationContext,
            BundleFactory.eventName("", "", applicationContext, "", ""),
            eventName
        )

        // Save and the underlined warning text share the same ClickRouter kind 2.
        btnSave.setOnClickListener(ClickRouter(this, 2))
        iv_close_reset_goal.setOnClickListener(
            ActionClickListener4(
                this, 0
            )
        )

        tv_warning_value.setOnClickListener(ClickRouter(this, 2))

        cancelClickArea.setOnClickListener(
            ItemClickListener(
                this, 0
            )
        )


        // Lets Back or a touch outside the dialog dismiss it.
        isCancelable = true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        useFullScreenTheme()
    }

    // the listener setters LaunchPermissionFlow uses
    fun setOnPrimaryActionListener(action: ActivityLaunchTask?) { onPrimaryAction = action }

    fun setOnDismissListener(action: ActivityLaunchTaskB?) { onDismissAction = action }

    fun setOnSecondaryActionListener(action: ActivityLaunchTaskC?) { onSecondaryAction = action }
}
