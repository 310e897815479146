/*
 * Runs one of several screen actions, chosen by caseIndex, and always returns Unit. Each branch
 * casts the incoming value and target to the types it needs and acts on them. The branches set
 * AppSettings' time from a millisecond string, apply a chosen fasting plan type, record category
 * feedback, start a purchase recovery, or move a view pager to an index. A value or target of the
 * wrong type makes the cast throw before any work is done, and a null target throws in every
 * branch except the pager branch.
 */
package app.callbacks

import app.feedback.LogHolder
import android.app.Activity
import android.content.Intent
import android.os.SystemClock
import android.view.View
import app.analytics3.AnalyticsLogger
import app.billing.BillingHelper
import app.callbacks2.ActivityAction
import app.callbacks2.DispatchingFunction0
import app.datacache.QuickFastPlans

import app.fasting.FastingFeelingType
import location.CachePolicy
import location.LocationSettings as LocationOptions
import app.fasting.location.LocationRequester
import app.fasting.ui.QuickFastLauncher
import app.fasting.ui.SunTimesResultHandler
import androidx.core.content.res.ResourcesCompat
import app.guide.GuideCategoryFragment
import app.prefs.AppSettings
import app.prefs.FastingPlanManager
import app.text.StringDecoder
import app.util2.DateUtils
import app.util2.FastingPlanSettings
import app.integration.facebook.ContextResolver
import com.jeremyliao.liveeventbus.LiveEventBus
import valtaria.weightloss.fastingtracker.yazio.data.enums.FastingPlanType
import valtaria.weightloss.fastingtracker.yazio.iap.PremiumValuePointActivity
import valtaria.weightloss.fastingtracker.yazio.page.fasts.QuickFastSelectActivity
import valtaria.weightloss.fastingtracker.yazio.page.fasts.QuickFastStartActivity
import valtaria.weightloss.fastingtracker.yazio.page.fasts.ResultActivity
import valtaria.weightloss.fastingtracker.yazio.page.guides.GuideGoalSpeedActivity
import valtaria.weightloss.fastingtracker.yazio.page.mine.SettingActivity
import valtaria.weightloss.fastingtracker.yazio.view.SportsSearchViewPager
import kotlin.jvm.internal.Ref

/**
 * Callback shared by several screens; [caseIndex] selects which action runs on [target].
 */
