/*
 * Routes many small UI callbacks through one Function1 class. Each instance pairs a host object
 * with a case number, and invoke casts both the argument and the host to the types that case
 * expects before forwarding to the host's own method. Cases show dialogs, refresh view models,
 * launch the fasting status screen with tracking, or write a preference. A host or argument of the
 * wrong type for the chosen case fails with ClassCastException.
 */
package app.handlers

import android.view.View
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import app.analytics3.AnalyticsLogger
import app.analytics3.AnalyticsEvents as ItemClickTracker
import app.analytics3.AnalyticsEvents
import app.callbacks.LocalChangeRecorder
import app.guard.IntegrityGuard
import app.prefs.FastingHistoryRepository
import app.datacache.FastingStatusUtils
import app.fasting.prefs.FastingPrefs
import app.guide.ActivityLevelFragment
import app.guide.CelebrateGuideFragment
import app.guide.GuideFragment4
import app.guide.IntroFragment3
import app.guide.MainFragment
import app.guide.TimeSpendFragment
import app.common.ListUtils
import app.picker.BaseDialogFragment
import app.picker.InfoDialogFragment
import app.picker.OptionsFragment2
import app.prefs.AppSettings
import app.prefs.FastingPlanManager
import app.text.StringDecoder
import app.integrity.SignatureGuard
import valtaria.weightloss.fastingtracker.yazio.base.FastingApp
import valtaria.weightloss.fastingtracker.yazio.base.test.DebugActivity
import valtaria.weightloss.fastingtracker.yazio.page.calories.CalorieBudgetEditActivity
import valtaria.weightloss.fastingtracker.yazio.page.fasts.FastingStatusActivity
import valtaria.weightloss.fastingtracker.yazio.page.fasts.FastsFragment2
import valtaria.weightloss.fastingtracker.yazio.page.food.CreateModifyFoodActivity
import valtaria.weightloss.fastingtracker.yazio.page.sports.SportDetailActivity

/** Several callbacks share this class; [caseIndex] selects the one that runs on [target]. */
class ActionDispatcher(
    val target: Any,
    val caseIndex: Int
) : Function1<Any?, Any?> {
    /**
     * Cases 0 to 12 fall through to return Unit. Any other caseIndex, negative ones included,
     * takes the else branch, which needs an AppSettings host and an Int argument and returns that
     * Int.
     */
    override fun invoke(it: Any?): Any? {
        when (caseIndex) {
            0 -> {
                // The bare cast only checks that the argument is a View; its value is not used.
                it as View
                val infoFragment: BaseDialogFragment = InfoDialogFragment()
                infoFragment.useFullScreenTheme()
                infoFragment.show(
                    (target as DebugActivity).supportFragmentManager
                )
            }

            1 -> {
                val view = it as View
                val frg = target as OptionsFragment2
                val listener = frg.firstListener
                // With no listener set the click is dropped. Otherwise the listener receives the
                // view, the fragment and the fragment's selected item at the moment of the click.
                if (listener != null) {
                    listener.invoke(view, frg, frg.selectedItem)
                }
            }

            2 -> {
                it as Boolean
                val viewModel = (target as CalorieBudgetEditActivity).viewModel
                // The Boolean is checked by the cast but not read, so true and false both trigger
                // refreshData(true) whenever a view model exists.
                if (viewModel != null) {
                    viewModel.refreshData(true)
                }
            }

            3 -> {
                it as View
                val activity = target as FragmentActivity
                // Both guards run before the status screen starts and before any tracking is
                // logged.
                IntegrityGuard.verifyIntegrity(activity)
                SignatureGuard.verifySignature(activity)
                FastingStatusActivity.FastingStatusLauncher.start(activity)
                val setItem = StringDecoder.decode("", "")
                ItemClickTracker.logItemWithContext(activity, StringDecoder.decode("", ""), "click_".plus(setItem))
                val applicationContext = FastingApp.AppHolder.getInstance().applicationContext
                // Stored history is loaded with the application context, and its planId is mapped
                // to a status enum. The ordinal is then shifted to count from one, so the first
                // constant logs as "1".
                val planIndex = FastingStatusUtils.toStatus(
                    FastingHistoryRepository.load(
                        "",
                        "",
                        applicationContext,
                        FastingPlanManager.Companion,
                        applicationContext
                    ).planId
                ).ordinal + 1
                AnalyticsLogger.logEvent(
                    StringDecoder.decode("", ""),
                    ListUtils.of(StringDecoder.decode("", "")),
                    ListUtils.of(planIndex.toString())
                )
            }

            4 -> {
                val state = it as Boolean?
                (target as FastsFragment2).renderFastingState()
            }

            5 -> {
                val currentFocus = it as EditText
                (target as CreateModifyFoodActivity).onEditFocusChanged(currentFocus)
            }

            6 -> {
                it as View
                (target as ActivityLevelFragment).dismiss(true)
            }

            7 -> {
                // The label is built from the raw Int, so 40 becomes "40%". postValue lets the
                // update arrive off the main thread, and nothing happens without a view model.
                val number = it as Int
                val mViewModel = (target as GuideFragment4).viewModel
                if (mViewModel != null) {
                    mViewModel.title.postValue("$number%")
                }
            }

            8 -> {
                it as View
                (target as IntroFragment3).handleBack()
            }

            9 -> {
                it as View
                (target as MainFragment).refreshState(true)
            }

            10 -> {
                it as View
                (target as CelebrateGuideFragment).finishCelebration(true)
            }

            11 -> {
                it as View
                (target as TimeSpendFragment).onBackPressed()
            }

            12 -> {
                val value = it as Int
                // Zero and negative durations are ignored, as is a missing picker controller.
                if (value > 0) {
                    (target as SportDetailActivity).pickerController?.setDuration(value)
                }
            }

            else -> {
                val value = it as Int

                // The hour is written before the change is recorded under "disturb_notification",
                // and it is returned as the callback's result.
                FastingPrefs.getInstance((target as AppSettings).context).doDisturbFromHour = value
                LocalChangeRecorder.track("disturb_notification")
                return value
            }
        }
        return Unit
    }

}
