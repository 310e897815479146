/*
 * Runs one of three deferred actions picked by kind, casting target and argument to the types that
 * kind needs, so a mismatched pair throws ClassCastException. Kind 0 builds a shadow paint for a
 * progress view, kind 1 moves a record dialog's start-time picker to a plan's first period, and
 * other kinds report a denied storage request.
 */
package app.callbacks2

import android.app.Activity
import android.content.Context
import android.view.View
import app.data.FastingPlan
import app.util2.SnackbarUtils
import app.analytics3.NetworkUtils
import valtaria.weightloss.fastingtracker.yazio.R
import valtaria.weightloss.fastingtracker.yazio.base.FastingApp
import valtaria.weightloss.fastingtracker.yazio.page.fasts.CreateFastRecordDialogActivity
import valtaria.weightloss.fastingtracker.yazio.view.GuideCircleProgress
import kotlin.jvm.internal.Ref

class DispatchingFunction0(
    val kind: Int,
    val target: Any?,
    val argument: Any?
) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> (target as GuideCircleProgress).createShadowPaint(argument as Context)
            // Skips silently when the binding or the picker is null, and an empty periods list
            // makes get(0) throw.
            1 -> run {
                (target as CreateFastRecordDialogActivity).binding?.startTimeSelect?.setSelectedTimeDelayed((argument as FastingPlan).periods.get(0).startTimestamp)
                Unit
            }
            else -> run {
                if (!NetworkUtils.isOnline(FastingApp.getInstance().getApplicationContext())) {
                    NetworkUtils.logRequest(FastingApp.getInstance().getApplicationContext(), 7)
                }
                (target as Ref.BooleanRef).element = true
                val activity = argument as Activity
                SnackbarUtils.showSnackbar(
                    activity.window.decorView.findViewById<View>(android.R.id.content),
                    activity.getString(R.string.alert_obtain_storage_denied_desc)
                )
                Unit
            }
        }
    }
}
