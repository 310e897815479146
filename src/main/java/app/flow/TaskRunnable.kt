/*
 * Runs one of three deferred UI actions on an untyped target, chosen by an integer type, after
 * casting the target to the class that type expects. Type 0 continues the splash flow. Type 1
 * schedules a follow-up on the current looper and consumes a pending-switch flag. Any other type
 * moves a history row's icon and line when the line overflows its container.
 */
package app.flow

import android.os.Handler
import android.os.Looper
import androidx.constraintlayout.widget.ConstraintLayout
import app.fasting.ui.FastsFragment
import valtaria.weightloss.fastingtracker.yazio.R
import valtaria.weightloss.fastingtracker.yazio.page.MainActivity
import valtaria.weightloss.fastingtracker.yazio.page.SplashActivity
import valtaria.weightloss.fastingtracker.yazio.page.fasts.ReordFastingHistoryHelper
import app.util2.logMessage

class TaskRunnable(
    /** 执行目标 */
    val target: Any,

    /** 任务类型 */
    val type: Int
) : Runnable {
    /**
     * Each cast happens outside any try, so a target that doesn't match its type throws
     * ClassCastException from run.
     */
    override fun run() {
        when (type) {
            0 -> ((target as SplashActivity).showSplashOrJump())
            1 -> {
                // Looper.myLooper() is non-null only on a thread that has a looper, so the !!
                // throws if type 1 runs anywhere else.
                val handler = Handler(Looper.myLooper()!!)
                val fragment = target as FastsFragment
                handler.postDelayed(ViewHolder(fragment, 1), 400)
                if (FastsFragment.isPendingSwitch) {
                    val mainActivity = fragment.activity
                    if (mainActivity != null && mainActivity is MainActivity) {
                        ("MainActivity showStartFatingDialog").logMessage(null)
                    }
                    // The flag is cleared whether or not the host is a MainActivity, so a pending
                    // switch is handled only once.
                    FastsFragment.isPendingSwitch = false
                }
            }
            else -> {
                (target as ReordFastingHistoryHelper).run {
                    try {
                        val conLine=lineView
                        val conIcon=iconView
                        // With container width 1000, margin_large 16 and a line at x 900 that is
                        // 150 wide, 1050 > 1016, so the icon moves under the month label and the
                        // line is re-anchored to the cursor.
                        if (conLine.x + conLine.width > container.width + conLine.context.resources.getDimension(
                                R.dimen.margin_large
                            )
                        ) {
                            (conIcon.layoutParams as ConstraintLayout.LayoutParams).run {
                                // A fresh LayoutParams keeps only the old width and height. The
                                // icon's previous constraints and margins are dropped before the
                                // new ones are set.
                                ConstraintLayout.LayoutParams(width, height).let { newLayoutParams ->
                                    newLayoutParams.topToBottom = R.id.tvMonth
                                    newLayoutParams.startToStart = R.id.tvMonth
                                    newLayoutParams.topMargin =
                                        conIcon.context.resources.getDimension(R.dimen.half_margin_large)
                                            .toInt()
                                    conIcon.layoutParams = newLayoutParams
                                }
                            }
                            (conLine.layoutParams as ConstraintLayout.LayoutParams).run {
                                topToTop = R.id.vCursor
                                bottomToBottom = R.id.vCursor
                                conLine.layoutParams = this
                            }
                        }
                    } catch (e: Exception) {
                        // Failures are printed and ignored. An error after the icon update leaves
                        // the icon moved but the line unchanged.
                        e.printStackTrace()
                    }
                }
            }
        }
    }
}
