/*
 * Runs one of five actions on click, chosen by the fixed kind, casting target to the type each
 * kind expects. The actions are a notification preview, the article intro screen opened from the
 * article list, feedback from the explore list, and a work-schedule selection. Kind 4 and any
 * unlisted kind switch off the morning reminder and request permission for the
 * one-hour-before-start notification.
 */
package app.handlers

import android.content.Intent
import android.view.View
import app.model.NotificationType
import app.feedback.FeedbackUtil
import app.guide.WorkScheduleFragment
import app.insight.Analytics
import app.insight.InsightPrefs
import app.text.StringDecoder
import app.ui.DispatchFunction1Alt
import com.google.android.insight.ui.detail.ArticleAdapter
import com.google.android.insight.ui.detail.DetailIntroActivity
import valtaria.weightloss.fastingtracker.yazio.base.test.NotificationDebugActivity
import valtaria.weightloss.fastingtracker.yazio.page.explore.ExploreViewAllActivity
import valtaria.weightloss.fastingtracker.yazio.page.mine.NotificationsActivity

// Click listener shared by several screens; kind selects the action.
class InsightClickListener2(val target: Any, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0 -> (target as NotificationDebugActivity).showNotificationPreview(1)
            1 -> {
                val adapter = target as ArticleAdapter
                val activity = adapter.activity
                // Ignore repeated taps until the handler releases the lock.
                if (!activity.isClickLocked) {
                    activity.isClickLocked = true
                    // The lock is set before message 0 is scheduled on the activity's handler 500
                    // ms later, so taps inside that window skip this whole branch.
                    activity.handler.sendEmptyMessageDelayed(0, 500L)
                    Analytics.logEvent(activity, "insight_question_mark_click", "")
                    // When the intro is due, its step is reset to 0, show_intro is stored as
                    // false, and the hint view of every held row is hidden.
                    if (InsightPrefs.getInstance().shouldShowIntro(activity)) {
                        InsightPrefs.getInstance().introStep = 0
                        InsightPrefs.getPrefs(activity).edit().putBoolean("show_intro", false).apply()
                        val holders = adapter.holders
                        for (key in holders.keys) {
                            holders[key]?.let { it.hintView.visibility = View.GONE }
                        }
                    }
                    val intent = Intent(activity, DetailIntroActivity::class.java)
                    // The intro screen receives the adapter's article list together with type 0.
                    intent.putExtra("articles", adapter.articles)
                    intent.putExtra("type", 0)
                    activity.startActivity(intent)
                }
            }
            2 -> {
                val text = StringDecoder.decode("", "")
                FeedbackUtil.openFeedback(target as ExploreViewAllActivity, text)
            }
            3 -> (target as WorkScheduleFragment).selectItem(1)
            else -> {
                val activity = target as NotificationsActivity
                activity.morningReminderSwitch.setCheckedImmediatelyNoEvent(false)
                // The switch is reset silently, then the permission result is handed to
                // DispatchFunction1Alt with kind 11.
                activity.requestReminderPermission(NotificationType.ONE_HOUR_BEFORE_START) { DispatchFunction1Alt(activity, 11)(it) }
            }
        }
    }
}
