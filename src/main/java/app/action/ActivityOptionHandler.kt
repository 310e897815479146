/*
 * Routes a tapped option, identified by its index, from the daily home screen to a matching
 * screen, using the fragment as host and the view holder's timestamp as the day to open. Index 0
 * opens the calorie budget screen. Index 1 opens step details when the step provider reports it is
 * available, and otherwise starts a permission request. Index 2 opens sport search, and any other
 * index does nothing.
 */
package app.action

import app.bundle.BundleFactory
import android.content.Context
import android.content.Intent
import android.view.View
import app.flow.HomeDailyFragment
import app.action.ItemViewHolder as DailyCalorieCounterViewHolder
import app.health.steps.ProviderHolder
import app.text.StringDecoder
import app.util2.launchSafelyFromFragment
import app.analytics3.AnalyticsEvents
import app.health.HealthConnectRepository
import valtaria.weightloss.fastingtracker.yazio.base.FastingApp
import valtaria.weightloss.fastingtracker.yazio.page.StepDetailActivity
import valtaria.weightloss.fastingtracker.yazio.page.calories.CalorieBudgetActivity
import valtaria.weightloss.fastingtracker.yazio.page.sports.SportsSearchActivity

class ActivityOptionHandler(
    private val host: HomeDailyFragment,
    private val pageState: DailyCalorieCounterViewHolder
) : Function2<Int, View, Unit> {
    override fun invoke(index: Int, view: View) {
        // Returns before any branch runs when the fragment is no longer attached, so no screen is
        // launched from a detached host.
        val context: Context = host.activity ?: return
        when (index) {
            2 -> {
                SportsSearchActivity.launcher.start(host.requireActivity(), pageState.timestamp, -1, true)
            }
            1 -> {
                var msg = StringDecoder.decode("", "")
                DailyCalorieCounterViewHolder.logMessage(msg)
                if (ProviderHolder.instance.isAvailable(context)) {
                    msg = StringDecoder.decode("", "")
                    DailyCalorieCounterViewHolder.logMessage(msg)
                    StepDetailActivity.Launcher.start(StepDetailActivity.launcher, context, pageState.timestamp, 8)
                } else {
                    // Stores on the fragment the moment the permission flow starts, taken from the
                    // monotonic nanosecond clock.
                    host.savedTimestamp = System.nanoTime()
                    msg = StringDecoder.decode("", "")
                    DailyCalorieCounterViewHolder.logMessage(msg)
                    msg = StringDecoder.decode("", "")
                    val applicationContext = FastingApp.AppHolder.getInstance().applicationContext
                    AnalyticsEvents.logItemWithSuffix(
                        applicationContext,
                        BundleFactory.create("", "", applicationContext, "", ""),
                        msg
                    )
                    // The permission request runs inside the fragment-scoped launcher, and the
                    // fragment's registered permission launcher receives the result.
                    host.launchSafelyFromFragment {
                        HealthConnectRepository.requestPermissionsFlow(this, host.permissionLauncher, true)
                    }
                }
            }
            0 -> {
                CalorieBudgetActivity.defaultIndex
                val intent = Intent(context, CalorieBudgetActivity::class.java)
                intent.putExtra(StringDecoder.decode("", ""), pageState.timestamp)
                context.startActivity(intent)
            }
        }
    }
}
