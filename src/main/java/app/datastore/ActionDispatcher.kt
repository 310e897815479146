/*
 * Runs one of several unrelated actions, chosen by kind, when invoked, and returns that action's
 * result as Any?. Each kind casts target to the one type it expects, so a mismatched target throws
 * ClassCastException. Any kind outside 0 to 9, negative values included, falls through to the last
 * branch. Actions with no natural result return Unit.
 */
package app.datastore

import app.analytics3.AnalyticsEvents
import android.widget.TextView
import androidx.appcompat.widget.alpha.activity.FeedbackActivity
import androidx.datastore.preferences.SharedPreferencesMigration
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.recyclerview.widget.RecyclerView
import app.bundle.BundleFactory
import app.prefs.AppSettings
import app.sports.ui.DurationPickerController
import app.prefs.AppSettings as UserStore
import app.text.StringDecoder
import valtaria.weightloss.fastingtracker.yazio.base.FastingApp
import valtaria.weightloss.fastingtracker.yazio.health.HealthConnectDemoActivity
import valtaria.weightloss.fastingtracker.yazio.iap.PremiumFreeActivity
import valtaria.weightloss.fastingtracker.yazio.page.calculate.CalorieBudgetSetActivity
import valtaria.weightloss.fastingtracker.yazio.page.fasts.FastingStatusActivity
import valtaria.weightloss.fastingtracker.yazio.page.food.CreateModifyFoodActivity
import valtaria.weightloss.fastingtracker.yazio.page.guides.GoalGuideFragment
import valtaria.weightloss.fastingtracker.yazio.page.mine.RalveLorActivity

class ActionDispatcher(
    /**
     * Object the selected action works on.
     */
    val target: Any?,
    /**
     * Action id.
     */
    val kind: Int
) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                val debugLog = target as PrefsBase
                // Fails with IllegalStateException when the preferences name is empty, before any
                // data store is created; the context below must also be non-null, or the !!
                // throws.
                check(debugLog.preferencesName.isNotEmpty()) { StringDecoder.decode("", "") }
                // Builds the preferences data store and migrates the old shared preferences into it.
                PreferenceDataStoreFactory.create(
                    migrations = listOf(
                        SharedPreferencesMigration(debugLog.context!!, debugLog.preferencesName)
                    ),
                    produceFile = FileProducer(debugLog, 0)
                )
            }

            // Returns the view itself, or null when the activity's layout has no view with this
            // id.
            1 -> (target as HealthConnectDemoActivity).findViewById<TextView>(2131364971)

            2 -> {
                (target as PremiumFreeActivity).viewModel?.hideLoading()
                Unit
            }

            3 -> (target as CalorieBudgetSetActivity).findViewById<TextView>(2131365076)

            // Yields false when the intent carries no such extra.
            4 -> (target as FastingStatusActivity).intent
                .getBooleanExtra(StringDecoder.decode("", ""), false)

            5 -> {
                val activity = target as CreateModifyFoodActivity
                val viewModel = activity.viewModel
                // The analytics event is logged only when there is no view model or the entry is
                // not a weight entry; the save below runs in both cases.
                if (viewModel == null || !viewModel.isWeightEntry) {
                    val itemId = StringDecoder.decode("", "")
                    val applicationContext = FastingApp.getInstance().applicationContext
                    AnalyticsEvents.logItemWithContext(applicationContext, BundleFactory.create("", "", applicationContext, "", ""), itemId)
                }
                // With no view model nothing is saved, but Unit is still returned.
                activity.viewModel?.save()
                Unit
            }

            6 -> (target as GoalGuideFragment).resources.getDimension(2131165747)

            7 -> {
                (target as RalveLorActivity).refreshWeight(null)
                Unit
            }

            // Resolves the string through the hour picker's context, so the picker view must
            // already exist.
            8 -> (target as DurationPickerController).hourPicker.context.getString(2131886878)

            9 -> {
                val applicationContext = (target as AppSettings).applicationContext
                val longValue = UserStore.getInstance(applicationContext).birthday
                // A birthday of 0 is treated as unset and replaced by a fixed fallback timestamp;
                // any other value is returned unchanged.
                if (longValue == 0L) 631209598000L else longValue
            }

            else -> (target as FeedbackActivity).findViewById<RecyclerView>(2131364041)
        }
    }
}
