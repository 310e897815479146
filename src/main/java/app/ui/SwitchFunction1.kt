/*
 * Runs one of several click, switch and refresh callbacks chosen by kind, after casting target to
 * the receiver that kind needs and the argument to a View or Boolean. Most kinds pass a click to
 * one method on a fragment, activity or holder and return Unit, while the fallback kind stores a
 * switch value and returns it. The largest case redraws the fasts screen from FastingPlanManager:
 * it reads the phase and four millisecond values, decides fasting or eating, tracks the shown
 * state in the fragment's tabIndex, then sets labels, icons, dividers and margins in an order
 * where later steps, such as the overtime labels, overwrite earlier ones.
 */
package app.ui

import app.callbacks.LocalChangeRecorder
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.fasting.FastingPhase
import app.fasting.state.FastingState
import app.common.FeatureFlags
import app.fasting.prefs.FastingPrefs
// only the unreachable kind 8 below uses it
// import app.guide.CategoryResultFragment
import app.guide.GuideFragment4
import app.guide.PhaseSelectionFragment
import app.log.logIap
import app.text.LogTagHelper
import app.picker.AccountFragment
import app.picker.HomeFreeTipsDialog
import app.prefs.AppSettings
import app.prefs.FastingPlanManager
import app.format.StringFormatter
import app.text.StringDecoder
import app.shared.SharedInstance
import app.upload.RestoreTask
import app.util2.DateUtils
import app.util2.LocaleUtils
import valtaria.weightloss.fastingtracker.yazio.R
import valtaria.weightloss.fastingtracker.yazio.base.FastingApp
import valtaria.weightloss.fastingtracker.yazio.base.test.DebugActivity
import valtaria.weightloss.fastingtracker.yazio.page.calculate.CalculateProcessActivity
import valtaria.weightloss.fastingtracker.yazio.page.fasts.FastsFragment

/**
 * kind is a val, so an instance runs the same branch on every invoke; both fields are public for
 * Java callers.
 */
class SwitchFunction1(@JvmField val kind: Int, @JvmField val target: Any?) : Function1<Any?, Any?> {
    /** AccountFragment builds its sign-out case as (target, kind). */
    constructor(target: Any?, kind: Int) : this(kind, target)

