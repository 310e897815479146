package app.ui

import android.content.Context
import app.callbacks.LocalChangeRecorder
import app.fasting.prefs.FastingPrefs
import app.feedback.LogHolder
import app.text.StringDecoder
import valtaria.weightloss.fastingtracker.yazio.page.mine.NotificationsActivity

/** Callbacks by kind: click actions, a permission answer and the delayed "notification shown?" check. */
class DelayedTask(private val target: Any, private val kind: Int) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        when (kind) {
            // midday (= end-of-fast) reminder switch: the permission answer is the new state
            11 -> {
                FastingPrefs.getInstance(target as NotificationsActivity).isEndFastingNotificationOpen = p1 as Boolean
                LocalChangeRecorder.recordNow(StringDecoder.decode("", ""))
            }
            // status notification (5235) re-posted after a theme change: logged when it did not show
            12 -> if (p1 as Boolean) LogHolder.log(target as Context, StringDecoder.decode("", ""))
            // 5 (BMRSetActivity's graph button) and 6 (CreateModifyFoodActivity's email error text):
            // nothing tells what they do, so they do nothing
        }
    }
}
