package app.guide

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.picker.BaseDialogFragment
import valtaria.weightloss.fastingtracker.yazio.R

/**
 * The note WeightInputFragment2's info icon opens about the ideal weight. Its layout and text are not in the sources:
 * it shows the one text (a string holding its own name) and closes on a tap. [fullScreen] follows the page.
 */
class WeightIdealIntroductionDialog : BaseDialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments?.getBoolean(KEY_FULL_SCREEN, false) == true) useFullScreenTheme()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val text = TextView(inflater.context)
        text.setText(R.string.weight_ideal_introduction)
        text.setOnClickListener { close() }
        return text
    }

    override fun isFullScreenAllowed(): Boolean = fullScreen

    companion object {
        private const val KEY_FULL_SCREEN = "full_screen"

        @JvmStatic
        fun newInstance(fullScreen: Boolean): WeightIdealIntroductionDialog {
            val dialog = WeightIdealIntroductionDialog()
            dialog.arguments = Bundle().apply { putBoolean(KEY_FULL_SCREEN, fullScreen) }
            return dialog
        }
    }
}

// shows a dialog over the page: in the host activity's fragment manager, as the pages' other dialogs are shown
fun Fragment.showDialogOnTop(dialog: BaseDialogFragment) {
    val host = activity ?: return
    dialog.show(host.supportFragmentManager)
}
