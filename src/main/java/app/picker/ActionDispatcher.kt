package app.picker

import app.callbacks.LocalChangeRecorder
import android.view.View
// only the unreachable kinds 3, 6, 7, 8 and kind 10's left-out lines below use these
// import app.bus.AppEvents
// import app.data.SyncListener
// import app.events.CalorieBudgetChanged
import app.fasting.prefs.FastingPrefs
import app.shared.SharedInstance
import app.format.StringFormatter
// import app.guide.CategoryResultFragment
// import app.guide.FastingSelectionFragment
import app.guide.DifficultyFragment as GuideChoiceFragment
// import app.guide.GuideOptionFragment
// import app.guide.GuideStepFragment
import app.guide.GuideWelcomeFragment
import app.guide.animateOut
import app.action.ItemViewHolder
// import app.listing.ListingNormalCallback
import app.log.logCommon
import app.prefs.AppSettings
import app.prefs.WeightRepository
import app.text.StringDecoder
import app.util2.logMessage
import app.ralvelor.refresh
import valtaria.weightloss.fastingtracker.yazio.base.FastingApp
import valtaria.weightloss.fastingtracker.yazio.page.MainActivity
import valtaria.weightloss.fastingtracker.yazio.page.mine.RalveLorActivity
import java.lang.ref.WeakReference
import java.time.LocalDate
import java.util.concurrent.ConcurrentHashMap

/** Callbacks shared by several screens; [kind] selects the action run on [target]. */
class ActionDispatcher(val target: Any?, val kind: Int) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? {
        when (kind) {
            0 -> {
                (StringFormatter.describe("", "", arg as View, "", "")).logMessage(null)
                val fragment = target as AccountFragment
                fragment.sessionHolder?.signOut2()
                fragment.releaseHandler()
                return Unit
            }
            1 -> {
                // Next day, as long as it is not after the limit date
                val next = (arg as LocalDate).plusDays(1L)
                return if (!next.isAfter(target as LocalDate)) next else null
            }
            2 -> {
                arg as Boolean
                val activity = target as MainActivity
                val tabContainer = activity.binding?.tabContainer
                if (tabContainer != null) {
                    tabContainer.toggleIcon?.let {
                        it.animate().rotation(0.0f).setDuration(tabContainer.animDuration).start()
                    }
                    tabContainer.visibility = View.GONE
                }
                activity.binding?.tabIcon?.visibility = View.VISIBLE
                val currentTab = activity.tabController?.currentTab
                val otherTab = currentTab != 100 && currentTab != 101
                SharedInstance.getInstance().onViewHidden("MainTabContainerView")
                if (!otherTab) {
                    SharedInstance.getInstance()
                    SharedInstance.getInstance().onViewShown(activity.getPageClassName())
                }
                return Unit
            }
            // unreachable merged case (no caller constructs kind 3; needs app.guide.GuideOptionFragment)
            // 3 -> {
                // (target as GuideOptionFragment).proceed(false)
                // return Unit
            // }
            4 -> {
                (target as GuideChoiceFragment).finishAndSave(false)
                return Unit
            }
            5 -> {
                val guide = target as GuideWelcomeFragment
                logCommon("new_user_guide ${StringDecoder.decode("", "")} --click skip")
                guide.animateOut(true)
                return Unit
            }
            // unreachable merged case (no caller constructs kind 6; needs app.guide.GuideStepFragment)
            // 6 -> {
                // (target as GuideStepFragment).animateOut(true)
                // return Unit
            // }
            // unreachable merged case (no caller constructs kind 7; needs app.guide.FastingSelectionFragment)
            // 7 -> {
                // (target as FastingSelectionFragment).closePage()
                // return Unit
            // }
            // unreachable merged case (no caller constructs kind 8; needs app.guide.CategoryResultFragment)
            // 8 -> {
                // (target as CategoryResultFragment).handleBack()
                // return Unit
            // }
            9 -> {
                arg as Float
                (target as RalveLorActivity).refreshWeight(null)
                return Unit
            }
            10 -> {
                val targetKCal = arg as Int
                val validator = FastingPrefs.getInstance((target as AppSettings).applicationContext)
                validator.customCaloryOfDay = targetKCal
                ConcurrentHashMap<Any, Any>()
                WeakReference<Any>(null)
                // AppEvents.post(CalorieBudgetChanged()): the bus and its event exist nowhere and nothing reads them
                // val callback = ListingNormalCallback(1): exists nowhere, and its SyncListener (the refresh's result) too
                WeightRepository.getInstance(FastingApp.AppHolder.getInstance())
                    .refresh(true, true) {}
                LocalChangeRecorder.recordNow("custom_calorie_budget_value")
                return targetKCal
            }
            else -> {
                arg as Int
                val holder = target as ItemViewHolder
                holder.model.loadDay(holder.timestamp)
                return Unit
            }
        }
    }
}
