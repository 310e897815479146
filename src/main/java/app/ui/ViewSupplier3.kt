/*
 * Returns one value per kind: for kinds 0 to 2 a view found by a fixed resource id on the target,
 * for 3 a new RecordFastsAdapter, and otherwise the userRejectLocationPermission value from
 * FastingPrefs.
 */
package app.ui

import android.view.View
import android.widget.Button
import androidx.appcompat.widget.AppCompatImageView
import app.fasting.prefs.FastingPrefs
import app.fasting.ui.RecordFastsAdapter
import app.prefs.AppSettings
import valtaria.weightloss.fastingtracker.yazio.health.HealthConnectDemoActivity
import valtaria.weightloss.fastingtracker.yazio.page.SplashActivity
import valtaria.weightloss.fastingtracker.yazio.page.fasts.ReordFastingHistoryHelper

// Supplies a view, an adapter or a preference value depending on kind
class ViewSupplier3(private val target: Any, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        return when(kind) {
            0 -> (target as View).findViewById<AppCompatImageView>(2131363442)
            1 -> (target as HealthConnectDemoActivity).findViewById<Button>(2131362018)
            2 -> (target as SplashActivity).findViewById<View>(2131363538)
            3 -> {
                val helper = target as ReordFastingHistoryHelper
                val context = helper.recyclerView.context
                // The adapter receives the RecyclerView only when the helper allows scrolling;
                // otherwise it gets null.
                RecordFastsAdapter(context, recyclerView = if (!helper.canScroll) null else helper.recyclerView)
            }
            else -> {
                // Every kind other than 0 to 3 lands here, so the target must be AppSettings.
                val appContext = (target as AppSettings).appContext
                val prefs = FastingPrefs.getInstance(appContext)
                prefs.userRejectLocationPermission
            }
        }
    }
}
