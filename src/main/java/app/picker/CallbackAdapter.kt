/*
 * Packs many callbacks into one Function1. kind picks the action, target is cast to the object
 * that action expects, and p1 is cast to the argument it takes. A target or argument of the wrong
 * type throws ClassCastException at the cast. Most kinds run a side effect and return Unit. Kind 1
 * returns a date or null, and any kind outside 0 to 10 returns null without touching target.
 */
package app.picker

import android.view.View
import androidx.lifecycle.lifecycleScope
import app.billing.BillingHelper
import app.helpers.LogArgs as ParamChecks
import app.text.StringDecoder
import app.model.ScreenNames
import app.food.listeners.DelayedHideKeyboardCoroutine
import app.format.StringFormatter
import app.guide.DifficultyFragment
import app.guide.FastingFragment3
import app.guide.GuideFragment2
import app.guide.GuidePlanFragment2
import valtaria.weightloss.fastingtracker.yazio.R
import valtaria.weightloss.fastingtracker.yazio.base.BindingFragment
import valtaria.weightloss.fastingtracker.yazio.base.FastingApp
import valtaria.weightloss.fastingtracker.yazio.iap.IapTracker
import valtaria.weightloss.fastingtracker.yazio.page.MainActivity
import valtaria.weightloss.fastingtracker.yazio.page.calculate.CalculateProcessActivity
import valtaria.weightloss.fastingtracker.yazio.page.food.CreateModifyFoodActivity
import valtaria.weightloss.fastingtracker.yazio.page.guides.DiscountLuckyDrawActivity
import valtaria.weightloss.fastingtracker.yazio.page.mine.PersonalDataActivity
import valtaria.weightloss.fastingtracker.yazio.page.sports.CreateSportActivity
import java.time.LocalDate
import app.log.LogFile
import app.guard.IntegrityGuard
import app.prefs.AppSettings
import app.analytics3.FacebookPurchaseLogger
import app.tracking.ItemLogger
import app.integrity.SignatureGuard
// only the unreachable kind 11 below uses it
// import app.sports.ui.CreateSportDialogCoroutine
import app.fasting.prefs.FastingPrefs
import app.datacache.IapAnalytics
import app.util2.hideKeyboard
import app.util2.logMessage
import app.fasting.viewmodel3.PageViewModel
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope

