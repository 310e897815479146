/*
 * Adapts one callback shape, taking one argument and returning a result, to several screens. The
 * mode given at construction chooses the branch, and each branch casts both target and arg to the
 * types that branch needs. Depending on the branch, it releases a fragment's handler, opens a
 * step-goal dialog, starts a quick fast and logs it, finishes an intro flow, marks the guide
 * introduction as shown, stores a test switch, or closes a free-app tip and drops its cards from a
 * view model's list.
 */
package app.picker

import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import app.action.CompactViewHolder
import app.action.FastingCardAdapter.FastingCardItem
import app.analytics3.AnalyticsEvents
import app.analytics3.AnalyticsLogger
import app.data.StepRecordWithGoal
import app.fasting.prefs.FastingPrefs
import app.guide.GuideCategoryFragment
import app.guide.IntroFragment
import app.info.AppInfoProvider
/* import used only by the unreachable merged case kind 1
import app.offer.DealTimerTask
*/
import app.prefs.AppSettings
import app.model.ScreenNames
import app.picker.UnitListener as GoalDialogListener
import app.picker.InputMode as DialogType
import app.picker.WeightEntryDialog as WeightDialogFragment
import app.text.StringDecoder
import app.util2.FreeAppInfo
import foodsearch.HealthSyncViewModel
import valtaria.weightloss.fastingtracker.yazio.base.FastingApp
import valtaria.weightloss.fastingtracker.yazio.data.enums.FastingPlanType
import valtaria.weightloss.fastingtracker.yazio.iap.PremiumValuePointActivity
import valtaria.weightloss.fastingtracker.yazio.page.StepDetailActivity
import valtaria.weightloss.fastingtracker.yazio.page.fasts.QuickFastStartActivity
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope

/**
 * target must be the type that mode's branch casts to. A mismatched pair fails with
 * ClassCastException at that cast.
 */
