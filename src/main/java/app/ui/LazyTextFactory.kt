/*
 * A lazy initializer that resolves a view by the kind given at construction: kind 0 from a View,
 * kind 1 from RalveLorActivity.
 */
package app.ui

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import app.action.FastingCalendarAdapter as FastingDayAdapter
import app.fasting.prefs.FastingPrefs
import app.prefs.AppSettings
import valtaria.weightloss.fastingtracker.yazio.R
import valtaria.weightloss.fastingtracker.yazio.page.mine.RalveLorActivity

internal class LazyTextFactory(val source: Any, val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> (source as View).findViewById<View>(R.id.delete_bg_view)
            1 -> (source as RalveLorActivity).findViewById<View>(R.id.face_iv_headView)
            /* unreachable merged case (no caller constructs LazyTextFactory; the flag it reads exists nowhere)
            2 -> FastingPrefs.getInstance((source as AppSettings).appContext).isFirstUseReset
            */
            else -> (source as FastingDayAdapter.FastingDayItem).run {
                // Any kind other than 0 and 1 casts the source to FastingDayItem and finds the
                // text view whose id is that item's barViewId inside its view.
                view.findViewById<AppCompatTextView>(barViewId)
            }
        }
    }
}
