/*
 * Routes one callback shape to several screens: each instance pairs a target object with an
 * integer branch, and invoke casts both the target and the incoming value to the types that branch
 * expects before updating that screen. Branch 0 logs a debug click and opens the free premium
 * screen. Branch 1 rewrites the paywall texts for the selected plan, branch 2 shows the tab
 * container and records analytics, and branch 3 fills a BMR duration readout. Branch 4 handles
 * focus and scrolling on the food editor, branches 5 and 6 call a single fragment method, and any
 * other value updates a weight input fragment. A target or input of the wrong type throws
 * ClassCastException at the cast, so whoever creates an instance must keep branch, target and
 * input type consistent.
 */
package app.handlers

import app.util2.DateFormatter
import app.bundle.BundleFactory
import app.analytics3.AnalyticsEvents
import app.billing.ErrorCodes as DefaultPrices
import app.callbacks2.MainTabRotateTask
import app.data.AmountItem
import app.format.StringFormatter
import app.guide.FastingGuideFragment
import app.guide.HeightPickerFragment
import app.guide.WeightInputFragment
import app.log.logIap
import app.text.LogTagHelper as LogPrinterHelper
import app.guide.SpanUtils
import app.text.StringDecoder
import app.shared.SharedInstance
import app.util2.ExperimentFlags
import app.util2.setForegroundColorSpan
import app.util2.setStrikethroughSpan
import android.text.SpannableString
import android.view.View
import valtaria.weightloss.fastingtracker.yazio.base.FastingApp
import valtaria.weightloss.fastingtracker.yazio.base.test.DebugActivity
import valtaria.weightloss.fastingtracker.yazio.iap.PremiumActivity
import valtaria.weightloss.fastingtracker.yazio.iap.PremiumFreeActivity
import valtaria.weightloss.fastingtracker.yazio.iap.PurchaseManager
import valtaria.weightloss.fastingtracker.yazio.iap.SubscriptionUtils
import valtaria.weightloss.fastingtracker.yazio.page.MainActivity
import valtaria.weightloss.fastingtracker.yazio.page.calculate.BMRSetActivity
import valtaria.weightloss.fastingtracker.yazio.page.food.CreateModifyFoodActivity
import valtaria.weightloss.fastingtracker.yazio.view.MainTabContainerView
import java.util.Locale

