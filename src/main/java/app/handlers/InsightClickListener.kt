/*
 * Routes clicks by action: 0 previews notification 13, and 1 shows the locked dialog through the
 * adapter's activity. Any other value selects position 4 on the home fragment.
 */
package app.handlers

import android.view.View

import app.guide.FastingHomeFragment

import com.google.android.insight.ui.detail.ArticleAdapter

import valtaria.weightloss.fastingtracker.yazio.base.test.NotificationDebugActivity

// Shared click listener; [action] selects which screen handles the click.
class InsightClickListener(@JvmField val target: Any, @JvmField val action: Int) : View.OnClickListener {
    override fun onClick(it: View?) {
        when (action) {
            0 -> (target as NotificationDebugActivity).showNotificationPreview(13)
            1 -> (target as ArticleAdapter).activity.showLockedDialog()
            else -> (target as FastingHomeFragment).selectPosition(4)
        }
    }
}