    /**
     * The argument is a clicked View for kinds 0, 2, 3, 4, 6 and 7 and a Boolean for kind 5 and
     * the fallback; kind 1 does not read it. A value of another type makes the cast throw before
     * any side effect of that branch.
     */
    override fun invoke(it: Any?): Any? {
        return when (kind) {
            0 -> {
                val view = it as android.view.View
                val holder = target as WaterChartHolder
                // Needs a WaterChartHolder target; the click only asks the holder to open the
                // water screen.
                holder.openWaterScreen()
                Unit
            }
            1 -> {
                val task = target as RestoreTask
                // The timeout is cancelled before the dismissal, and dismissal is skipped when the
                // callback's get() returns null.
                task.timeout.cancelTimer()
                val activity = task.callback.get()
                if (activity != null) activity.onDismiss()
                Unit
            }
            2 -> {
                val view = it as android.view.View
                val activity = target as DebugActivity
                // Builds a message from the clicked view, writes it to the tagged log and the IAP
                // log, and only then opens the free tips dialog with false as its second argument.
                val msg = StringFormatter.format("", "", view, "", "")
                LogTagHelper.print("", msg, "msg", "LogPrinter", "tag")
                logIap("" + msg)
                HomeFreeTipsDialog.showFreeTipsDialog(activity, false)
                Unit
            }
            3 -> {
                val view = it as android.view.View
                LogTagHelper.log(StringFormatter.format("", "", view, "", ""), null)
                val account = target as AccountFragment
                // The handler is released before the presenter runs; a null presenter leaves this
                // click with just the logging and the release.
                account.releaseHandler()
                val onClick = account.presenter
                if (onClick != null) onClick.invoke()
                Unit
            }
            4 -> {
                val view = it as android.view.View
                val activity = target as CalculateProcessActivity
                // Needs a CalculateProcessActivity target and calls animateOut with false.
                activity.animateOut(false)
                Unit
            }
            5 -> {
                val fragment = target as FastsFragment
                val isRefresh = it as Boolean
                // Nothing is redrawn while the fragment has no activity, since the plan manager is
                // looked up with that activity as its context.
                val activeRecord = fragment.activity
                if (activeRecord != null) {
                    // The phase and the four millisecond values are read into locals once, so
                    // every step below works from the same set of numbers even though each read
                    // goes through getInstance.
                    val phase = FastingPlanManager.getInstance(activeRecord).phase
                    val elapsedMs = FastingPlanManager.getInstance(activeRecord).elapsedMs
                    val totalFastedMs = FastingPlanManager.getInstance(activeRecord).totalFastedMs
                    FastingPlanManager.getInstance(activeRecord)
                    val remainingMs = FastingPlanManager.getInstance(activeRecord).remainingMs
                    val windowFastedMs = FastingPlanManager.getInstance(activeRecord).windowFastedMs
                    // nextItem is true while fasting; newIndex records that state as 0 for fasting
                    // and 1 for eating.
                    val nextItem = FeatureFlags.isFasting(phase)
                    val newIndex = if (nextItem) 0 else 1
                    // animated keeps the index from before this refresh and is tested again below.
                    // Example: tabIndex 1 while the phase is now fasting gives newIndex 0, so
                    // onStateChanged runs and tabIndex becomes 0; the next refresh finds 0 equal
                    // to 0 and does neither.
                    val animated = fragment.tabIndex
                    // A negative index means no state has been shown yet
                    if (animated < 0) {
                        fragment.tabIndex = newIndex
                    } else if (animated != newIndex) {
                        // onStateChanged runs before the assignment, so fragment.tabIndex still
                        // holds the old index during that call.
                        fragment.onStateChanged()
                        fragment.tabIndex = newIndex
                    }
                    if (nextItem) {
                        // Each step reads fragment.binding again and skips itself when the binding
                        // or that view is null. After the view is gone, a refresh still updates
                        // tabIndex but changes nothing on screen.
                        val binding = fragment.binding
                        if (binding != null) {
                            val leftLabel = binding.leftLabel
                            if (leftLabel != null) {
                                leftLabel.setText(fragment.getString(R.string.fasting_end))
                            }
                        }
                        val binding2 = fragment.binding
                        if (binding2 != null) {
                            val rightLabel = binding2.rightLabel
                            if (rightLabel != null) {
                                // In the fasting state the right label shows elapsedMs, and the
                                // status view is given totalFastedMs.
                                rightLabel.setText(DateUtils.formatHourMinute(elapsedMs))
                            }
                        }
                        val binding3 = fragment.binding
                        if (binding3 != null) {
                            val statusView = binding3.statusView
                            if (statusView != null) {
                                statusView.setFastingTimestamp(totalFastedMs)
                            }
                        }
                        // The fasting layout shows the status view and the custom progress view
                        // and hides the bottom label and progressAfterView. The eating branch
                        // below flips each of these, and shows the bottom label only for a
                        // supported locale.
                        val binding4 = fragment.binding
                        if (binding4 != null) {
                            val statusView2 = binding4.statusView
                            if (statusView2 != null) {
                                statusView2.setVisibility(android.view.View.VISIBLE)
                            }
                        }
                        val binding5 = fragment.binding
                        if (binding5 != null) {
                            val bottomLabel = binding5.bottomLabel
                            if (bottomLabel != null) {
                                bottomLabel.setVisibility(android.view.View.GONE)
                            }
                        }
                        val binding6 = fragment.binding
                        if (binding6 != null) {
                            val bottomValue = binding6.bottomValue
                            if (bottomValue != null) {
                                val desc2: String = fragment.getString(R.string.turned_off)
                                bottomValue.setText(desc2)
                            }
                        }
                        val binding7 = fragment.binding
                        if (binding7 != null) {
                            val durationText = binding7.durationText
                            if (durationText != null) {
                                val desc2: String = fragment.getString(R.string.duration)
                                durationText.setText(desc2)
                            }
                        }
                        val binding8 = fragment.binding
                        if (binding8 != null) {
                            val customProgressView = binding8.customProgressView
                            if (customProgressView != null) {
                                customProgressView.setVisibility(android.view.View.VISIBLE)
                            }
                        }
                        val binding9 = fragment.binding
                        if (binding9 != null) {
                            val fastingCircleDoubleLayout = binding9.progressAfterView
                            if (fastingCircleDoubleLayout != null) {
                                fastingCircleDoubleLayout.setVisibility(android.view.View.GONE)
                            }
                        }
                        // animated is the index from before this refresh: -1 means the first
                        // display, and 1 means the view has just moved from eating to fasting.
                        if (animated != -1) {
                            if (animated == 1) {
                                val instance = SharedInstance.getInstance()
                                val eventName = StringDecoder.decode("", "")
                                SharedInstance.getInstance()
                                val instance2 = SharedInstance.getInstance()
                                val desc2 = fragment.javaClass.name
                            }
                        } else {
                            // Creates the shared instance under the class lock when none exists
                            // yet, before it is read with !!.
                            if (SharedInstance.instance == null) {
                                synchronized(SharedInstance::class.java) {
                                    SharedInstance.instance = SharedInstance()
                                }
                            }
                            val instance3 = SharedInstance.instance!!
                            if (SharedInstance.instance == null) {
                                synchronized(SharedInstance::class.java) {
                                    SharedInstance.instance = SharedInstance()
                                }
                            }
                            val instance4 = SharedInstance.instance!!
                            val desc2 = fragment.javaClass.name
                        }
                    } else {
                        val binding10 = fragment.binding
                        if (binding10 != null) {
                            val leftLabel = binding10.leftLabel
                            if (leftLabel != null) {
                                leftLabel.setText(fragment.getString(R.string.fasting_start))
                            }
                        }
                        val binding11 = fragment.binding
                        if (binding11 != null) {
                            val rightLabel = binding11.rightLabel
                            if (rightLabel != null) {
                                // In the eating state the right label counts down remainingMs
                                // instead of showing elapsed time.
                                rightLabel.setText(DateUtils.formatHourMinute(remainingMs))
                            }
                        }
                        val binding12 = fragment.binding
                        if (binding12 != null) {
                            val statusView = binding12.statusView
                            if (statusView != null) {
                                statusView.setVisibility(android.view.View.GONE)
                            }
                        }
                        val binding13 = fragment.binding
                        if (binding13 != null) {
                            val bottomLabel2 = binding13.bottomLabel
                            if (bottomLabel2 != null) {
                                // The bottom label is visible only when LocaleUtils reports a
                                // supported locale; the fasting branch above always hides it.
                                val visibility = if (LocaleUtils.isSupportedLocale()) android.view.View.VISIBLE else android.view.View.GONE
                                bottomLabel2.setVisibility(visibility)
                            }
                        }
                        val binding14 = fragment.binding
                        if (binding14 != null) {
                            val bottomValue = binding14.bottomValue
                            if (bottomValue != null) {
                                val desc2: String = fragment.getString(R.string.slept_well_fasted_today)
                                bottomValue.setText(desc2)
                            }
                        }
                        val binding15 = fragment.binding
                        if (binding15 != null) {
                            val durationText = binding15.durationText
                            if (durationText != null) {
                                val desc2: String = fragment.getString(R.string.break_fast)
                                durationText.setText(desc2)
                            }
                        }
                        val binding16 = fragment.binding
                        if (binding16 != null) {
                            val customProgressView = binding16.customProgressView
                            if (customProgressView != null) {
                                customProgressView.setVisibility(android.view.View.GONE)
                            }
                        }
                        // With less than a second left, keep the start just below the end
                        val maxDate = if (remainingMs < 1000) elapsedMs + remainingMs - 1 else elapsedMs
                        val binding17 = fragment.binding
                        if (binding17 != null) {
                            val fastingCircleDoubleLayout = binding17.progressAfterView
                            if (fastingCircleDoubleLayout != null) {
                                // The second argument is the whole window, elapsedMs +
                                // remainingMs. Example: elapsedMs 3,600,000 and remainingMs
                                // 7,200,000 give setProgress(3,600,000, 10,800,000). With
                                // elapsedMs 50,000 and remainingMs 400 the first argument becomes
                                // 50,399 against 50,400.
                                fastingCircleDoubleLayout.setProgress(maxDate, elapsedMs + remainingMs)
                            }
                        }
                        val binding18 = fragment.binding
                        if (binding18 != null) {
                            val fastingCircleDoubleLayout2 = binding18.progressAfterView
                            if (fastingCircleDoubleLayout2 != null) {
                                fastingCircleDoubleLayout2.setVisibility(android.view.View.VISIBLE)
                            }
                        }
                        if (animated != -1) {
                            // Here 0 means the view has just moved from fasting to eating; the
                            // plan state is then read again through the application context and
                            // compared with FastingState.IDLE.
                            if (animated == 0) {
                                val instance5 = SharedInstance.getInstance()
                                val eventName = StringDecoder.decode("", "")
                                SharedInstance.getInstance()
                                val context = FastingApp.getInstance().getApplicationContext()
                                if (FastingPlanManager.getInstance(context).state != FastingState.IDLE) {
                                    val instance6 = SharedInstance.getInstance()
                                    val desc2 = fragment.javaClass.name
                                }
                            }
                        } else {
                            if (SharedInstance.instance == null) {
                                synchronized(SharedInstance::class.java) {
                                    SharedInstance.instance = SharedInstance()
                                }
                            }
                            val instance7 = SharedInstance.instance!!
                            if (SharedInstance.instance == null) {
                                synchronized(SharedInstance::class.java) {
                                    SharedInstance.instance = SharedInstance()
                                }
                            }
                            val instance8 = SharedInstance.instance!!
                            val desc2 = fragment.javaClass.name
                        }
                    }
                    val binding19 = fragment.binding
                    if (binding19 != null) {
                        val spacerLive = binding19.spacer
                        if (spacerLive != null) {
                            // The tag is set before the margins change and is compared by
                            // equality, so a repeated refresh in the same state leaves both
                            // margins alone, while a null tag on the first pass always lays them
                            // out.
                            val latest = spacerLive.getTag()
                            val isFasting = nextItem
                            // The tag remembers which state the margins were last laid out for
                            if (latest == null || latest != isFasting) {
                                spacerLive.setTag(isFasting)
                                val params = spacerLive.getLayoutParams() as ConstraintLayout.LayoutParams
                                // Fasting uses length_xxlargex above the spacer and no gap above
                                // the hint; eating uses activity_vertical_margin above the spacer
                                // and length_xlargex2 above the hint. getDimension gives pixels as
                                // a Float, which toInt() truncates.
                                params.topMargin = fragment.resources.getDimension(if (isFasting) R.dimen.length_xxlargex else R.dimen.activity_vertical_margin).toInt()
                                spacerLive.setLayoutParams(params)
                                val binding20 = fragment.binding
                                val hintView = if (binding20 != null) binding20.hintText else null
                                val params2 = hintView?.getLayoutParams() as ConstraintLayout.LayoutParams
                                val topMargin: Int = if (isFasting) 0 else fragment.resources.getDimension(R.dimen.length_xlargex2).toInt()
                                params2.topMargin = topMargin
                                val binding21 = fragment.binding
                                if (binding21 != null) {
                                    val hintView2 = binding21.hintText
                                    if (hintView2 != null) {
                                        // The hint's changed params are applied only if the
                                        // binding and hintText are still present when this step
                                        // runs.
                                        hintView2.setLayoutParams(params2)
                                    }
                                }
                            }
                        }
                    }
                    // This runs after both state branches, so in OVERTIME its two labels replace
                    // the ones set there. Example: elapsedMs 64,800,000 and windowFastedMs
                    // 57,600,000 make the right label "+" followed by 7,200,000 ms formatted as
                    // hours and minutes.
                    if (phase == FastingPhase.OVERTIME) {
                        val binding22 = fragment.binding
                        if (binding22 != null) {
                            val leftLabel2 = binding22.leftLabel
                            if (leftLabel2 != null) {
                                val desc3: String = fragment.getString(R.string.maximum_fast_hit)
                                leftLabel2.setText(desc3)
                            }
                        }
                        val binding23 = fragment.binding
                        if (binding23 != null) {
                            val rightLabel2 = binding23.rightLabel
                            if (rightLabel2 != null) {
                                rightLabel2.setText("+" + DateUtils.formatHourMinute(elapsedMs - windowFastedMs))
                            }
                        }
                    }
                    // The first timeline icon follows only the fasting or eating state and does
                    // not depend on any duration.
                    if (nextItem) {
                        val binding24 = fragment.binding
                        if (binding24 != null) {
                            val iconOne = binding24.iconOne
                            if (iconOne != null) {
                                iconOne.setImageResource(R.drawable.ic_status_fasting)
                            }
                        }
                    } else {
                        val binding25 = fragment.binding
                        if (binding25 != null) {
                            val iconOne2 = binding25.iconOne
                            if (iconOne2 != null) {
                                iconOne2.setImageResource(R.drawable.ic_status_eating)
                            }
                        }
                    }
                    // 36000000 ms marks the ten-hour fasting zone
                    if (nextItem && totalFastedMs > 12 * 3000000) {
                        // 12 * 3000000 is the same 36,000,000 ms used in the else branch. The test
                        // is strict, so exactly 36,000,000 ms of fasting still takes the else
                        // branch, where the target text then shows 0.
                        val binding26 = fragment.binding
                        if (binding26 != null) {
                            val sectionOneDivider = binding26.sectionOneDivider
                            if (sectionOneDivider != null) {
                                sectionOneDivider.setBackgroundResource(R.drawable.shape_timeline)
                            }
                        }
                        // Past the zone, iconThree shows the fasting icon once totalFastedMs
                        // reaches windowFastedMs and the broken icon before that.
                        if (totalFastedMs >= windowFastedMs) {
                            val binding27 = fragment.binding
                            if (binding27 != null) {
                                val iconThree = binding27.iconThree
                                if (iconThree != null) {
                                    iconThree.setImageResource(R.drawable.ic_status_fasting)
                                }
                            }
                        } else {
                            val binding28 = fragment.binding
                            if (binding28 != null) {
                                val iconThree2 = binding28.iconThree
                                if (iconThree2 != null) {
                                    iconThree2.setImageResource(R.drawable.ic_status_breaked)
                                }
                            }
                        }
                        val binding29 = fragment.binding
                        if (binding29 != null) {
                            val sectionTwoDivider = binding29.sectionTwoDivider
                            if (sectionTwoDivider != null) {
                                // Section two gets -5520042 when the zone is reached and -2500135
                                // otherwise; setBackgroundColor takes both as ARGB colour ints.
                                sectionTwoDivider.setBackgroundColor(-5520042)
                            }
                        }
                        val binding30 = fragment.binding
                        if (binding30 != null) {
                            val percentText = binding30.percentText
                            if (percentText != null) {
                                val desc4: String = fragment.getString(R.string.fasting_zone)
                                percentText.setText(desc4)
                            }
                        }
                        val binding31 = fragment.binding
                        if (binding31 != null) {
                            val targetText = binding31.targetText
                            if (targetText != null) {
                                // Shows the time spent past the zone start. Example: totalFastedMs
                                // 43,200,000 gives 7,200,000 ms.
                                targetText.setText(DateUtils.formatHourMinute(totalFastedMs - 12 * 3000000))
                            }
                        }
                    } else {
                        // This branch runs when eating, or when fasting has not passed 36,000,000
                        // ms.
                        val binding32 = fragment.binding
                        if (binding32 != null) {
                            val sectionOneDivider2 = binding32.sectionOneDivider
                            if (sectionOneDivider2 != null) {
                                sectionOneDivider2.setBackgroundResource(R.drawable.shape_timeline_grey)
                            }
                        }
                        val binding33 = fragment.binding
                        if (binding33 != null) {
                            val iconThree3 = binding33.iconThree
                            if (iconThree3 != null) {
                                iconThree3.setImageResource(R.drawable.ic_status_eating)
                            }
                        }
                        val binding34 = fragment.binding
                        if (binding34 != null) {
                            val sectionTwoDivider2 = binding34.sectionTwoDivider
                            if (sectionTwoDivider2 != null) {
                                sectionTwoDivider2.setBackgroundColor(-2500135)
                            }
                        }
                        val binding35 = fragment.binding
                        if (binding35 != null) {
                            val percentText2 = binding35.percentText
                            if (percentText2 != null) {
                                val desc4: String = fragment.getString(R.string.fasting_zone_next)
                                percentText2.setText(desc4)
                            }
                        }
                        // While fasting, the text counts down to the zone: 28,800,000 ms fasted
                        // gives 7,200,000. While eating, the zone length is added to the time left
                        // in the eating window: remainingMs 10,800,000 gives 46,800,000.
                        if (nextItem) {
                            val binding36 = fragment.binding
                            if (binding36 != null) {
                                val targetText2 = binding36.targetText
                                if (targetText2 != null) {
                                    targetText2.setText(DateUtils.formatHourMinute(36000000L - totalFastedMs))
                                }
                            }
                        } else {
                            val binding37 = fragment.binding
                            if (binding37 != null) {
                                val targetText3 = binding37.targetText
                                if (targetText3 != null) {
                                    targetText3.setText(DateUtils.formatHourMinute(remainingMs + 36000000L))
                                }
                            }
                        }
                    }
                    // The second icon and the third divider switch to the fasting look only while
                    // fasting with totalFastedMs at or above windowFastedMs. That is the iconThree
                    // test without the 36,000,000 ms condition, so with a shorter window the
                    // second section can look fasting while the third does not; the divider uses
                    // the same colour values as section two.
                    if (!nextItem || totalFastedMs < windowFastedMs) {
                        val binding38 = fragment.binding
                        if (binding38 != null) {
                            val iconTwo = binding38.iconTwo
                            if (iconTwo != null) {
                                iconTwo.setImageResource(R.drawable.ic_status_eating)
                            }
                        }
                        val binding39 = fragment.binding
                        if (binding39 != null) {
                            val sectionThreeDivider = binding39.sectionThreeDivider
                            if (sectionThreeDivider != null) {
                                sectionThreeDivider.setBackgroundColor(-2500135)
                            }
                        }
                    } else {
                        val binding40 = fragment.binding
                        if (binding40 != null) {
                            val iconTwo2 = binding40.iconTwo
                            if (iconTwo2 != null) {
                                iconTwo2.setImageResource(R.drawable.ic_status_fasting)
                            }
                        }
                        val binding41 = fragment.binding
                        if (binding41 != null) {
                            val sectionThreeDivider2 = binding41.sectionThreeDivider
                            if (sectionThreeDivider2 != null) {
                                sectionThreeDivider2.setBackgroundColor(-5520042)
                            }
                        }
                    }
                }
                Unit
            }
            6 -> {
                val view = it as android.view.View
                val fragment = target as GuideFragment4
                // Needs a GuideFragment4 target; the click calls animateIn with true and returns
                // Unit.
                fragment.animateIn(true)
                Unit
            }
            7 -> {
                val view = it as android.view.View
                val fragment = target as PhaseSelectionFragment
                // Needs a PhaseSelectionFragment target; the click calls commitSelection with
                // false and returns Unit.
                fragment.commitSelection(false)
                Unit
            }
            // unreachable merged case (no caller constructs kind 8; needs app.guide.CategoryResultFragment with playExitAnimation)
            // 8 -> {
                // val view = it as android.view.View
                // val fragment = target as CategoryResultFragment
                // fragment.playExitAnimation(false)
                // Unit
            // }
            else -> {
                // Any kind not matched above lands here and needs a Boolean argument and an
                // AppSettings target. The preference is written before the change is recorded
                // under the key disturb_notification, and the same Boolean goes back to the
                // caller.
                val isChecked = it as Boolean
                val prefs = FastingPrefs.getInstance((target as AppSettings).appContext)
                prefs.doNotDisturbSwitch = isChecked
                LocalChangeRecorder.recordNow("disturb_notification")
                isChecked
            }
        }
    }
}