// One shared callback type; [branch] selects which screen's handler runs on [target].
public class CallbackDispatcher(
    val target: Any,
    val branch: Int
) : Function1<Any?, Any?> {
    /**
     * Always returns Unit, so callers get a callback used only for its side effects. The input
     * type depends on the branch: View for 0, a List of AmountItem for 1, Int for 2 and 3, Boolean
     * for 4 and Float for the default branch, while branches 5 and 6 ignore it.
     */
    override operator fun invoke(input: Any?): Any? {
        when (branch) {
            0 -> {
                val view = input as View
                val message = StringFormatter.format("", "", view, "", "")
                LogPrinterHelper.print("", message, "msg", "LogPrinter", "tag")
                logIap("" + message)
                // The debug activity does the launching and the default plan is passed; the
                // formatted message above is used only for the two log calls.
                PremiumFreeActivity.start(target as DebugActivity, PremiumActivity.PremiumPlan.DEFAULT)
            }
            1 -> {
                val list = input as List<AmountItem>
                // Only the first item flagged selected drives the update, and if no item is
                // selected the whole branch does nothing.
                val payment = list.firstOrNull { it.selected }
                if (payment != null) {
                    val activity = target as PremiumActivity
                    // The price is requested at multiplier 1, and when that returns null the
                    // default price for the same plan type is used instead, so s is never null
                    // after this point.
                    var s: String = PurchaseManager.getInstance(activity).getMultiplePrice(
                        1f,
                        payment.planType
                    ) ?: DefaultPrices.getDefaultPrice(payment.planType)
                    // The flag is read with a default of true. When it is false, the title and
                    // subtitle get one fixed string and the active-plan block further down runs.
                    // When it is true, the per-plan title strings below are applied instead.
                    val oneTimeCopy = ExperimentFlags.getIapBoolean(activity, true)
                    if (!oneTimeCopy) {
                        activity.binding?.titleText?.setText(activity.getString(2131886315))
                        activity.binding?.benefitSubtitle?.setText(activity.getString(2131886315))
                    } else if (!oneTimeCopy) {
                        activity.binding?.titleText?.setText(
                            activity.getString(2131887636).uppercase(
                                Locale.getDefault()
                            )
                        )
                        activity.binding?.benefitSubtitle?.setText(
                            activity.getString(2131887636).uppercase(
                                Locale.getDefault()
                            )
                        )
                    }
                    // The replacement runs only for a non-empty price, since an empty one has
                    // nothing to strip.
                    if (s.length != 0) {
                        s = s.replace(StringDecoder.decode("", ""), "")
                    }
                    val string: String = activity.getString(2131886358)
                    val code: Int = payment.planType
                    // Each plan code picks its own trial string with the price inserted, followed
                    // by the shared suffix string. Codes 4 and 12 use the same resources, and any
                    // other code leaves the trial and title texts as they were.
                    if (code == 1) {
                        activity.binding?.trialText?.setText(
                            activity.getString(2131887951, s) + " " + string
                        )
                        if (oneTimeCopy) {
                            activity.binding?.titleText?.setText(
                                activity.getString(2131887949, s)
                            )
                        }
                    } else if (code == 2) {
                        activity.binding?.trialText?.setText(
                            activity.getString(2131887925, s) + " " + string
                        )
                        if (oneTimeCopy) {
                            activity.binding?.titleText?.setText(
                                activity.getString(2131887955, s)
                            )
                        }
                    } else if (code == 4) {
                        activity.binding?.trialText?.setText(
                            activity.getString(2131887953, s) + " " + string
                        )
                        if (oneTimeCopy) {
                            activity.binding?.titleText?.setText(
                                activity.getString(2131887960, s)
                            )
                        }
                    } else if (code == 12) {
                        activity.binding?.trialText?.setText(
                            activity.getString(2131887953, s) + " " + string
                        )
                        if (oneTimeCopy) {
                            activity.binding?.titleText?.setText(
                                activity.getString(2131887960, s)
                            )
                        }
                    }
                    // Runs only when the flag is false, and overwrites the trial text set just
                    // above.
                    if (!oneTimeCopy) {
                        // With an active plan the trial text is made fully opaque in one colour
                        // and then replaced for codes 1, 12 and 13, while other codes keep the
                        // earlier text. Without an active plan the text is dimmed to half alpha
                        // and set to a fixed message.
                        if (SubscriptionUtils.isAnyPlanActive()) {
                            val purchaseManager = PurchaseManager.getInstance(activity.applicationContext)
                            activity.binding?.trialText?.alpha = 1f
                            activity.binding?.trialText?.setTextColor(activity.getColor(2131099692))
                            val code2: Int = payment.planType
                            if (code2 == 1) {
                                activity.binding?.trialText?.setText(activity.getString(2131886359))
                            } else if (code2 == 12) {
                                // The format receives the formatted prices for plan codes 12 and
                                // 13 as its two arguments, and the shared suffix string is
                                // appended after a period.
                                val string2: String = activity.getString(
                                    2131886924,
                                    purchaseManager.getPriceFormat(12),
                                    purchaseManager.getPriceFormat(13)
                                ) + ". " + string
                                try {
                                    // The spans are placed relative to two positions found in the
                                    // text. The strikethrough is given firstOf + 1 to firstOf2,
                                    // and the colour is given firstOf to firstOf2 + 1, so the
                                    // colour range is one wider on each side; for example,
                                    // positions 10 and 17 pass 11 and 17 to the strikethrough and
                                    // 10 and 18 to the colour.
                                    val firstOf = string2.indexOf(StringDecoder.decode("", ""))
                                    val firstOf2 = string2.indexOf(StringDecoder.decode("", ""))
                                    val stringBuilder = SpannableString(string2)
                                    stringBuilder.setStrikethroughSpan(firstOf + 1, firstOf2)
                                    stringBuilder.setForegroundColorSpan(
                                        activity.getColor(2131099714),
                                        firstOf,
                                        firstOf2 + 1
                                    )
                                    activity.binding?.trialText?.setText(stringBuilder)
                                } catch (e: Exception) {
                                    // Any exception while building the spans is printed, and the
                                    // trial text set earlier stays on screen.
                                    e.printStackTrace()
                                }
                            } else if (code2 == 13) {
                                activity.binding?.trialText?.setText(
                                    activity.getString(2131887761, s) + ". " + string
                                )
                            }
                        } else {
                            activity.binding?.trialText?.alpha = 0.5f
                            activity.binding?.trialText?.setTextColor(activity.getColor(2131099758))
                            activity.binding?.trialText?.setText(activity.getString(2131886359))
                        }
                    }
                }
            }
            2 -> {
                val activity2 = target as MainActivity
                val picked = input as Int
                // The container path runs only when the picked value is larger than the tab count;
                // with 4 tabs, 5 enters this block and 4 does nothing.
                if (picked > activity2.tabs.size) {
                    activity2.binding?.tabIcon?.visibility = View.INVISIBLE
                    // A missing view model or selected id falls back to -1 for the date formatter.
                    activity2.binding?.titleText2?.text = DateFormatter.formatRelativeDate(
                        FastingApp.getInstance(), activity2.viewModel?.selectedId ?: -1L
                    )
                    activity2.binding?.tabContainer?.bgAnimStyle = MainTabContainerView.BgAnimStyle.DEFAULT
                    activity2.binding?.tabContainer?.bounceBgColor =
                        activity2.resources.getColor(2131099728)
                    activity2.binding?.tabContainer?.let { container ->
                        container.visibility = View.VISIBLE
                        // The rotate task is posted 50 ms later, after the container has been made
                        // visible.
                        container.postDelayed(MainTabRotateTask(container), 50L)
                    }
                    // The shared instance is created lazily before each use, which is what the
                    // non-null assertion on the next line relies on.
                    if (SharedInstance.instance == null) {
                        synchronized(SharedInstance::class.java) {
                            SharedInstance.instance = SharedInstance()
                        }
                    }
                    // Two page events are recorded in order, first the current tab name and then
                    // the container name, followed by a click event and one more analytics event.
                    SharedInstance.instance!!.trackPage(activity2.currentTabName())
                    if (SharedInstance.instance == null) {
                        synchronized(SharedInstance::class.java) {
                            SharedInstance.instance = SharedInstance()
                        }
                    }
                    SharedInstance.instance!!.trackPage("MainTabContainerView")
                    AnalyticsEvents.logClick("clickNaviBarAdd")
                    val applicationContext = activity2.applicationContext
                    AnalyticsEvents.logEvent(
                        applicationContext,
                        BundleFactory.create("", "", applicationContext, "", ""),
                        StringDecoder.decode("", "")
                    )
                }
            }
            3 -> {
                val value = input as Int
                // The binding is asserted non-null, so this branch throws if the activity's
                // binding has not been set.
                val view3 = (target as BMRSetActivity).binding!!.durationText
                val string3 = (target as BMRSetActivity).getString(2131886288)
                // The resource template is filled with the number as text, and the first place
                // that number appears in the result is highlighted; for example, a value of 16
                // with a template such as "%s hours" gives "16 hours" with the match at index 0.
                val format2: String = String.format(string3, value.toString())
                val valueText = value.toString()
                val stringBuilder2 = SpannableString(format2)
                val firstOf3 = format2.indexOf(valueText)
                SpanUtils.applyHighlight(
                    valueText,
                    format2.indexOf(valueText),
                    stringBuilder2,
                    2131296259,
                    firstOf3
                )
                // The same number also goes to the time text and the progress view's max label,
                // and progress is then set to 100f.
                view3.setText(stringBuilder2)
                (target as BMRSetActivity).binding!!.timeText.setText(value.toString())
                (target as BMRSetActivity).binding!!.progressView.maxLabel = value.toString()
                (target as BMRSetActivity).binding!!.progressView.setCurrentProgress(100f)
            }
            4 -> {
                val boolean = input as Boolean
                val activity3 = target as CreateModifyFoodActivity
                // When false, focus moves to the address container and the summary card is removed
                // from the layout. When true, the scroll view jumps to the container's top, or to
                // 0 if the container is absent.
                if (!boolean) {
                    activity3.binding?.addressContainer?.requestFocus()
                }
                if (!boolean) {
                    activity3.binding?.summaryCard?.visibility = View.GONE
                } else {
                    activity3.binding?.contentScroll?.scrollTo(
                        0,
                        activity3.binding?.addressContainer?.top ?: 0
                    )
                }
            }
            // The incoming value is ignored and false is always passed.
            5 -> {
                (target as FastingGuideFragment).animateIn(false)
            }
            // The incoming value is ignored and false is always passed to the save call.
            6 -> {
                (target as HeightPickerFragment).saveHeight(false)
            }
            else -> {
                val f = input as Float
                val fragment = target as WeightInputFragment
                // The new value is applied only when the fragment can show content. The target
                // weight is stored first, then the current unit is reapplied, and the BMI label is
                // refreshed last, after both are in place.
                if (fragment.canShowContent()) {
                    fragment.targetWeight = f
                    fragment.applyUnit(fragment.unit)
                    fragment.updateBmiLabel()
                }
            }
        }
        return Unit
    }
}
