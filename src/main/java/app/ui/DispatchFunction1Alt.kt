/*
 * Wraps a target and a kind code into a one-argument function whose branches cast the target, and
 * the argument where one is used, to fixed types. Each branch then runs one action: a UI refresh,
 * an animation, a preference toggle, logging, or building the tag list of a selection view model.
 * Kinds 0 to 12 have branches, and any other code reaches the reminder-mode fallback. Most
 * branches return Unit, while the fallback returns its Int argument.
 */
package app.ui

import app.callbacks.LocalChangeRecorder
import android.content.Context
import android.view.View
import app.fasting.prefs.FastingPrefs
import app.fasting.viewmodel2.TagSelectionViewModel
import app.fasting.viewmodel3.SelectionActivity
import app.feedback.LogHolder
import app.flow.HomeDailyFragment
import app.guide.FastingHomeFragment
import app.guide.GuideConcernsFragment
import app.guide.GuideSummaryFragment
import app.guide.GuideWelcomeFragment2
import app.guide.WorkScheduleFragment
import app.util2.LogPrinter
import app.model.GoalType
import app.tracking.TrackingSource
import app.model2.GuideItemItem
import app.prefs.AppSettings
import app.data.SerialInt as TagInfo
import app.data.ConfigEntry as TagItem
import app.insight.model.InsightTag as TagEntry
import app.text.StringDecoder
import app.util2.logMessage
import valtaria.weightloss.fastingtracker.yazio.base.test.AdDebugActivity
import valtaria.weightloss.fastingtracker.yazio.page.calculate.BMRSetActivity
import valtaria.weightloss.fastingtracker.yazio.page.mine.NotificationsActivity
import java.util.ArrayList
import java.util.HashMap

