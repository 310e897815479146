/*
 * Supplies one value per call, chosen by kind, by casting an untyped target to what the branch
 * needs: it restarts the app from MainActivity, builds a text paint, finds a view, logs an
 * analytics item, reads a launch flag or preference switch, or maps the stored goal level to a
 * FastingSpeed. A target of the wrong type throws ClassCastException, and branches with only side
 * effects return Unit.
 */
package app.ui

import android.view.View
import androidx.fragment.app.FragmentActivity
import app.analytics3.AnalyticsEvents
import app.fasting.prefs.FastingPrefs
import foodsearch.MealTrackerViewModel
import app.model.FastingSpeed
import app.prefs.AppSettings
import app.text.StringDecoder
import app.util2.InputUtils.restartApp
import valtaria.weightloss.fastingtracker.yazio.R
import valtaria.weightloss.fastingtracker.yazio.page.MainActivity
import valtaria.weightloss.fastingtracker.yazio.page.calculate.CalculateProcessActivity
import valtaria.weightloss.fastingtracker.yazio.page.guides.DiscountLuckyDrawActivity
import valtaria.weightloss.fastingtracker.yazio.view.fasts.RecordFastingBgView

class SwitchSupplier(val target: Any, val kind: Int) : Function0<Any?> {

    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                // Any loading state is hidden before the restart; a null view model skips that
                // step, while a non-null one of another type throws.
                val activity = target as MainActivity
                (activity.mViewModel as MealTrackerViewModel?)?.hideLoading()
                restartApp(false, activity)
                return Unit

            }
            1 ->
                return RecordFastingBgView.createTextPaint(target as RecordFastingBgView)
            2 ->
                return (target as CalculateProcessActivity).findViewById<View>(R.id.v_zodiac_divider)
            3 -> {
                val item = StringDecoder.decode("", "")
                AnalyticsEvents.logItemWithSuffix(
                    target as FragmentActivity,
                    StringDecoder.decode("", ""), item)
                return Unit

            }
            // When the launching intent lacks the extra, the flag defaults to true.
            4 ->
                return (target as DiscountLuckyDrawActivity).intent.getBooleanExtra(StringDecoder.decode("", ""), true)
            5 -> {
                return FastingPrefs.getInstance((target as AppSettings).appContext).mockFoodTypeSwitch
            }
            else -> {
                // Falls back to the last speed when no level matches
                return when (FastingPrefs.getInstance((target as AppSettings).context).userReachGoalLevel) {
                    // Levels are compared in order from FIRST to EIGHTH; for example a stored
                    // level equal to FastingSpeed.THIRD.level returns THIRD, and NINTH is never
                    // compared, so it also covers unknown levels.
                    FastingSpeed.FIRST.level -> FastingSpeed.FIRST
                    FastingSpeed.SECOND.level -> FastingSpeed.SECOND
                    FastingSpeed.THIRD.level -> FastingSpeed.THIRD
                    FastingSpeed.FOURTH.level -> FastingSpeed.FOURTH
                    FastingSpeed.FIFTH.level -> FastingSpeed.FIFTH
                    FastingSpeed.SIXTH.level -> FastingSpeed.SIXTH
                    FastingSpeed.SEVENTH.level -> FastingSpeed.SEVENTH
                    FastingSpeed.EIGHTH.level -> FastingSpeed.EIGHTH
                        else -> FastingSpeed.NINTH
                }
            }
        }
    }
}
