/*
 * Shows a step dialog with a colored HTML description and a suggestion line, and logs analytics
 * events when the dialog is created and when it is dismissed. setupViews formats a resource color
 * as a hex value, puts it in place of a placeholder in the description, rewrites the remaining
 * markup and newlines, and then parses the result as HTML. onCreate and onDismiss run the same
 * check before they log: the host context must be MainActivity, and its current fragment must have
 * type 5. If so, they build a bundle and log "active_show" or "active_close".
 */
package app.dialog

import app.bundle.BundleFactory
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.text.Html
import android.view.View
import android.widget.TextView
import app.analytics3.AnalyticsEvents
import app.text.StringDecoder
import androidx.core.content.ContextCompat
import valtaria.weightloss.fastingtracker.yazio.R
import valtaria.weightloss.fastingtracker.yazio.base.FastingApp
import valtaria.weightloss.fastingtracker.yazio.page.MainActivity

open class ActiveInfoDialog : BaseStepDialogFragment() {
    final override val layoutResId: Int get() {
        return R.layout.dialog_active_info
    }

    final override fun setupViews(context: Context, root: View) {
        val descView = root.findViewById<TextView>(R.id.tv_desc)
        var string = context.getString(R.string.flat_power_desc)

        // Apply HTML-like color replacement and formatting
        val color = ContextCompat.getColor(context, R.color.color_07C802)
        val colorFormat = StringDecoder.decode("", "")
        // Masking with 0xFFFFFF drops the alpha byte, so only the 24-bit RGB value reaches the
        // format. For example, 0xFF123456 becomes 0x123456.
        val format = String.format(colorFormat, color and 0xFFFFFF)

        val colorPlaceholder = StringDecoder.decode("", "")
        // The color is put in place of the placeholder while the text is still raw, before HTML
        // parsing turns it into spans.
        string = string.replace(colorPlaceholder, format)

        // Remaining markup replacements
        string = string
            .replace(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
            .replace("\n", StringDecoder.decode("", ""))

        descView.text = android.text.Html.fromHtml(string)

        val appNameView = root.findViewById<TextView>(R.id.tv_content)
        // The app name string is passed as the format argument of the suggestion template.
        appNameView.text = context.getString(R.string.flat_power_suggest, context.getString(R.string.flat_power_app_name))
    }

    final override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)

        // context is null when the fragment is not attached. The is-check then fails and nothing
        // is logged.
        val activity = context
        if (activity is MainActivity) {
            val currentFragment = activity.getCurrentFragment()
            if (currentFragment.type == 5) {
                val appContext = FastingApp.getInstance().applicationContext

                val bundle = BundleFactory.create(
                    "",
                    "",
                    appContext,
                    "",
                    ""
                )
                AnalyticsEvents.logItemWithSuffix(
                    appContext,
                    bundle,
                    "active_close"
                )
            }
        }
    }

    /**
     * This is the show-side counterpart of onDismiss. It has the same MainActivity and type checks
     * but logs "active_show".
     */
    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val activity = context
        if (activity is MainActivity) {
            val currentFragment = activity.getCurrentFragment()
            if (currentFragment.type == 5) {
                val appContext = FastingApp.getInstance().applicationContext

                val bundle = BundleFactory.create(
                    "",
                    "",
                    appContext,
                    "",
                    ""
                )
                AnalyticsEvents.logItemWithSuffix(
                    appContext,
                    bundle,
                    "active_show"
                )
            }
        }
    }
}
