/*
 * A zero-argument function that picks one of seven results by the kind fixed at construction.
 * Depending on the kind, it returns a view found by id on one of several activities, wraps a
 * FastingViewModel in DayCalorieCache, or logs an analytics event for the food edit screen. The
 * target must match the type its branch casts to, or invocation throws ClassCastException.
 */
package app.ui

import app.bundle.BundleFactory
import android.content.Context
import android.view.View
import android.widget.ProgressBar
import androidx.appcompat.widget.alpha.activity.FeedbackActivity
import androidx.recyclerview.widget.RecyclerView
import app.analytics3.AnalyticsEvents
import app.selnozo.FastingViewModel
import app.foodmodel.DayCalorieCache
import foodsearch.FastingLogViewModel
import app.text.StringDecoder
import valtaria.weightloss.fastingtracker.yazio.R
import valtaria.weightloss.fastingtracker.yazio.base.FastingApp
import valtaria.weightloss.fastingtracker.yazio.health.HealthConnectDemoActivity
import valtaria.weightloss.fastingtracker.yazio.page.SplashActivity
import valtaria.weightloss.fastingtracker.yazio.page.calculate.CalorieBudgetSetActivity
import valtaria.weightloss.fastingtracker.yazio.page.food.CreateModifyFoodActivity

class ViewSupplier4(val target: Any, val kind: Int) : () -> Any? {
    override operator fun invoke(): Any? {
        val obj = target
        // Kinds 0 to 5 are explicit, and any other value returns the feedback screen's recycler
        // view.
        when (kind) {
            0 -> {
                return if ((obj as BaseMineViewHolder).getHostActivity() == null) Unit
                else Unit
            }
            // A fresh cache wrapper is built around the view model on each call.
            1 -> return DayCalorieCache<Any?>(obj as FastingViewModel)
            2 -> {
                val i = HealthConnectDemoActivity.Companion.DEFAULT_INT
                return (obj as HealthConnectDemoActivity).findViewById<ProgressBar>(R.id.pb)
            }
            3 -> {
                val i = SplashActivity.counter
                return (obj as SplashActivity).findViewById<View>(R.id.lottie_loading)
            }
            4 -> {
                val flag: Int = CalorieBudgetSetActivity.initialStep
                return (obj as CalorieBudgetSetActivity).findViewById<View>(R.id.layout_save)
            }
            5 -> {
                val companion: CreateModifyFoodActivity.Launcher = CreateModifyFoodActivity.Launcher
                val food: FastingLogViewModel? = (obj as CreateModifyFoodActivity).viewModel
                // The event is logged when the screen has no view model or the entry is not a
                // weight entry. For example, a null viewModel logs, an entry with isWeightEntry
                // false logs, and one with isWeightEntry true skips logging.
                if (food == null || !food.isWeightEntry) {
                    val itemId: String = StringDecoder.decode("", "")
                    val applicationContext: Context =
                        FastingApp.AppHolder.getInstance().applicationContext
                    // The logging uses the application context from FastingApp rather than the
                    // activity.
                    AnalyticsEvents.logItemWithSuffix(
                        applicationContext,
                        BundleFactory.create("", "", applicationContext, "", ""),
                        itemId
                    )
                }
                return Unit
            }
            else -> {
                val companion: FeedbackActivity.Companion = FeedbackActivity.Companion
                return (obj as FeedbackActivity).findViewById<RecyclerView>(R.id.recycler_view)
            }
        }
    }
}
