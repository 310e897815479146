/*
 * A zero-argument function that returns one of five values, chosen by the kind fixed at
 * construction. Depending on the kind, it returns a view found by id, an integer read from a
 * fragment's saved state, a dimension from resources, or a FastingPrefs position read through
 * AppSettings.
 */
package app.ui

import android.content.Context
import android.os.BaseBundle
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import app.prefs.AppSettings
import app.fasting.prefs.FastingPrefs
import app.picker.ValueFragment
import app.text.StringDecoder
import valtaria.weightloss.fastingtracker.yazio.R
import valtaria.weightloss.fastingtracker.yazio.page.explore.ExploreInsightActivity
import valtaria.weightloss.fastingtracker.yazio.page.mine.RalveLorActivity

class ValueProvider2(val target: Any, val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        val obj = target
        // Kinds 0 to 3 are explicit, and every other value reads howCountPastPosition.
        when (kind) {
            0 -> {
                return (obj as View).findViewById<View>(R.id.iv_calendar)
            }
            1 -> {
                val savedState: BaseBundle? = (obj as ValueFragment).savedState
                // The app_name id is used only when there is no saved state at all. A bundle that
                // lacks the key makes BaseBundle.getInt return 0 instead.
                return savedState?.getInt(StringDecoder.decode("", ""))
                    ?: R.string.app_name
            }
            2 -> {
                // getDimension converts the dimen to pixels for the current display and returns a
                // Float.
                return (obj as ExploreInsightActivity).resources
                    .getDimension(R.dimen.screen_container_padding)
            }
            3 -> {
                val flag: Int = RalveLorActivity.DEFAULT_VALUE
                return (obj as RalveLorActivity).findViewById<AppCompatTextView>(R.id.tv_save)
            }
            else -> {
                val appContext: Context = (obj as AppSettings).appContext
                val prefs: FastingPrefs = FastingPrefs.getInstance(appContext)
                return prefs.howCountPastPosition
            }
        }
    }
}
