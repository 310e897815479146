/*
 * Supplies one deferred value per index for a lazy delegate: a chart view, a fragment dimension,
 * or a FastingPrefs value read via AppSettings' context.
 */
package app.ui

import android.view.View
import app.fasting.prefs.FastingPrefs
import app.prefs.AppSettings
import valtaria.weightloss.fastingtracker.yazio.page.fasts.FastsFragment
import valtaria.weightloss.fastingtracker.yazio.view.CalorieIntakeChartView

class LazyFieldSupplier(
  private val target: Any,
  private val index: Int
) : () -> Any? {
  override fun invoke(): Any? {
    // Indexes other than 0, 1 and 2 all read the username, and a target of the wrong type for its
    // index throws ClassCastException.
    return when (index) {
      0 -> {
        val i = (target as View).findViewById<View>(2131362075)
        return i as CalorieIntakeChartView?
      }
      1 -> {
        return (target as FastsFragment).resources.getDimension(2131165723)
      }
      2 -> {
        return FastingPrefs.getInstance((target as AppSettings).appContext)
            .mockIapUiContentTestCSwitch
      }
      else -> {
        return FastingPrefs.getInstance((target as AppSettings).appContext)
            .usernameByInput
      }
    }
  }
}
