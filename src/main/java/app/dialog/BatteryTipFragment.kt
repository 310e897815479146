package app.dialog

import android.text.Html
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.flow.ClickActionListener
import app.picker.ActivityClickListener2
import app.text.StringDecoder
import androidx.core.content.ContextCompat
import valtaria.weightloss.fastingtracker.yazio.R

class BatteryTipFragment : BaseDialogFragment() {

    @JvmField
    val contentKey: String = StringDecoder.decode("", "")
    lateinit var tracker: DialogStateLiveData

    override fun onViewReady(view: View) {
        // Create the shared DialogStateLiveData instance on first use
        if (DialogStateLiveData.instance == null) {
            DialogStateLiveData.instance = DialogStateLiveData()
        }
        tracker = DialogStateLiveData.instance!!
    }

    override fun setupContent(root: View) {
        // Set up TextView with HTML content and color replacement
        val textView = root.findViewById<TextView>(R.id.tv_content)
        if (textView != null) {
            val context = textView.context
            val htmlContent = context.getString(R.string.battery_policy_tip)
            val colorValue = ContextCompat.getColor(context, R.color.color_07C802)

            val replacementPlaceholder = StringDecoder.decode("", "")
            val colorHex = colorValue and 0xFFFFFF
            val colorFormatted = String.format(replacementPlaceholder, colorHex)

            val originalPlaceholder = StringDecoder.decode("", "")
            val processedContent = htmlContent.replace(originalPlaceholder, colorFormatted)
                .replace(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
                .replace("\n", StringDecoder.decode("", ""))

            // Apply HTML formatting
            @Suppress("DEPRECATION")
            textView.text = Html.fromHtml(processedContent)
        }

        // Set up click handlers
        root.findViewById<TextView>(R.id.tv_apply).setOnClickListener(
            ClickActionListener(this, 5)
        )

        root.findViewById<ImageView>(R.id.iv_close).setOnClickListener(
            ActivityClickListener2(this, 5)
        )
    }

    /** After the apply button made the next step pending: the tip closes so the step dialog can ask for it. */
    fun updateTips() = dismiss()

    companion object {
        const val INITIAL_STATE = 0
    }
}