// Single-argument callback that runs one of several actions on [target], chosen by [kind].
class DispatchFunction1Alt(
    @JvmField val target: Any,
    @JvmField val kind: Int,
) : (Any?) -> Any {
    /**
     * A target or argument of the wrong type throws ClassCastException. The one exception is the
     * map cast in kind 2, which sits inside that branch's try and is logged instead.
     */
    override operator fun invoke(arg0: Any?): Any {
        val targetHolder = this.target
        when (this.kind) {
            0 -> {
                val model =
                    targetHolder as MinePanelHolder
                // Unlike kind 0 of DispatchFunction1, the logged text is decoded rather than
                // formatted from the argument, which this branch ignores.
                logMessage(
                    StringDecoder.decode(
                        "",
                        "",
                    ),
                    null,
                )
                model.onActionClick()
                return Unit
            }
            1 -> {
                val activity = targetHolder as AdDebugActivity
                val str = StringBuilder()

                // Fourteen strings are joined in the order listed, each followed by a blank line.
                // The result is shown only when both the binding and its title view exist.
                for (entry in
                    listOf(
                        activity.getString(2131886167),
                        activity.getString(2131886168),
                        activity.getString(2131886169),
                        activity.getString(2131886170),
                        activity.getString(2131886171),
                        activity.getString(2131886172),
                        activity.getString(2131886173),
                        activity.getString(2131886160),
                        activity.getString(2131886161),
                        activity.getString(2131886162),
                        activity.getString(2131886163),
                        activity.getString(2131886164),
                        activity.getString(2131886165),
                        activity.getString(2131886166),
                    )
                ) {
                    str.append(entry)
                    str.append("\n\n")
                }
                val stringBuilder =
                    str.toString()
                val buttonBarBinding =
                    activity.binding
                if (buttonBarBinding != null) {
                    val textView = buttonBarBinding.titleView
                    if (textView != null) {
                        textView.text = stringBuilder
                    }
                }
                return Unit
            }
            2 -> {
                val model2 = targetHolder as TagSelectionViewModel
                val pair = arg0 as Pair<*, *>
                val list = ArrayList<TagItem>()
                // Every tag starts disabled and keeps its id in the payload, so the selection
                // below compares the saved id against payload values.
                for (entry in pair.first as Iterable<TagEntry>) {
                    list.add(TagItem(entry.value, false, TagInfo(entry.id)))
                }
                try {
                    // Marks the last tag matching the saved id, or the first one when none is saved
                    if (model2.selectedPosition != -1) {
                        val match = list.lastOrNull { it.payload.value == model2.selectedPosition }
                        if (match != null) {
                            match.enabled = true
                        }
                    } else {
                        list[0].enabled = true
                    }
                    // pair.second must be the tag-to-entries map; the list reaches tagItems only
                    // after this cast succeeds.
                    model2.entriesByTag = pair.second as HashMap<Int, ArrayList<app.insight.model.InsightTag>>
                    model2.tagItems.value = list
                    // At most one item can have been enabled above, so this finds that item. When
                    // none is enabled, selectTag is skipped.
                    val selected = list.lastOrNull { it.enabled }
                    if (selected != null) {
                        model2.selectTag(selected)
                    }
                } catch (e: Exception) {
                    // Any Exception in this block, such as an empty list or a wrong map type, is
                    // printed and logged, and the branch still returns Unit.
                    e.printStackTrace()
                    LogPrinter.log("generateCategoryList error: ", e.message, "msg", "LogPrinter", "tag")
                }
                return Unit
            }
            3 -> {
                val status = arg0 as GoalType
                val selectionActivity2 = targetHolder as SelectionActivity
                selectionActivity2.publishOptions(status)
                return Unit
            }
            4 -> {
                val homeDailyFragment =
                    targetHolder as HomeDailyFragment
                // The adapter is redrawn only when the page is visible and its source is the
                // calendar; otherwise this kind does nothing.
                if (homeDailyFragment.isPageVisible) {
                    val adapter = homeDailyFragment.dailyAdapter
                    if (homeDailyFragment.calendarType == TrackingSource.CALENDAR) {
                        adapter.notifyDataSetChanged()
                    }
                }
                return Unit
            }
            // Kinds 5, 9 and 10 pass false where DispatchFunction1 passes true to the same
            // methods.
            5 -> {
                (targetHolder as BMRSetActivity).animateIn(false)
                return Unit
            }
            6 -> {
                val fastingHomeFragment =
                    targetHolder as FastingHomeFragment
                fastingHomeFragment.handleBackPress()
                return Unit
            }
            7 -> {
                val fragment2 =
                    targetHolder as GuideWelcomeFragment2
                fragment2.finishIntro(true)
                return Unit
            }
            8 -> {
                // A null list changes nothing. Otherwise the label is recoloured and enabled
                // according to whether any item is selected, provided the binding chain is
                // present.
                val items = arg0 as List<*>?
                if (items != null) {
                    // Only null versus non-null matters here, so any selected item enables the
                    // label.
                    val selected = items.lastOrNull { (it as GuideItemItem).isSelected }
                    val concerns =
                        (targetHolder as GuideConcernsFragment).binding
                    if (concerns != null) {
                        val base = concerns.labelBinding
                        if (base != null) {
                            val label = base.label
                            if (label != null) {
                                // Dark text when an item is selected, grey otherwise
                                label.setTextColor(if (selected != null) -13421773 else -2894893)
                                label.isEnabled = selected != null
                            }
                        }
                    }
                    return Unit
                }
                return Unit
            }
            9 -> {
                val fragment3 = targetHolder
                (fragment3 as GuideSummaryFragment).playExitAnimation(false)
                return Unit
            }
            10 -> {
                val fragment4 = targetHolder
                (fragment4 as WorkScheduleFragment).hideContent(false)
                return Unit
            }
            11 -> {
                val boolValue = arg0 as Boolean
                // Only a true argument flips the one-hour-before-start preference, records the
                // change and refreshes the switches.
                if (boolValue) {
                    val activity = targetHolder as NotificationsActivity
                    val appPreferences =
                        FastingPrefs.getInstance(activity)
                    // Flips the stored switch state
                    appPreferences.isOneHourBeforeStartNotificationOpen =
                        !FastingPrefs.getInstance(activity).isOneHourBeforeStartNotificationOpen
                    LocalChangeRecorder.recordNow(
                        StringDecoder.decode(
                            "",
                            "",
                        ),
                    )
                    activity.updateSwitchStates()
                }
                return Unit
            }
            12 -> {
                val boolValue = arg0 as Boolean
                // Only a true argument logs the decoded message, and any Context target is
                // accepted.
                if (boolValue) {
                    val str =
                        StringDecoder.decode(
                            "",
                            "",
                        )
                    LogHolder.log(
                        targetHolder as Context,
                        str,
                    )
                }
                return Unit
            }
            else -> {
                val intValue = arg0 as Int
                val fastingPrefs =
                    FastingPrefs.getInstance((targetHolder as AppSettings).appContext)
                // Stores the reminder mode, records the change as "water_notification" and returns
                // the same Int.
                fastingPrefs.reminderMode = intValue
                LocalChangeRecorder.recordNow("water_notification")
                return intValue
            }
        }
    }
}
