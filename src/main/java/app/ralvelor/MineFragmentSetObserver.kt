/*
 * Handles the permission-request result for MineFragment. When the result comes back within 200 ms
 * of fragment.lastRefreshTime with nothing granted, it bumps the prompt count and opens Health
 * Connect settings. Otherwise it syncs the granted set in a coroutine started from the fragment.
 */
package app.ralvelor

import app.health.GoogleHealthHelper
import valtaria.weightloss.fastingtracker.yazio.page.mine.MineFragment
import androidx.activity.result.ActivityResultCallback
import androidx.appcompat.app.AppCompatActivity
import app.util2.launchSafelyFromFragment

class MineFragmentSetObserver(private val fragment: MineFragment) : ActivityResultCallback<Set<String>> {

    override fun onActivityResult(granted: Set<String>) {
        val hostActivity = fragment.activity
        val activity = hostActivity as? AppCompatActivity

        // Results that arrive after the fragment is detached or removing, or while its activity is
        // finishing or destroyed, are dropped.
        if (activity != null && fragment.isAdded && !fragment.isRemoving && !activity.isFinishing && !activity.isDestroyed) {
            // 请求后很快返回且无授权结果时，打开 Health Connect 设置
            if (GoogleHealthHelper.elapsedMillis(fragment.lastRefreshTime) < 200L && granted.isEmpty()) {
                // Failures while opening settings are printed rather than thrown.
                runCatching {
                    GoogleHealthHelper.incrementPromptCount(activity, 2)
                    GoogleHealthHelper.openHealthConnectSettings(activity)
                }.exceptionOrNull()?.printStackTrace()
            } else {
                fragment.launchSafelyFromFragment { fragment.syncGrantedPermissions(this, granted) }
            }
        }
    }
}
