/*
 * Wraps a target and a kind code into a one-argument function. Each kind casts the target, and
 * often the argument, to fixed types, then runs one UI, preference, logging or background upload
 * action. Kinds 3, 5 and 6 call the same methods as DispatchFunction1Alt's kinds 5, 9 and 10, but
 * with true. Most kinds return Unit; the fallback returns its String argument.
 */
package app.ui

import app.callbacks.LocalChangeRecorder
import android.content.Context
import android.view.View
import app.fasting.prefs.FastingPrefs
import app.feedback.LogHolder
import app.guide.GuideSummaryFragment
import app.guide.GuideWelcomeFragment2
import app.guide.WorkScheduleFragment
import app.health.UploadHealthDataCoroutine.UploadHealthDataInnerCoroutine
import androidx.health.connect.client.records.WeightRecord
import app.format.StringFormatter as ParamDecoder
import app.prefs.AppSettings
import app.text.StringDecoder
import app.util2.logMessage
import valtaria.weightloss.fastingtracker.yazio.base.test.AdDebugActivity
import valtaria.weightloss.fastingtracker.yazio.page.calculate.BMRSetActivity
import valtaria.weightloss.fastingtracker.yazio.page.mine.NotificationsActivity
import valtaria.weightloss.fastingtracker.yazio.service.FastingProcessingService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

// Single-argument callback that runs one of several actions on [target], chosen by [kind].
class DispatchFunction1(
    @JvmField val target: Any,
    @JvmField val kind: Int,
) : (Any?) -> Any {
    /**
     * Any kind above 8 reaches the else branch, which expects an AppSettings target and a String
     * argument. A mismatched target or argument type throws ClassCastException.
     */
    override operator fun invoke(arg0: Any?): Any {
        val targetHolder = this.target
        when (this.kind) {
            0 -> {
                // The argument must be a View; it goes into the formatted log text before the
                // panel's action runs.
                logMessage(
                    ParamDecoder.format("", "", arg0 as View, "", ""),
                    null,
                )
                val model =
                    targetHolder as MinePanelHolder
                model.onActionClick()
                return Unit
            }
            1 -> {
                val activity = targetHolder as AdDebugActivity
                val list =
                    listOf(
                        activity.getString(2131886137),
                        activity.getString(2131886138),
                        activity.getString(2131886139),
                    )
                // Each string is followed by a blank line, so "A", "B", "C" becomes
                // "A\n\nB\n\nC\n\n". The title is set only when both the binding and its titleView
                // exist.
                val str = StringBuilder()

                for (entry in list) {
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
                // The List cast checks no element types, so a wrong element type only surfaces
                // inside the upload.
                val keys = arg0 as List<*>
                // The upload runs on the IO dispatcher in a new scope, and invoke returns Unit
                // without waiting for it.
                CoroutineScope(Dispatchers.IO).launch {
                        UploadHealthDataInnerCoroutine(
                            targetHolder as Context,
                            keys as List<WeightRecord>,
                        ).invoke()
                }
                return Unit
            }
            // Kinds 3, 5 and 6 pass true; DispatchFunction1Alt passes false to the same methods.
            3 -> {
                (targetHolder as BMRSetActivity).animateIn(true)
                return Unit
            }
            4 -> {
                val fragment2 = targetHolder
                (fragment2 as GuideWelcomeFragment2).onBackPressed()
                return Unit
            }
            5 -> {
                val fragment3 = targetHolder
                (fragment3 as GuideSummaryFragment).playExitAnimation(true)
                return Unit
            }
            6 -> {
                val fragment4 = targetHolder
                (fragment4 as WorkScheduleFragment).hideContent(true)
                return Unit
            }
            7 -> {
                val boolValue = arg0 as Boolean
                // A false argument leaves the preference unchanged. A true argument inverts it,
                // records the change, then refreshes the switches so the screen matches the stored
                // value.
                if (boolValue) {
                    val activity = targetHolder as NotificationsActivity
                    val appPreferences =
                        FastingPrefs.getInstance(activity)
                    // Flips the stored switch state
                    appPreferences.isHalfwayThroughNotificationOpen =
                        !FastingPrefs.getInstance(activity).isHalfwayThroughNotificationOpen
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
            8 -> {
                val boolValue = arg0 as Boolean
                // Only a true argument writes the decoded message through LogHolder, using the
                // service as the context.
                if (boolValue) {
                    val str =
                        StringDecoder.decode(
                            "",
                            "",
                        )
                    LogHolder.log(
                        targetHolder as FastingProcessingService,
                        str,
                    )
                }
                return Unit
            }
            else -> {
                val strValue = arg0 as String
                val fastingPrefs =
                    FastingPrefs.getInstance((targetHolder as AppSettings).appContext)
                // Saves the reasons text into the fasting preferences and hands the same string
                // back as the result.
                fastingPrefs.userReasons = strValue
                return strValue
            }
        }
    }
}
