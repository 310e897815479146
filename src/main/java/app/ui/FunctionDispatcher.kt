/*
 * Acts as a no-argument function whose single call picks one fixed action by kind, casts target to
 * the type that action needs and returns the action's result, or Unit for actions that give
 * nothing back. HistoryAdapter passes an instance to lazy, so there the chosen branch runs once
 * and its value is cached. A target of the wrong type for its kind throws ClassCastException on
 * invoke, and any kind above 7 runs the last branch.
 */
package app.ui

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.alpha.activity.FeedbackActivity
import app.ratedialog.StarRatingViewBase
import app.text.StringDecoder
import app.util2.RateManager
import app.prefs.AppSettings
import app.fasting.prefs.FastingPrefs
import app.foodmodel.SportsModel
import foodsearch.SportSearchViewModel
import app.model.ThemeType
import androidx.appcompat.app.AppCompatActivity
import valtaria.weightloss.fastingtracker.yazio.R
import valtaria.weightloss.fastingtracker.yazio.health.HealthConnectDemoActivity
import valtaria.weightloss.fastingtracker.yazio.iap.PremiumActivity
import valtaria.weightloss.fastingtracker.yazio.page.calculate.CalculateQuestionActivity

// Runs the action selected by kind on target.
class FunctionDispatcher(
    val target: Any, val kind: Int
) : Function0<Any> {
    /**
     * Each call runs the branch again, so caching comes only from the caller, such as a lazy
     * delegate.
     */
    override operator fun invoke(): Any {
        return when (kind) {
            0 -> {
                val historyAdapter = target as HistoryAdapter
                // getDimension gives the dp_16 size converted to pixels as a Float, which
                // HistoryAdapter uses as miniChartHeight.
                historyAdapter.context.getResources().getDimension(R.dimen.dp_16)
            }

            1 -> {
                val rootView = target as View
                rootView.findViewById<ImageView>(R.id.menu_prev_btn)
            }

            2 -> {
                val messageContentView = target as SportSearchViewModel
                // A new SportsModel wraps the view model on every invoke.
                SportsModel<Any?>(messageContentView)
            }

            3 -> {
                val healthConnectDemoActivity = target as HealthConnectDemoActivity
                healthConnectDemoActivity.findViewById<Button>(R.id.providerInfoButton)
            }

            4 -> {
                val premiumActivity = target as PremiumActivity
                // Unit is returned because invoke must yield Any.
                premiumActivity.closePage(true)
                Unit
            }

            5 -> {
                val calculateQuestionActivity = target as CalculateQuestionActivity
                calculateQuestionActivity.findViewById<TextView>(R.id.btn_next)
            }

            6 -> {
                val appSettings = target as AppSettings
                val fastingPrefs = FastingPrefs.getInstance(appSettings.appContext)
                // The height is read from the FastingPrefs instance for the settings' application
                // context.
                fastingPrefs.userHeightInput
            }

            7 -> {
                val feedbackActivity = target as FeedbackActivity
                feedbackActivity.updateTipVisibility()
                Unit
            }

            else -> {
                val activity = target as AppCompatActivity
                // The stored position count goes up by exactly one each time this branch runs.
                FastingPrefs.getInstance(activity).guideCountedCalBeforePosition =
                    FastingPrefs.getInstance(activity).guideCountedCalBeforePosition + 1
                // The rate dialog opens only when the decoded value is "1" and isIndonesianContext
                // reports false for the activity.
                if (app.text.StringDecoder.decode("", "") == "1") {
                    if (!StarRatingViewBase.isIndonesianContext(activity)) {
                        RateManager.showRateDialog(activity, ThemeType.DEFAULT)
                    }
                }
                Unit
            }
        }
    }
}