class ActivityActionHandler(val target: Any?, val caseIndex: Int) : (Any?) -> Any? {
    /**
     * Branch 0 expects a String, 2 a FastingPlanType, 5 and 6 a View, and every other caseIndex an
     * Int.
     */
    override fun invoke(value: Any?): Any? {
        return when (caseIndex) {
            0 -> {
                // Text that is not a whole number throws NumberFormatException here, before
                // updateTime is called, and nothing in this branch catches it.
                val millis = (value as String).toLong()
                (target as AppSettings).updateTime(millis, false)
                Unit
            }
            /* unreachable merged case (no caller constructs kind 1; needs members its target lacks here)
            1 -> {
                value as View
                val activity = target as PremiumValuePointActivity
                // Taps are ignored while the throttle reports it is not ready.
                if (activity.clickThrottle?.isReady() != false) {
                    activity.viewModel?.startPurchase(1)
                    activity.clickThrottle?.lastClickTime = SystemClock.elapsedRealtime()
                }
                Unit
            }
            */
            2 -> {
                val type = value as FastingPlanType
                val page = target as QuickFastSelectActivity
                // In result mode the choice goes back to the calling screen in a result intent,
                // and the stored plan is left unchanged.
                if (page.isResultMode()) {
                    val data = Intent()
                    // valueOf(type.name) looks up the constant by its name, so it yields the same
                    // enum constant as type.
                    data.putExtra(StringDecoder.decode("", ""), FastingPlanType.valueOf(type.name))
                    page.setResult(Activity.RESULT_OK, data)
                    page.finish()
                } else if (page.isFastInProgress) {
                    //change plan.
                    val manager = FastingPlanManager.getInstance(page)
                    // The plan type is written first, so the save and the event below both carry
                    // the new type.
                    manager.plan.planType = type
                    // While eating, the remaining window is the day minus the fasting hours.
                    val hours = if (manager.isEatingPeriod()) {
                        // During eating the window is 24 minus the plan's fasting hours, so a
                        // 16-hour plan gives 24 − 16 = 8 hours.
                        24 - QuickFastPlans.fromPlanType(type).fastingHours
                    } else {
                        QuickFastPlans.fromPlanType(type).fastingHours
                    }
                    // The Long literal keeps the product in Long arithmetic: 8 hours gives 8 ×
                    // 3,600,000 = 28,800,000 ms.
                    var time = hours * 3600000L
                    val plan = manager.plan
                    val base: Long
                    // For the custom type, the hour window above is discarded: the end becomes
                    // DateUtils.offsetMillis(0, 0, 6) plus the plan's start timestamp.
                    if (type == FastingPlanType.QUICK_FAST_CUSTOM) {
                        time = plan.startTimestamp
                        base = DateUtils.offsetMillis(0, 0, 6)
                    } else {
                        // For every other type, the end is the plan start plus the computed
                        // window.
                        base = plan.startTimestamp
                    }
                    plan.endTimestamp = base + time
                    // The first period's end is kept equal to the plan end, and the size check
                    // skips this step when the period list is empty.
                    if (manager.plan.periods.size > 0) {
                        manager.plan.periods[0].endTimestamp =
                                manager.plan.endTimestamp
                    }
                    // The order matters: the plan is saved, then the change is logged, then
                    // listeners are notified, and only after that is the bus event posted.
                    manager.save(page)
                    AnalyticsLogger.log(page, "changePlan:" + type.name)
                    manager.notifyChanged(page)
                    // Bus observers receive FastingPlanSettings(4, the new plan type) so they can
                    // react to the plan change.
                    LiveEventBus
                            .get<FastingPlanSettings>(StringDecoder.decode("", ""))
                            .post(FastingPlanSettings(4, manager.plan.planType))
                    //finish here.
                    page.finish()
                } else if (type == FastingPlanType.QUICK_FAST_CIRCADIAN) {
                    //locate first.
                    val launcher = QuickFastLauncher(page, type)
                    // The same BooleanRef and page are handed to both location callbacks, so
                    // whichever runs can see what the other has already done.
                    val handled = Ref.BooleanRef()
                    // The launcher is stored in QuickFastStartActivity's static successCallback
                    // before the location request starts, so it is already in place when the
                    // request completes.
                    QuickFastStartActivity.successCallback = launcher
                    val builder = LocationOptions.Builder()
                    // CachePolicy.ALWAYS is set on the builder before the LocationSettings are
                    // built from it.
                    builder.cachePolicy = CachePolicy.ALWAYS
                    // Unlike the other branches, this one does not finish the page; the location
                    // callbacks decide what happens next.
                    LocationRequester.request(
                        page,
                        LocationOptions(builder),
                        DispatchingFunction0(2, handled, page),
                        SunTimesResultHandler(handled, page)
                    )
                } else {
                    val sourceTag = StringDecoder.decode("", "")
                    // The start screen receives the plan type, a false flag and the decoded source
                    // tag as extras.
                    val intent = Intent(page, QuickFastStartActivity::class.java)
                    intent.putExtra(StringDecoder.decode("", ""), type)
                    intent.putExtra(StringDecoder.decode("", ""), false)
                    intent.putExtra(StringDecoder.decode("", ""), sourceTag)
                    // The page finishes right after launching the start screen with request code
                    // 4001.
                    page.startActivityForResult(intent, 4001)
                    page.finish()
                }
                Unit
            }
            /* unreachable merged case (no caller constructs kind 3; needs members its target lacks here)
            3 -> {
                val feeling = (value as FastingFeelingType?)!!
                val activity = target as ResultActivity
                val binding = activity.binding
                if (binding != null) {
                    val thirdText = binding.thirdText
                    val secondText = binding.secondText
                    val firstText = binding.firstText
                    val thirdIcon = binding.thirdIcon
                    val secondIcon = binding.secondIcon
                    val firstIcon = binding.firstIcon
                    when (feeling.ordinal) {
                        0 -> {
                            firstIcon.setImageResource(2131232207)
                            firstText.typeface = ResourcesCompat.getFont(activity, 2131296258)
                            activity.animateSelected(firstIcon)
                            secondIcon.setImageResource(2131232210)
                            secondText.typeface = ResourcesCompat.getFont(activity, 2131296262)
                            thirdText.typeface = ResourcesCompat.getFont(activity, 2131296262)
                            thirdIcon.setImageResource(2131232206)
                        }
                        1 -> {
                            firstIcon.setImageResource(2131232208)
                            firstText.typeface = ResourcesCompat.getFont(activity, 2131296262)
                            secondText.typeface = ResourcesCompat.getFont(activity, 2131296258)
                            secondIcon.setImageResource(2131232209)
                            activity.animateSelected(secondIcon)
                            thirdText.typeface = ResourcesCompat.getFont(activity, 2131296262)
                            thirdIcon.setImageResource(2131232206)
                        }
                        2 -> {
                            firstIcon.setImageResource(2131232208)
                            firstText.typeface = ResourcesCompat.getFont(activity, 2131296262)
                            secondIcon.setImageResource(2131232210)
                            secondText.typeface = ResourcesCompat.getFont(activity, 2131296262)
                            thirdText.typeface = ResourcesCompat.getFont(activity, 2131296258)
                            thirdIcon.setImageResource(2131232205)
                            activity.animateSelected(thirdIcon)
                        }
                        else -> throw NoWhenBranchMatchedException()
                    }
                }
                Unit
            }
            */
            /* unreachable merged case (no caller constructs kind 4; needs members its target lacks here)
            4 -> {
                value as View
                AnalyticsLogger.track(StringDecoder.decode("", ""))
                (target as GuideGoalSpeedActivity).finishGoalSpeed(true)
                Unit
            }
            */
            5 -> {
                val v = value as View
                val applicationContext = v.context.applicationContext
                // AppSettings is resolved through ContextResolver with the application context,
                // not taken from the view's own context.
                val settings = ContextResolver.resolveContext("", "", applicationContext, AppSettings.Companion, applicationContext)
                // Setting categoryFeedback to 1 records the feedback before the fragment animates
                // out.
                settings.categoryFeedback = 1
                val fragment = target as GuideCategoryFragment
                // The event carries the category name with " --click_yes" appended.
                AnalyticsLogger.log("", "", "cateName", fragment.getCategoryName() + " --click_yes")
                fragment.playOutAnimation(false)
                Unit
            }
            6 -> {
                value as View
                val page = target as SettingActivity
                // The loading state is shown before the billing refresh, and ActivityAction(page,
                // 4) is handed to recover as the step to run when recovery ends.
                page.viewModel?.showLoading(true)
                BillingHelper.getInstance(page).refresh()
                page.recoverPurchase
                        .recover(StringDecoder.decode("", ""), ActivityAction(page, 4))
                Unit
            }
            else -> {
                val index = value as Int
                // The nullable cast lets a null target through, and every pager access below is
                // guarded for null.
                val page = target as SportsSearchViewPager?
                val curIndex = page?.currentItem
                val size = page?.adapter?.count
                val debugMsg =
                    "SportsSearchActivity,pager cur item:" +
                            curIndex +
                            ",pageCount:" +
                            size
                // The count stays 0 when either the pager or its adapter is null.
                var count = 0
                if (page != null) {
                    val adapter = page.adapter
                    if (adapter != null) {
                        count = adapter.count
                    }
                }
                // An index past the last page is stored as a view tag. With 3 pages and index 3, 3
                // + 1 > 3, so 3 is stored; with index 2 it is not.
                if (index + 1 > count && page != null) {
                    page.setTag(2131362936, index)
                }
                // currentItem is assigned only when it differs from the index, so an unchanged
                // index causes no new assignment. This runs even when the index was stored as a
                // tag above.
                if (index != page?.currentItem && page != null) {
                    page.currentItem = index
                }
                Unit
            }
        }
    }
}
