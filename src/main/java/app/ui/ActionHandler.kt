package app.ui

import android.view.View
import androidx.fragment.app.FragmentActivity
import app.analytics3.AnalyticsEvents
import app.analytics3.AnalyticsLogger
import app.analytics3.FastingEventTracker
import app.data.WeightRecord2
import app.datacache.FastingStatusUtils
import app.fasting.prefs.FastingPrefs
import app.guide.CategoryFragment
import app.guide.CategoryListFragment
import app.prefs.AppSettings
import app.prefs.FastingPlanManager
import app.security.IntegrityChecker
import app.security.SignatureVerifier
import app.text.StringDecoder
import valtaria.weightloss.fastingtracker.yazio.base.FastingApp
import valtaria.weightloss.fastingtracker.yazio.iap.PremiumActivity
import valtaria.weightloss.fastingtracker.yazio.page.fasts.FastingStatusActivity
import valtaria.weightloss.fastingtracker.yazio.page.sports.SportDetailActivity

class ActionHandler(private val target: Any, private val kind: Int) : (Any?) -> Any? {

    override fun invoke(event: Any?): Any? {
        return when(kind) {
            0 -> {
                val record = event as WeightRecord2?
                val weight = record?.weightKG
                (target as BmiViewHolder).updateBmi(weight)
                Unit
            }
            // unreachable merged case (no caller constructs kind 1; needs PremiumActivity.tracker.onCloseClicked, FastingEventTracker.logEvent)
            // 1 -> {
                // event as View
                // val activity = target as PremiumActivity
                // activity.tracker.onCloseClicked()
                // activity.finish()
                // val applicationContext = activity.applicationContext
                // val source = activity.source
                // FastingEventTracker.logEvent(applicationContext, StringDecoder.decode("", ""), source)
                // Unit
            // }
            2 -> {
                event as View
                val activity = target as FragmentActivity
                IntegrityChecker.check(activity)
                SignatureVerifier.verifySignature(activity)
                val setItem = StringDecoder.decode("", "")
                AnalyticsEvents.logItemWithSuffix(activity, StringDecoder.decode("", ""), "click_$setItem")
                FastingStatusActivity.FastingStatusLauncher.start(activity)
                val applicationContext = FastingApp.AppHolder.getInstance().applicationContext
                val lastTimeMillis = FastingPlanManager.getInstance(applicationContext).elapsedMs
                val statusIndex = FastingStatusUtils.statusForMillis(lastTimeMillis).ordinal + 1
                AnalyticsLogger.logEventWithLists(
                    StringDecoder.decode("", ""),
                    listOf(StringDecoder.decode("", "")),
                    listOf(statusIndex.toString())
                )
                Unit
            }
            3 -> {
                event as View
                val categoryListFragment = target as CategoryListFragment
                categoryListFragment.animateOut(true)
                Unit
            }
            4 -> {
                event as View
                val categoryHomeFragment = target as CategoryFragment
                categoryHomeFragment.handleBackPress()
                Unit
            }
            5 -> {
                event as View
                (target as SportDetailActivity).viewModel?.saveSportRecord()
                Unit
            }
            // unreachable merged case (no caller constructs kind 6; needs FastingPrefs.mockSwitch)
            // 6 -> {
                // val enabled = event as Boolean
                // val preferences = target as AppSettings
                // val mConfigPrf = FastingPrefs.getInstance(preferences.appContext)
                // mConfigPrf.mockSwitch = enabled
                // enabled
            // }
            // unreachable merged case (no caller constructs a kind but 2 and 5; needs FastingPrefs.selectedOption)
            // else -> {
                // val value = event as Int
                // val settings = target as AppSettings
                // val mConfigPrf = FastingPrefs.getInstance(settings.appContext)
                // mConfigPrf.selectedOption = value
                // value
            // }
            else -> null
        }
    }
}