class CallbackAdapter(
    val target: Any,
    val kind: Int
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                // Logs a message built from the clicked view, then dismisses the AccountFragment
                // target.
                StringFormatter.viewMessage("", "", p1 as View, "", "").logMessage(null)
                (target as AccountFragment).dismiss()
                Unit
            }
            1 -> {
                // Steps one day forward but never past target, which acts as the upper bound: when
                // p1 already equals target, the next day is after it and null is returned.
                val it: LocalDate = p1 as LocalDate
                val candidate = it.plusDays(1)
                if (!candidate.isAfter(target as LocalDate)) candidate else null
            }
            2 -> {
                val it: Int = p1 as Int
                // p1 is the tab index; an index at or beyond fragments.size does nothing.
                val activity = target as MainActivity
                val fragments = activity.fragments
                if (it < fragments.size) {
                    // Both integrity checks run before any fragment change, on every valid tab
                    // switch.
                    IntegrityGuard.verifyIntegrity(activity)
                    SignatureGuard.verifySignature(activity)
                    val supportFragmentManager = activity.supportFragmentManager
                    val transaction = supportFragmentManager.beginTransaction()
                    // Fragments are tagged tag_0, tag_1 and so on by position. After the activity
                    // is rebuilt, the manager may hold a different instance under a tag, and that
                    // instance is removed so it doesn't stay in the container. Every tab except
                    // the chosen one is hidden in the same transaction.
                    fragments.forEachIndexed { index, fragment ->
                        val oldFragment = supportFragmentManager.findFragmentByTag("tag_$index")
                        if (oldFragment != null && oldFragment !== fragment) {
                            transaction.remove(oldFragment)
                            LogFile.logCommon("checkTabByIndex mainActivity has been rebuild,old fragment should remove $index")
                        }
                        if (it != index) {
                            transaction.hide(fragment)
                        }
                    }
                    val tag = "tag_$it"
                    val taggedFragment = supportFragmentManager.findFragmentByTag(tag)
                    val fragment = fragments[it]
                    // The chosen tab is shown in one of three ways: the manager already holds this
                    // exact instance under the tag; the fragment records the tag itself; or it is
                    // added to fragmentContainer and, if it is a BindingFragment, given the tag so
                    // the second check finds it next time.
                    if (taggedFragment != null && taggedFragment === fragments[it]) {
                        LogFile.logCommon("checkTabByIndex index = $it show old")
                        transaction.show(taggedFragment)
                    } else if (fragment is BindingFragment<*, *> && fragment.fragmentTag == tag) {
                        LogFile.logCommon("checkTabByIndex index = $it show old backup")
                        transaction.show(fragment)
                    } else {
                        LogFile.logCommon(
                            "checkTabByIndex index = " + it + ",added:" + fragment.isAdded +
                                "; add new fragment:" + fragment.hashCode()
                        )
                        transaction.add(R.id.fragmentContainer, fragment, tag)
                        if (fragment is BindingFragment<*, *>) {
                            fragment.fragmentTag = tag
                        }
                        transaction.show(fragment)
                    }
                    try {
                        // Commits even after state has been saved, so the change may not survive a
                        // restore. A thrown exception is logged and swallowed, and no tab change
                        // is applied.
                        transaction.commitAllowingStateLoss()
                    } catch (e: Exception) {
                        LogFile.logCommon("checkTabByIndex commit \u5f02\u5e38,index$it")
                        LogFile.logException(e, 6)
                        e.printStackTrace()
                    }
                }
                Unit
            }
            3 -> {
                val it: View = p1 as View
                (target as CalculateProcessActivity).onBackPressed()
                Unit
            }
            4 -> {
                // p1 tells whether the form is being saved.
                val isSave = p1 as Boolean
                val activity = target as CreateModifyFoodActivity
                val binding = activity.binding
                if (binding != null) {
                    val inputEdit = binding.noteInput
                    // Leaving without saving while the note input is visible only hides the
                    // keyboard and returns, so the coroutine below doesn't start.
                    if (inputEdit != null && inputEdit.visibility == View.VISIBLE && !isSave) {
                        activity.binding?.noteInput?.let { it.hideKeyboard() }
                        return Unit
                    }
                }
                // Otherwise the follow-up runs on the main dispatcher in a new MainScope made for
                // this call, separate from the activity's lifecycle scope.
                MainScope().launch(block = DelayedHideKeyboardCoroutine(isSave, activity, null) as suspend CoroutineScope.() -> Unit)
                Unit
            }
            5 -> {
                val it: View = p1 as View
                val message = StringFormatter.viewMessage("", "", it, "", "")
                LogFile.logIap("" + message)
                val activity = target as DiscountLuckyDrawActivity
                // If the preferences show no purchase but the freshly loaded settings report
                // payment, success is handled at once and the whole purchase flow is skipped.
                if (!FastingPrefs.getInstance(activity.applicationContext).hasPurchased()) {
                    AppSettings.load(activity.applicationContext)
                    if (AppSettings.isPaid(activity.applicationContext)) {
                        activity.handlePaySuccess(StringDecoder.decode("", ""))
                        return Unit
                    }
                }
                val pageViewModel: PageViewModel? = activity.viewModel as PageViewModel?
                val isDealPayEnabled = activity.isDealPayEnabled
                if (pageViewModel != null) {
                    val dealPayEnabled = isDealPayEnabled
                    LogFile.logIap("" + "DiscountDrawPage - startPurchase \n -- currentSelectedSubscribeType = 5")
                    // A finishing activity gets no purchase or navigation, but openPage below
                    // still runs whenever the view model exists.
                    if (!activity.isFinishing) {
                        IapTracker.source = StringDecoder.decode("", "")
                        // Starts subscription type 5, the same type named in the log line above,
                        // right after IapTracker.source is set.
                        BillingHelper.getInstance(activity).startPurchase(
                            activity,
                            5,
                            StringDecoder.decode("", "")
                        )
                        if (dealPayEnabled) pageViewModel.navigateTo(ScreenNames.LUCKY_DRAW_PURCHASE.value)
                    }
                    PageViewModel.openPage(StringDecoder.decode("", ""))
                }
                // Analytics run whenever deal pay is enabled and the view model is present, even
                // if the activity was finishing and no purchase started.
                if (isDealPayEnabled && (activity.viewModel as PageViewModel?) != null) {
                    IapAnalytics.logDiscountPurchase(StringDecoder.decode("", ""))
                    IapAnalytics.logClickSubscribe(StringDecoder.decode("", ""))
                    ItemLogger.report(ParamChecks.checkedItem("", "", "itemId", "", ""), "itemId", "", "", "itemId")
                    ItemLogger.report(ParamChecks.checkedItem("", "", "itemId", "", ""), "itemId", "", "", "itemId")
                    StringDecoder.decode("", "")
                    FacebookPurchaseLogger.logDefaultEvent(FastingApp.AppHolder.getInstance())
                    StringDecoder.decode("", "")
                }
                Unit
            }
            // Kinds 6 to 10 each delegate to a single method of their target; the view argument is
            // cast but not used.
            6 -> {
                val it: View = p1 as View
                (target as FastingFragment3).toggleFasting(true)
                Unit
            }
            7 -> {
                val it: View = p1 as View
                (target as DifficultyFragment).finishAndSave(true)
                Unit
            }
            8 -> {
                val it: View = p1 as View
                (target as GuidePlanFragment2).handleBack()
                Unit
            }
            9 -> {
                val it: View = p1 as View
                (target as GuideFragment2).handleBack()
                Unit
            }
            10 -> {
                // p1 must be a boxed Float; an Int or Double throws at the cast.
                val it: Float = p1 as Float
                (target as PersonalDataActivity).updateWeightText(it)
                Unit
            }
            // unreachable merged cases (no caller constructs kind 11 or more; they need app.sports.ui.CreateSportDialogCoroutine
            // and a FastingPrefs.featureFlag no store gives)
            // 11 -> {
                // val it: View = p1 as View
                // val activity = target as CreateSportActivity
                // activity.lifecycleScope.launch(block = CreateSportDialogCoroutine(activity, null) as suspend CoroutineScope.() -> Unit)
                // Unit
            // }
            // else -> {
                // val enabled = p1 as Boolean
                // FastingPrefs.getInstance((target as AppSettings).application).featureFlag = enabled
                // enabled
            // }
            else -> null
        }
    }
}
