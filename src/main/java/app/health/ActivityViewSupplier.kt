/*
 * Packs a target object and a case number into one no-argument function, so a single class can
 * serve several callers. Each invoke casts target to the type its case expects, then either
 * returns a looked-up view, an intent flag or a string, or runs an action and returns Unit. Any
 * caseId without its own branch falls to else, which reads target as a FeedbackActivity.
 */
package app.health

import app.fasting.prefs.FastingPrefs
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.alpha.activity.FeedbackActivity
import app.prefs.ContextHolder
import app.analytics3.AnalyticsLogger
import app.sports.ui.DurationPickerController
import valtaria.weightloss.fastingtracker.yazio.health.HealthConnectDemoActivity
import valtaria.weightloss.fastingtracker.yazio.page.SplashActivity
import valtaria.weightloss.fastingtracker.yazio.page.calculate.CalorieBudgetSetActivity
import valtaria.weightloss.fastingtracker.yazio.page.fasts.FastingCongratulationsActivity
import valtaria.weightloss.fastingtracker.yazio.page.mine.RalveLorActivity
import valtaria.weightloss.fastingtracker.yazio.page.mine.PersonalDataActivity

// One supplier shared by several callers; caseId selects what is done with target.
class ActivityViewSupplier(val target: Any?, val caseId: Int) :
    () -> Any? {
    override fun invoke(): Any? {
        when (caseId) {
            0 -> return (target as HealthConnectDemoActivity).findViewById<EditText>(2131362720)
            // Only this case allows a null target, through the safe call, and still returns Unit;
            // every other branch casts to a non-null type, so a null or wrongly typed target
            // throws.
            1 -> {
                (target as Function0<*>?)?.invoke()
                return Unit
            }

            2 -> {
                (target as SplashActivity).continueLaunch()
                AnalyticsLogger.setUserProperty("enableNotificationStatus", "1")
                return Unit
            }

            3 -> return (target as CalorieBudgetSetActivity).findViewById<TextView>(2131364541)
            // The extra defaults to false when the intent does not carry it.
            4 -> return (target as FastingCongratulationsActivity).intent
                .getBooleanExtra(FastingCongratulationsActivity.KEY_START_BY_END_STATE, false)

            5 -> return (target as RalveLorActivity).findViewById<View>(2131362645)
            6 -> {
                (target as PersonalDataActivity).updateNameText()
                return Unit
            }

            // The hour picker's context is used only to resolve a string resource.
            7 -> return (
                target as
                        DurationPickerController
            ).hourPicker.context.getString(2131887175)

            /* unreachable merged case (no caller constructs kind 8; needs a FastingPrefs store named storedValue)
            8 -> {
                val applicationContext = (target as ContextHolder).applicationContext
                return FastingPrefs.getInstance(applicationContext).storedValue
            }
            */

            else -> return (target as FeedbackActivity).findViewById<EditText>(2131363162)
        }
    }
}