class ActionHandler(val target: Any, val mode: Int) : Function1<Any?, Any?> {
    /**
     * arg is a View for modes 0, 4, 5 and the fallback, a Boolean for modes 2 and 6, and a
     * FastingPlanType for mode 3. The result is Unit in every mode except 6, which returns the
     * stored Boolean.
     */
    override fun invoke(arg: Any?): Any? {
        // Only the fallback branch fills this list, and it stays null if pageItems is emptied
        // before the rebuild.
        var arrayList: ArrayList<FastingCardItem>? = null
        when (mode) {
            0 -> {
                val view = arg as View
                val companion = TrackedFragment.Companion
                (target as TrackedFragment).releaseHandler()
            }
            /* unreachable merged case (no caller constructs kind 1; needs app.offer.DealTimerTask)
            1 -> {
                val view = arg as View
                val companion = PremiumValuePointActivity.Companion
                val provider = AppSettings.PreferencesProvider
                val activity = target as PremiumValuePointActivity
                provider.get(activity).alertShowTime = System.currentTimeMillis()
                try {
                    activity.lifecycleScope.launch(null as CoroutineContext?, block = DealTimerTask(activity, null) as suspend CoroutineScope.() -> Unit)
                } catch (e: Exception) {
                    e.printStackTrace()
                    if (activity.binding != null) {
                        val binding = activity.binding!!.toolbarBinding
                        if (binding != null) {
                            val clFreeCancel = binding.root
                            if (clFreeCancel != null) {
                                clFreeCancel.setVisibility(8)
                            }
                        }
                    }
                }
                AnalyticsLogger.logItemSelected("next_" + ScreenNames.PREMIUM_VALUE_POINT.value)
            }
            */
            2 -> {
                val booleanValue = (arg as Boolean)
                val companion = StepDetailActivity.Companion
                // A false argument does nothing and returns Unit.
                if (booleanValue) {
                    val activity2 = target as StepDetailActivity
                    // Without a view model no dialog opens.
                    if (activity2.viewModel == null) {
                        return Unit
                    }
                    val stepRecordWithGoal: StepRecordWithGoal? = activity2.viewModel!!.latestRecord
                    val num: Int
                    if (stepRecordWithGoal != null) {
                        num = stepRecordWithGoal.dailyGoal
                    } else {
                        // With no latest step record, the dialog is preset to 7500 instead of a
                        // stored daily goal.
                        num = 7500
                    }
                    val g = num
                    val dialog = DialogType.GOAL
                    val goalDialogListener = GoalDialogListener(activity2)
                    val weightDialogFragment = WeightDialogFragment()
                    // The dialog is set up before show with GOAL mode, the starting value and a
                    // listener bound to this activity.
                    weightDialogFragment.inputMode = dialog
                    weightDialogFragment.initialValue = g
                    weightDialogFragment.unitListener = goalDialogListener
                    val supportFragmentManager = activity2.getSupportFragmentManager()
                    weightDialogFragment.show(supportFragmentManager)
                }
                Unit
            }
            3 -> {
                val planType = arg as FastingPlanType
                // The source tag passed to the quick-fast screen comes from StringDecoder.
                val source = StringDecoder.decode("", "")
                val activity3 = target as FragmentActivity
                // The screen is started with true and the chosen plan. The logged event is
                // click_start_ followed by the key that toKey gives for that plan.
                QuickFastStartActivity.Companion.start(activity3, true, planType, source)
                val event = "click_start_" + FastingPlanType.toKey(planType)
                AnalyticsEvents.logItemWithSuffix(activity3, StringDecoder.decode("", ""), event)
            }
            4 -> {
                val view = arg as View
                (target as IntroFragment).finishFlow(true)
                Unit
            }
            5 -> {
                val view2 = arg as View
                val companion2 = AppSettings.Companion
                val applicationContext = view2.getContext().getApplicationContext()
                // Settings are resolved from the application context, not the view's own context.
                val settings = app.integration.facebook.ContextResolver.resolveContext("", "", applicationContext, companion2, applicationContext)
                // The flag is set to 1 before the out-animation plays, so it is recorded even if
                // the animation is cut short.
                settings.guideIntroductionShown = 1
                (target as GuideCategoryFragment).playOutAnimation(true)
                Unit
            }
            6 -> {
                val bool = arg as Boolean
                val companion3 = FastingPrefs.Companion
                val context = (target as AppSettings).getAppContext()
                // The switch is written into the FastingPrefs instance for the settings' app
                // context. Returning bool instead of Unit hands the new value back to the caller.
                companion3.getInstance(context).mockIapUiContentTestCSwitch = bool
                return bool
            }
            else -> {
                val view = arg as View
                // Only the holder's fragment is used, to reach its view model.
                val t = (target as CompactViewHolder).fragment
                val companion4 = FastingPrefs.Companion
                val applicationContext2 = FastingApp.AppHolder.getInstance().getApplicationContext()
                // Reads the stored free-app info, sets closeTip, and writes it back to
                // FastingPrefs as JSON.
                val freeAppInfo = FreeAppInfo.FreeAppInfoParser.parse(AppInfoProvider.loadAppInfo("", "", applicationContext2, companion4, applicationContext2))
                freeAppInfo.closeTip = true
                val applicationContext3 = FastingApp.AppHolder.getInstance().getApplicationContext()
                FastingPrefs.getInstance(applicationContext3).freeAppInfo = freeAppInfo.toJson()
                // If there is no view model, the closeTip flag is still saved but the card list is
                // left unchanged.
                val viewModel = t.viewModel as HealthSyncViewModel?
                if (viewModel != null) {
                    val g2 = viewModel.pageItems
                    val value: List<FastingCardItem>? = g2.value
                    var fastingCardItem2: FastingCardItem? = null
                    if (value != null) {
                        // Walks backward from the end only to learn whether any card of view type
                        // 5 exists. The first match stops the scan.
                        val listIterator = value.listIterator(value.size)
                        while (true) {
                            if (!listIterator.hasPrevious()) {
                                break
                            }
                            val fastingCardItem = listIterator.previous()
                            if (fastingCardItem.viewType == 5) {
                                fastingCardItem2 = fastingCardItem
                                break
                            }
                        }
                    }
                    // Once an item of view type 5 is present, all such items are removed
                    if (fastingCardItem2 != null) {
                        if (g2.value != null) {
                            // Builds a new list that keeps the original order and skips every
                            // view-type-5 card.
                            val iterator = (g2.value as Any as List<FastingCardItem>).iterator()
                            arrayList = ArrayList()
                            while (iterator.hasNext()) {
                                val fastingCardItem3 = iterator.next()
                                if (fastingCardItem3.viewType != 5) {
                                    arrayList.add(fastingCardItem3)
                                }
                            }
                        }
                        // Replaces pageItems' value with the new list instead of editing the old
                        // one. For example, view types [1, 5, 3, 5] become [1, 3].
                        g2.value = arrayList
                    }
                }
                Unit
            }
        }
        return Unit
    }
}
