package app.ralvelor

import app.health.GoogleHealthHelper
import valtaria.weightloss.fastingtracker.yazio.page.mine.MineFragment
import valtaria.weightloss.fastingtracker.yazio.page.mine.MineFragment.SelectedIdsCoroutine
import n.b_2
import q.c_2
import utils.launchSafelyFromFragment

class MineFragmentSetObserver(private val fragment: MineFragment) : b_2<Set<String>> {

    override fun b(granted: Set<String>) {
        val hostActivity = fragment.h()
        val activity = hostActivity as? c_2

        if (activity != null && fragment.t() && !fragment.M_3 && !activity.isFinishing && !activity.isDestroyed) {
            // 请求后很快返回且无授权结果时，打开 Health Connect 设置
            if (GoogleHealthHelper.elapsedMillis(fragment.lastRefreshTime) < 200L && granted.isEmpty()) {
                runCatching {
                    GoogleHealthHelper.incrementPromptCount(activity, 2)
                    GoogleHealthHelper.openHealthConnectSettings(activity)
                }.exceptionOrNull()?.printStackTrace()
            } else {
                fragment.launchSafelyFromFragment { SelectedIdsCoroutine(fragment, granted).invoke(this) }
            }
        }
    }
}
